/*
 * Supplies a TourDao by taking an AppDatabase from dbProvider on each get and passing it to
 * AppModule.INSTANCE.provideToursDao. Nothing is cached here.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.room.AppDatabase;
import com.sytebex.topview.room.TourDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideToursDaoFactory implements Factory<TourDao> {
  private final Provider<AppDatabase> dbProvider;

  private AppModule_ProvideToursDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TourDao get() {
    return provideToursDao(dbProvider.get());
  }

  public static AppModule_ProvideToursDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideToursDaoFactory(dbProvider);
  }

  public static TourDao provideToursDao(AppDatabase db) {
    // Static entry point for callers holding the database; a null DAO from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideToursDao(db));
  }
}
