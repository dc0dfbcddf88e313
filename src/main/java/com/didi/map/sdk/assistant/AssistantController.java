package com.didi.map.sdk.assistant;

import com.sdk.address.widget.accessibility.ActionCallback;

/**
 * 语音助手view控制.
 */
public interface AssistantController {
    /**
     * 显示View.
     */
    void show();

    void setVisible(boolean visible);

    /**
     * view 是否显示.
     *
     * @return 显示 true
     */
    boolean isShowing();

    /**
     * 隐藏view.
     */
    void hide();

    /**
     * This interface fixes no range for volume, so callers and implementations must agree on the
     * scale.
     */
    void setVolume(float volume);

    /**
     * 语音助手状态.
     */
    void setMode(int mode);

    /**
     * 展示的文字.
     */
    void setText(String text);

    /**
     * 展示的文字，设置主标题， 副标题
     */
    void showMessage(String topTitle, String bottomTitle);

    /**
     * 设置是否静音.
     *
     * @param muted 是否静音
     */
    void setMuted(boolean muted);

    /**
     * 申请权限回调.
     */
    void requestPermission(boolean result, ActionCallback callback);
}
