/*
 * Builds NotificationCenterViewModel instances from two providers. create only stores the
 * providers. Each get call asks them for values in order, NotificationDaoUseCases first and then
 * ResourceManager, and passes both to the static newInstance, which calls the constructor. Because
 * newInstance is static, code that already holds both dependencies can build the view model
 * without going through providers.
 */
package com.sytebex.topview.features.notificationCenter.viewModel;

import com.sytebex.topview.usecases.db.NotificationDaoUseCases;
import com.sytebex.topview.util.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationCenterViewModel_Factory implements Factory<NotificationCenterViewModel> {
  private final Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private NotificationCenterViewModel_Factory(
      Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.notificationDaoUseCasesProvider = notificationDaoUseCasesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public NotificationCenterViewModel get() {
    // Nothing is cached here, so each get call builds a new view model.
    return newInstance(notificationDaoUseCasesProvider.get(), resourceManagerProvider.get());
  }

  public static NotificationCenterViewModel_Factory create(
      Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new NotificationCenterViewModel_Factory(notificationDaoUseCasesProvider, resourceManagerProvider);
  }

  public static NotificationCenterViewModel newInstance(
      NotificationDaoUseCases notificationDaoUseCases, ResourceManager resourceManager) {
    // The argument order must match the order of the view model constructor's parameters.
    return new NotificationCenterViewModel(notificationDaoUseCases, resourceManager);
  }
}
