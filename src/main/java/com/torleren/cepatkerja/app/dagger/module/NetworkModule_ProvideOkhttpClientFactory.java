/*
 * Dagger factory that builds the OkHttpClient: on each get it takes a Cache from cacheProvider and
 * hands it to the module. The static provideOkhttpClient throws a NullPointerException with the
 * given message if the module returns null.
 */
package com.torleren.cepatkerja.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideOkhttpClientFactory(
      NetworkModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Cache is fetched anew on every get, so how often it is built depends on the scope behind
    // cacheProvider.
    return provideOkhttpClient(module, cacheProvider.get());
  }

  public static NetworkModule_ProvideOkhttpClientFactory create(
      NetworkModule module, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideOkhttpClientFactory(module, cacheProvider);
  }

  public static OkHttpClient provideOkhttpClient(NetworkModule instance, Cache cache) {
    return Preconditions.checkNotNull(
        instance.provideOkhttpClient(cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
