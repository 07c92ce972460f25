/*
 * Fills the activity's @Inject Retrofit field. injectMembers asks the provider for an instance on
 * every call and passes it to injectRetrofit, which writes the package-visible field directly, so
 * the field must not be private.
 */
package com.torleren.cepatkerja.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationDetailActivity_MembersInjector implements MembersInjector<NotificationDetailActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationDetailActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<NotificationDetailActivity> create(Provider<Retrofit> retrofitProvider) {
    return new NotificationDetailActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(NotificationDetailActivity instance) {
    // Runs when onCreate calls inject on the application's component.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(NotificationDetailActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
