/*
 * Supplies a cache directory File by passing a Context from contextProvider to
 * AppModule.INSTANCE.provideCacheDirectory on every get call. The factory itself holds only the
 * provider.
 */
package com.sytebex.topview.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCacheDirectoryFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideCacheDirectoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideCacheDirectory(contextProvider.get());
  }

  public static AppModule_ProvideCacheDirectoryFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCacheDirectoryFactory(contextProvider);
  }

  public static File provideCacheDirectory(Context context) {
    // A null File from the module is rejected with NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCacheDirectory(context));
  }
}
