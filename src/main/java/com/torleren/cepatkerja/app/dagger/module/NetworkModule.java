/*
 * Dagger module that builds the network stack as a chain of singletons: the Application gives a
 * disk Cache, the Cache goes into the OkHttpClient, and Gson plus the client go into the Retrofit.
 * The application and baseUrl given to the constructor stay fixed for the module's life.
 * provideHttpCache takes its Application as a parameter, so the component also needs a module
 * providing Application, such as AppModule.
 */
package com.torleren.cepatkerja.app.dagger.module;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit of the component. Every ServiceAPI path is relative to baseUrl, which
 * must end in "/". Callbacks are posted to the main thread through the application's main
 * executor.
 */
@Module
public class NetworkModule {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes of response cache.
     */
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    private final Application application;
    private final String baseUrl;

    public NetworkModule(Application application, String baseUrl) {
        this.application = application;
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    Cache provideHttpCache(Application application) {
        // Stored in an "http" subfolder of the app's cache directory.
        return new Cache(new File(application.getCacheDir(), "http"), CACHE_SIZE);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkhttpClient(Cache cache) {
        // Connecting and reading may take up to 30 seconds each and writing up to 60 before the
        // call fails with a timeout.
        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .callbackExecutor(ContextCompat.getMainExecutor(application))
                .build();
    }
}
