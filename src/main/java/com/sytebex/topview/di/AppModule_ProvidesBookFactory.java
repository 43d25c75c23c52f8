/*
 * Supplies a paperdb Book by passing a Context from appContextProvider to
 * AppModule.INSTANCE.providesBook on every get. The factory keeps only the provider, not the Book.
 */
package com.sytebex.topview.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.paperdb.Book;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesBookFactory implements Factory<Book> {
  private final Provider<Context> appContextProvider;

  private AppModule_ProvidesBookFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Book get() {
    return providesBook(appContextProvider.get());
  }

  public static AppModule_ProvidesBookFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvidesBookFactory(appContextProvider);
  }

  public static Book providesBook(Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null Book.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesBook(appContext));
  }
}
