/*
 * Dagger factory for the LegacyTicketDao that AppModule.provideTicketDao derives from an
 * AppDatabase. Each get asks the database provider again, so whether one database backs every DAO
 * depends on how that provider is scoped. A null DAO from the module throws NullPointerException.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.room.AppDatabase;
import com.sytebex.topview.room.LegacyTicketDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTicketDaoFactory implements Factory<LegacyTicketDao> {
  private final Provider<AppDatabase> dbProvider;

  private AppModule_ProvideTicketDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LegacyTicketDao get() {
    return provideTicketDao(dbProvider.get());
  }

  public static AppModule_ProvideTicketDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTicketDaoFactory(dbProvider);
  }

  public static LegacyTicketDao provideTicketDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTicketDao(db));
  }
}
