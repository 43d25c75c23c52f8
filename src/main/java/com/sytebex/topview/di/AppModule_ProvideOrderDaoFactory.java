/*
 * Supplies an OrderDao by pulling an AppDatabase from dbProvider on each get and asking
 * AppModule.INSTANCE for the DAO. The factory holds only the provider.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.room.AppDatabase;
import com.sytebex.topview.room.OrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOrderDaoFactory implements Factory<OrderDao> {
  private final Provider<AppDatabase> dbProvider;

  private AppModule_ProvideOrderDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public OrderDao get() {
    return provideOrderDao(dbProvider.get());
  }

  public static AppModule_ProvideOrderDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideOrderDaoFactory(dbProvider);
  }

  public static OrderDao provideOrderDao(AppDatabase db) {
    // Static so it can be called with a database directly; a null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOrderDao(db));
  }
}
