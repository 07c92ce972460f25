/*
 * Dagger members injector for ChangePasscodeActivity: it holds a Provider of Retrofit, and
 * injectMembers asks it for an instance and writes it to the activity's retrofit field through
 * injectRetrofit, which can also be called directly with any Retrofit value.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChangePasscodeActivity_MembersInjector
    implements MembersInjector<ChangePasscodeActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public ChangePasscodeActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ChangePasscodeActivity> create(Provider<Retrofit> retrofitProvider) {
    return new ChangePasscodeActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(ChangePasscodeActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(ChangePasscodeActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
