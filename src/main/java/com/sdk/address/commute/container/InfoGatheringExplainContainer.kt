/*
 * Fills a commute container with a fixed explanation layout by adding it to the parent supplied
 * when the view is created.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sdk.address.R
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

//通勤信息收集解释页
class InfoGatheringExplainContainer(hostActivity: ICommuteItemContract.ICommuteActivity) : BaseCommuteContainer(hostActivity) {

    override fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        // Runs the base container's view setup before this container adds its own layout.
        super.onCreateView(inflate, parent, addressParam)
        // With a non-null root, this inflate call attaches the layout to parent directly.
        inflate.inflate(R.layout.commute_container_info_gathering_explain, parent)

    }



}
