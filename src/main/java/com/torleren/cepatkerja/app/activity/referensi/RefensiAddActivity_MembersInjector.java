/*
 * Dagger member injector for RefensiAddActivity. It keeps a Provider, and each injectMembers call
 * passes provider.get() to the static injectRetrofit, which only assigns the field. It must sit in
 * the activity's package because the retrofit field is package-private.
 */
package com.torleren.cepatkerja.app.activity.referensi;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets the package-private retrofit field on RefensiAddActivity from the provider.
 */
public final class RefensiAddActivity_MembersInjector implements MembersInjector<RefensiAddActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public RefensiAddActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<RefensiAddActivity> create(Provider<Retrofit> retrofitProvider) {
    return new RefensiAddActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(RefensiAddActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(RefensiAddActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
