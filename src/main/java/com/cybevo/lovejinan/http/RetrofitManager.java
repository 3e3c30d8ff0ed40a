package com.cybevo.lovejinan.http;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared Retrofit instance. It is built for the token stored at build time, which is
 * remembered in MyApplication.curToken; MyLoader clears the instance when the token changes.
 */
public class RetrofitManager {

    private static Retrofit instance;

    public static synchronized Retrofit getInstance() {
        if (instance == null) {
            final String token = MyApplication.getInstance().getToken();
            MyApplication.curToken = token;
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        // The server identifies the logged-in user by this header.
                        if (token != null) {
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            instance = new Retrofit.Builder()
                    .baseUrl(System.getProperty("lovejinan.base_url", AppConfig.BASE_URL))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return instance;
    }

    public static synchronized void setGetInstance(Retrofit retrofit) {
        instance = retrofit;
    }
}
