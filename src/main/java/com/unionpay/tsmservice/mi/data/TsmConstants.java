/*
 * Holds only static constants plus a constructor that blocks instantiation: string keys naming
 * entries in exchanged key-value data, string status and flag values, and integer codes for
 * results, requests, keyboard settings, indexes, kinds and states. Nothing is computed except
 * UTF_8, which is resolved once when the class initializes. Several names share one value, for
 * example KEY_RESULT and KEY_CALL_RESULT both equal "result", so code that reads either name reads
 * the same entry.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

/**
 * Bundle keys and constant values shared by the TSM service data classes.
 */
public class TsmConstants {

    /**
     * Every String and int field here is a compile-time constant, so javac copies its value into
     * each class that reads it; a changed value reaches those classes only after they are
     * recompiled as well.
     */
    public static final String KEY_SESSION_KEY = "sessionKey";
    /**
     * Starts with an underscore, so concatenation keeps the parts apart, e.g. "abc" +
     * SUFFIX_KEYBOARD gives "abc_keyboard"; SUFFIX_CARD_LIST_STATUS and
     * SUFFIX_CARD_LIST_STATUS_NEW have the same form.
     */
    public static final String SUFFIX_KEYBOARD = "_keyboard";
    /**
     * Keys are matched as exact, case-sensitive strings, so "callback" and "callbackFlag" name two
     * separate entries.
     */
    public static final String KEY_CALLBACK = "callback";
    public static final String KEY_CALLBACK_FLAG = "callbackFlag";
    public static final String KEY_PROGRESS_CALLBACK_FLAG = "progressCallbackFlag";
    public static final String KEY_INNER_INTERFACE_FLAG = "innerInterfaceFlag";
    public static final String KEY_INFO = "info";
    public static final String KEY_SIGNATURE = "signature";
    public static final String KEY_PACKAGE_NAME = "packageName";
    public static final String KEY_JAR_VERSION_CODE = "jarVersionCode";
    /**
     * Keys from here through KEY_TITLE_BG_NINE_PATCH are named for keyboard layout and look:
     * sizes, grid counts, outer and inner padding per side, confirm-button metrics, start
     * position, switches, fonts, bitmaps, colours and nine-patches.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    public static final String KEY_TITLE_HEIGHT = "titleHeight";
    public static final String KEY_ROW = "row";
    public static final String KEY_COL = "col";
    public static final String KEY_OUT_PADDING_LEFT = "outPaddingLeft";
    public static final String KEY_OUT_PADDING_TOP = "outPaddingTop";
    public static final String KEY_OUT_PADDING_RIGHT = "outPaddingRight";
    public static final String KEY_OUT_PADDING_BOTTOM = "outPaddingBottom";
    public static final String KEY_INNER_PADDING_LEFT = "innerPaddingLeft";
    public static final String KEY_INNER_PADDING_TOP = "innerPaadingTop";
    public static final String KEY_INNER_PADDING_RIGHT = "innerPaddingRight";
    public static final String KEY_INNER_PADDING_BOTTOM = "innerPaddingBottom";
    public static final String KEY_CONFIRM_BTN_OUT_PADDING_RIGHT = "confirmBtnOutPaddingRight";
    public static final String KEY_CONFIRM_BTN_WIDTH = "confirmBtnWidth";
    public static final String KEY_CONFIRM_BTN_HEIGHT = "confirmBtnHeight";
    public static final String KEY_START_X = "startX";
    public static final String KEY_START_Y = "startY";
    public static final String KEY_IS_DEFAULT_POSITION = "isDefaultPosition";
    public static final String KEY_NUM_SIZE = "numSize";
    public static final String KEY_IS_AUDIO = "isAudio";
    public static final String KEY_IS_VIBRATE = "isVibrate";
    public static final String KEY_ENABLE_OK_BTN = "enableOKBtn";
    public static final String KEY_DONE_RIGHT = "doneRight";
    public static final String KEY_SECURE_WIDTH = "secureWidth";
    public static final String KEY_SECURE_HEIGHT = "secureHeight";
    public static final String KEY_TITLE_DRAWABLE_PADDING = "titleDrawablePadding";
    public static final String KEY_TITLE_COLOR = "titleColor";
    public static final String KEY_TITLE_SIZE = "titleSize";
    public static final String KEY_NUMBER_KEY_COLOR = "numberKeyColor";
    public static final String KEY_TITLE_FONT = "titleFont";
    public static final String KEY_ENABLE_LIGHT_STATUS_BAR = "enableLightStatusBar";
    public static final String KEY_ENABLE_DISMISS_ON_OUTSIDE_TOUCH = "enableDismissOnOutsideTouch";
    public static final String KEY_ENABLE_DISMISS_ON_CONFIRM_CLICK = "enableDismissOnConfirmClick";
    /**
     * Each of the five backgrounds (keyboard, title, done, delete, number) has a bitmap key here,
     * plus a colour key and a nine-patch key below. KEY_NUM_FORE_BITMAPS is the only plural key
     * among them.
     */
    public static final String KEY_KEYBOARD_BG_BITMAP = "keyboardBgBitmap";
    public static final String KEY_TITLE_BG_BITMAP = "titleBgBitmap";
    public static final String KEY_TITLE_ICON_BITMAP = "titleIconBitmap";
    public static final String KEY_TITLE_DROP_BITMAP = "titleDropBitmap";
    public static final String KEY_DONE_FORE_BITMAP = "doneForeBitmap";
    public static final String KEY_DONE_BG_BITMAP = "doneBgBitmap";
    public static final String KEY_DEL_FORE_BITMAP = "delForeBitmap";
    public static final String KEY_DEL_BG_BITMAP = "delBgBitmap";
    public static final String KEY_NUM_BG_BITMAP = "numBgBitmap";
    public static final String KEY_NUM_FORE_BITMAPS = "numForeBitmaps";
    public static final String KEY_KEYBOARD_BG_COLOR = "keyboardBgColor";
    public static final String KEY_TITLE_BG_COLOR = "titleBgColor";
    public static final String KEY_DONE_BG_COLOR = "doneBgColor";
    public static final String KEY_DEL_BG_COLOR = "delBgColor";
    public static final String KEY_NUM_BG_COLOR = "numBgColor";
    public static final String KEY_KEYBOARD_BG_NINE_PATCH = "keyboardBgNinePatch";
    public static final String KEY_DEL_BG_NINE_PATCH = "delBgNinePatch";
    public static final String KEY_DONE_BG_NINE_PATCH = "doneBgNinePatch";
    public static final String KEY_NUM_BG_NINE_PATCH = "numBgNinePatch";
    public static final String KEY_TITLE_BG_NINE_PATCH = "titleBgNinePatch";
    /**
     * The plain SE id key is separate from KEY_RSA_ENCRYPT_SE_ID and KEY_SM2_ENCRYPT_SE_ID further
     * down; all three strings differ.
     */
    public static final String KEY_SE_ID = "seId";
    public static final String SUFFIX_CARD_LIST_STATUS = "_cardListStatus";
    public static final String SUFFIX_CARD_LIST_STATUS_NEW = "_cardListStatusNew";
    public static final String KEY_ENCRYPT_DATA = "encryptData";
    public static final String KEY_APP_AID = "appAid";
    public static final String KEY_IS_QR_CARD = "isQRCard";
    public static final String KEY_APP_VERSION = "appVersion";
    public static final String KEY_APP_NAME = "appName";
    public static final String KEY_APP_ICON = "appIcon";
    public static final String KEY_LAST_DIGITS = "lastDigits";
    public static final String KEY_MPAN_STATUS = "mpanStatus";
    public static final String KEY_MPAN_ID = "mpanId";
    public static final String KEY_ISSUER_NAME = "issuerName";
    public static final String KEY_MPAN = "mpan";
    public static final String KEY_CARD_TYPE = "cardType";
    public static final String KEY_OP_STATUS = "opStatus";
    public static final String KEY_QUOTA = "quota";
    public static final String KEY_CALL_CENTER_NUMBER = "callCenterNumber";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_WEBSITE = "website";
    public static final String KEY_APK_ICON = "apkIcon";
    public static final String KEY_APK_NAME = "apkName";
    public static final String KEY_APK_PACKAGE_NAME = "apkPackageName";
    public static final String KEY_APK_DOWNLOAD_URL = "apkDownloadUrl";
    public static final String KEY_APK_SIGN = "apkSign";
    public static final String KEY_CARD_CAPABILITY = "cardCapability";
    public static final String KEY_TOKEN_ID = "tokenId";
    public static final String KEY_TAG = "tag";
    public static final String KEY_VENDOR_PAY_NAME = "vendorPayName";
    public static final String KEY_VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
    public static final String KEY_VENDOR_PAY_STATUS = "vendorPayStatus";
    public static final String KEY_VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";
    /**
     * "cardNumber" and "cardNumberFromVendor" are distinct keys, so writing one never replaces the
     * other.
     */
    public static final String KEY_CARD_NUMBER = "cardNumber";
    public static final String KEY_CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";
    /**
     * These key names line up with the status strings declared further down: ACCOUNT_*,
     * GUIDE_TYPE_*, NFC_WITH_SE / NFC_WITHOUT_SE / NO_NFC, LOGGED_IN / NOT_LOGGED_IN, SETUP_* and
     * ENABLED / DISABLED.
     */
    public static final String KEY_ACCOUNT_STATUS = "accountStatus";
    public static final String KEY_UNSUPPORTED_DESC = "unsupportedDesc";
    public static final String KEY_GUIDE_TYPE = "guideType";
    public static final String KEY_NFC_STATUS = "nfcStatus";
    public static final String KEY_GET_CARD_INFO_CHANNELS = "getCardInfoChannels";
    public static final String KEY_LOGIN_STATUS = "loginStatus";
    public static final String KEY_PASSWORD_FOR_PAY_STATUS = "passwordForPayStatus";
    public static final String KEY_PAY_WITH_NFC_STATUS = "payWithNFCStatus";
    /**
     * KEY_ORDER_NUMBER ("orderNumber") and KEY_ORDER_NO ("orderNo") are different keys, and so are
     * KEY_ORDER_AMOUNT and KEY_AMOUNT.
     */
    public static final String KEY_ORDER_NUMBER = "orderNumber";
    public static final String KEY_MERCHANT_NAME = "merchantName";
    /**
     * Has the same value as KEY_OTP_MERCHANT_ID, so in one map an entry written under either name
     * replaces the other.
     */
    public static final String KEY_MERCHANT_ID = "merchantId";
    public static final String KEY_ORDER_AMOUNT = "orderAmount";
    public static final String KEY_DISCOUNT_AMOUNT = "discountAmount";
    public static final String KEY_PAY_AMOUNT = "payAmount";
    public static final String KEY_SIGNED_DATA = "signedData";
    public static final String KEY_SIGN_KEY_INDEX = "signKeyIndex";
    public static final String KEY_CURRENCY_CODE = "currencyCode";
    public static final String KEY_MAC = "mac";
    public static final String KEY_MAC_KEY_INDEX = "macKeyIndex";
    public static final String KEY_ICC_DATA = "iccData";
    public static final String KEY_VERIFY_METHOD = "verifyMethod";
    public static final String KEY_SECRET_KEY = "secretKey";
    public static final String KEY_EXTRA_INFO = "extraInfo";
    public static final String KEY_SUPPORT_CARD_ATTR = "supportCardAttr";
    public static final String KEY_ISSUER_ID = "issuerId";
    public static final String KEY_CARD_STATUS = "cardStatus";
    public static final String KEY_DPAN = "dpan";
    public static final String KEY_FPAN = "fpan";
    public static final String KEY_DEVICE_TYPE = "deviceType";
    public static final String KEY_CARD_INFO = "cardInfo";
    public static final String KEY_IS_START_IN_FOREGROUND = "isStartInForeground";
    /**
     * A two-character string, equal to DEFAULT_VALUE_01; "01".equals("1") is false, so callers
     * must keep the leading zero.
     */
    public static final String VALUE_01 = "01";
    public static final String VALUE_00 = "00";
    /**
     * Same value as KEY_CALLED_INTERFACE_ID.
     */
    public static final String KEY_INTERFACE_ID = "interfaceId";
    public static final String KEY_TRANS_ID = "transId";
    public static final String KEY_TRANS_TYPE = "transType";
    public static final String KEY_TRANS_DATE = "transDate";
    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_ORDER_NO = "orderNo";
    public static final String KEY_MESSAGE_ID = "messageId";
    public static final String KEY_MESSAGE_DATE = "messageDate";
    public static final String KEY_EXPIRATION_DATE = "expirationDate";
    public static final String KEY_MESSAGE_PRIORITY = "messagePriority";
    public static final String KEY_WINDOW_SIZE = "windowSize";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_QUERY_ID = "queryId";
    public static final String KEY_LABEL = "label";
    public static final String KEY_VALUE = "value";
    public static final String KEY_AVAILABLE = "available";
    /**
     * Unlike the camel-case keys around it, these two use an underscore, and lookups must spell
     * them exactly that way.
     */
    public static final String KEY_REL_VALUE = "rel_value";
    public static final String KEY_DISCOUNT_VALUE = "discount_value";
    public static final String KEY_PROMOTION_ID = "promotionId";
    public static final String KEY_PARAMS = "params";
    /**
     * Distinct from KEY_EXPIRATION_DATE, so both dates can sit in one map side by side.
     */
    public static final String KEY_OTP_EXPIRATION_DATE = "otpExpirationDate";
    public static final String KEY_USER_NAME = "userName";
    /**
     * Shares the value "merchantId" with KEY_MERCHANT_ID.
     */
    public static final String KEY_OTP_MERCHANT_ID = "merchantId";
    public static final String KEY_WALLET_PHONE_NO = "walletPhoneNo";
    /**
     * "simNum" differs from "simNo" and "simNo2", so these are three separate entries.
     */
    public static final String KEY_SIM_NUM = "simNum";
    public static final String KEY_SIM_NO = "simNo";
    public static final String KEY_SIM_NO2 = "simNo2";
    public static final String KEY_ROOT_FLAG = "rootFlag";
    public static final String KEY_SESSION_ID = "sessionId";
    public static final String KEY_SCENE = "scene";
    public static final String KEY_USER_REAL_NAME = "userRealName";
    public static final String KEY_USER_ID_CARD = "userIDCard";
    public static final String KEY_ACTION_TYPE = "actionType";
    /**
     * Action types run 0, 1, 2 with no gaps.
     */
    public static final int ACTION_TYPE_0 = 0;
    public static final int ACTION_TYPE_1 = 1;
    public static final int ACTION_TYPE_2 = 2;
    /**
     * FLAG_OFF equals FLAG_FALSE ("0") and FLAG_ON equals FLAG_TRUE ("1"). They are strings, so
     * compare them with equals rather than ==, and note that they differ from the int 1 in
     * START_ACTIVITY_ENABLED.
     */
    public static final String FLAG_OFF = "0";
    public static final String FLAG_ON = "1";
    public static final String FLAG_TRUE = "1";
    public static final String FLAG_FALSE = "0";
    /**
     * Ends with an underscore, so a suffix appended to it stays visibly separate, e.g.
     * PREFIX_PASSWORD_KEYBOARD + "x" gives "passwordKeyBoard_x".
     */
    public static final String PREFIX_PASSWORD_KEYBOARD = "passwordKeyBoard_";
    /**
     * 1000 and 1001 also appear as RESULT_CODE_1000, REQUEST_CODE_1000 and REQUEST_CODE_1001, so a
     * bare int cannot show which of these sets it came from.
     */
    public static final int KEYBOARD_CODE_1000 = 1000;
    public static final int KEYBOARD_CODE_1001 = 1001;
    public static final int KEYBOARD_DEFAULT_245 = 245;
    public static final int KEYBOARD_DEFAULT_3 = 3;
    public static final int KEYBOARD_DEFAULT_12 = 12;
    public static final int KEYBOARD_DEFAULT_6 = 6;
    public static final int KEYBOARD_LIMIT_3 = 3;
    public static final int KEYBOARD_LIMIT_10 = 10;
    public static final int KEYBOARD_LIMIT_20 = 20;
    public static final String LABEL_OK = "OK";
    public static final String LABEL_DEL = "Del";
    /**
     * Key types run 0 through 3 with no gaps.
     */
    public static final int KEYBOARD_KEY_TYPE_0 = 0;
    public static final int KEYBOARD_KEY_TYPE_1 = 1;
    public static final int KEYBOARD_KEY_TYPE_2 = 2;
    public static final int KEYBOARD_KEY_TYPE_3 = 3;
    public static final String DEFAULT_VALUE_01 = "01";
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    /**
     * Includes the dot, so taking JAR_SUFFIX.length() characters off the end of "a.jar" leaves
     * "a".
     */
    public static final String JAR_SUFFIX = ".jar";
    public static final String MANUFACTURER_XIAOMI = "Xiaomi";
    /**
     * RESULT_NONE holds -1, the same value as RESULT_CODE_MINUS_1 and STATUS_MINUS_1.
     */
    public static final int RESULT_2000 = 2000;
    public static final int RESULT_2001 = 2001;
    public static final int RESULT_2002 = 2002;
    public static final int RESULT_NONE = -1;
    /**
     * Goes with START_ACTIVITY_ENABLED, which is the int 1 and not the string "1".
     */
    public static final String KEY_START_ACTIVITY = "startActivity";
    public static final int START_ACTIVITY_ENABLED = 1;
    public static final String KEY_ACTIVITY_PATH = "activityPath";
    public static final String KEY_ACTIVITY_PACKAGE_NAME = "activityPackageName";
    public static final String KEY_START_ACTIVITY_FLAG = "startActivityFlag";
    /**
     * Every part is zero-padded to two digits, so string order matches numeric order, e.g.
     * "01.00.19".compareTo("01.00.31") < 0 and 19 < 31.
     */
    public static final String VERSION_01_00_02 = "01.00.02";
    public static final String VERSION_01_00_19 = "01.00.19";
    public static final String VERSION_01_00_31 = "01.00.31";
    public static final String VERSION_01_00_38 = "01.00.38";
    public static final String VERSION_01_00_40 = "01.00.40";
    /**
     * An int, not a dotted version string, so it cannot be compared directly with the
     * VERSION_01_00_* values.
     */
    public static final int VERSION_CODE_47 = 47;
    /**
     * Status values from here to DISABLED are camel-case strings and match only with the exact
     * case given.
     */
    public static final String ACCOUNT_NORMAL = "accountNormal";
    public static final String ACCOUNT_ABNORMAL_NEED_GUIDE = "accountAbnormalNeedGuide";
    public static final String ACCOUNT_ABNORMAL_OTHER_REASON = "accountAbnormalOtherReason";
    public static final String GUIDE_TYPE_NONE = "guideTypeNone";
    public static final String GUIDE_TYPE_UNION_PAY = "guideTypeUnionPay";
    public static final String GUIDE_TYPE_VENDOR_PAY = "guideTypeVendorPay";
    public static final String NFC_WITH_SE = "nfcWithSE";
    public static final String NFC_WITHOUT_SE = "nfcWithoutSE";
    public static final String NO_NFC = "noNfc";
    public static final String LOGGED_IN = "loggedIn";
    public static final String NOT_LOGGED_IN = "notLoggedIn";
    public static final String SETUP_COMPLETE = "setupComplete";
    public static final String SETUP_INCOMPLETE = "setupInComplete";
    public static final String ENABLED = "enabled";
    public static final String DISABLED = "disabled";
    /**
     * Pay statuses are 1 and 2; neither 0 nor negative values are declared for them.
     */
    public static final int PAY_STATUS_1 = 1;
    public static final int PAY_STATUS_2 = 2;
    /**
     * Card kinds run 0 through 4 with no gaps.
     */
    public static final int CARD_KIND_0 = 0;
    public static final int CARD_KIND_1 = 1;
    public static final int CARD_KIND_2 = 2;
    public static final int CARD_KIND_3 = 3;
    public static final int CARD_KIND_4 = 4;
    /**
     * Upper case; "credit".equals(CARD_TYPE_CREDIT) is false, and equalsIgnoreCase would be needed
     * to accept other cases.
     */
    public static final String CARD_TYPE_CREDIT = "CREDIT";
    public static final String CARD_TYPE_DEBIT = "DEBIT";
    public static final String ZERO_FILL = "0000000000000000000000";
    public static final String TSM_CLIENT_PACKAGE = "com.miui.tsmclient";
    public static final String KEY_RSA_ENCRYPT_SE_ID = "rsaEncryptSeId";
    public static final String KEY_SM2_ENCRYPT_SE_ID = "sm2EncryptSeId";
    /**
     * Charset names are case-insensitive, and UTF-8 is a charset that every Java platform must
     * support, so this lookup at class initialization does not throw.
     */
    public static final Charset UTF_8 = Charset.forName("utf-8");
    /**
     * KEY_CALL_RESULT holds the same string.
     */
    public static final String KEY_RESULT = "result";
    public static final String KEY_VERIFY_MSG = "verifyMsg";
    public static final String KEY_CALL_RESULT = "result";
    public static final String KEY_ERROR_DESC = "errorDesc";
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_SRC_PACKAGE_NAME = "srcPackageName";
    public static final String KEY_HOST_PACKAGE_NAME = "hostPackageName";
    public static final String KEY_HOST_HASH = "hostHash";
    /**
     * KEY_USER_PHONE_NUMBER holds the same "phoneNumber" string.
     */
    public static final String KEY_PHONE_NUMBER = "phoneNumber";
    public static final String KEY_USER_PHONE_NUMBER = "phoneNumber";
    public static final String KEY_CALLED_INTERFACE_ID = "interfaceId";
    public static final String KEY_VERIFY_STATUS = "verifyStatus";
    /**
     * The negative result codes cover -1 through -8, declared out of numeric order (-3 comes
     * before -2), with -6 to -8 further down.
     */
    public static final int RESULT_CODE_MINUS_1 = -1;
    public static final int RESULT_CODE_MINUS_3 = -3;
    public static final int RESULT_CODE_MINUS_2 = -2;
    public static final int RESULT_CODE_MINUS_4 = -4;
    public static final int RESULT_CODE_MINUS_5 = -5;
    public static final int RESULT_CODE_1000 = 1000;
    /**
     * Each INDEX constant's value is the number in its name, from 0 and then 2 through 19.
     */
    public static final int INDEX_0 = 0;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;
    public static final int INDEX_5 = 5;
    public static final int INDEX_6 = 6;
    public static final int INDEX_7 = 7;
    public static final int INDEX_8 = 8;
    public static final int INDEX_9 = 9;
    public static final int INDEX_10 = 10;
    public static final int INDEX_11 = 11;
    public static final int INDEX_12 = 12;
    public static final int INDEX_13 = 13;
    public static final int INDEX_14 = 14;
    public static final int INDEX_15 = 15;
    public static final int INDEX_16 = 16;
    public static final int INDEX_17 = 17;
    public static final int INDEX_18 = 18;
    public static final int INDEX_19 = 19;
    /**
     * The same -1 as RESULT_NONE and RESULT_CODE_MINUS_1.
     */
    public static final int STATUS_MINUS_1 = -1;
    public static final int RESULT_CODE_MINUS_6 = -6;
    public static final int RESULT_CODE_MINUS_7 = -7;
    public static final int RESULT_CODE_MINUS_8 = -8;
    public static final int CODE_111 = 111;
    /**
     * Opposite order from the ACTION_TYPE and STATE groups, but the values are still plain 1 and
     * 0.
     */
    public static final int STATUS_1 = 1;
    public static final int STATUS_0 = 0;
    /**
     * Request codes are consecutive from 1000 to 1004.
     */
    public static final int REQUEST_CODE_1000 = 1000;
    public static final int REQUEST_CODE_1001 = 1001;
    public static final int REQUEST_CODE_1002 = 1002;
    public static final int REQUEST_CODE_1003 = 1003;
    public static final int REQUEST_CODE_1004 = 1004;

    /**
     * Private and empty, so no instances exist and every member is reached statically.
     */
    private TsmConstants() {
    }
}
