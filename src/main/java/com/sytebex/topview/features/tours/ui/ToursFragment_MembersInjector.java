/*
 * Sets the firebaseInstallations field of a ToursFragment. The create method wraps a provider, and
 * injectMembers asks that provider for a value on each call and passes it to the static setter,
 * which assigns the field directly.
 */
package com.sytebex.topview.features.tours.ui;

import com.google.firebase.installations.FirebaseInstallations;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ToursFragment_MembersInjector implements MembersInjector<ToursFragment> {
  private final Provider<FirebaseInstallations> firebaseInstallationsProvider;

  private ToursFragment_MembersInjector(
      Provider<FirebaseInstallations> firebaseInstallationsProvider) {
    this.firebaseInstallationsProvider = firebaseInstallationsProvider;
  }

  @Override
  public void injectMembers(ToursFragment instance) {
    // A new get() runs on every injection, so the provider decides whether fragments share one
    // FirebaseInstallations.
    injectFirebaseInstallations(instance, firebaseInstallationsProvider.get());
  }

  public static MembersInjector<ToursFragment> create(
      Provider<FirebaseInstallations> firebaseInstallationsProvider) {
    return new ToursFragment_MembersInjector(firebaseInstallationsProvider);
  }

  public static void injectFirebaseInstallations(ToursFragment instance,
      FirebaseInstallations firebaseInstallations) {
    instance.firebaseInstallations = firebaseInstallations;
  }
}
