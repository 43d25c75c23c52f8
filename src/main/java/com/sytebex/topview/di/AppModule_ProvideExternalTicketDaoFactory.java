/*
 * Supplies an ExternalTicketDao by taking an AppDatabase from dbProvider on each get and passing
 * it to AppModule.INSTANCE.provideExternalTicketDao. No result is stored in this class.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.room.AppDatabase;
import com.sytebex.topview.room.ExternalTicketDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideExternalTicketDaoFactory implements Factory<ExternalTicketDao> {
  private final Provider<AppDatabase> dbProvider;

  private AppModule_ProvideExternalTicketDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ExternalTicketDao get() {
    return provideExternalTicketDao(dbProvider.get());
  }

  public static AppModule_ProvideExternalTicketDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideExternalTicketDaoFactory(dbProvider);
  }

  public static ExternalTicketDao provideExternalTicketDao(AppDatabase db) {
    // Static entry point for callers that already hold the database; a null DAO from the module
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideExternalTicketDao(db));
  }
}
