package com.android.solvovan.health.doctor.http;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.utils.AppInfoUtils;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP client behind HttpRequestImpl. Every request runs off the main thread; its body is parsed by
 * HttpResultParse.setParams(type, body, msg) and the Message is then sent to the caller's Handler
 * (what 0 = success). Request types with no parser of their own (11100 and the expert-support
 * calls) use the standard envelope: code 200 becomes what 0 with obj the "data" text, otherwise
 * what is the code and obj the "msg" text. Codes 200001 (login expired) and 300001 (clinic not
 * bound) are passed to the Handler as they are, for BaseHandler.MyHandler to prompt.
 * <p>
 * Hosts: PHP API, MED (HttpConstant.MED_URL), .NET (HttpConstant._NET_URL / _NET_URL2), Java
 * (HttpConstant.JAVA_SERVER / MJKB_URL), expert support (HttpConstant.EXPERT_SUPPORT_URL) and
 * wallet (HttpConstant.PHP_WALLET_URL). When the Java system property "solvovan.server" is set
 * (e.g. http://127.0.0.1:8080), the scheme, host and port of every request URL are replaced with
 * it and the path and query are kept.
 */
public class HttpRequestUtil {

    private static final String TAG = "HttpRequestUtil";

    /**
     * System property that points every host at one local server.
     */
    public static final String SERVER_PROPERTY = "solvovan.server";

    /**
     * PHP API host.
     */
    private static final String PHP_URL = Constant.FORMAL_RUN_ENVIRONMENT ? "https://php-api.service-two.example/"
            : "http://php-api.daily.staging.example/";

    /**
     * Codes the server answers when the login is no longer valid or the account has no clinic.
     */
    private static final int LOGIN_OUT = BaseHandler.MyHandler.LOGIN_OUT;
    private static final int PERMISSION_DENIED = BaseHandler.MyHandler.PERMISSION_DENIED;

    /**
     * what of a request that got no usable answer (no connection, HTTP error, unreadable body).
     */
    private static final int REQUEST_FAILED = -1;

    /**
     * Marks a Message that no parser of HttpResultParse has filled.
     */
    private static final int NOT_PARSED = Integer.MIN_VALUE;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType IMAGE = MediaType.parse("image/*");

    private static OkHttpClient client;

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    // ------------------------------------------------------------------ PHP

    public static void getPhpMap(String path, Map<String, String> params, Handler handler, int type) {
        get(url(PHP_URL, path), phpParams(params), handler, type);
    }

    public static void postPhpMap(String path, Map<String, String> params, Handler handler, int type) {
        post(url(PHP_URL, path), form(phpParams(params)), handler, type);
    }

    /**
     * Posts the values under one repeated key (e.g. "ids[]"), with the signed common parameters.
     */
    public static void postPhpList(String path, String key, List<String> values, Handler handler, int type) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : phpParams(new HashMap<String, String>()).entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        if (values != null) {
            for (String value : values) {
                builder.add(key, value == null ? "" : value);
            }
        }
        post(url(PHP_URL, path), builder.build(), handler, type);
    }

    /**
     * Uploads local image files as "file[]" parts; the answer lists their URLs.
     */
    public static void postPhpImageList(String path, List<String> filePaths, Handler handler, int type) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : phpParams(new HashMap<String, String>()).entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        if (filePaths != null) {
            for (String filePath : filePaths) {
                File file = new File(filePath);
                builder.addFormDataPart("file[]", file.getName(), RequestBody.create(IMAGE, file));
            }
        }
        post(url(PHP_URL, path), builder.build(), handler, type);
    }

    /**
     * Uploads one image to an upload URL given by an H5 page, with the page's login_id, time and
     * token and the image type.
     */
    public static void postPhpImage(String uploadUrl, String loginId, String time, String filePath,
                                    String token, String imageType, Handler handler, int type) {
        File file = new File(filePath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("login_id", nonNull(loginId))
                .addFormDataPart("time", nonNull(time))
                .addFormDataPart("token", nonNull(token))
                .addFormDataPart("type", nonNull(imageType))
                .addFormDataPart("file", file.getName(), RequestBody.create(IMAGE, file));
        post(uploadUrl, builder.build(), handler, type);
    }

    /**
     * Wallet API: posts the clinic account with a time and its MD5 key.
     */
    public static void postPhpWallet(String path, String account, Handler handler, int type) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> params = new HashMap<>();
        params.put("account", nonNull(account));
        params.put("time", time);
        params.put("key", htmlRequestKey(time + nonNull(account)));
        post(url(HttpConstant.PHP_WALLET_URL, path), form(params), handler, type);
    }

    // ------------------------------------------------------------------ MED (basic)

    public static void getPhpMedMap(String path, Map<String, String> params, Handler handler, int type) {
        get(url(HttpConstant.MED_URL, path), medParams(params), handler, type);
    }

    public static void postPhpMedMap(String path, Map<String, String> params, Handler handler, int type) {
        post(url(HttpConstant.MED_URL, path), form(medParams(params)), handler, type);
    }

    /**
     * Same as {@link #postPhpMedMap(String, Map, Handler, int)}, with the map first.
     */
    public static void postPhpMedMap(Map<String, String> params, String path, Handler handler, int type) {
        postPhpMedMap(path, params, handler, type);
    }

    /**
     * GET without the signed common parameters: the caller's map is sent as it is.
     */
    public static void getPhpMedMapUnsign(String path, Map<String, String> params, Handler handler, int type) {
        get(url(HttpConstant.MED_URL, path), params, handler, type);
    }

    /**
     * Posts the object as a JSON body.
     */
    public static void postPhpMedJson(String path, JSONObject jsonObject, Handler handler, int type) {
        post(url(HttpConstant.MED_URL, path), RequestBody.create(JSON, jsonObject.toString()), handler, type);
    }

    // ------------------------------------------------------------------ .NET

    public static void getNetMap(String path, Map<String, String> params, Handler handler, int type) {
        get(url(HttpConstant._NET_URL, path), params, handler, type);
    }

    /**
     * GET on the fixed-address .NET API (HttpConstant._NET_URL2), which takes no path.
     */
    public static void getNetMap(Map<String, String> params, Handler handler, int type) {
        get(HttpConstant._NET_URL2, params, handler, type);
    }

    public static void postNetMap(String path, Map<String, String> params, Handler handler, int type) {
        post(url(HttpConstant._NET_URL, path), form(params), handler, type);
    }

    public static void postNetJson(String path, Map<String, String> params, Handler handler, int type) {
        String json = new Gson().toJson(params == null ? new HashMap<String, String>() : params);
        post(url(HttpConstant._NET_URL, path), RequestBody.create(JSON, json), handler, type);
    }

    // ------------------------------------------------------------------ Java

    /**
     * Posts the map as a JSON body. "mjkb/" paths belong to the merchant board service
     * (HttpConstant.MJKB_URL), every other path to HttpConstant.JAVA_SERVER.
     */
    public static void postJava(String path, Map<String, Object> params, Handler handler, int type) {
        String relative = path.startsWith("/") ? path.substring(1) : path;
        String base = relative.startsWith("mjkb/") ? HttpConstant.MJKB_URL : HttpConstant.JAVA_SERVER;
        String json = new Gson().toJson(params == null ? new HashMap<String, Object>() : params);
        Request.Builder builder = new Request.Builder().url(resolve(url(base, relative)))
                .post(RequestBody.create(JSON, json));
        JSONObject loginInfo = loginInfo();
        if (loginInfo != null) {
            builder.header("token", loginInfo.optString("token"));
        }
        execute(builder.build(), handler, type);
    }

    // ------------------------------------------------------------------ expert support (edu)

    public static void getExpertSupport(String path, Map<String, String> params, Handler handler) {
        get(url(HttpConstant.EXPERT_SUPPORT_URL, path), loginParams(params), handler, HttpConstant.DEFAULT_TYPE);
    }

    public static void postExpertSupport(String path, Map<String, String> params, Handler handler) {
        post(url(HttpConstant.EXPERT_SUPPORT_URL, path), form(loginParams(params)), handler, HttpConstant.DEFAULT_TYPE);
    }

    // ------------------------------------------------------------------ keys

    /**
     * Key of a signed H5 link: MD5 of the text (time + account) and the PHP key, lower case.
     */
    public static String htmlRequestKey(String text) {
        return stringToMD5(text + HttpConstant.PHP_KEY).toLowerCase();
    }

    /**
     * MD5 of the UTF-8 text as 32 hex digits.
     */
    public static String stringToMD5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return toHex(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            if ((b & 0xFF) < 0x10) {
                hex.append('0');
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    private static String hmacSha256(String text, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return toHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            Log.e(TAG, "HmacSHA256 failed", e);
            return "";
        }
    }

    // ------------------------------------------------------------------ common parameters

    /**
     * LOGIN_INFO saved at login, or null before the first login.
     */
    private static JSONObject loginInfo() {
        if (HttpRequestManager.context == null) {
            return null;
        }
        String text = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    private static String appVersion() {
        if (HttpRequestManager.context == null) {
            return "";
        }
        return nonNull(AppInfoUtils.getAppVersion(HttpRequestManager.context));
    }

    /**
     * Caller's parameters plus the login's login_id, time and token (the caller's own values win).
     */
    private static TreeMap<String, String> loginParams(Map<String, String> params) {
        TreeMap<String, String> map = new TreeMap<>();
        JSONObject loginInfo = loginInfo();
        if (loginInfo != null) {
            putNotEmpty(map, "login_id", loginInfo.optString("login_id"));
            putNotEmpty(map, "time", loginInfo.optString("time"));
            putNotEmpty(map, "token", loginInfo.optString("token"));
            putNotEmpty(map, "doctor_id", loginInfo.optString("doctor_id"));
            putNotEmpty(map, "account", loginInfo.optString("hospital_id"));
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                map.put(entry.getKey(), nonNull(entry.getValue()));
            }
        }
        return map;
    }

    /**
     * PHP API: login parameters and the app version, signed with
     * sign = md5("k1=v1&k2=v2&...&key=" + PHP_KEY) over the keys in ascending order, empty values
     * left out.
     */
    private static TreeMap<String, String> phpParams(Map<String, String> params) {
        TreeMap<String, String> map = loginParams(params);
        if (!map.containsKey("version")) {
            putNotEmpty(map, "version", appVersion());
        }
        map.remove("sign");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        text.append("key=").append(HttpConstant.PHP_KEY);
        map.put("sign", stringToMD5(text.toString()).toLowerCase());
        return map;
    }

    /**
     * MED API: doctor_id, account and the current time in seconds, signed with HmacSHA256 over
     * "k1=v1&k2=v2..." (keys ascending) with the key md5(account + "_" + doctor_id); the app
     * version is added after signing.
     */
    private static TreeMap<String, String> medParams(Map<String, String> params) {
        TreeMap<String, String> map = new TreeMap<>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                map.put(entry.getKey(), nonNull(entry.getValue()));
            }
        }
        JSONObject loginInfo = loginInfo();
        if (loginInfo != null) {
            if (!map.containsKey("doctor_id")) {
                map.put("doctor_id", loginInfo.optString("login_id"));
            }
            if (!map.containsKey("account")) {
                map.put("account", loginInfo.optString("hospital_id"));
            }
        }
        map.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        map.remove("sign");
        map.remove("version");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        String secret = stringToMD5(map.get("account") + "_" + map.get("doctor_id")).toLowerCase();
        map.put("sign", hmacSha256(text.toString(), secret));
        map.put("version", appVersion());
        return map;
    }

    private static void putNotEmpty(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    // ------------------------------------------------------------------ URLs

    /**
     * Joins a host URL and a path, with exactly one '/' between them.
     */
    private static String url(String base, String path) {
        if (path == null || path.isEmpty()) {
            return base;
        }
        boolean baseSlash = base.endsWith("/");
        boolean pathSlash = path.startsWith("/");
        if (baseSlash && pathSlash) {
            return base + path.substring(1);
        }
        if (!baseSlash && !pathSlash) {
            return base + "/" + path;
        }
        return base + path;
    }

    /**
     * Applies the "solvovan.server" override: scheme, host and port come from it, path and query
     * stay.
     */
    private static HttpUrl resolve(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return httpUrl;
        }
        HttpUrl target = HttpUrl.get(server);
        return httpUrl.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
    }

    private static FormBody form(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), nonNull(entry.getValue()));
            }
        }
        return builder.build();
    }

    // ------------------------------------------------------------------ transport

    private static void get(String url, Map<String, String> params, Handler handler, int type) {
        HttpUrl.Builder builder;
        try {
            builder = resolve(url).newBuilder();
        } catch (IllegalArgumentException e) {
            fail(handler, "请求地址错误");
            return;
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), nonNull(entry.getValue()));
            }
        }
        execute(new Request.Builder().url(builder.build()).get().build(), handler, type);
    }

    private static void post(String url, RequestBody body, Handler handler, int type) {
        HttpUrl httpUrl;
        try {
            httpUrl = resolve(url);
        } catch (IllegalArgumentException e) {
            fail(handler, "请求地址错误");
            return;
        }
        execute(new Request.Builder().url(httpUrl).post(body).build(), handler, type);
    }

    /**
     * Runs the request on OkHttp's threads, then parses and delivers the answer.
     */
    private static void execute(final Request request, final Handler handler, final int type) {
        Log.d(TAG, request.method() + " " + request.url());
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "request failed: " + request.url(), e);
                fail(handler, "网络连接失败，请检查网络后重试");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    Log.e(TAG, "reading body failed: " + request.url(), e);
                    fail(handler, "网络连接失败，请检查网络后重试");
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    Log.e(TAG, "HTTP " + response.code() + " " + request.url() + " " + body);
                    fail(handler, "服务器异常(" + response.code() + ")");
                    return;
                }
                deliver(handler, type, body);
            }
        });
    }

    private static void deliver(Handler handler, int type, String body) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(body);
            int code = jsonObject.optInt("code");
            if (code == LOGIN_OUT || code == PERMISSION_DENIED) {
                msg.what = code;
                msg.obj = jsonObject.optString("msg");
            } else {
                msg.what = NOT_PARSED;
                new HttpResultParse(HttpRequestManager.context).setParams(type, body, msg);
                if (msg.what == NOT_PARSED) {
                    defaultParse(jsonObject, msg);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "parse failed, type " + type + ": " + body, e);
            msg.what = REQUEST_FAILED;
            msg.obj = "数据解析异常";
        }
        handler.sendMessage(msg);
    }

    /**
     * Standard envelope: code 200 becomes what 0 with obj the "data" text, otherwise what is the
     * code and obj the "msg" text.
     */
    private static void defaultParse(JSONObject jsonObject, Message msg) {
        msg.what = jsonObject.optInt("code");
        if (msg.what == 200) {
            msg.what = 0;
            msg.obj = jsonObject.optString("data");
        } else {
            msg.obj = jsonObject.optString("msg");
        }
    }

    private static void fail(Handler handler, String text) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = REQUEST_FAILED;
        msg.obj = text;
        handler.sendMessage(msg);
    }
}
