/*
 * Builds TicketViewModel instances for the dependency graph: create stores the two providers, and
 * each get call pulls a value from both and hands them to newInstance, which calls the
 * constructor. Whether those values are shared or fresh depends on how the providers were bound,
 * not on this class.
 */
package com.sytebex.topview.features.ticketQrCodes.viewModel;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.util.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketViewModel_Factory implements Factory<TicketViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private TicketViewModel_Factory(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TicketViewModel get() {
    // The providers are read on every call and nothing is cached here, so each get returns a new
    // view model.
    return newInstance(brcpUseCasesProvider.get(), resourceManagerProvider.get());
  }

  public static TicketViewModel_Factory create(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TicketViewModel_Factory(brcpUseCasesProvider, resourceManagerProvider);
  }

  public static TicketViewModel newInstance(BrcpUseCases brcpUseCases,
      ResourceManager resourceManager) {
    return new TicketViewModel(brcpUseCases, resourceManager);
  }
}
