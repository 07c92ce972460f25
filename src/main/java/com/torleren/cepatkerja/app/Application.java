/*
 * Keeps one dependency component for the whole process and builds it lazily on first use;
 * activities call obtain() and then inject themselves from the result. The component is assembled
 * from an AppModule bound to this Application and a NetworkModule given the base_url string
 * resource.
 */
package com.torleren.cepatkerja.app;

import com.torleren.cepatkerja.app.dagger.component.DaggerGrabModule;
import com.torleren.cepatkerja.app.dagger.component.GrabModule;
import com.torleren.cepatkerja.app.dagger.module.AppModule;
import com.torleren.cepatkerja.app.dagger.module.NetworkModule;

/**
 * The app's Application. Holds the one Dagger component; its Retrofit talks to base_url.
 */
public class Application extends org.litepal.LitePalApplication {

    /**
     * Null until the first createNetworkModule or obtain call, and never reassigned after that,
     * because every assignment sits behind the null check.
     */
    private GrabModule component;

    /**
     * Builds the component if there is none yet. A second call keeps the existing one, so only one
     * OkHttp cache is ever opened on the cache folder.
     */
    public void createNetworkModule() {
        if (component != null) return;
        component = DaggerGrabModule.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(this, getString(R.string.base_url)))
                .build();
    }

    public GrabModule obtain() {
        createNetworkModule();
        return component;
    }
}
