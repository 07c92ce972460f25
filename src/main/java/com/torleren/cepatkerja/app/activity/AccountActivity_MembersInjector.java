/*
 * Dagger members injector that puts a Retrofit taken from its provider into AccountActivity's
 * retrofit field. injectMembers asks the provider for a new value on each call, while the static
 * injectRetrofit assigns a given instance directly.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AccountActivity> create(Provider<Retrofit> retrofitProvider) {
    return new AccountActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(AccountActivity instance, Retrofit retrofit) {
    // The field is package-private, which lets this class in the same package assign it without
    // reflection.
    instance.retrofit = retrofit;
  }
}
