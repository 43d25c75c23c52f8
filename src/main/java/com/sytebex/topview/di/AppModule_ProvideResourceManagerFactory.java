/*
 * Supplies a ResourceManager built by AppModule.INSTANCE from an Application that
 * applicationProvider returns on each get. No ResourceManager is kept in this class.
 */
package com.sytebex.topview.di;

import android.app.Application;

import com.sytebex.topview.util.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideResourceManagerFactory implements Factory<ResourceManager> {
  private final Provider<Application> applicationProvider;

  private AppModule_ProvideResourceManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourceManager get() {
    // A fresh call to both the provider and the module happens on every get.
    return provideResourceManager(applicationProvider.get());
  }

  public static AppModule_ProvideResourceManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideResourceManagerFactory(applicationProvider);
  }

  public static ResourceManager provideResourceManager(Application application) {
    // A null ResourceManager from the module is turned into a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResourceManager(application));
  }
}
