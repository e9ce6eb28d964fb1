package com.android.solvovan.health.module.core.network;

import com.android.solvovan.health.module.core.env.EnvSwitcher;
import com.android.solvovan.health.module.core.network.interceptor.BaseInterceptor;
import com.android.solvovan.health.module.core.network.interceptor.CommonInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端：Retrofit + OkHttp，Gson 解析，RxJava2 返回 Observable。
 * The base URL is the current environment's base server (EnvSwitcher). Setting the Java system
 * property "solvovan.server" (e.g. http://127.0.0.1:8080) sends every request to that scheme, host
 * and port instead, path and query unchanged.
 */
public class RetrofitClient {

    /** System property naming the server that replaces scheme, host and port of every request. */
    public static final String SERVER_PROPERTY = "solvovan.server";

    private static final int TIMEOUT_SECONDS = 30;

    private static volatile RetrofitClient sInstance;

    private final Retrofit mRetrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                // Picks the server by the Domain-Name header first.
                .addInterceptor(new BaseInterceptor(null))
                // Adds the common params and sign to GET requests.
                .addInterceptor(new CommonInterceptor())
                // Last, so it applies to the URL the interceptors above produced.
                .addInterceptor(new ServerOverrideInterceptor())
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(EnvSwitcher.getBaseServer())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitClient.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitClient();
                }
            }
        }
        return sInstance;
    }

    /**
     * Creates the implementation of a Retrofit service interface.
     */
    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * Rewrites scheme, host and port of each request to the server named by the system property
     * "solvovan.server", read on every request. Unset, blank or unparsable: the request is left
     * as it is.
     */
    public static class ServerOverrideInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty(SERVER_PROPERTY);
            if (server == null || server.trim().length() == 0) {
                return chain.proceed(request);
            }
            HttpUrl target = HttpUrl.parse(server.trim());
            if (target == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
