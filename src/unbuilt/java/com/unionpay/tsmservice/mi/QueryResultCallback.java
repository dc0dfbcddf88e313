/*
 * Turns raw query results into typed parcelables before handing them to a ResultListener.
 * onSuccess picks the conversion by the requestCode given at construction and writes errorCode
 * "10000" when the conversion succeeds. It then routes the bundle to onSuccess or onError based
 * solely on that errorCode. onError forwards its arguments unchanged.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.unionpay.tsmservice.mi.result.CheckPhoneNumberResult;
import com.unionpay.tsmservice.mi.result.CheckPhoneNumberResultBuilder;
import com.unionpay.tsmservice.mi.result.QueryPromotionResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询结果回调
 */
final class QueryResultCallback extends BaseResultCallback {

	final SecureService service;

	private ResultListener listener;

	private int requestCode = -1;

	private QueryResultCallback(SecureService service,
                                ResultListener listener, int requestCode) {
		this.service = service;
		this.listener = listener;
		this.requestCode = requestCode;
	}

	QueryResultCallback(SecureService service,
                        ResultListener listener, int requestCode, byte unused) {
		this(service, listener, requestCode);
	}

	@Override
	public final void onSuccess(Bundle resultBundle) throws RemoteException {
		JSONObject jsonObject = null;
		String result = null;
		String errorCode = "";
		// Any other requestCode leaves the bundle untouched, so it succeeds only if the service
		// already put "10000" in errorCode.
		switch (requestCode) {
		case INTERFACEID_CHECK_PHONE_NUMBER:
			try {
				result = resultBundle.getString("result");
				// optString turns absent fields into empty strings, so only a malformed result
				// string reaches the catch.
				jsonObject = new JSONObject(result);
				CheckPhoneNumberResult checkPhoneNumberResult = CheckPhoneNumberResultBuilder
						.newBuilder()
						.setPhoneNumber(
								jsonObject.optString("phoneNumber"))
						.setVerifyMsg(
								jsonObject.optString("verifyMsg"))
						.setVerifyStatus(
								jsonObject.optString("verifyStatus"))
						.build();

				resultBundle.putString("errorCode", "10000");
				resultBundle.putParcelable("result",
						checkPhoneNumberResult);
				resultBundle.remove("interfaceId");
			} catch (JSONException e) {

				e.printStackTrace();
				// errorCode becomes "", which fails the "10000" check below, so the listener gets
				// onError with an empty code and whatever errorDesc the bundle carried.
				resultBundle.putString("errorCode", errorCode);
			}
			break;
		case INTERFACEID_QUERY_PROMOTIONS:
			result = resultBundle.getString("result");
			if (!TextUtils.isEmpty(result)) {
				QueryPromotionResult promotionResult = new QueryPromotionResult();
				promotionResult.setResult(result);
				resultBundle.putString("errorCode", "10000");
				resultBundle.putParcelable("result",
						promotionResult);
				resultBundle.remove("interfaceId");
			} else {
				resultBundle.putString("errorCode", errorCode);
			}
			break;
		}

		// equalsIgnoreCase returns false for a null errorCode, so a bundle without one is reported
		// as an error.
		if (!"10000".equalsIgnoreCase(resultBundle.getString("errorCode"))) {
			if (listener != null) {
				listener.onError(resultBundle.getString("errorCode"),
						resultBundle.getString("errorDesc"));
			}
		} else {
			if (listener != null)
				listener.onSuccess(resultBundle);
		}
	}

	@Override
	public final void onError(String errorCode, String errorDesc)
			throws RemoteException {
		if (listener != null) {
			listener.onError(errorCode, errorDesc);
		}
	}

	private static final short INTERFACEID_CHECK_PHONE_NUMBER = 1001;
	private static final short INTERFACEID_QUERY_PROMOTIONS = 1002;

}
