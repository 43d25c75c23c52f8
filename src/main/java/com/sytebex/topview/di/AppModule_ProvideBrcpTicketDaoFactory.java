/*
 * Supplies a BrcpTicketDao by pulling an AppDatabase from dbProvider on each get and handing it to
 * AppModule.INSTANCE.provideBrcpTicketDao. Nothing is cached here.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.room.AppDatabase;
import com.sytebex.topview.room.BrcpTicketDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideBrcpTicketDaoFactory implements Factory<BrcpTicketDao> {
  private final Provider<AppDatabase> dbProvider;

  private AppModule_ProvideBrcpTicketDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BrcpTicketDao get() {
    return provideBrcpTicketDao(dbProvider.get());
  }

  public static AppModule_ProvideBrcpTicketDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideBrcpTicketDaoFactory(dbProvider);
  }

  // Usable without a factory instance. checkNotNullFromProvides turns a null module result into a
  // NullPointerException.
  public static BrcpTicketDao provideBrcpTicketDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBrcpTicketDao(db));
  }
}
