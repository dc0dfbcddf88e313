package com.sdk.address.example

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.sdk.address.R
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.address.commute.container.InfoGatheringExplainContainer
import com.sdk.address.widget.EmptyViewItem
import com.sdk.address.widget.accessibility.ClearButtonAccessHelper
import com.sdk.address.widget.empty.EmptyView
import com.sdk.poibase.AddressParam

/**
 * 地址 SDK 示例：宿主的通勤页，展示通勤信息收集说明、带清除按钮的输入框和空页面
 */
class CommuteExampleActivity : Activity(), ICommuteItemContract.ICommuteActivity {

    lateinit var input: AppCompatEditText
    lateinit var emptyView: EmptyView<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = LinearLayout(this)
        page.orientation = LinearLayout.VERTICAL
        val addressParam = AddressParam<String, String>()
        addressParam.addressType = AddressParam.PUBLIC_TYPE_THREE
        InfoGatheringExplainContainer(this).onCreateView(layoutInflater, page, addressParam)

        input = AppCompatEditText(this)
        val clearIcon = ContextCompat.getDrawable(this, android.R.drawable.ic_menu_close_clear_cancel)!!
        input.setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
        input.hint = addressParam.getAddressTypeTitle(this)
        ViewCompat.setAccessibilityDelegate(input, ClearButtonAccessHelper(input, input, clearIcon) { input.setText("") })
        page.addView(input)

        emptyView = EmptyView(this)
        emptyView.showError("没有找到相关地址")
        val rows = listOf(EmptyViewItem(1, "北京西站"), EmptyViewItem<String>(2, null), EmptyViewItem(3, "首都机场T3航站楼"))
        val list = emptyView.findViewById<ListView>(R.id.list_error)
        list.adapter = object : ArrayAdapter<EmptyViewItem<String>>(this, android.R.layout.simple_list_item_1, rows) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = super.getView(position, convertView, parent) as TextView
                val item = getItem(position)!!
                row.text = if (item.emptyViewType == 2) "重新搜索" else item.address
                return row
            }
        }
        list.visibility = View.VISIBLE
        emptyView.setEmptyClickListener { Toast.makeText(this, "重新搜索", Toast.LENGTH_SHORT).show() }
        emptyView.setEmptyAddressListener(object : EmptyView.EmptyAddressListener<String> {
            override fun onAddressSelected(address: String) {
                input.setText(address)
            }

            override fun onAddClick() {
                Toast.makeText(this@CommuteExampleActivity, R.string.poi_one_address_add_new, Toast.LENGTH_SHORT).show()
            }
        })
        emptyView.showAddAddress("example_search", "example_function", addressParam.addressType)
        page.addView(emptyView)
        setContentView(page)
    }
}
