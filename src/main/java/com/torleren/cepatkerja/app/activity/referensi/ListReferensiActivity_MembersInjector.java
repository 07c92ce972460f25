/*
 * A Dagger members injector that sets ListReferensiActivity's retrofit field from a provider.
 * injectMembers asks the provider for an instance on each call, and the static injectRetrofit lets
 * the field be set directly.
 */
package com.torleren.cepatkerja.app.activity.referensi;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ListReferensiActivity_MembersInjector implements MembersInjector<ListReferensiActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public ListReferensiActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ListReferensiActivity> create(
      Provider<Retrofit> retrofitProvider) {
    return new ListReferensiActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(ListReferensiActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(
      ListReferensiActivity instance, Retrofit retrofit) {
    // Writes the field directly, so it must stay visible within the package and cannot be private.
    instance.retrofit = retrofit;
  }
}
