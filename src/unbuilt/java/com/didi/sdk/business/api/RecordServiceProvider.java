/*
 * Defines the contract for an audio recording service. A provider hands out its config, a
 * controller, recorders, a log reporter and a serving callback, and each of these is declared as a
 * nested type. AudioRecordConfig is built in one of two ways: Gson parses it from JSON off the
 * main thread, or createDefault fills it with constants. Its duration getters turn stored seconds
 * into milliseconds. LocationInfoBuilder collects placement values and an active screen region,
 * then freezes them into a LocationInfo that ActivityRecorder.requestPermission takes.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import com.didi.sdk.business.api.serving.callback.ServingCallback;
import com.didichuxing.foundation.common.annotation.Keep;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * 录音服务
 */
@Keep
public interface RecordServiceProvider {
    /**
     * Readiness is reported through SuccessCallback, whose onSuccess receives a
     * RecordServiceProvider instance rather than returning one from this call.
     */
    void initialize(SuccessCallback callback);

    AudioRecordConfig getConfig();

    RecordController getController();

    boolean isAvailable();

    void release();

    /**
     * 获取录音机
     */
    AbstractRecorder getRecorder();

    ActivityRecorder getActivityRecorder();

    void start(Activity activity, String driverId);

    LogReporter getLogReporter();

    /**
     * This callback has a single method, so it can be given as a lambda. The instance it receives
     * is typed as the provider interface itself.
     */
    interface SuccessCallback {
        void onSuccess(RecordServiceProvider recordServiceProvider);
    }

    /**
     * Errors arrive as a bare int with no message. RecordController adds and removes these
     * callbacks by instance through addErrorCallback and removeErrorCallback.
     */
    interface IntCallback {
        void onError(int val);
    }

    /**
     * These four events are what RecordController passes to listeners registered with
     * addStateListener.
     */
    interface StateListener {
        void onStart();

        void onPause();

        void onResume();

        void onStop();
    }

    /**
     * The codes run from 1 to 20 with no gaps, and CODE_FIFTEEN is declared last. Interface fields
     * are implicitly public static final compile-time constants, so callers inline them, and
     * changing a value needs those callers recompiled.
     */
    interface RecordCodes {
        int CODE_ONE = 1;

        int CODE_TWO = 2;

        int CODE_THREE = 3;

        int CODE_FOUR = 4;

        int CODE_FIVE = 5;

        int CODE_SIX = 6;

        int CODE_SEVEN = 7;

        int CODE_EIGHT = 8;

        int CODE_NINE = 9;

        int CODE_TEN = 10;

        int CODE_ELEVEN = 11;

        int CODE_TWELVE = 12;

        int CODE_THIRTEEN = 13;

        int CODE_FOURTEEN = 14;

        int CODE_SIXTEEN = 16;

        int CODE_SEVENTEEN = 17;

        int CODE_EIGHTEEN = 18;

        int CODE_NINETEEN = 19;

        int CODE_TWENTY = 20;

        int CODE_FIFTEEN = 15;

        /**
         * Several names share one value: VALUE_3, VALUE_18 and VALUE_35 are all "1". A check by
         * value therefore cannot tell which name was meant, and the number in a name does not
         * match its value, since VALUE_41 is "0".
         */
        interface RecordValues {
            String VALUE_3 = "1";

            String VALUE_2 = "6";

            String VALUE_1 = "5";

            String VALUE_16 = "3";

            String VALUE_19 = "2";

            String VALUE_41 = "0";

            String VALUE_18 = "1";

            String VALUE_35 = "1";

            String VALUE_31 = "6";

            String VALUE_34 = "3";

            String VALUE_46 = "3";

            String VALUE_29 = "2";

            String VALUE_44 = "2";

            /**
             * Int members are mixed in among String ones. The ints compare with ==, but the
             * Strings need equals, because a String with the same digits built at runtime is a
             * different object.
             */
            int VALUE_9 = 1;

            String VALUE_20_NEW = "2";

            String VALUE_58 = "0";
            String VALUE_45 = "4";
            String VALUE_47 = "0";
            String VALUE_59 = "0";
            String VALUE_25 = "1";
            String VALUE_17 = "1";
            int VALUE_10 = 2;
            int VALUE_6 = 3;

            int VALUE_4 = 1;

            String VALUE_62 = "4";
            String VALUE_36 = "7";
            String VALUE_39 = "1";
            String VALUE_55 = "1";
            String VALUE_22 = "7";
            String VALUE_57 = "2";
            String VALUE_37 = "1";
            String VALUE_24 = "5";
            String VALUE_43 = "3";
            String VALUE_33 = "8";
            String VALUE_21 = "0";
            String VALUE_49 = "0";
            String VALUE_27 = "4";
            String VALUE_42 = "1";
            String VALUE_26 = "0";
            int VALUE_28 = -1;
            int VALUE_5 = 2;
            String VALUE_23 = "3";
            String VALUE_54 = "1";
            String VALUE_53 = "11";
            String VALUE_30 = "2";
            String VALUE_32 = "3";
            int VALUE_7 = 4;
            String VALUE_51 = "2";
            String VALUE_38 = "4";
            String VALUE_65 = "4";
            String VALUE_40 = "2";
            String VALUE_64 = "1";
            int VALUE_12 = 4;
            int VALUE_13 = 5;
            int VALUE_14 = 6;
            String VALUE_60 = "1";
            String VALUE_52 = "5";
            String VALUE_56 = "6";
            String VALUE_50 = "9";
            String VALUE_61 = "1";
            int VALUE_48 = 1;

            String VALUE_63 = "10";
            int VALUE_11 = 3;
            int VALUE_8 = 0;
            int VALUE_15 = 7;
        }
    }

    /**
     * StateObserver adds no methods, so any StateObserver can be passed wherever a StateListener
     * is expected, as addStateListener and removeStateListener do.
     */
    interface StateObserver extends StateListener {
    }

    /**
     * Subclasses supply the four control methods and the two state queries. The no-arg constructor
     * leaves callback null, so getCallback can return null and its callers must check for that.
     */
    abstract class AbstractRecorder {
        protected RecordCallbacks.RecorderCallback callback;

        public AbstractRecorder() {
        }

        public AbstractRecorder(RecordCallbacks.RecorderCallback callback) {
            this.callback = callback;
        }

        public RecordCallbacks.RecorderCallback getCallback() {
            return callback;
        }

        public abstract void start();

        public abstract void stop();

        public abstract void pause();

        public abstract void resume();

        public abstract boolean isStarted();
        public abstract boolean isPaused();
    }

    /**
     * Listeners and error callbacks are registered in add and remove pairs keyed by instance, so
     * removal needs the same object that was added.
     */
    interface RecordController {
        void start();

        void stop();

        void pause();

        boolean isActive();

        void addStateListener(StateListener stateObserver);

        void removeStateListener(StateListener stateObserver);

        void addErrorCallback(IntCallback errorCallback);

        void removeErrorCallback(IntCallback errorCallback);
    }

    /**
     * The Activity lifecycle hooks and the permission request share one interface.
     * requestPermission takes a LocationInfo that can only be made through LocationInfoBuilder.
     */
    interface ActivityRecorder {
        void requestPermission(Activity activity, LocationInfo locationInfo);

        void onActivityCreate(Activity activity);

        void onActivityDestroy(Activity activity);

        /**
         * The constructor is private, so the nested builder is the only way to create an instance.
         * The ints are fixed once built, but the Rect stays mutable.
         */
        final class LocationInfo {
            /**
             * With SOURCE retention the annotation is dropped after compilation, and it lists no
             * allowed values. It documents the intent of the gravity argument without checking it
             * at runtime.
             */
            @Retention(RetentionPolicy.SOURCE)
            public @interface GravityMode {
            }

            /**
             * Both mode constants are negative. setPosition picks MODE_DEFAULT, and callers pass
             * MODE_CUSTOM or other values through setPositionAndMode.
             */
            public static final int MODE_DEFAULT = -1;
            public static final int MODE_CUSTOM = -2;

            private final int gravity;
            private final int positionX;
            private final int positionY;
            private int mode;
            private final Rect activeRegion;

            public int getGravity() {
                return gravity;
            }

            public int getPositionX() {
                return positionX;
            }

            public int getPositionY() {
                return positionY;
            }

            public int getMode() {
                return mode;
            }

            /**
             * This returns the stored Rect itself, not a copy. Changing it changes this
             * LocationInfo, and when useFullScreenRegion was used it also changes every other
             * instance sharing FULL_SCREEN_RECT.
             */
            public Rect getActiveRegion() {
                return activeRegion;
            }

            @Override
            public String toString() {
                return "LocationProvider{" +
                        "mGravity=" + gravity +
                        ", mX=" + positionX +
                        ", mY=" + positionY +
                        ", mMode=" + mode +
                        ", mActiveRegion=" + activeRegion +
                        '}';
            }

            private LocationInfo(int gravity, int positionX, int positionY, int mode, Rect activeRegion) {
                this.gravity = gravity;
                this.positionX = positionX;
                this.positionY = positionY;
                this.mode = mode;
                this.activeRegion = activeRegion;
            }

            public static class LocationInfoBuilder {
                /**
                 * It is computed once, when the builder class is first initialised, from the
                 * system display metrics, and later size changes are not picked up. For example, a
                 * 1080×2340 display gives Rect(0, 0, 1080, 2340).
                 */
                private static final Rect FULL_SCREEN_RECT;

                static {
                    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                    FULL_SCREEN_RECT = new Rect(0, 0, dm.widthPixels, dm.heightPixels);
                }

                /**
                 * Builds that never call setGravity get END combined with BOTTOM.
                 */
                private int gravity = Gravity.END | Gravity.BOTTOM;
                private int positionX;
                private int positionY;
                private int mode;

                private Rect activeRegion;

                @Deprecated
                public LocationInfoBuilder setGravity(@GravityMode int gravity) {
                    this.gravity = gravity;
                    return this;
                }

                /**
                 * Passes MODE_DEFAULT. A builder that never sets a position keeps mode 0, which is
                 * neither MODE_DEFAULT nor MODE_CUSTOM.
                 */
                public LocationInfoBuilder setPosition(int x, int y) {
                    return setPositionAndMode(x, y, MODE_DEFAULT);
                }

                /**
                 * All three fields are set together, so the last call wins. For example,
                 * setPosition(10, 20) followed by setPositionAndMode(5, 5, MODE_CUSTOM) leaves
                 * x=5, y=5 and mode=-2.
                 */
                public LocationInfoBuilder setPositionAndMode(int x, int y, int mode) {
                    this.positionX = x;
                    this.positionY = y;
                    this.mode = mode;
                    return this;
                }

                /**
                 * This keeps the caller's reference with no copy, so later edits to that Rect show
                 * through getActiveRegion.
                 */
                public LocationInfoBuilder setActiveRegion(Rect rect) {
                    this.activeRegion = rect;
                    return this;
                }

                public LocationInfoBuilder useFullScreenRegion() {
                    return setActiveRegion(FULL_SCREEN_RECT);
                }

                /**
                 * Set the region before building, through setActiveRegion or useFullScreenRegion.
                 * The assert checks this only when assertions are enabled; otherwise a null region
                 * is stored.
                 */
                public LocationInfo build() {
                    assert activeRegion != null;
                    return new LocationInfo(gravity, positionX, positionY, mode, activeRegion);
                }
            }
        }
    }

    interface LogReporter {
        void report(int orderId);
        void report(int orderId, String reason);
        void report(int orderId, String title, String reason);
        void report(int orderId, String title, String reason, String extend);
    }

    /**
     * Gson fills the private fields by their SerializedName keys. The durations and the permission
     * timeout are stored in seconds, and their getters multiply by MILLIS_PER_SECOND.
     */
    class AudioRecordConfig {
        /**
         * 一秒等于一千毫秒
         */
        public static final int MILLIS_PER_SECOND = 1000;
        /**
         * createDefault uses 180 and 600 for the two timeouts. MAX_PROLONGED_DURATION2 is not
         * applied there, so a default config keeps prolonged_duration2 at 0.
         */
        public static final int MAX_MIC_TIMEOUT_SECONDS = 180;
        public static final int MAX_PROLONGED_DURATION = 600;
        public static final int MAX_PROLONGED_DURATION2 = 1800;
        // 最大重试上传次数
        public static final int MAX_RETRY_LIMIT = 5;

        /**
         * Only createDefault applies these. For a parsed config, Gson leaves any missing int key
         * at 0 rather than at these values.
         */
        private static final int DEFAULT_SEGMENT_LEN = 5;
        private static final int DEFAULT_AUDIO_EXPIRED_DAY = 14;
        private static final int DEFAULT_GUARD_SPLIT_LEN = 30;

        @SerializedName("upload_url")
        private String mUploadUrl;

        @SerializedName("max_retry")
        private int mMaxUploadRetry;

        @SerializedName("max_save_day")
        private int mAudioExpiredDay;

        @SerializedName("auto_split_length")
        private int mAudioSegmentLen;

        @SerializedName("guard_travel_split_length")
        private int mGuardTravelTimeSplit;

        @SerializedName("sensitive_words_upload_url")
        private String mSensitiveWordsUploadUrl;

        @SerializedName("microphone_no_response_time")
        private int mGrantPermisTimeout;

        @SerializedName("prolonged_duration")
        private int mProlongedRecordTime;

        @SerializedName("prolonged_duration2")
        private int mProlongedRecordTime2;

        /**
         * A missing microphone_block key leaves this null, as does createDefault, so callers of
         * getMicrophoneBlock must check for null.
         */
        @SerializedName("microphone_block")
        private MicrophoneBlock mMicrophoneBlock;

        public static class MicrophoneBlock implements Serializable {
            @SerializedName("text")
            private String mText;

            @SerializedName("tts")
            private String mTts;

            @SerializedName("time_arr")
            private int[] mTimeArr;

            @SerializedName("flag")
            private int mFlag;

            public String getText() {
                return mText;
            }

            public void setText(String text) {
                this.mText = text;
            }

            public String getTts() {
                return mTts;
            }

            public void setTts(String tts) {
                this.mTts = tts;
            }

            /**
             * This returns the stored array itself, so edits by callers change this block.
             */
            public int[] getTimeArr() {
                return mTimeArr;
            }

            public void setTimeArr(int[] timeArr) {
                this.mTimeArr = timeArr;
            }

            public int getFlag() {
                return mFlag;
            }

            public void setFlag(int flag) {
                this.mFlag = flag;
            }

            @Override
            public String toString() {
                return "MicrophoneBlock{" +
                        "mText=" + mText +
                        ", mTts=" + mTts +
                        ", mTitmeArr=" + Arrays.toString(mTimeArr) +
                        ", mFlag=" + mFlag +
                        '}';
            }
        }

        /**
         * Callers face three outcomes. A call on the main thread throws IllegalStateException,
         * null or empty input throws NullPointerException, and JSON that Gson rejects is logged
         * and comes back as null. A fresh Gson is created on each call.
         */
        public static AudioRecordConfig parse(final String jsonStr) throws NullPointerException, JsonParseException {
            // The main-thread check compares Loopers. A worker thread with no Looper has a null
            // myLooper, so it passes the check.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("Failed to create AudioRecordConfig instance, shouldn't be invoke in main-thread.");
            }
            if (TextUtils.isEmpty(jsonStr)) {
                throw new NullPointerException("Failed to create AudioRecordConfig instance, because of empty jsonStr.");
            }
            AudioRecordConfig result = null;
            try {
                result = new Gson().fromJson(jsonStr, AudioRecordConfig.class);
            } catch (JsonParseException e) {
                Log.w("AudioRecordConfig", "Failed to parse AudioRecordConfig.", e);
            }
            return result;
        }

        /**
         * The upload URLs are set to null explicitly. The microphone block stays null and
         * prolonged_duration2 stays 0, because nothing here sets them.
         */
        public static AudioRecordConfig createDefault() {
            AudioRecordConfig audioRecordConfig = new AudioRecordConfig();
            audioRecordConfig.setAudioSegmentLen(DEFAULT_SEGMENT_LEN);
            audioRecordConfig.setAudioExpiredDay(DEFAULT_AUDIO_EXPIRED_DAY);
            audioRecordConfig.setGuardTravelTimeSplit(DEFAULT_GUARD_SPLIT_LEN);
            audioRecordConfig.setMaxUploadRetry(MAX_RETRY_LIMIT);
            audioRecordConfig.setGrantPermisTimeout(MAX_MIC_TIMEOUT_SECONDS);
            audioRecordConfig.setProlongedRecordTime(MAX_PROLONGED_DURATION);
            audioRecordConfig.setUploadUrl(null);
            audioRecordConfig.setSensitiveWordsUploadUrl(null);
            return audioRecordConfig;
        }

        public String getUploadUrl() {
            return mUploadUrl;
        }

        public void setUploadUrl(String uploadUrl) {
            this.mUploadUrl = uploadUrl;
        }

        public int getMaxUploadRetry() {
            return mMaxUploadRetry;
        }

        public void setMaxUploadRetry(final int maxUploadRetry) {
            this.mMaxUploadRetry = maxUploadRetry;
        }

        public int getAudioExpiredDay() {
            return mAudioExpiredDay;
        }

        public void setAudioExpiredDay(final int audioExpiredDay) {
            this.mAudioExpiredDay = audioExpiredDay;
        }

        public int getAudioSegmentLen() {
            return mAudioSegmentLen;
        }

        public void setAudioSegmentLen(final int audioSegmentLen) {
            this.mAudioSegmentLen = audioSegmentLen;
        }

        public void setGuardTravelTimeSplit(int mGuardTravelTimeSplit) {
            this.mGuardTravelTimeSplit = mGuardTravelTimeSplit;
        }

        public int getGuardTravelTimeSplit() {
            return mGuardTravelTimeSplit;
        }

        public String getSensitiveWordsUploadUrl() {
            return mSensitiveWordsUploadUrl;
        }

        public void setSensitiveWordsUploadUrl(String mSensitiveWordsUploadUrl) {
            this.mSensitiveWordsUploadUrl = mSensitiveWordsUploadUrl;
        }

        /**
         * The stored seconds become milliseconds, so the default 180 gives 180000. A stored value
         * above 2147483 overflows int.
         */
        public int getGrantPermisTimeout() {
            return mGrantPermisTimeout*MILLIS_PER_SECOND;
        }

        public void setGrantPermisTimeout(final int grantPermisTimeout) {
            this.mGrantPermisTimeout = grantPermisTimeout;
        }

        /**
         * This converts to milliseconds in the same way: the default 600 gives 600000.
         */
        public int getProlongedRecordTime() {
            return mProlongedRecordTime*MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime(final int prolongedRecordTime) {
            this.mProlongedRecordTime = prolongedRecordTime;
        }

        /**
         * The same conversion applies here. A default config returns 0, because createDefault
         * never sets this field.
         */
        public int getProlongedRecordTime2() {
            return mProlongedRecordTime2 * MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime2(final int prolongedRecordTime2) {
            this.mProlongedRecordTime2 = prolongedRecordTime2;
        }

        public MicrophoneBlock getMicrophoneBlock() {
            return mMicrophoneBlock;
        }

        public void setMicrophoneBlock(MicrophoneBlock microphoneBlock) {
            this.mMicrophoneBlock = microphoneBlock;
        }

        @Override
        public String toString() {
            return "AudioRecordConfig{" +
                    "mUploadUrl='" + mUploadUrl + '\'' +
                    ", mMaxUploadRetry=" + mMaxUploadRetry +
                    ", mAudioExpiredDay=" + mAudioExpiredDay +
                    ", mAudioSegmentLen=" + mAudioSegmentLen +
                    ", mSensitiveWordsUploadUrl=" + mSensitiveWordsUploadUrl +
                    ", mGrantPermisTimeout=" + mGrantPermisTimeout +
                    ", mProlongedRecordTime=" + mProlongedRecordTime +
                    ", mMicrophoneBlock=" + mMicrophoneBlock +
                    '}';
        }
    }

    /**
     * This is declared after the nested types but is still an abstract provider method. The
     * interface states nothing about whether it may return null.
     */
    ServingCallback getServingCallback();
}
