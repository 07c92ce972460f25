/*
 * Holds a provider of Retrofit for LokerHandleUriActivity. Each injectMembers call takes one
 * instance from the provider and writes it through injectRetrofit. The activity's retrofit field
 * is unset until then, so injection has to happen before the activity creates its service from
 * retrofit.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets the package-private retrofit field on LokerHandleUriActivity from the provider.
 */
public final class LokerHandleUriActivity_MembersInjector implements MembersInjector<LokerHandleUriActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public LokerHandleUriActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<LokerHandleUriActivity> create(Provider<Retrofit> retrofitProvider) {
    return new LokerHandleUriActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(LokerHandleUriActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(LokerHandleUriActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
