/*
 * Defines the string keys for the drn router scheme and the base bundle names. It also holds the
 * event ids and display names used to track bundle download and load, page FCP, page quit and page
 * view. The camelCase stage labels mark points in opening a page. All values are compile-time
 * constants.
 */
package com.didi.drn.util

object Const {
    /**
     * SCHEME_DRN, SCHEME_DRN_HOST and the two path constants below name the scheme, host and paths
     * of router links.
     */
    const val SCHEME_DRN = "drn"

    const val SCHEME_DRN_HOST = "router"

    const val CONST_BASE_BUNDLE_PREFIX = "drn_base"
    /**
     * The prefix uses an underscore and the name uses a hyphen, so the two values are not
     * interchangeable.
     */
    const val CONST_BASE_BUNDLE_NAME = "drn-base"

    //bundle下载上报相关
    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"
    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"

    //bundle下载上报描述
    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"
    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"

    //bundle下载上报描述
    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"

    //bundle加载时间测量
    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"
    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"
    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"
    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"

    //bundle下载加载相关阶段
    const val OPEN_PAGE_START = "openPageStart"
    /**
     * Stage keys are camelCase, unlike the snake_case event ids above.
     */
    const val GET_ENGINE_START= "getEngineStart"
    const val GET_ENGINE_END = "getEngineEnd"

    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"

    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"
    const val RENDER_START = "renderStart"
    const val RENDER_FINISH = "renderFinish"

    //页面fcp相关埋点
    const val PAGE_FCP = "page_fcp"
    const val PAGE_FCP_NAME = "FCP"
    /**
     * This has the same value as PAGE_FCP_NAME but is a separate constant.
     */
    const val FCP = "FCP"

    //page页面退出埋点
    const val PAGE_QUIT = "drn_page_quit"

    //页面退出类型
    const val PAGE_QUIT_NAME = "页面退出"

    //埋点相关区分字段
    const val TRACK_END = "end"

    const val PAGE_VIEW = "pageView"
    const val PAGE_VIEW_NAME = "页面访问"


    const val SCHEME_DRN_PATH = "/page"
    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"

    const val CONST_IS_FATAL = "isFatal"

}
