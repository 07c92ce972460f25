/*
 * Assigns HistoryDetailActivity's retrofit field from a Provider: injectMembers obtains one
 * Retrofit per call and passes it to the static injectRetrofit. The class sits in the activity's
 * package because injectRetrofit writes the field directly.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets the package-private retrofit field on HistoryDetailActivity from the provider.
 */
public final class HistoryDetailActivity_MembersInjector implements MembersInjector<HistoryDetailActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public HistoryDetailActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<HistoryDetailActivity> create(Provider<Retrofit> retrofitProvider) {
    return new HistoryDetailActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(HistoryDetailActivity instance) {
    // Whether this is a new or a shared Retrofit depends on the provider's scope.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(HistoryDetailActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
