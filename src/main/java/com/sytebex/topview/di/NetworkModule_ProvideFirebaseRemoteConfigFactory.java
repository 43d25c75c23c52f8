/*
 * Hands Dagger the FirebaseRemoteConfig from NetworkModule.provideFirebaseRemoteConfig. With no
 * dependencies the factory holds no state, so create() returns one shared instance from
 * InstanceHolder.
 */
package com.sytebex.topview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static NetworkModule_ProvideFirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFirebaseRemoteConfig());
  }

  // The holder class is initialized on first access from create(), and JVM class initialization
  // runs that only once, even across threads.
  private static final class InstanceHolder {
    static final NetworkModule_ProvideFirebaseRemoteConfigFactory INSTANCE = new NetworkModule_ProvideFirebaseRemoteConfigFactory();
  }
}
