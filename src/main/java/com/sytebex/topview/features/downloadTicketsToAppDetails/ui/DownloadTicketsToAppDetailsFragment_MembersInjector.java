/*
 * Sets the fragment's FirebaseInstallations field when its members are injected. create wraps a
 * provider without reading it, and injectMembers asks that provider for a value on each call, then
 * hands it to the static setter, which writes the field directly.
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.ui;

import com.google.firebase.installations.FirebaseInstallations;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DownloadTicketsToAppDetailsFragment_MembersInjector implements MembersInjector<DownloadTicketsToAppDetailsFragment> {
  private final Provider<FirebaseInstallations> firebaseInstallationsProvider;

  private DownloadTicketsToAppDetailsFragment_MembersInjector(
      Provider<FirebaseInstallations> firebaseInstallationsProvider) {
    this.firebaseInstallationsProvider = firebaseInstallationsProvider;
  }

  @Override
  public void injectMembers(DownloadTicketsToAppDetailsFragment instance) {
    injectFirebaseInstallations(instance, firebaseInstallationsProvider.get());
  }

  public static MembersInjector<DownloadTicketsToAppDetailsFragment> create(
      Provider<FirebaseInstallations> firebaseInstallationsProvider) {
    return new DownloadTicketsToAppDetailsFragment_MembersInjector(firebaseInstallationsProvider);
  }

  public static void injectFirebaseInstallations(DownloadTicketsToAppDetailsFragment instance,
      FirebaseInstallations firebaseInstallations) {
    // The field is assigned directly, so it must stay non-private and visible from this package,
    // or this line stops compiling.
    instance.firebaseInstallations = firebaseInstallations;
  }
}
