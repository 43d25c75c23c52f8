/*
 * Supplies AppUtils straight from AppModule.INSTANCE; with no dependencies, one shared factory
 * object serves every caller.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.util.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesAppUtilsFactory implements Factory<AppUtils> {
  @Override
  public AppUtils get() {
    // Each get still calls the module again; sharing one factory does not mean sharing one
    // AppUtils.
    return providesAppUtils();
  }

  public static AppModule_ProvidesAppUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUtils providesAppUtils() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppUtils());
  }

  // The JVM initializes this holder once, on the first create call, so INSTANCE is built lazily
  // and only once.
  private static final class InstanceHolder {
    static final AppModule_ProvidesAppUtilsFactory INSTANCE = new AppModule_ProvidesAppUtilsFactory();
  }
}
