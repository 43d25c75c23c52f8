/*
 * Stateless Dagger factory for FirebaseInstallations. get defers to FirebaseModule through
 * provideFirebaseInstallations, which throws NullPointerException on a null result. Having no
 * fields, the factory is shared as one instance.
 */
package com.sytebex.topview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.installations.FirebaseInstallations;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideFirebaseInstallationsFactory implements Factory<FirebaseInstallations> {
  @Override
  public FirebaseInstallations get() {
    return provideFirebaseInstallations();
  }

  public static FirebaseModule_ProvideFirebaseInstallationsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseInstallations provideFirebaseInstallations() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseInstallations());
  }

  // Holder idiom: the instance is created when create() first touches this class, and JVM class
  // initialisation makes that happen once, even across threads.
  private static final class InstanceHolder {
    static final FirebaseModule_ProvideFirebaseInstallationsFactory INSTANCE = new FirebaseModule_ProvideFirebaseInstallationsFactory();
  }
}
