package com.didi.sdk.business.core.sfc.home.model.event

/**
 * 发布行程之后触发刷新逻辑
 *
 */
class PublishTravelSuccessEvent
