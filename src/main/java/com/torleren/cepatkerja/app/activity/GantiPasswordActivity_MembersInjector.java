/*
 * Copies a Retrofit instance from a Dagger provider into GantiPasswordActivity's package-visible
 * retrofit field. injectMembers takes a value from the provider each time it is called and passes
 * it to the static injectRetrofit, which can also be called directly with any instance.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GantiPasswordActivity_MembersInjector implements MembersInjector<GantiPasswordActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public GantiPasswordActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<GantiPasswordActivity> create(Provider<Retrofit> retrofitProvider) {
    return new GantiPasswordActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(GantiPasswordActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(GantiPasswordActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
