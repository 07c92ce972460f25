/*
 * Puts a Retrofit into a TipsKerjaActivity. create wraps a Provider, and injectMembers takes one
 * Retrofit from it and assigns it directly to the activity's retrofit field. Because of that
 * direct assignment, the field has to stay non-private in this package.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TipsKerjaActivity_MembersInjector implements MembersInjector<TipsKerjaActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public TipsKerjaActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<TipsKerjaActivity> create(Provider<Retrofit> retrofitProvider) {
    return new TipsKerjaActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(TipsKerjaActivity instance) {
    // The provider is asked on each call, so every injected activity gets whatever instance it
    // hands out.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(TipsKerjaActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
