/*
 * Caches the driver's token, id, device id, business type, data source, country and coordinate
 * from a tracker context and a device identity. It saves the country and coordinate to shared
 * preferences and compares the current values with the saved ones. The stored keys are built from
 * driverId, so init must run before save or the comparisons. Until then driverId is null, and
 * string concatenation puts the text "null" into the key.
 */
package com.didichuxing.tracklib.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.DeviceIdentity;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.util.KeyUtils;
import com.didichuxing.tracklib.util.TrackUtils;
import com.kuaidadi.dss.codec.StringCodec;

public class DriverInfoStore {

    private String countryCode;

    private String coordinate;

    private String token = null;

    private String driverId = null;

    private String deviceId;

    private int bizType = -1;

    private String prefix = "";

    /**
     * Stays 0 until a context supplies a value.
     */
    private int dataSourceType;

    /**
     * Passes no identity, so deviceId keeps whatever an earlier two-argument call set.
     */
    public void init(ITrackerContext context) {
        init(context, null);
    }

    /**
     * Fields are only ever overwritten, never cleared; each context sets the prefix anew. A null
     * context, country or coordinate keeps the earlier value, and bizType stays -1 until a context
     * is given. deviceId comes only from identityInfo.
     */
    public void init(ITrackerContext context, DeviceIdentity identityInfo) {
        if (context != null) {
            this.token = context.getToken();
            this.driverId = context.getDriverId();
            this.bizType = context.getBizType();
            this.dataSourceType = context.getDataSourceType();

            Country country = context.getCountry();
            if (country != null) {
                this.countryCode = country.getCode();
            }

            GPSCoordinate gpsCoordinate = context.getGPSCoordinate();
            if (gpsCoordinate != null) {
                this.coordinate = gpsCoordinate.getValue();
            }

            // Hitchhiking drivers get their id prefixed with "C"
            AppSource appSource = context.getAppSource();
            // bizType here is the value just read from this same context. Any other app source or
            // business type resets the prefix to empty.
            this.prefix = appSource == AppSource.DIDI_HITCHHIKING && bizType == AppConstants.BizTypes.HITCHHIKING
                    ? "C" : "";
        }
        if (identityInfo != null) {
            this.deviceId = identityInfo.getDeviceId();
        }
    }

    public String getToken() {
        return this.token;
    }

    /**
     * With prefix "C" and driverId "42" this gives "C42". With an empty prefix the id is returned
     * unchanged.
     */
    public String getPrefixedDriverId() {
        return TextUtils.isEmpty(this.prefix)
                ? this.driverId
                : this.prefix + this.driverId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getBizType() {
        return this.bizType;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getCoordinate() {
        return this.coordinate;
    }

    public int getDataSourceType() {
        return this.dataSourceType;
    }

    /**
     * Empty or null values are skipped, so a value saved earlier stays in place. apply() updates
     * the in-memory preferences at once and writes to disk in the background.
     */
    public void save(Context context) {
        SharedPreferences.Editor editor = TrackUtils.getEditor(context);
        if (!TextUtils.isEmpty(this.countryCode)) {
            // For driverId "42" the key is built from "42SP_KEY_DRIVER_COUNTRY", and the value is
            // stored encoded.
            String countryKey = KeyUtils.buildKey(
                    this.driverId + AppConstants.DRIVER_COUNTRY_KEY);
            String encodedCountry = StringCodec.encode(this.countryCode);
            editor.putString(countryKey, encodedCountry);
        }
        if (!TextUtils.isEmpty(this.coordinate)) {
            String coordKey = KeyUtils.buildKey(
                    this.driverId + AppConstants.DRIVER_COORDINATE_KEY);
            String encodedCoord = StringCodec.encode(this.coordinate);
            editor.putString(coordKey, encodedCoord);
        }
        editor.apply();
    }

    private String loadCountry(Context context) {
        String countryKey = KeyUtils.buildKey(
                this.driverId + AppConstants.DRIVER_COUNTRY_KEY);
        String encodedCountry = TrackUtils.getPreferences(context).getString(countryKey, null);
        return StringCodec.decode(encodedCountry);
    }

    private String loadCoordinate(Context context) {
        String coordKey = KeyUtils.buildKey(
                this.driverId + AppConstants.DRIVER_COORDINATE_KEY);
        String encodedCoord = TrackUtils.getPreferences(context).getString(coordKey, null);
        return StringCodec.decode(encodedCoord);
    }

    /**
     * Decodes the saved country for the current driverId and compares it with the cached one.
     * TextUtils.equals treats two nulls as equal.
     */
    public boolean isSameCountry(Context context) {
        return TextUtils.equals(this.countryCode, this.loadCountry(context));
    }

    public boolean isSameCoordinate(Context context) {
        return TextUtils.equals(this.coordinate, this.loadCoordinate(context));
    }
}
