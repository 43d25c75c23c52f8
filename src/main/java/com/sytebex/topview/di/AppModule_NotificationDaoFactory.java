/*
 * Supplies a NotificationDao by pulling an AppDatabase from dbProvider on every get and asking
 * AppModule.INSTANCE for the DAO. This class stores no instance of its own.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.room.AppDatabase;
import com.sytebex.topview.room.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_NotificationDaoFactory implements Factory<NotificationDao> {
  private final Provider<AppDatabase> dbProvider;

  private AppModule_NotificationDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    return notificationDao(dbProvider.get());
  }

  public static AppModule_NotificationDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_NotificationDaoFactory(dbProvider);
  }

  // Static, so code already holding an AppDatabase can get the DAO without a factory. A null
  // result from the module raises NullPointerException.
  public static NotificationDao notificationDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.notificationDao(db));
  }
}
