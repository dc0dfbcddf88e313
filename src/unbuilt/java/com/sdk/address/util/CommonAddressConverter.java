/*
 * Converts between the recommendation response's poi shape and the common-address shape. The two
 * build methods take the home and company pois out of an RpcRecSug, convert each with toCommonPoi,
 * give it a localized name and the response's search id, and collect the non-null ones into a
 * fresh RpcCommon with errno 0; toRpcPoi maps the other way.
 */
package com.sdk.address.util;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.address.fastframe.ModuleHost;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.util.ArrayList;

public class CommonAddressConverter {

    /**
     * 把RpcRecSug中的推荐地址变形成
     * RpcCommon
     *
     * @param moduleHost     Module宿主
     * @param recommendRoute 推荐结果
     * @return RpcCommon
     */
    public static RpcCommon buildCommonAddresses(ModuleHost moduleHost, RpcRecSug recommendRoute) {
        RpcCommon common = new RpcCommon();
        // errno is set to 0 and the list is created empty up front, so when both home and company
        // are missing the caller still gets a non-null, empty list.
        common.errno = 0;
        common.commonAddresses = new ArrayList<>();

        // 构建家地址
        RpcCommonPoi homePoi = CommonAddressConverter.toCommonPoi(recommendRoute.home_poi);
        if (homePoi != null) {
            homePoi.name = moduleHost.getString(R.string.poi_one_address_home_param);
            // Home gets type 3 and company type 4 here; the Context variant below leaves type at
            // its default.
            homePoi.type = 3;
            // This overwrites the searchId that toCommonPoi copied from the poi itself with the
            // response-level search_id.
            homePoi.searchId = recommendRoute.search_id;
            common.commonAddresses.add(homePoi);
        }
        // 构建公司地址
        RpcCommonPoi companyPoi = CommonAddressConverter.toCommonPoi(recommendRoute.company_poi);
        if (companyPoi != null) {
            companyPoi.name = moduleHost.getString(R.string.poi_one_address_company_param);
            companyPoi.type = 4;
            companyPoi.searchId = recommendRoute.search_id;
            common.commonAddresses.add(companyPoi);
        }

        return common;
    }

    /**
     * Same steps as buildCommonAddresses but names come from a Context and type is not set; home
     * is added before company, so the list order is home then company.
     */
    public static RpcCommon buildCommonAddressesWithContext(Context context, RpcRecSug recommendRoute) {
        RpcCommon common = new RpcCommon();
        common.errno = 0;
        common.commonAddresses = new ArrayList<>();

        // 构建家地址
        RpcCommonPoi homePoi = CommonAddressConverter.toCommonPoi(recommendRoute.home_poi);
        if (homePoi != null) {
            homePoi.name = context.getString(R.string.poi_one_address_home_param);
            homePoi.searchId = recommendRoute.search_id;
            common.commonAddresses.add(homePoi);
        }
        // 构建公司地址
        RpcCommonPoi companyPoi = CommonAddressConverter.toCommonPoi(recommendRoute.company_poi);
        if (companyPoi != null) {
            companyPoi.name = context.getString(R.string.poi_one_address_company_param);
            companyPoi.searchId = recommendRoute.search_id;
            common.commonAddresses.add(companyPoi);
        }
        return common;
    }

    public static RpcCommonPoi toCommonPoi(RpcPoi rpcPoi) {
        // Returns null when the poi or its base_info is null; otherwise copies twelve fields one
        // by one, all from base_info except searchId, which comes from the poi.
        if (rpcPoi == null || rpcPoi.base_info == null) {
            return null;
        }
        RpcCommonPoi commonPoi = new RpcCommonPoi();
        commonPoi.displayName = rpcPoi.base_info.displayname;
        commonPoi.address = rpcPoi.base_info.address;
        commonPoi.addressDetail = rpcPoi.base_info.addressAll;
        commonPoi.latitude = rpcPoi.base_info.lat;
        commonPoi.longitude = rpcPoi.base_info.lng;
        commonPoi.cityId = rpcPoi.base_info.city_id;
        commonPoi.cityName = rpcPoi.base_info.city_name;
        commonPoi.poi_id = rpcPoi.base_info.poi_id;
        commonPoi.countryID = rpcPoi.base_info.countryId;
        commonPoi.countryCode = rpcPoi.base_info.countryCode;
        commonPoi.searchId = rpcPoi.searchId;
        commonPoi.srcTag =  rpcPoi.base_info.srctag;
        return commonPoi;
    }

    public static RpcPoi toRpcPoi(RpcCommonPoi commonPoi) {
        // Inverse of toCommonPoi: builds a new RpcPoi with a new base_info and copies the same
        // twelve fields back; the common poi's name and type are not carried over, so a round trip
        // keeps only those twelve fields.
        if(commonPoi==null) {
            return null;
        }

        RpcPoi rpcPoi = new RpcPoi();
        rpcPoi.base_info = new RpcPoiBaseInfo();
        rpcPoi.base_info.displayname = commonPoi.displayName;
        rpcPoi.base_info.address = commonPoi.address;
        rpcPoi.base_info.addressAll = commonPoi.addressDetail;
        rpcPoi.base_info.lat = commonPoi.latitude;
        rpcPoi.base_info.lng = commonPoi.longitude;
        rpcPoi.base_info.city_name = commonPoi.cityName;
        rpcPoi.base_info.city_id = commonPoi.cityId;
        rpcPoi.base_info.poi_id = commonPoi.poi_id;
        rpcPoi.base_info.countryId = commonPoi.countryID;
        rpcPoi.base_info.countryCode = commonPoi.countryCode;
        rpcPoi.searchId = commonPoi.searchId;
        rpcPoi.base_info.srctag = commonPoi.srcTag;
        return rpcPoi;
    }
}
