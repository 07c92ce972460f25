/*
 * Sets the Retrofit field of a ProfileDetailFragment from a Provider: injectMembers() asks the
 * provider for a value on each call and assigns it through injectRetrofit().
 */
package com.torleren.cepatkerja.app.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileDetailFragment_MembersInjector implements MembersInjector<ProfileDetailFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileDetailFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ProfileDetailFragment> create(
      Provider<Retrofit> retrofitProvider) {
    return new ProfileDetailFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(ProfileDetailFragment instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Static, so the field can also be assigned directly with an existing Retrofit instance.
   */
  public static void injectRetrofit(ProfileDetailFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
