package com.torriren.robimynet.viewmodel.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for AllNetworkCalls. Every request carries a "requestId" header; a
 * screen that retries one operation keeps its id so the server sees the same request.
 */
public class ApiClient {
    public static final String BASE_URL = "http://api.operator.example/api/";

    public static AllNetworkCalls callRetrofit(Context context) {
        // A fresh id for every call. Pass one to the overload below to repeat it.
        return callRetrofit(context, BASE_URL, getRequestId(context));
    }

    public static AllNetworkCalls callRetrofit(Context context, String requestId) {
        return callRetrofit(context, BASE_URL, requestId);
    }

    public static AllNetworkCalls callRetrofit(Context context, String baseUrl, final String requestId) {
        // Each call builds its own client and Retrofit instance, so the id stays fixed for every
        // request made through the returned interface.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // header() replaces any requestId already on the request instead of adding
                        // a second one.
                        return chain.proceed(chain.request().newBuilder().header("requestId", requestId).build());
                    }
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // Answers come back on the main thread, as Retrofit does on Android by itself.
                .callbackExecutor(new Executor() {
                    private final Handler handler = new Handler(Looper.getMainLooper());

                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AllNetworkCalls.class);
    }

    /**
     * A fresh id for one request (or one operation that may be retried).
     */
    public static String getRequestId(Context context) {
        // A random UUID, for example 36 characters with hyphens. It is new on every call.
        return UUID.randomUUID().toString();
    }
}
