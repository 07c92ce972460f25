/*
 * Supplies TrackingProfileActivity with Retrofit. injectMembers draws one instance from the stored
 * provider each time it is called and writes it through injectRetrofit. Tests or other callers can
 * use injectRetrofit directly with their own instance. Nothing is written until injectMembers
 * runs.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets the package-private retrofit field on TrackingProfileActivity from the provider.
 */
public final class TrackingProfileActivity_MembersInjector implements MembersInjector<TrackingProfileActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public TrackingProfileActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<TrackingProfileActivity> create(Provider<Retrofit> retrofitProvider) {
    return new TrackingProfileActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(TrackingProfileActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(TrackingProfileActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
