/*
 * Creates DownloadTicketsToAppViewModel, whose constructor takes no arguments. create always
 * returns the one factory held by InstanceHolder. get calls newInstance, so it builds a new view
 * model on each call.
 */
package com.sytebex.topview.features.downloadtickets.viewmodel;

import dagger.internal.Factory;

public final class DownloadTicketsToAppViewModel_Factory implements Factory<DownloadTicketsToAppViewModel> {
  @Override
  public DownloadTicketsToAppViewModel get() {
    return newInstance();
  }

  public static DownloadTicketsToAppViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadTicketsToAppViewModel newInstance() {
    return new DownloadTicketsToAppViewModel();
  }

  private static final class InstanceHolder {
    static final DownloadTicketsToAppViewModel_Factory INSTANCE = new DownloadTicketsToAppViewModel_Factory();
  }
}
