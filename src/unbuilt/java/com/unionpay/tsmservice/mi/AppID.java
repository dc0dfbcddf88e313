/*
 * Parcelable pair made of an app id and an app signature string. writeToParcel writes the id first
 * and the signature second, and the Parcel constructor reads them back in that same order, so the
 * two must change together.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable {

	String appId = "";
	String appSign = "";

	public AppID(Parcel in) {
		appId = in.readString();
		appSign = in.readString();
	}

	public AppID(String appId, String appSign) {
		this.appId = appId;
		this.appSign = appSign;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAppSign() {
		return appSign;
	}

	public void setAppSign(String appSign) {
		this.appSign = appSign;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(appId);
		dest.writeString(appSign);
	}

	public static final Parcelable.Creator CREATOR = new AppIDCreator();

}
