package com.sytebex.topview.features.downloadtickets.viewmodel;

/**
 * A ClassKey for {@link DownloadTicketsToAppViewModel} that doesn't initialize
 * {@link DownloadTicketsToAppViewModel} unless the key is used to get the corresponding value in the {@link dagger.Lazy}
 * {@link java.util.Map}.
 */
public final class DownloadTicketsToAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the key's type.
  static DownloadTicketsToAppViewModel keepFieldType;

  /**
   * This field is used to generate the string key used in the {@link
   * dagger.Lazy} {@link java.util.Map}.
   */
  public static String lazyClassKeyName = "com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel";
}
