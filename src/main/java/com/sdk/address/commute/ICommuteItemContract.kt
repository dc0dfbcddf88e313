package com.sdk.address.commute

/**
 * 通勤页与其信息容器的约定
 */
interface ICommuteItemContract {

    /**
     * 承载通勤容器的页面
     */
    interface ICommuteActivity
}
