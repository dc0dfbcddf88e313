/*
 * Declares the assistant's event callbacks: two page-visibility notifications plus lifecycle and
 * enable controls, with no ordering rules stated.
 */
package com.didi.map.sdk.assistant;

/**
 * 语音助手事件监听.
 */
public interface AssistantListener {
    /**
     * 页面显示.
     */
    void onShow();

    /**
     * 页面隐藏.
     */
    void onHide();

    void start();

    void setEnabled(boolean enabled);

    void stop();

    void release();

    void pause();

    void resume();

    void reset();
}
