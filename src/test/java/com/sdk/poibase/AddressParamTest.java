/*
 * Checks AddressParam.buildRequestParams, RegionChecker and the address-type mappings under
 * Robolectric; the expected app_version and app_id come from the test application's package info.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddressParamTest {

    private static RpcPoiBaseInfo at(double lng, double lat) {
        RpcPoiBaseInfo info = new RpcPoiBaseInfo();
        info.lng = lng;
        info.lat = lat;
        return info;
    }

    @Test
    public void requestParamsCarryUserAccessCallerAndLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        AddressParam<Object, Object> param = new AddressParam<>();
        // An empty user id keeps user_id out of the map, while the token is passed through.
        param.getUserInfoCallback = new UserInfoCallback() {
            @Override
            public String getToken() {
                return "tk-1";
            }

            @Override
            public String getUserId() {
                return "";
            }
        };
        param.coordinate_type = "gcj02";
        param.currentAddress = at(116.40, 39.90);
        // With no lang set on the param, lang follows the default locale; setDefault is not undone
        // and holds for later tests in this JVM.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);

        Map<String, Object> map = AddressParam.buildRequestParams(context, param);
        assertEquals("tk-1", map.get("token"));
        assertFalse(map.containsKey("user_id"));
        assertFalse(map.containsKey("access_key_id"));
        assertEquals("map_default", map.get("caller_id"));
        assertEquals("zh-CN", map.get("lang"));
        assertEquals("gcj02", map.get("coordinate_type"));
        assertEquals("1.0.0", map.get("app_version"));
        assertEquals("com.peltelin.driver", map.get("app_id"));

        // Setting accessKeyId, callerId and lang replaces the defaults asserted above.
        param.accessKeyId = 7;
        param.callerId = "driver";
        param.lang = "en-US";
        // RegionChecker.contains accepts this point below. For it the map carries coordinate_type
        // wgs84 while the param's own field stays gcj02, so the switch happens only in the map.
        param.currentAddress = at(139.69, 35.69);
        map = AddressParam.buildRequestParams(context, param);
        assertEquals(7, map.get("access_key_id"));
        assertEquals("driver", map.get("caller_id"));
        assertEquals("en-US", map.get("lang"));
        assertEquals("wgs84", map.get("coordinate_type"));
        assertEquals("gcj02", param.coordinate_type);
    }

    @Test
    public void regionCheckerTellsInsideFromOutside() {
        assertTrue(RegionChecker.contains(139.69, 35.69));
        assertFalse(RegionChecker.contains(116.40, 39.90));
        CommonParam common = new CommonParam();
        // A fresh CommonParam counts as outside; isGlobalRequest alone makes it inside.
        assertFalse(RegionChecker.contains(common));
        common.isGlobalRequest = true;
        assertTrue(RegionChecker.contains(common));
    }

    @Test
    public void addressTypesGiveTitlesAndCodes() {
        Context context = RuntimeEnvironment.getApplication();
        AddressParam<Object, Object> param = new AddressParam<>();
        // The default address type gives the base_one_address_from title and code 0. The codes
        // below are not consecutive: TWO gives 1, THREE gives 4 and FOUR gives 5.
        assertEquals(context.getString(R.string.base_one_address_from), param.getAddressTypeTitle(context));
        assertEquals(0, param.getAddressTypeCode());
        param.addressType = AddressParam.PUBLIC_TYPE_TWO;
        assertEquals(1, param.getAddressTypeCode());
        param.addressType = AddressParam.PUBLIC_TYPE_THREE;
        assertEquals(4, param.getAddressTypeCode());
        param.addressType = AddressParam.PUBLIC_TYPE_FOUR;
        assertEquals(context.getString(R.string.base_one_address_input_company), param.getAddressTypeTitle(context));
        assertEquals(5, param.getAddressTypeCode());
        // TYPE_EIGHT has no title, so null comes back.
        param.addressType = AddressParam.TYPE_EIGHT;
        assertNull(param.getAddressTypeTitle(context));
    }
}
