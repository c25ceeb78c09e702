package com.dortato.core.api;

import android.content.Context;

import com.dortato.core.constants.AppConstants;
import com.dortato.utils.HelperFunction;

import java.util.concurrent.TimeUnit;

import lh.Retrofit;

import mg.OkHttpClient;

import mh.g_2;

import nh.a_2;

import zg.HttpLoggingInterceptor;

/**
 * Each method builds a new Retrofit on every call and nothing is cached. The 2, 2 and 5 minute
 * values repeat in all four builders, so keep them in step.
 */
public class APIClient {
    static public Retrofit getAuthClient(final Context context,final String Token) {
        Retrofit retrofit = null;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        logging.d(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.a(logging);

        httpClient.d(2, TimeUnit.MINUTES);
        httpClient.I(2, TimeUnit.MINUTES);
        httpClient.J(5, TimeUnit.MINUTES);

        // With a null Token no AuthToken header is added.
        httpClient.b(chain -> {
            if(Token!=null) {
                return chain.a(chain.g().h()
                        .a("AuthToken", Token)
                        .b());
            }
            // Without a token the request goes out unchanged
            return chain.a(chain.g());
        });


        retrofit = new Retrofit.Builder()
                .c(HelperFunction.getInstance().getString(AppConstants.BASE_URL_KEY,context))
                .b(a_2.f())
                .a(g_2.d())
                .g(httpClient.c())
                .e();
        return retrofit;
    }

    public static void resetAuthClient(){

    }

    static Retrofit retrofitClient(final Context context){
        Retrofit retrofit = null;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        logging.d(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.a(logging);

        httpClient.d(2, TimeUnit.MINUTES);
        httpClient.I(2, TimeUnit.MINUTES);
        httpClient.J(5, TimeUnit.MINUTES);

        // The session value is read inside the interceptor, so each request sends the current
        // AuthToken even after it changes. A null context sends the request without the header.
        httpClient.b(chain -> {
            if (context!=null){
                return chain.a(chain.g().h()
                        .a("AuthToken", HelperFunction.getInstance().getSessionValue(context, "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M=="))
                        .b());
            }
            return chain.a(chain.g());
        });

        retrofit = new Retrofit.Builder()
                .c(HelperFunction.getInstance().getString(AppConstants.BASE_URL_KEY,context))
                .b(a_2.f())
                .a(g_2.d())
                .g(httpClient.c())
                .e();
        return retrofit;
    }
    static public Retrofit getAPIClient(final Context context, final String DeviceToken) {
        Retrofit retrofit = null;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        logging.d(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.a(logging);

        httpClient.d(2, TimeUnit.MINUTES);
        httpClient.I(2, TimeUnit.MINUTES);
        httpClient.J(5, TimeUnit.MINUTES);


        // DeviceToken is added to every request, whatever its value.
        httpClient.b(chain -> chain.a(chain.g().h()
                .a("DeviceToken", DeviceToken)
                .b()));

        retrofit = new Retrofit.Builder()
                .c(HelperFunction.getInstance().getString(AppConstants.BASE_URL_KEY,context))
                .b(a_2.f())
                .a(g_2.d())
                .g(httpClient.c())
                .e();
        return retrofit;
    }

    /**
     * Uses the fixed OKTA_BASE_URL and adds no interceptor, so neither AuthToken nor DeviceToken
     * is sent.
     */
    static Retrofit oktaRetrofitClient() {
        Retrofit retrofit = null;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        logging.d(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.a(logging);

        httpClient.d(2, TimeUnit.MINUTES);
        httpClient.I(2, TimeUnit.MINUTES);
        httpClient.J(5, TimeUnit.MINUTES);

        retrofit = new Retrofit.Builder()
                .c(AppConstants.OKTA_BASE_URL)
                .b(a_2.f())
                .a(g_2.d())
                .g(httpClient.c())
                .e();

        return retrofit;
    }
}
