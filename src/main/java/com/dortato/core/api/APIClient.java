/*
 * Builds Retrofit instances on fresh OkHttp clients that share the same settings: a two-minute
 * connect and read timeout, a five-minute write timeout, a logging interceptor set to log nothing,
 * Gson body conversion and RxJava2 call adapters. The builders differ only in the header they add
 * and the server they target. One adds an AuthToken fixed at build time, one adds an AuthToken
 * read from the session on every request, one adds a DeviceToken, and the Okta builder adds no
 * header. Every call builds a new client with nothing cached. All builders but the Okta one
 * resolve their server through baseUrl at build time.
 */
package com.dortato.core.api;

import android.content.Context;

import com.dortato.core.constants.AppConstants;
import com.dortato.utils.HelperFunction;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.logging.HttpLoggingInterceptor;

public class APIClient {
    /**
     * Token is captured when the client is built, so a token changed later is not seen until a new
     * client is built.
     */
    static public Retrofit getAuthClient(final Context context,final String Token) {
        Retrofit retrofit = null;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        // Level NONE passes requests through without logging anything; raising it here is what
        // would turn request logging on.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.addInterceptor(logging);

        httpClient.connectTimeout(2, TimeUnit.MINUTES);
        httpClient.readTimeout(2, TimeUnit.MINUTES);
        httpClient.writeTimeout(5, TimeUnit.MINUTES);

        httpClient.addNetworkInterceptor(chain -> {
            if(Token!=null) {
                return chain.proceed(chain.request().newBuilder()
                        .addHeader("AuthToken", Token)
                        .build());
            }
            // Without a token the request goes out unchanged
            return chain.proceed(chain.request());
        });


        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl(context))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build();
        return retrofit;
    }

    public static void resetAuthClient(){

    }

    static Retrofit retrofitClient(final Context context){
        Retrofit retrofit = null;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.addInterceptor(logging);

        httpClient.connectTimeout(2, TimeUnit.MINUTES);
        httpClient.readTimeout(2, TimeUnit.MINUTES);
        httpClient.writeTimeout(5, TimeUnit.MINUTES);

        // The session value is read inside the interceptor, so each request sends the token
        // current at that moment, even one stored after the client was built. OnUnAuthorized
        // clears this same key to an empty string.
        httpClient.addNetworkInterceptor(chain -> {
            if (context!=null){
                return chain.proceed(chain.request().newBuilder()
                        .addHeader("AuthToken", HelperFunction.getInstance().getSessionValue(context, "EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O=="))
                        .build());
            }
            // With a null context no session can be read, so the request is sent without an
            // AuthToken header.
            return chain.proceed(chain.request());
        });

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl(context))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build();
        return retrofit;
    }
    static public Retrofit getAPIClient(final Context context, final String DeviceToken) {
        Retrofit retrofit = null;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.addInterceptor(logging);

        httpClient.connectTimeout(2, TimeUnit.MINUTES);
        httpClient.readTimeout(2, TimeUnit.MINUTES);
        httpClient.writeTimeout(5, TimeUnit.MINUTES);


        // Every request carries the DeviceToken captured at build time; unlike the two AuthToken
        // builders, this one adds the header unconditionally.
        httpClient.addNetworkInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .addHeader("DeviceToken", DeviceToken)
                .build()));

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl(context))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build();
        return retrofit;
    }

    static Retrofit oktaRetrofitClient() {
        Retrofit retrofit = null;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.addInterceptor(logging);

        httpClient.connectTimeout(2, TimeUnit.MINUTES);
        httpClient.readTimeout(2, TimeUnit.MINUTES);
        httpClient.writeTimeout(5, TimeUnit.MINUTES);

        // Targets the fixed Okta base URL rather than the stored server and adds no header, so it
        // does not depend on login state.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.sasrOktaBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build();

        return retrofit;
    }

    /**
     * The server of the environment the last login chose ("MainURL", kept across logout); before
     * any login has chosen one, AppConstants.baseUrl, the default environment.
     */
    private static String baseUrl(Context context) {
        // Retrofit.Builder.baseUrl rejects a URL whose path does not end with a slash, so a stored
        // value must keep that form or every client build throws. An empty stored string falls
        // back to the default.
        String stored = HelperFunction.getInstance().getString(AppConstants.mainUrlName, context);
        return stored.isEmpty() ? AppConstants.baseUrl : stored;
    }
}
