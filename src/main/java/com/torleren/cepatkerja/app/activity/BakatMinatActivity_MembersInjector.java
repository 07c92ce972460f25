/*
 * Dagger members injector for BakatMinatActivity: it holds a Provider of Retrofit, injectMembers
 * fetches one instance per call, and injectRetrofit writes it to the activity's retrofit field, so
 * the field is set only when injection runs.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BakatMinatActivity_MembersInjector
    implements MembersInjector<BakatMinatActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public BakatMinatActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<BakatMinatActivity> create(Provider<Retrofit> retrofitProvider) {
    return new BakatMinatActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(BakatMinatActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(BakatMinatActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
