/*
 * Dagger factory that turns a Context provider into the AppDatabase from
 * AppModule.provideAppDatabase. Each get fetches the Context and calls the module again, because
 * the factory holds no instance itself. The static provideAppDatabase turns a null result into a
 * NullPointerException through checkNotNullFromProvides.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> appProvider;

  private AppModule_ProvideAppDatabaseFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(appProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(Provider<Context> appProvider) {
    return new AppModule_ProvideAppDatabaseFactory(appProvider);
  }

  public static AppDatabase provideAppDatabase(Context app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppDatabase(app));
  }
}
