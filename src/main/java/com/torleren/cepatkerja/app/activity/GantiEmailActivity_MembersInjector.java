/*
 * Copies a Retrofit instance from a Dagger provider into GantiEmailActivity's package-visible
 * retrofit field. injectMembers takes a value from the provider on each call and passes it to the
 * static injectRetrofit, which can also be called directly with any instance.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GantiEmailActivity_MembersInjector implements MembersInjector<GantiEmailActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public GantiEmailActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<GantiEmailActivity> create(Provider<Retrofit> retrofitProvider) {
    return new GantiEmailActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(GantiEmailActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(GantiEmailActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
