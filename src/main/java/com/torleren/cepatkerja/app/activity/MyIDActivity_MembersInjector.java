/*
 * Fills MyIDActivity's retrofit field. The provider passed to create() is asked for one Retrofit
 * on every injectMembers call, and injectRetrofit writes that value into the activity. The value
 * can also be supplied directly without going through the provider.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets the package-private retrofit field on MyIDActivity from the provider.
 */
public final class MyIDActivity_MembersInjector implements MembersInjector<MyIDActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public MyIDActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MyIDActivity> create(Provider<Retrofit> retrofitProvider) {
    return new MyIDActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(MyIDActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(MyIDActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
