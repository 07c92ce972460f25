/*
 * Dagger members injector for ProfileShoolFragment: it sets the fragment's retrofit field from a
 * Provider, fetching a fresh value from that Provider on each injectMembers call.
 */
package com.torleren.cepatkerja.app.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileShoolFragment_MembersInjector implements MembersInjector<ProfileShoolFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileShoolFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ProfileShoolFragment> create(Provider<Retrofit> retrofitProvider) {
    return new ProfileShoolFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(ProfileShoolFragment instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * This writes straight to the package-private field, which is why the injector lives in the same
   * package as the fragment.
   */
  public static void injectRetrofit(ProfileShoolFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
