/*
 * Sets ProfileMinatFragment's retrofit field: injectMembers asks the Provider for an instance on
 * each call and passes it to injectRetrofit. That method assigns the package-visible field
 * directly.
 */
package com.torleren.cepatkerja.app.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileMinatFragment_MembersInjector implements MembersInjector<ProfileMinatFragment> {
    private final Provider<Retrofit> retrofitProvider;

    public ProfileMinatFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<ProfileMinatFragment> create(Provider<Retrofit> retrofitProvider) {
        return new ProfileMinatFragment_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(ProfileMinatFragment instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(ProfileMinatFragment instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
