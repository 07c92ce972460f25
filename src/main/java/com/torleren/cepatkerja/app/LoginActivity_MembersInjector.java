/*
 * Performs LoginActivity's field injection: injectMembers asks the provider for a Retrofit on
 * every call and stores it through injectRetrofit. injectRetrofit is static, so code that already
 * holds a Retrofit can assign it without creating this object.
 */
package com.torleren.cepatkerja.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets the package-private retrofit field on LoginActivity from the provider.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public LoginActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Retrofit> retrofitProvider) {
    return new LoginActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Whether each call yields a new or a shared Retrofit depends on the provider's scope.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(LoginActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
