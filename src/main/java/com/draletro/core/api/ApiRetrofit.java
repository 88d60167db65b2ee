/*
 * Builds one process-wide Retrofit client and exposes the ApiService generated from it. Its OkHttp
 * layer adds a JSON content type and, when a token is stored, an Authorization header to every
 * request. getInstance creates the client lazily on first use. The base URL comes from the
 * wanleme.server.url system property when it is set, and otherwise from
 * ApiConstant.BASE_SERVER_URL.
 */
package com.draletro.core.api;

import android.text.TextUtils;

import com.draletro.common.constants.ApiConstant;
import com.draletro.common.utils.PreUtils;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiRetrofit {
    private static ApiRetrofit mApiRetrofit;
    private ApiService mApiService;

    /**
     * 统一为请求添加header；token 取自登录时存入的 PreUtils "userToken"，进程重启后仍在
     */
    private Interceptor mHeaderInterceptor = chain -> {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Content-Type", "application/json");
        // The token is read on every request rather than cached, so a stored or cleared token
        // takes effect on the next call without rebuilding the client.
        String token = PreUtils.getString("userToken", "");
        // With no stored token, the Authorization header is left off entirely.
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", token);
        }
        return chain.proceed(builder.build());
    };

    public ApiRetrofit() {
        // Connect and read each time out after 20 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(mHeaderInterceptor)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        // Converters are tried in the order added, so String and primitive bodies go to the
        // scalars converter and everything else to Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("wanleme.server.url", ApiConstant.BASE_SERVER_URL))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        mApiService = retrofit.create(ApiService.class);
    }

    public static ApiRetrofit getInstance() {
        if (mApiRetrofit == null) {
            synchronized (ApiRetrofit.class) {
                // The second check inside the lock means that two threads passing the first check
                // together still build only one instance.
                if (mApiRetrofit == null) {
                    mApiRetrofit = new ApiRetrofit();
                }
            }
        }
        return mApiRetrofit;
    }

    public ApiService getApiService() {
        return mApiService;
    }
}
