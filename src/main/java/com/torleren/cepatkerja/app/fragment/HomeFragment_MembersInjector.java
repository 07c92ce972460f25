/*
 * Puts a Retrofit instance into HomeFragment's retrofit field. The constructor or create keeps the
 * provider. injectMembers asks that provider for a value on every call and hands it to the static
 * injectRetrofit, which a caller that already holds a Retrofit can also call directly.
 */
package com.torleren.cepatkerja.app.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets the package-private retrofit field on HomeFragment from the provider.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Retrofit> retrofitProvider) {
    return new HomeFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(HomeFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
