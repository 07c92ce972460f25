/*
 * Assigns a Retrofit instance to ProfileDocActivity's retrofit field. injectMembers takes a fresh
 * value from the stored provider on each call and passes it to injectRetrofit, which callers may
 * also use directly. create wraps the constructor as a static factory.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileDocActivity_MembersInjector implements MembersInjector<ProfileDocActivity> {
    private final Provider<Retrofit> retrofitProvider;

    public ProfileDocActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<ProfileDocActivity> create(Provider<Retrofit> retrofitProvider) {
        return new ProfileDocActivity_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(ProfileDocActivity instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(ProfileDocActivity instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
