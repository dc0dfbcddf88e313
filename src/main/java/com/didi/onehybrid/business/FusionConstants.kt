/*
 * Top-level compile-time constants shared by the hybrid web layer, inlined at each use. They cover
 * header keys and the values "cache", "net" and "offline", keys for sensitive-parameter monitoring
 * events, offline event names, String error codes, cache directory settings and a JavaScript
 * metrics template.
 */
package com.didi.onehybrid.business

const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param" //敏感参数（老版本project运营后台配置）
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"//H5请求携带敏感参数埋点监测事件
const val FUSION_HEADER_SOURCE_OFFLINE = "offline"
/**
 * ACTIVE, HTTP, DISK, SYSTEM and OFFLINE are distinct Int codes 1 through 5.
 */
const val ACTIVE = 1
const val HTTP = 2
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1
const val DISK = 3
const val SYSTEM = 4
const val OFFLINE = 5
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"
const val FUSION_URL_SENSITIVE_KRY = "param_key"
const val FUSION_URL_SENSITIVE_VALUE = "param_value"


/**
 * Format template taking eight %s arguments in field order. The first is inserted bare, so it must
 * be a numeric JavaScript expression. The other seven sit inside single quotes, so they must not
 * contain an unescaped quote. The javascript: prefix lets it load as a URL that resets
 * window.FKMetrics.
 */
const val UPLOAD_JS =
    "javascript:(function () { \n" +
            "                             window.FKMetrics={}; \n" +
            "                              window.FKMetrics.webviewLoadTime = %s;\n" +
            "                               window.FKMetrics.behavior_id='%s'; \n" +
            "                               window.FKMetrics.launch_state='%s'; \n" +
            "                               window.FKMetrics.net_state='%s'; \n" +
            "                               window.FKMetrics.brand='%s'; \n" +
            "                               window.FKMetrics.async_load='%s'; \n" +
            "                               window.FKMetrics.login_state='%s'; \n" +
            "                               window.FKMetrics.prior_start_web='%s'; \n" +
            "                              })();"


const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace" //内核性能埋点上报事件id

//webview检测模式开关config参数，开启后可以收到fusion卡顿检测的回调
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"
const val VERSION = 202206
const val FUSION_HEADER_KEY = "fusion_source"
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"
const val FUSION_HEADER_SOURCE_CACHE = "cache"
const val FUSION_HEADER_SOURCE_NET = "net"

const val WEB_ASSEMBLER = "webAssembler"
const val WEB_DELEGATE = "webDelegate"
const val WHITE_CHECKER = "whiteChecker"
/**
 * Offline event types are Strings, unlike the Int message code FUSION_OFFLINE_DOWNLOAD_EVENT_MSG.
 */
const val FUSION_OFFLINE_DEF_EVENT = "0"
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"//下载类

const val FUSION_UA = "FusionKit/2.0.0"
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.1F
const val MAX_SIZE_MULTIPLIER = 0.0F

/**
 * Error codes are Strings, so compare them as text.
 */
const val ERROR_CODE_INVALID_ARGUMENTS = "400"
const val ERROR_CODE_NO_INTERFACE = "401"
const val ERROR_CODE_NO_MODULE = "402"
const val ERROR_CODE_CALLBACK = "403"

const val TRACE_ID_LENGTH = 11
/**
 * entry name
 */
const val ENTRY_BODY = 1
const val ENTRY_COUNT = 2
/**
 * The L suffix types the product as Long: 3 * 50 * 1024 * 1024 = 157,286,400, that is 150 MiB.
 */
const val MAX_DIR_LEN = 3 * 50 * 1024 * 1024L

const val HYBRID_DIR = "fusioncache"
/**
 * ENTRY_METADATA (0) and ENTRY_BODY (1) are the two values below ENTRY_COUNT (2).
 */
const val ENTRY_METADATA = 0
