/*
 * Hands Dagger the OkHttpClient that NetworkModule.provideOkHttpClientWithCache builds from a
 * cache directory. get() asks the File provider for the directory and passes it to the static
 * method, which forwards it to the module's INSTANCE and rejects a null client.
 */
package com.sytebex.topview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientWithCacheFactory implements Factory<OkHttpClient> {
  private final Provider<File> cacheDirectoryProvider;

  private NetworkModule_ProvideOkHttpClientWithCacheFactory(Provider<File> cacheDirectoryProvider) {
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  // The directory is fetched again on every call, and nothing here caches either the File or the
  // client.
  @Override
  public OkHttpClient get() {
    return provideOkHttpClientWithCache(cacheDirectoryProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientWithCacheFactory create(Provider<File> cacheDirectoryProvider) {
    return new NetworkModule_ProvideOkHttpClientWithCacheFactory(cacheDirectoryProvider);
  }

  public static OkHttpClient provideOkHttpClientWithCache(File cacheDirectory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientWithCache(cacheDirectory));
  }
}
