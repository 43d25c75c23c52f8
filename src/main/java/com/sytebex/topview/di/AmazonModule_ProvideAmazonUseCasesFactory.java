/*
 * Supplies AmazonUseCases for injection by taking a TopViewAmazonRepository from repoProvider and
 * passing it to AmazonModule.INSTANCE.provideAmazonUseCases. Each get call asks the provider and
 * the module again; this class keeps no instance.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.network.amazon.TopViewAmazonRepository;
import com.sytebex.topview.usecases.amazon.AmazonUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmazonModule_ProvideAmazonUseCasesFactory implements Factory<AmazonUseCases> {
  private final Provider<TopViewAmazonRepository> repoProvider;

  private AmazonModule_ProvideAmazonUseCasesFactory(
      Provider<TopViewAmazonRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AmazonUseCases get() {
    return provideAmazonUseCases(repoProvider.get());
  }

  public static AmazonModule_ProvideAmazonUseCasesFactory create(
      Provider<TopViewAmazonRepository> repoProvider) {
    return new AmazonModule_ProvideAmazonUseCasesFactory(repoProvider);
  }

  public static AmazonUseCases provideAmazonUseCases(TopViewAmazonRepository repo) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(AmazonModule.INSTANCE.provideAmazonUseCases(repo));
  }
}
