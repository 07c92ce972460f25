/*
 * Copies a Retrofit instance from a Dagger provider into FavoriteActivity's package-visible
 * retrofit field. injectMembers takes a value from the provider on each call and hands it to the
 * static injectRetrofit, which can also be called directly with any instance.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FavoriteActivity_MembersInjector implements MembersInjector<FavoriteActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public FavoriteActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<FavoriteActivity> create(Provider<Retrofit> retrofitProvider) {
    return new FavoriteActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(FavoriteActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(FavoriteActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
