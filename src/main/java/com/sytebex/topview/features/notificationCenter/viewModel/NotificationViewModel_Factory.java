/*
 * Builds NotificationViewModel instances from three providers. create only stores them. Each get
 * call asks the providers for the notification use cases, the tours use cases and the resource
 * manager, in that order. It then hands the values to the static newInstance, which calls the
 * constructor directly.
 */
package com.sytebex.topview.features.notificationCenter.viewModel;

import com.sytebex.topview.usecases.db.NotificationDaoUseCases;
import com.sytebex.topview.usecases.tours.ToursUseCases;
import com.sytebex.topview.util.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider;

  private final Provider<ToursUseCases> toursUseCasesProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private NotificationViewModel_Factory(
      Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider,
      Provider<ToursUseCases> toursUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.notificationDaoUseCasesProvider = notificationDaoUseCasesProvider;
    this.toursUseCasesProvider = toursUseCasesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Nothing is cached, so every get returns a new view model. Whether its dependencies are
    // shared depends on how each provider is scoped.
    return newInstance(notificationDaoUseCasesProvider.get(), toursUseCasesProvider.get(), resourceManagerProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider,
      Provider<ToursUseCases> toursUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new NotificationViewModel_Factory(notificationDaoUseCasesProvider, toursUseCasesProvider, resourceManagerProvider);
  }

  public static NotificationViewModel newInstance(NotificationDaoUseCases notificationDaoUseCases,
      ToursUseCases toursUseCases, ResourceManager resourceManager) {
    // The argument order mirrors the constructor, so reordering the constructor's parameters
    // requires matching this call.
    return new NotificationViewModel(notificationDaoUseCases, toursUseCases, resourceManager);
  }
}
