/*
 * Supplies a DataStore of Preferences built by AppModule.INSTANCE from an Application taken from
 * applicationProvider. The provider is consulted on each get, and this class keeps no DataStore of
 * its own, so any sharing of a single store depends on the module or the enclosing component.
 */
package com.sytebex.topview.di;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDataStorePreferencesFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Application> applicationProvider;

  private AppModule_ProvideDataStorePreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStorePreferences(applicationProvider.get());
  }

  public static AppModule_ProvideDataStorePreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideDataStorePreferencesFactory(applicationProvider);
  }

  public static DataStore<Preferences> provideDataStorePreferences(Application application) {
    // Throws NullPointerException if the module returns null, so the injected DataStore is never
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStorePreferences(application));
  }
}
