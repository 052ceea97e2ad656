/*
 * Sends GET or form POST requests whose parameters come from the view, optionally with the stored
 * authorization header. The view then receives either a success string or an error message on the
 * main thread. Each request's int code is passed both to setPublicInterfaceData and to the result
 * callbacks, so one view can serve several requests. The static client, handler, error text and
 * read are package-visible and are reused by FileOperationPresenetr.
 */
package com.cn.melvono.jiaju.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.utils.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共接口请求：参数由 view 的 setPublicInterfaceData(code) 提供（null 表示无参数），
 * 请求在 OkHttp 线程中执行，结果回到主线程。
 * 服务器返回 {"code":200,"msg":"…","data":…}：code 为 200 时把 data 交给 onPublicInterfaceSuccess
 * （对象、数组为紧凑的 JSON 文本，字符串为其本身），否则把 msg 交给 onPublicInterfaceError。
 * 没有 code 的返回（如微信接口的 JSON）原样交给 onPublicInterfaceSuccess。
 */
public class PublicInterfaceePresenetr {

    /**
     * One client is shared by every presenter instance, so connections and threads are pooled
     * across all requests.
     */
    static final OkHttpClient CLIENT = new OkHttpClient();
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final String NETWORK_ERROR = "网络连接失败，请检查网络";

    private final PublicInterfaceView view;

    public PublicInterfaceePresenetr(PublicInterfaceView view) {
        this.view = view;
    }

    public void getGetRequest(Context context, String url, int code) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, on the caller's thread
        // and before anything is sent.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        Map<String, Object> params = view.setPublicInterfaceData(code);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Each value is turned into text with String.valueOf, so a null value is sent as
                // the text null; OkHttp percent-encodes keys and values.
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        send(new Request.Builder().url(builder.build()).get().build(), code);
    }

    public void getPostRequest(Context context, String url, int code) {
        send(postBuilder(url, code).build(), code);
    }

    public void getPostTokenRequest(Context context, String url, int code) {
        // The token is read when the call is made, so a token saved after login applies to the
        // next request.
        send(postBuilder(url, code).header("authorization", SPUtils.getString("authorization", "")).build(), code);
    }

    private Request.Builder postBuilder(String url, int code) {
        FormBody.Builder form = new FormBody.Builder();
        Map<String, Object> params = view.setPublicInterfaceData(code);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // A null parameter map still yields an empty form body, so the request remains a POST.
        return new Request.Builder().url(url).post(form.build());
    }

    private void send(Request request, final int code) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> view.onPublicInterfaceError(NETWORK_ERROR, code));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String[] answer = read(response);
                MAIN.post(() -> {
                    if (answer[0] != null) {
                        view.onPublicInterfaceSuccess(answer[0], code);
                    } else {
                        view.onPublicInterfaceError(answer[1], code);
                    }
                });
            }
        });
    }

    /**
     * 解析返回：{成功数据, null} 或 {null, 错误信息}
     */
    static String[] read(Response response) throws IOException {
        // string() reads the whole body into memory and closes it.
        String body = response.body() == null ? "" : response.body().string();
        JsonObject object = null;
        try {
            JsonElement element = JsonParser.parseString(body);
            // Only a JSON object with a code key is treated as the wrapped format; arrays, objects
            // without code and plain text fall through as raw text.
            if (element.isJsonObject() && element.getAsJsonObject().has("code")) {
                object = element.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // 不是 JSON，按原文处理
        }
        if (object == null) {
            // Raw text is passed through only for a 2xx status. Otherwise the error names the
            // status; for example, status 500 appears in the brackets.
            if (!response.isSuccessful()) {
                return new String[]{null, "服务器异常（" + response.code() + "）"};
            }
            return new String[]{body, null};
        }
        // getAsInt accepts a numeric 200 and also the string "200".
        if (object.get("code").getAsInt() != 200) {
            JsonElement msg = object.get("msg");
            return new String[]{null, msg == null || msg.isJsonNull() ? "请求失败" : msg.getAsString()};
        }
        JsonElement data = object.get("data");
        if (data == null || data.isJsonNull()) {
            // A success with no data, or null data, yields an empty string rather than null, so
            // callers can tell success from error by checking whether index 0 is null.
            return new String[]{"", null};
        }
        // Example: data {"id":3} becomes the text {"id":3}, the string "ok" becomes ok, and the
        // number 5 becomes 5.
        return new String[]{data.isJsonPrimitive() ? data.getAsString() : data.toString(), null};
    }
}
