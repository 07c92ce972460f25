/*
 * Dagger members injector that sets VerifikasiDialog's retrofit field. injectMembers takes a
 * Retrofit from the provider on each call and passes it to injectRetrofit, which callers may also
 * use directly with their own instance.
 */
package com.torleren.cepatkerja.app.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VerifikasiDialog_MembersInjector implements MembersInjector<VerifikasiDialog> {
  private final Provider<Retrofit> retrofitProvider;

  public VerifikasiDialog_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<VerifikasiDialog> create(Provider<Retrofit> retrofitProvider) {
    return new VerifikasiDialog_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(VerifikasiDialog instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(VerifikasiDialog instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
