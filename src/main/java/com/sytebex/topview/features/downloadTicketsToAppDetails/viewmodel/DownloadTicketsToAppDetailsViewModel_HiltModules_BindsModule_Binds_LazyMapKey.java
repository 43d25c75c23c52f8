package com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel;

/**
 * A ClassKey for {@link DownloadTicketsToAppDetailsViewModel} that doesn't initialize
 * {@link DownloadTicketsToAppDetailsViewModel} unless the key is used to get the corresponding value in the {@link dagger.Lazy}
 * {@link java.util.Map}.
 */
public final class DownloadTicketsToAppDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the key's type.
  static DownloadTicketsToAppDetailsViewModel keepFieldType;

  /**
   * This field is used to generate the string key used in the {@link
   * dagger.Lazy} {@link java.util.Map}.
   */
  public static String lazyClassKeyName = "com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel";
}
