/*
 * Hands Dagger the NotificationDaoUseCases that NotificationsModule.provideNotificationUseCases
 * builds. get() takes a NotificationDao from its provider. The static method reaches the Kotlin
 * object through INSTANCE and rejects a null result with checkNotNullFromProvides. This factory
 * itself builds a new value on every get().
 */
package com.sytebex.topview.di;

import com.sytebex.topview.room.NotificationDao;
import com.sytebex.topview.usecases.db.NotificationDaoUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsModule_ProvideNotificationUseCasesFactory implements Factory<NotificationDaoUseCases> {
  private final Provider<NotificationDao> daoProvider;

  private NotificationsModule_ProvideNotificationUseCasesFactory(Provider<NotificationDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public NotificationDaoUseCases get() {
    return provideNotificationUseCases(daoProvider.get());
  }

  public static NotificationsModule_ProvideNotificationUseCasesFactory create(Provider<NotificationDao> daoProvider) {
    return new NotificationsModule_ProvideNotificationUseCasesFactory(daoProvider);
  }

  public static NotificationDaoUseCases provideNotificationUseCases(NotificationDao dao) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.INSTANCE.provideNotificationUseCases(dao));
  }
}
