/*
 * Fills NotificationFragment's retrofit field. injectMembers takes one Retrofit from the provider
 * on each call and passes it to injectRetrofit, which writes the field directly, so that field
 * cannot be private. The constructor and create only store the provider.
 */
package com.torleren.cepatkerja.app.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<Retrofit> retrofitProvider) {
    return new NotificationFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(NotificationFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
