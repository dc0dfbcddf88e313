/*
 * Callback interface run when an accessibility click action is performed.
 */
package com.sdk.address.widget.accessibility;

public interface ActionCallback {

    /**
     * 无障碍点击事件回调
     */
    public void onActionClick();

}
