package com.sytebex.topview;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.sytebex.libertycruise";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "libertyCruise";

  public static final int VERSION_CODE = 242;

  public static final String VERSION_NAME = "2.4.1";

  public static final String AppName = "Liberty Cruise";
}
