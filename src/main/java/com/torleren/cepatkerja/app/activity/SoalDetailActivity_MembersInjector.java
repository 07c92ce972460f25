/*
 * Puts a Retrofit into a SoalDetailActivity. create wraps a Provider, and injectMembers takes one
 * Retrofit from it and assigns it straight to the activity's retrofit field. Because of that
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
public final class SoalDetailActivity_MembersInjector implements MembersInjector<SoalDetailActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public SoalDetailActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SoalDetailActivity> create(Provider<Retrofit> retrofitProvider) {
    return new SoalDetailActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(SoalDetailActivity instance) {
    // The provider is asked on each call, so every injected activity gets whatever instance it
    // hands out.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(SoalDetailActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
