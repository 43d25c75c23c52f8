/*
 * Declares the one method a component uses to inject a NotificationDialogFragment.
 */
package com.sytebex.topview.features.notificationCenter;

public interface NotificationDialogFragment_GeneratedInjector {
  void injectNotificationDialogFragment(NotificationDialogFragment notificationDialogFragment);
}
