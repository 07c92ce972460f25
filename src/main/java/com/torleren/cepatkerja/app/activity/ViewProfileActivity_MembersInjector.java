/*
 * Dagger members injector for ViewProfileActivity. create wraps a Retrofit Provider, and
 * injectMembers takes a fresh value from it on each call. It writes that value straight into the
 * activity's retrofit field through the static injectRetrofit, so the field cannot be private.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ViewProfileActivity_MembersInjector implements MembersInjector<ViewProfileActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public ViewProfileActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ViewProfileActivity> create(Provider<Retrofit> retrofitProvider) {
    return new ViewProfileActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(ViewProfileActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(ViewProfileActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
