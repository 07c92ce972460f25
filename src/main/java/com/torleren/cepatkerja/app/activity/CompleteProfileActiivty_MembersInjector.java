/*
 * Dagger members injector that fills CompleteProfileActiivty.retrofit. injectMembers asks the
 * provider for a Retrofit on every call and passes it to the static injectRetrofit, which callers
 * can also use directly with an instance they already have.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CompleteProfileActiivty_MembersInjector implements MembersInjector<CompleteProfileActiivty> {
  private final Provider<Retrofit> retrofitProvider;

  public CompleteProfileActiivty_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<CompleteProfileActiivty> create(
      Provider<Retrofit> retrofitProvider) {
    return new CompleteProfileActiivty_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(CompleteProfileActiivty instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(CompleteProfileActiivty instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
