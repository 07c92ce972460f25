/*
 * Dagger members injector that stores a Retrofit provider and, on each injectMembers call, takes
 * one instance from it and assigns it to LokerActivity's retrofit field.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LokerActivity_MembersInjector implements MembersInjector<LokerActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public LokerActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<LokerActivity> create(Provider<Retrofit> retrofitProvider) {
    return new LokerActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(LokerActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Writes the field directly, so it works without going through the provider.
   */
  public static void injectRetrofit(LokerActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
