/*
 * Fills ProfilCvtFragment's retrofit field. injectMembers takes one Retrofit from the provider on
 * each call and passes it to injectRetrofit, which writes the field directly, so that field cannot
 * be private. The constructor and create only store the provider.
 */
package com.torleren.cepatkerja.app.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfilCvtFragment_MembersInjector implements MembersInjector<ProfilCvtFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfilCvtFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ProfilCvtFragment> create(Provider<Retrofit> retrofitProvider) {
    return new ProfilCvtFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(ProfilCvtFragment instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(ProfilCvtFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
