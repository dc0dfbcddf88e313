/*
 * Carries the configuration of an address picker: query and search context, map and coordinate
 * settings, the current and target points, display switches and callbacks. clone and copyParam
 * return a shallow copy from Object.clone, so a copy shares lists, addresses and callbacks with
 * its source. buildRequestParams turns one instance into the common request map, taking token and
 * user id from the user-info callback and filling defaults for coordinate type, language and
 * caller id. The addressType field selects the title and numeric code returned by
 * getAddressTypeTitle and getAddressTypeCode.
 */
package com.sdk.poibase;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 地址选择器配置参数
 */
public class AddressParam<A, C> implements Serializable, Cloneable {


    /**
     * Fixed serialization version; changing it makes instances serialized with the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -874601572298034291L;

    /**
     * 第一个地址框
     */
    private final static int TYPE_ONE = 1;
    /**
     * 第二个地址框
     */
    private final static int TYPE_TWO = 2;

    /**
     * 需要头部的tab
     */
    public final static int NEED_TOOLBAR = 1;

    public final static int RESULT_ONE = 1;

    private final static int TYPE_FOUR = 4;

    private final static int TYPE_FIVE = 5;

    public final static int TYPE_EIGHT = 8;
    public static final String HOMEPAGE = "homepage";
    public static final String DOLPHIN = "dolphin";
    public static final String POI_SEARCH = "poisearch";
    public static final String POI_DETAIL = "poi_detail";
    public static final String DOLPHIN_DESTINATION_REC = "dolphin_destination_rec";
    public static final String ROUTE_SELECTION_START = "routeselection-start";
    public static final String ROUTE_SELECTION_END = "routeselection-end";
    public static final String WAYPOINT = "waypoint";
    public static final String HOMECOMPANY_SELECTION = "homecompany_selection";
    public static final String END_TAG = "end";
    public static final String START_TAG = "start";
    public static final int EXCHANGE_NODE = 5;

    public static final int DEFAULT_STATUS = 0;
    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    public static final int FROM_TYPE = 1;

    public static final int TYPE_FROM_CHAT = 2;

    /**
     * 平台参数
     */
    public static final String PLATFORM_ANDROID = "2";
    public static final String PLATFORM_ONE = "1";
    public static final String PLATFORM_THREE = "3";

    public static final int DEFAULT_DELAY = 900;

    public int requestCode = 0;
    /**
     * 城市ID
     */
    public int city_id;
    /**
     * 出发时间
     */
    public String departure_time;
    /**
     * 查询关键字
     */
    public String query;
    public String order_type;
    public String assist;
    /**
     * 是否人工搜索
     */
    public String mansearch;
    /**
     * 搜索接口是否使用缓存数据
     */
    public String is_no_cache;
    /**
     * 是否测试
     */
    public String is_test;
    /**
     * 语言
     */
    public String lang;

    /**
     * 产品ID
     */
    public int productid;
    /**
     * 账号密钥
     */
    public String accKey;
    public int accessKeyId;
    /**
     * 地图类型
     */
    public String mapType;
    /**
     * 坐标类型
     */
    public String coordinate_type;
    public String requester_type;
    /**
     * 地址选择接口接wifi信息
     */
    public String wifiInfor;
    public int selectTime;
    /**
     * 起始分页数
     */
    public int startIndex;

    public boolean needClearQuery;
    public boolean isNeedLoading;
    /*******************************选择地址界面用到的配置参数************************************/
    /**
     * 当前地址
     */
    public RpcPoiBaseInfo currentAddress;
    /**
     * 目标地址
     */
    public RpcPoiBaseInfo targetAddress;
    /**
     * 标志是起点还是终点
     *
     * @see #TYPE_ONE
     * @see #TYPE_TWO
     */
    public int addressType = TYPE_ONE;
    /**
     * 标志城市切换是否可见
     */
    public boolean showSelectCity = true;

    public boolean canSelectCity = true;

    public String sdkMapType;

    public float fontScale = 0f;
    /**
     * 是否跨城市
     */
    public boolean isCrossCity = false;
    /**
     * 控制是否展示全球城市
     */
    public boolean showAllCity = false;
    /**
     * 是否展示电子围栏和路况文案
     */
    public boolean isDisplayTrafficReport = true;
    /**
     * 上一页
     */
    public String lastPageId;
    /**
     * 当前页
     */
    public String currentPageId;
    public String recId;
    /**
     * 推荐数据条数
     */
    public int recCount;
    public CommonAddressControlType commonAddressControlType;
    public CommonAddressCallback commonAddressCallback;
    /**
     * 隐藏首页展示的家和公司
     */
    public boolean hideHomeCompany = false;
    /**
     * 是否全球化的请求
     */
    public boolean isGlobalRequest = false;
    /**
     * 搜索框提示语
     */
    public String searchHint;
    /**
     * 需要设置所在城市列表的城市
     */
    private ArrayList<C> cities;
    public String passengerType;
    public String callerId;
    public String extendParams;
    public int callFrom;
    public SearchTextCallback searchTextCallback;
    public ManagerCallback managerCallback;
    public UserInfoCallback getUserInfoCallback;
    public SearchOperationStatusCallback searchOperationStatusCallback;
    public ResultCallback resultCallback;
    public boolean isEditingFavourite;
    public boolean isSearchResult;
    /**
     * Starts as an empty list; copies made by copyParam share this same list instance.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();
    public boolean isShowWayPointNewGuidebubble = false;
    public boolean isShowCityIndexControlView = true;
    public boolean isDispalyDestinationMapEntrance = false;
    public String enterPoiConfirmPageType;
    public boolean showKeyboard = false;
    public boolean isNeedEnableClickCityTopTab = false;

    /**
     * 入口标识
     */
    public String entrance;
    public SearchCallback searchCallback;


    public int needDistance;
    public boolean isShowLocation = false;
    /**
     * 列表中是否需要展示收藏的入口
     */
    public boolean isShowCollection = true;
    /**
     * SEARCH_MODE_DEFAULT is declared below as a static constant, so it already holds 0 when this
     * instance field is set.
     */
    public int searchMode = SEARCH_MODE_DEFAULT;

    private static final int SEARCH_MODE_DEFAULT = 0;

    public boolean cityLimit;


    /**
     * 是否需要关闭整个选址界面
     */
    public boolean isClosePage;

    public int isNeedToolBar = NEED_TOOLBAR;

    public HashMap<String, ArrayList<String>> searchFilter;

    public int requestSearchType = -1;
    /**
     * 收藏页模式
     */
    public String favouritePageModel = DEFAULT_FAVOURITE;
    /**
     * 默认收藏池
     */
    public static final String DEFAULT_FAVOURITE = "default_favourite";
    /**
     * 编辑状态
     */
    public static final String EDITING_FAVOURITE = "editing_favourite";

    public boolean isSupportHintFromServer;


    public int resPolymerization = 1;

    /**
     * 历史记录是否可以删除，默认可以删除
     */
    public boolean isRecSupportDelete = true;

    public boolean isActivityMode = true;

    public static final String DEFAULT_SEARCH_TYPE = "default";

    public String searchType = DEFAULT_SEARCH_TYPE;

    /**
     * 添加展示切换地址按钮开关
     */
    public boolean showAddressSwitch = true;
    /**
     * 是否支持语音选择
     */
    public boolean isSupportVoiceAssistant;
    /**
     * 地图打开选择页的参数
     */
    public String openWay;
    public String openAddressKey;

    /**
     * 是否支持添加途经点的功能
     */
    public boolean isSupportAddWayPoint;


    /**
     * Returns the shallow copy from copyParam, which catches CloneNotSupportedException itself, so
     * this method never actually throws it.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyParam();
    }

    /**
     * Stores the given list itself; later changes to that list show here and in every shallow
     * copy.
     */
    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    /**
     * 生成打开地址选择页的key
     */
    public String generateOpenAddressKey() {
        // Joins entrance, lastPageId and the current time in milliseconds with underscores, e.g.
        // entrance "homepage", lastPageId "p1" at time 123 give "homepage_p1_123"; a null field
        // appears as "null". The key is also kept in openAddressKey.
        openAddressKey = new StringBuffer().append(entrance).append("_").append(lastPageId).append("_").append(System.currentTimeMillis()).toString();
        return openAddressKey;
    }

    /**
     * A null context, or an addressType outside the four cases below, gives null; types 1 and 2
     * and PUBLIC_TYPE_THREE and PUBLIC_TYPE_FOUR each pick one string resource.
     */
    public String getAddressTypeTitle(Context context) {
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        if (TYPE_ONE == addressType) {
            return resources.getString(R.string.base_one_address_from);
        } else if (TYPE_TWO == addressType) {
            return resources.getString(R.string.base_one_address_to);
        } else if (PUBLIC_TYPE_THREE == addressType) {
            return resources.getString(R.string.base_one_address_input_home);
        } else if (PUBLIC_TYPE_FOUR == addressType) {
            return resources.getString(R.string.base_one_address_input_company);
        } else {
            return null;
        }
    }


    /**
     * Maps addressType to a code: 1 gives 0, 2 gives 1, 3 gives 4, and every other value,
     * including 4, gives 5.
     */
    public int getAddressTypeCode() {
        if (addressType == TYPE_ONE) {
            return 0;
        } else if (addressType == TYPE_TWO) {
            return 1;
        } else if (addressType == PUBLIC_TYPE_THREE) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * Object.clone copies primitive and string fields and shares every referenced object, such as
     * addresses, lists and callbacks, with this instance. If cloning throws, the trace is printed
     * and null is returned.
     */
    public AddressParam copyParam() {
        AddressParam copy = null;
        try {
            copy = (AddressParam) super.clone();//浅拷贝
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    /**
     * param must not be null, as its fields are read directly; a null context only drops
     * app_version and app_id from the map.
     */
    public static Map<String, Object> buildRequestParams(Context context, AddressParam param) {
        Map<String, Object> map = new HashMap<>();

        // token and user_id are added only when the callback is set and returns a non-empty value.
        if (param.getUserInfoCallback != null) {
            String token = param.getUserInfoCallback.getToken();
            if (!TextUtils.isEmpty(token)) {
                map.put("token", token);
            }

            String uid = param.getUserInfoCallback.getUserId();
            if (!TextUtils.isEmpty(uid)) {
                map.put("user_id", uid);
            }
        }

        // Sent only when positive; the default 0 leaves access_key_id out.
        if (param.accessKeyId > 0) {
            map.put("access_key_id", param.accessKeyId);
        }

        // api_version is a fixed string; product_id and acc_key are always put, so acc_key can map
        // to null.
        map.put("api_version", "1.0.1");

        map.put("product_id", param.productid);
        map.put("acc_key", param.accKey);

        if (context != null) {
            map.put("app_version", com.didichuxing.security.safecollector.AppInfoCollector.getAppVersion(context.getApplicationContext()));
            map.put("app_id", com.didichuxing.security.safecollector.AppInfoCollector.getAppId(context.getApplicationContext()));
        }

        // platform is always PLATFORM_ANDROID, whatever the fields hold.
        map.put("platform", PLATFORM_ANDROID);
        map.put("map_type", param.mapType);

        String coordinate_type = param.coordinate_type;
        // When RegionChecker.contains returns true, the coordinate type is forced to wgs84;
        // otherwise param.coordinate_type is sent as is, even when null.
        if (RegionChecker.contains(param)) {
            coordinate_type = "wgs84";
        }

        map.put("coordinate_type", coordinate_type);
        map.put("requester_type", param.requester_type);
        // A null or empty lang falls back to the language from LanguageManager.
        if (TextUtils.isEmpty(param.lang)) {
            map.put("lang", com.didi.sdk.map.language.LanguageManager.getInstance().getLanguage());
        } else {
            map.put("lang", param.lang);
        }
        map.put("passenger_type", param.passengerType);
        // User location and selected point are sent only when the matching address is set.
        if (param.currentAddress != null) {
            map.put("user_loc_lat", param.currentAddress.lat);
            map.put("user_loc_lng", param.currentAddress.lng);
        }
        if (param.targetAddress != null) {
            map.put("select_lat", param.targetAddress.lat);
            map.put("select_lng", param.targetAddress.lng);
        }

        // caller_id falls back to map_default when callerId is null or empty, while extend_params
        // below is simply left out in that case.
        if (!TextUtils.isEmpty(param.callerId)) {
            map.put("caller_id", param.callerId);
        } else {
            map.put("caller_id", "map_default");
        }

        if (!TextUtils.isEmpty(param.extendParams)) {
            map.put("extend_params", param.extendParams);
        }

        return map;
    }

    /**
     * Empty string when no user-info callback is set; otherwise whatever the callback returns.
     */
    public String getUserId() {
        String userId = "";
        if (getUserInfoCallback != null) {
            userId = getUserInfoCallback.getUserId();
        }
        return userId;
    }

    public HashMap<String, Object> createEmptyMap() {
        return new HashMap<>();
    }

    /**
     * Prints a selection of fields; cities, the addresses and the callbacks appear through their
     * own toString.
     */
    @Override
    public String toString() {
        return "AddressParam{" +
                "city_id=" + city_id +
                ", departure_time='" + departure_time + '\'' +
                ", query='" + query + '\'' +
                ", order_type='" + order_type + '\'' +
                ", assist='" + assist + '\'' +
                ", mansearch='" + mansearch + '\'' +
                ", is_no_cache='" + is_no_cache + '\'' +
                ", is_test='" + is_test + '\'' +
                ", productid=" + productid +
                ", accKey='" + accKey + '\'' +
                ", mapType='" + mapType + '\'' +
                ", coordinate_type='" + coordinate_type + '\'' +
                ", requester_type='" + requester_type + '\'' +
                ", currentAddress=" + currentAddress +
                ", targetAddress=" + targetAddress +
                ", addressType=" + addressType +
                ", showSelectCity=" + showSelectCity +
                ", canSelectCity=" + canSelectCity +
                ", sdkMapType='" + sdkMapType + '\'' +
                ", fontScale=" + fontScale +
                ", isCrossCity=" + isCrossCity +
                ", showAllCity=" + showAllCity +
                ", isDisplayTrafficReport=" + isDisplayTrafficReport +
                ", lang='" + lang + '\'' +
                ", commonAddressControlType=" + commonAddressControlType +
                ", hideHomeCompany=" + hideHomeCompany +
                ", isGlobalRequest=" + isGlobalRequest +
                ", searchHint='" + searchHint + '\'' +
                ", cities=" + cities +
                ", passengerType='" + passengerType + '\'' +
                ", callerId='" + callerId + '\'' +
                ", extendParams='" + extendParams + '\'' +
                ", searchTextCallback=" + searchTextCallback +
                ", managerCallback=" + managerCallback +
                ", getUserInfoCallback=" + getUserInfoCallback +
                ", searchOperationStatusCallback=" + searchOperationStatusCallback +
                ", resultCallback=" + resultCallback +
                ", wifiInfor='" + wifiInfor + '\'' +
                ", wayPointDataPairList=" + wayPointDataPairList +
                ", isShowWayPointNewGuidebubble=" + isShowWayPointNewGuidebubble +
                ", isShowCityIndexControlView=" + isShowCityIndexControlView +
                ", isDispalyDestinationMapEntrance=" + isDispalyDestinationMapEntrance +
                ", enterPoiConfirmPageType='" + enterPoiConfirmPageType + '\'' +
                ", showKeyboard=" + showKeyboard +
                ", entrance='" + entrance + '\'' +
                ", needDistance=" + needDistance +
                ", isShowLocation=" + isShowLocation +
                ", isShowCollection=" + isShowCollection +
                ", searchMode=" + searchMode +
                ", cityLimit=" + cityLimit +
                ", recId='" + recId + '\'' +
                ", recCount=" + recCount +
                ", isClosePage=" + isClosePage +
                ", currentPageId='" + currentPageId + '\'' +
                ", lastPageId='" + lastPageId + '\'' +
                ", searchType='" + searchType + '\'' +
                ", callFrom=" + callFrom +
                '}';
    }

    /**
     * PUBLIC_TYPE_THREE and PUBLIC_TYPE_FOUR are the third and fourth addressType cases in
     * getAddressTypeTitle, and PUBLIC_TYPE_THREE also maps to code 4 in getAddressTypeCode;
     * PUBLIC_TYPE_TWO equals the private TYPE_TWO.
     */
    public final static int PUBLIC_TYPE_TWO = 2;
    public final static int PUBLIC_TYPE_THREE = 3;
    public final static int PUBLIC_TYPE_FOUR = 4;
}
