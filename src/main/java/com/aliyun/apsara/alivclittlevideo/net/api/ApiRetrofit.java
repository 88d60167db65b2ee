/*
 * Builds one shared Retrofit client for the app's API and hands out its ApiService proxy. Requests
 * pass through an OkHttp client that adds headers, then logs each response, with a 10 MB disk
 * cache and 20-second connect and read timeouts. Settings are read from HttpToken's static fields,
 * so HttpToken.baseContext must be set before getInstance is first called. getObservable moves a
 * call's work to the IO scheduler and its results to the main thread.
 */
package com.aliyun.apsara.alivclittlevideo.net.api;

import android.text.TextUtils;
import android.util.Log;

import com.draletro.common.utils.NetWorkUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Observable  被观察者
 * Observer   观察者
 * Subscriber   订阅关系
 */
public class ApiRetrofit<T> {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static ApiRetrofit mApiRetrofit;
    private final Retrofit mRetrofit;
    private ApiService mApiService;
    private OkHttpClient mClient;

    private Interceptor mCacheInterceptor = chain -> {
        CacheControl.Builder cacheBuilder = new CacheControl.Builder();
        cacheBuilder.maxAge(0, TimeUnit.SECONDS);
        cacheBuilder.maxStale(365, TimeUnit.DAYS);
        final CacheControl cacheControl = cacheBuilder.build();

        Request request = chain.request();
        if (!NetWorkUtils.isNetworkAvailable(HttpToken.baseContext)) {
            request = request.newBuilder()
                    .cacheControl(cacheControl)
                    .build();
        }
        Response originalResponse = chain.proceed(request);
        if (NetWorkUtils.isNetworkAvailable(HttpToken.baseContext)) {
            String cacheControl1 = "public ," + "max-age=" + 0;
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", cacheControl1)
                    .build();
        } else {
            int maxStale = 60 * 60 * 24 * 28; // 无网络时，设置超时为4周
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .build();
        }
    };

    /**
     * 日志拦截器，对请求服务器前的url和请求体进行拦截并记录
     */
    private Interceptor mLogInterceptor = chain -> {
        Request original = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        long end = System.currentTimeMillis();

        MediaType mediaType = response.body().contentType();
        // string() drains the body stream, so the response is rebuilt below with a new body made
        // from the same text and media type; without that, later readers would find the body
        // already consumed.
        String content = response.body().string();

        Log.e("http", "----------Request Start----------------");
        Log.e("http", "| " + original.toString());
        // Logs the response body text, escaped by Gson as a JSON string literal.
        Log.e("http", "--Request Data---:" + new Gson().toJson(content));

        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    };


    /**
     * 统一为请求添加header的拦截器
     */
    private Interceptor mHeaderInterceptor = chain -> {
        Request.Builder builder = chain.request()
                .newBuilder();
        // Every request is sent with a JSON content type; Authorization is added only when
        // HttpToken.uerToken is non-empty, so an empty token sends no such header.
        builder.addHeader("Content-Type", "application/json");
        if (!TextUtils.isEmpty(HttpToken.uerToken)) {
            builder.addHeader("Authorization", HttpToken.uerToken);
        }
        return chain.proceed(builder.build());
    };

    //缓存移置的文件夹
    public ApiRetrofit() {
        // getCacheDir fails with a NullPointerException if HttpToken.baseContext is still null.
        // Responses are cached under "responses" in the app cache directory, capped at 1024 * 1024
        // * 10 = 10,485,760 bytes.
        File cacheFile = new File(HttpToken.baseContext.getCacheDir(), "responses");
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10); //10Mb

        // Application interceptors run in the order added, so the header interceptor shapes the
        // request before the log interceptor sees the response.
        mClient = new OkHttpClient.Builder()
                .addInterceptor(mHeaderInterceptor)
                .addInterceptor(mLogInterceptor)
                .cache(cache)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();

        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            // 使用系统默认的证书校验
            sslContext.init(null, null, new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Defers to the platform's default hostname verifier.
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
        //反射修改证书校验
        try {
            // Writes the verifier and socket factory into the built client's private fields by
            // reflection; any exception, including a null context when SSLContext setup failed, is
            // printed and construction carries on.
            Class<?> aClass = Class.forName("okhttp3.OkHttpClient");
            Field hostnameVerifier1 = aClass.getDeclaredField("hostnameVerifier");
            hostnameVerifier1.setAccessible(true);
            hostnameVerifier1.set(mClient, hostnameVerifier);

            Field sslSocketFactory = aClass.getDeclaredField("sslSocketFactory");
            sslSocketFactory.setAccessible(true);
            sslSocketFactory.set(mClient, sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The base URL comes from the wanleme.server.url system property, else
        // ApiConstant.BASE_SERVER_URL. The scalars converter is registered first, so String and
        // primitive bodies are handled as plain text before Gson is tried.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("wanleme.server.url", ApiConstant.BASE_SERVER_URL))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(mClient)
                .build();
        //实例
        mApiService = mRetrofit.create(ApiService.class);
    }

    /**
     * The first call builds the instance; later calls return the same one.
     */
    public static ApiRetrofit getInstance() {
        if (mApiRetrofit == null) {
            synchronized (Object.class) {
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


    /**
     * Subscribes on the IO scheduler and delivers results on the Android main thread, so
     * subscribers may update views in their callbacks.
     */
    public Observable<T> getObservable(Observable<T> apiResultResponseObservable) {
        return apiResultResponseObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
