/*
 * Dagger members injector for LupaPasswordDialog. create wraps a Retrofit provider, and
 * injectMembers takes one instance from it and passes it to injectRetrofit, which writes the
 * dialog's field.
 */
package com.torleren.cepatkerja.app.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Sets the package-private retrofit field on LupaPasswordDialog from the provider.
 */
public final class LupaPasswordDialog_MembersInjector implements MembersInjector<LupaPasswordDialog> {
  private final Provider<Retrofit> retrofitProvider;

  public LupaPasswordDialog_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<LupaPasswordDialog> create(Provider<Retrofit> retrofitProvider) {
    return new LupaPasswordDialog_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(LupaPasswordDialog instance) {
    // The provider is queried on every call, so each injection gets whatever the provider returns
    // at that moment.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(LupaPasswordDialog instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
