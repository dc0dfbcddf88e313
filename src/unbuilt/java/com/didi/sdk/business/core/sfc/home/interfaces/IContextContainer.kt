package com.didi.sdk.business.core.sfc.home.interfaces

/**
 * SFC 场景的容器抽象容器
 *
 */
interface IContextContainer<T> {

    /**
     * 获取容器
     *
     * @return 容器内容
     */
    fun getOwnerContainer(): T?

    /**
     * 注册容器生命周期监听器
     *
     */
    fun addObserver(observer: IContainerObserver)

    /**
     * 反注册容器生命周期监听器
     */
    fun removeObserver(observer: IContainerObserver)
}
