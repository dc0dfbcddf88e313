package com.sdk.address.widget;

import java.io.Serializable;

/**
 * 空页面列表的一行：emptyViewType 为 1、3 时选中 address，为 2 时相当于点击空页面
 */
public class EmptyViewItem<T> implements Serializable {

    public int emptyViewType;

    public T address;

    public EmptyViewItem(int emptyViewType, T address) {
        this.emptyViewType = emptyViewType;
        this.address = address;
    }
}
