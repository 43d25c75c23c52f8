/*
 * Hands Dagger the TicketOrdersUseCases from TicketOrdersModule.provideTicketOrdersUseCases. get()
 * resolves a TopViewRepository through its provider and passes it to the static method. That
 * method calls the Kotlin object's INSTANCE and rejects a null result. The static method can also
 * be called directly with a repository, bypassing the provider.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.network.topview.TopViewRepository;
import com.sytebex.topview.usecases.ticketorders.TicketOrdersUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketOrdersModule_ProvideTicketOrdersUseCasesFactory implements Factory<TicketOrdersUseCases> {
  private final Provider<TopViewRepository> repoProvider;

  private TicketOrdersModule_ProvideTicketOrdersUseCasesFactory(Provider<TopViewRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TicketOrdersUseCases get() {
    return provideTicketOrdersUseCases(repoProvider.get());
  }

  public static TicketOrdersModule_ProvideTicketOrdersUseCasesFactory create(Provider<TopViewRepository> repoProvider) {
    return new TicketOrdersModule_ProvideTicketOrdersUseCasesFactory(repoProvider);
  }

  public static TicketOrdersUseCases provideTicketOrdersUseCases(TopViewRepository repo) {
    return Preconditions.checkNotNullFromProvides(TicketOrdersModule.INSTANCE.provideTicketOrdersUseCases(repo));
  }
}
