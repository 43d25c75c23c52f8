/*
 * Fills the resourceManager field of a NotificationCenterFragment from a provider. create wraps
 * the provider, and injectMembers asks it for a value on every call and passes that value to the
 * static injectResourceManager. Other code can call injectResourceManager directly with a value it
 * already holds.
 */
package com.sytebex.topview.features.notificationCenter;

import com.sytebex.topview.util.ResourceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private NotificationCenterFragment_MembersInjector(
      Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static MembersInjector<NotificationCenterFragment> create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new NotificationCenterFragment_MembersInjector(resourceManagerProvider);
  }

  public static void injectResourceManager(NotificationCenterFragment instance,
      ResourceManager resourceManager) {
    // The field is assigned from another class, so resourceManager in NotificationCenterFragment
    // cannot be private.
    instance.resourceManager = resourceManager;
  }
}
