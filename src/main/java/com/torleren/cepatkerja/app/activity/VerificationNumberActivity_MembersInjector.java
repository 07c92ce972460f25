/*
 * Dagger members injector for VerificationNumberActivity. create wraps a Retrofit Provider, and
 * injectMembers fetches a Retrofit from it on every call. It then assigns the result straight to
 * the activity's package-visible retrofit field through injectRetrofit, which can also be called
 * on its own with a given instance.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VerificationNumberActivity_MembersInjector implements MembersInjector<VerificationNumberActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public VerificationNumberActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<VerificationNumberActivity> create(
      Provider<Retrofit> retrofitProvider) {
    return new VerificationNumberActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(VerificationNumberActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(VerificationNumberActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
