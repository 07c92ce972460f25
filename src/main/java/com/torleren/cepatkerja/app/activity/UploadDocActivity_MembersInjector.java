/*
 * Dagger members injector that fills the retrofit field of an UploadDocActivity. create wraps a
 * Provider, and injectMembers asks that provider for a Retrofit on every call and passes it to
 * injectRetrofit. injectRetrofit writes the field directly, so the field cannot be private.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UploadDocActivity_MembersInjector implements MembersInjector<UploadDocActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public UploadDocActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<UploadDocActivity> create(Provider<Retrofit> retrofitProvider) {
    return new UploadDocActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(UploadDocActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(UploadDocActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
