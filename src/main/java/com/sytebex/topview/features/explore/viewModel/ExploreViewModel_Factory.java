/*
 * Builds ExploreViewModel instances from one stored provider of NotificationDaoUseCases; get()
 * resolves that provider and hands its value to newInstance, and create() is the only public way
 * to obtain the factory.
 */
package com.sytebex.topview.features.explore.viewModel;

import com.sytebex.topview.usecases.db.NotificationDaoUseCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider;

  private ExploreViewModel_Factory(
      Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider) {
    this.notificationDaoUseCasesProvider = notificationDaoUseCasesProvider;
  }

  @Override
  public ExploreViewModel get() {
    // Nothing is cached here: every call reads the provider again and constructs a new view model.
    return newInstance(notificationDaoUseCasesProvider.get());
  }

  public static ExploreViewModel_Factory create(
      Provider<NotificationDaoUseCases> notificationDaoUseCasesProvider) {
    return new ExploreViewModel_Factory(notificationDaoUseCasesProvider);
  }

  public static ExploreViewModel newInstance(NotificationDaoUseCases notificationDaoUseCases) {
    return new ExploreViewModel(notificationDaoUseCases);
  }
}
