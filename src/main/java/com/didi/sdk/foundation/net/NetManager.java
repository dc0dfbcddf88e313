/*
 * Sends form POSTs to a base URL stored in shared preferences and delivers parsed results on the
 * main thread. execute resolves the base URL and the callback's declared response type on the
 * caller's thread, then enqueues the call on OkHttp. The body is read and closed in the
 * background, and either onReceiveResponse or onReceiveError is posted through mainHandler.
 * AppContext must be set before anything touches the settings.
 */
package com.didi.sdk.foundation.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import app.context.AppContext;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络层：按设置中的服务端地址发送请求，把返回的 JSON 解析为回调的类型，在主线程回调
 */
public final class NetManager {

    private static final String PREFS = "net_settings";
    private static final String KEY_BASE_URL = "server_base_url";
    private static final NetManager INSTANCE = new NetManager();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static NetManager getInstance() {
        return INSTANCE;
    }

    /**
     * Read on every call, so a new base URL applies to the next execute.
     */
    private SharedPreferences settings() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * 服务端地址是一项设置，保存在应用的 net_settings 中
     */
    public void setBaseUrl(String baseUrl) {
        // apply writes to disk asynchronously, but the in-memory value updates at once, so a
        // following getBaseUrl already sees it.
        settings().edit().putString(KEY_BASE_URL, baseUrl).apply();
    }

    public String getBaseUrl() {
        return settings().getString(KEY_BASE_URL, null);
    }

    public <T extends BaseNetResponse> void execute(NetRequest request, NetRequestCallback<T> callback) {
        // An unset, empty or unparseable base URL fails fast through the error callback, without
        // any network call.
        HttpUrl base = TextUtils.isEmpty(getBaseUrl()) ? null : HttpUrl.parse(getBaseUrl());
        if (base == null) {
            deliverError(callback, "server base url is not set", null);
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        // Fields are added in the request's insertion order. Null values never reach this loop
        // because NetRequest.Builder skips them.
        for (Map.Entry<String, String> param : request.getParams().entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        // addPathSegments splits the relative path on slashes, so a base path /api/ plus
        // trip/evaluate/submit yields /api/trip/evaluate/submit.
        Request http = new Request.Builder()
                .url(base.newBuilder().addPathSegments(request.getUrl()).build())
                .post(form.build())
                .build();
        Type type = responseType(callback);
        client.newCall(http).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, e.toString(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                // The body is read inside try-with-resources, so the response is closed even when
                // reading fails. The status code stays readable afterwards.
                try (Response closing = response) {
                    body = closing.body().string();
                }
                if (!response.isSuccessful()) {
                    deliverError(callback, "HTTP " + response.code(), null);
                    return;
                }
                T result;
                try {
                    result = gson.fromJson(body, type);
                } catch (RuntimeException e) {
                    deliverError(callback, e.toString(), null);
                    return;
                }
                // A parsed envelope with non-zero errno is passed through with the raw body as the
                // message. A null parse, as with an empty body, gets a synthetic errno -1 in
                // deliverError.
                if (result == null || result.errno != 0) {
                    deliverError(callback, body, result);
                    return;
                }
                mainHandler.post(() -> callback.onReceiveResponse(body, result));
            }
        });
    }

    /**
     * 加载图片并在主线程显示到 target，失败时不改变 target
     */
    public void loadImage(String url, ImageView target) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return;
        }
        client.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] bytes;
                try (Response closing = response) {
                    bytes = closing.body().bytes();
                }
                // Decoded before the status is checked, and the bitmap is shown only when the
                // response was successful and the bytes form an image.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (response.isSuccessful() && bitmap != null) {
                    mainHandler.post(() -> target.setImageBitmap(bitmap));
                }
            }
        });
    }

    /**
     * When no server envelope exists, substitutes one with errno -1 and the message as errmsg, so
     * onReceiveError always gets a non-null response.
     */
    private void deliverError(NetRequestCallback<?> callback, String message, BaseNetResponse response) {
        BaseNetResponse error = response;
        if (error == null) {
            error = new BaseNetResponse();
            error.errno = -1;
            error.errmsg = message;
        }
        BaseNetResponse delivered = error;
        mainHandler.post(() -> callback.onReceiveError(message, delivered));
    }

    private static Type responseType(NetRequestCallback<?> callback) {
        // Resolves the type only when the callback's own class implements NetRequestCallback with
        // a concrete argument, as an anonymous object does. Otherwise Gson parses into
        // BaseNetResponse.
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == NetRequestCallback.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return BaseNetResponse.class;
    }
}
