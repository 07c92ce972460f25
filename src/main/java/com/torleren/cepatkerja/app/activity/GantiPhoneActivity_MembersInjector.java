/*
 * Supplies GantiPhoneActivity with its Retrofit instance. injectMembers takes one from the
 * provider on every call and passes it to injectRetrofit, which writes the activity's retrofit
 * field. The activity needs this done in onCreate, before either of its requests runs.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GantiPhoneActivity_MembersInjector implements MembersInjector<GantiPhoneActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public GantiPhoneActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<GantiPhoneActivity> create(Provider<Retrofit> retrofitProvider) {
    return new GantiPhoneActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(GantiPhoneActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(GantiPhoneActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
