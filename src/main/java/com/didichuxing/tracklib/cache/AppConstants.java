/*
 * Gathers shared literals: preference keys, file and store names, and groups of integer codes held
 * in nested interfaces whose fields are implicitly public static final. Several groups reuse the
 * same small numbers, so a value alone does not show which group it came from. Compare against the
 * named constant of the group you mean.
 */
package com.didichuxing.tracklib.cache;

public class AppConstants {

    public static final String SDK_VERSION = "CJ-1.0.0";

    public static final String TRACKER_PATH = "/security_tracker/";
    public static final String CHARSET_NAME = "UTF-8";
    /**
     * The invalid marker is the string "-1", not the integer, so it has to be compared as text.
     */
    public static final String DEFAULT_INVALID_VALUE = "-1";
    public static final String DEVICE_ID_FILE = "device_id.txt";
    public static final String DEVICE_ID_COLUMN = "COLUMN_DEVICE_ID";
    public static final String DEVICE_ID_KEY = "device_id";
    public static final String LAST_WARN_CITY_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";
    /**
     * DriverInfoStore appends this to the driver id before building the key, so each driver's
     * country gets its own entry. The coordinate key below works the same way.
     */
    public static final String DRIVER_COUNTRY_KEY = "SP_KEY_DRIVER_COUNTRY";
    public static final String DRIVER_COORDINATE_KEY = "SP_KEY_DRIVER_COORDINATE";
    public static final String WARN_DATA_VERSION_KEY = "SP_KEY_WARN_DATA_VERSION";
    public static final String WARN_DATA_KEY = "SP_KEY_WARN_DATA";
    /**
     * Starts with a dot, so the name it is appended to needs no separator of its own.
     */
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";

    public static final String DRIVER_NAME_KEY = "SP_DRIVER_NAME";

    public interface Phases {
        int PHASE_ONE = 1;
        int PHASE_TWO = 2;
        int PHASE_THREE = 3;
    }

    public interface ModeFlags {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
    }

    public interface ConfigKeys {
        String OMEGA_LIMIT_COMMON_KEY = "omega_limit_common";
        String HEART_BEAT_LIMIT_KEY = "omega_limit_heart_beat";
        String NETWORK_CACHE_KEY = "enable_network_cache";
        String OPEN_CONFIG_MAP_KEY = "tracks_open_config_map_android";
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        int PACKET_SIZE_SMALL = 16;
        int PACKET_SIZE_MEDIUM = 32;
        int PACKET_SIZE_LARGE = 256;
        int FRAME_BYTES = 64;
        int BATCH_LIMIT = 32;
        int BUFFER_LIMIT_LARGE = 1024;
        int BUFFER_LIMIT_MEDIUM = 512;
        String OPEN_EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";
        String BIZ_CONFIG_KEY = "tracks_biz_config_android";
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";
        String LOG_ENABLED_KEY = "enable_log";
        /**
         * FLAG_ENABLED, FLAG_DEFAULT, FLAG_MODE_A and FLAG_ACTIVE all equal 1, so a check against
         * one of them also matches the others.
         */
        int FLAG_ENABLED = 1;
        int FRAME_BYTES_LARGE = 128;
        int FLAG_DEFAULT = 1;
        int FLAG_MODE_A = 1;
        int FLAG_MODE_B = 2;
        int FLAG_ACTIVE = 1;
        int RETRY_SHORT = 4;
        int RETRY_LONG = 8;
    }

    public interface RequestDefaults {
        /**
         * 5000 milliseconds is five seconds.
         */
        int TIMEOUT_MILLIS = 5000;
        int MAX_RETRIES = 3;
        int BATCH_SIZE = 10;
    }

    public interface Priority {
        /**
         * Declared out of order. By value the levels run BOTTOM -200, LOW -100, NEUTRAL 0, HIGH
         * 100, TOP 200.
         */
        int LOW = -100;
        int BOTTOM = -200;
        int NEUTRAL = 0;
        int HIGH = 100;
        int TOP = 200;
    }

    /**
     * Holds the same values as ModeFlags, and constants with equal values cannot be told apart at
     * run time.
     */
    public interface AltModeFlags {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
    }

    public interface StatusCodes {
        int INVALID = -1;
        int OK = 1;
        int RETRY = 2;
        int PARTIAL = 3;
        int DONE = 4;
    }

    public interface ResultCodes {
        int UNKNOWN = 0;
        int SUCCESS = 1;
        int FAILURE = 2;
        int CANCELLED = 3;
        int TIMEOUT = 4;
        int ERROR = 9;
    }

    public interface ExtendedCodes {
        /**
         * CODE_MINUS_ONE equals StatusCodes.INVALID; both are -1.
         */
        int CODE_MINUS_TWO = -2;
        int CODE_MINUS_ONE = -1;
        int CODE_ZERO = 0;
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
    }

    public interface StorageNames {
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_STORE_NAME = "security_tracker_requests";
    }

    public interface MmkvNames {
        String STORE_NAME = "security_tracker_mmkv";
    }

    public interface BizTypes {
        /**
         * DriverInfoStore compares a context's bizType with this value when deciding whether to
         * prefix the driver id.
         */
        int HITCHHIKING = 259;
    }

    public static interface CallStates {
        int IDLE = 0;
        int ACTIVE = 1;
        int PAUSED = 2;
        int RINGING = 3;
        int ENDED = 4;
        int FAILED = 5;
    }

    public static final String CALL_RECORD_KEY = "SP_CALL_RECORD";

    public static final String EVENT_BACKGROUND_KEY = "SP_EVENT_BACKGROUND";

    public static final String PHONE_EVENT_KEY = "SP_EVENT_PHONE";

    public static final String DRIVER_INFO_KEY = "SP_DRIVER_INFO";
}
