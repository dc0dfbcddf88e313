package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

/**
 * 通勤页容器基类，由承载页面创建，onCreateView 时把内容加入页面给出的 parent
 */
abstract class BaseCommuteContainer(protected val hostActivity: ICommuteItemContract.ICommuteActivity) {

    protected var addressParam: AddressParam<*, *>? = null

    open fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        this.addressParam = addressParam
    }
}
