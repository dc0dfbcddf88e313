package com.didi.sdk.business.core.sfc.home.model.event

/**
 * 滚动到顶部
 *
 */
class GoTopEvent
