/*
 * Gives LokerDetailActivity its Retrofit instance. create() wraps a provider, and each
 * injectMembers call takes one Retrofit from that provider and passes it to injectRetrofit, which
 * writes it into the activity and can also be called directly with an instance already in hand.
 * The field stays unset until injectMembers runs.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets the package-private retrofit field on LokerDetailActivity from the provider.
 */
public final class LokerDetailActivity_MembersInjector implements MembersInjector<LokerDetailActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public LokerDetailActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<LokerDetailActivity> create(Provider<Retrofit> retrofitProvider) {
    return new LokerDetailActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(LokerDetailActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(LokerDetailActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
