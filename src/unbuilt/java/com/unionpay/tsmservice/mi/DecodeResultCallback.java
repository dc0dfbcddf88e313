/*
 * Wraps a ResultListener. On success, a non-empty "result" string is decrypted, Base64-decoded and
 * turned back into UTF-8 text in place; the bundle is then tagged with interfaceId and forwarded.
 * Errors pass straight through. With a null listener, both outcomes are dropped.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.tsmservice.mi.data.TsmConstants;

/**
 * Base64解码/解密结果回调
 */
final class DecodeResultCallback extends BaseResultCallback {

	final SecureService service;

	private ResultListener listener;
	private int interfaceId;

	private DecodeResultCallback(SecureService service,
                                 ResultListener listener, int interfaceId) {
		this.service = service;
		this.listener = listener;
		this.interfaceId = interfaceId;
	}

	/**
	 * The byte argument is ignored; this constructor only delegates to the private one.
	 */
	DecodeResultCallback(SecureService service,
                         ResultListener listener, int interfaceId, byte unused) {
		this(service, listener, interfaceId);
	}

	@Override
	public final void onSuccess(Bundle resultBundle) throws RemoteException {
		String result = resultBundle.getString("result");
		// A missing or empty result skips decoding and is forwarded unchanged.
		if (!TextUtils.isEmpty(result)) {
			byte[] decoded = Base64.decode(
					SecureService.decrypt(result), Base64.DEFAULT);
			resultBundle.putString("result", new String(
					decoded, TsmConstants.UTF_8));
		}
		if (listener != null) {
			resultBundle.putInt("interfaceId", interfaceId);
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

}
