/*
 * Gives HasilBakatMinatActivity its Retrofit instance. injectMembers pulls one from the provider
 * each time it runs, and injectRetrofit assigns it to the activity's retrofit field. That field
 * must be set before fetchDataHasil, which first runs from onResume after onCreate has done the
 * injection.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HasilBakatMinatActivity_MembersInjector implements MembersInjector<HasilBakatMinatActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public HasilBakatMinatActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<HasilBakatMinatActivity> create(Provider<Retrofit> retrofitProvider) {
    return new HasilBakatMinatActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(HasilBakatMinatActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(HasilBakatMinatActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
