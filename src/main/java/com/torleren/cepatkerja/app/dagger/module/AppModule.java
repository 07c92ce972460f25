/*
 * Dagger module that stores the Application passed to its constructor and provides it as a
 * singleton, so providers such as NetworkModule.provideHttpCache can take it as a parameter.
 */
package com.torleren.cepatkerja.app.dagger.module;

import android.app.Application;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the running Application to the component (the HTTP cache lives in its cache folder).
 */
@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }
}
