/*
 * Declares the one method a component uses to inject a NotificationCenterFragment.
 */
package com.sytebex.topview.features.notificationCenter;

public interface NotificationCenterFragment_GeneratedInjector {
  void injectNotificationCenterFragment(NotificationCenterFragment notificationCenterFragment);
}
