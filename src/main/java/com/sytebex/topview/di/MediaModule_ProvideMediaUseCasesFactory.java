/*
 * Dagger factory for MediaUseCases. get pulls the TopViewMediaRepository from its provider on
 * every call and passes it to MediaModule.provideMediaUseCases.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.network.media.TopViewMediaRepository;
import com.sytebex.topview.usecases.media.MediaUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaModule_ProvideMediaUseCasesFactory implements Factory<MediaUseCases> {
  private final Provider<TopViewMediaRepository> repoProvider;

  private MediaModule_ProvideMediaUseCasesFactory(Provider<TopViewMediaRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MediaUseCases get() {
    return provideMediaUseCases(repoProvider.get());
  }

  public static MediaModule_ProvideMediaUseCasesFactory create(Provider<TopViewMediaRepository> repoProvider) {
    return new MediaModule_ProvideMediaUseCasesFactory(repoProvider);
  }

  // A null result from the module fails here with a NullPointerException rather than reaching an
  // injection site.
  public static MediaUseCases provideMediaUseCases(TopViewMediaRepository repo) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideMediaUseCases(repo));
  }
}
