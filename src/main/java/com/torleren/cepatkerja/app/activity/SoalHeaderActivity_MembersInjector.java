/*
 * Puts a Retrofit into a SoalHeaderActivity. create wraps a Provider, and injectMembers takes one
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
public final class SoalHeaderActivity_MembersInjector implements MembersInjector<SoalHeaderActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public SoalHeaderActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SoalHeaderActivity> create(Provider<Retrofit> retrofitProvider) {
    return new SoalHeaderActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(SoalHeaderActivity instance) {
    // The provider is asked on each call, so every injected activity gets whatever instance it
    // hands out.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(SoalHeaderActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
