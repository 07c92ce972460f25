/*
 * Fills ProfileCvActivity's retrofit field. Each injectMembers call asks the provider for an
 * instance and assigns it through injectRetrofit, which can also be called directly with a ready
 * Retrofit. create is a static factory for the same constructor.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileCvActivity_MembersInjector implements MembersInjector<ProfileCvActivity> {
    private final Provider<Retrofit> retrofitProvider;

    public ProfileCvActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<ProfileCvActivity> create(Provider<Retrofit> retrofitProvider) {
        return new ProfileCvActivity_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(ProfileCvActivity instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(ProfileCvActivity instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
