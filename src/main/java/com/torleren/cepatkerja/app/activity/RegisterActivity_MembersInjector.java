/*
 * Lets Dagger fill RegisterActivity's retrofit field: injectMembers takes a Retrofit from the
 * provider on each call and assigns it through injectRetrofit.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public RegisterActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<Retrofit> retrofitProvider) {
    return new RegisterActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The provider is asked on every injection, so whether activities share one Retrofit depends
    // on how that provider is set up.
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this class sits in the
   * activity's own package.
   */
  public static void injectRetrofit(RegisterActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
