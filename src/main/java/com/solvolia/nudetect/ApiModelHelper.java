/*
 * Apart from the two empty methods, these are static helpers that either construct an Android
 * platform object or forward one call to an Android or Material Components view. Arguments pass
 * through unchanged, and the result is whatever the underlying constructor or method returns. No
 * state is kept, so the helpers can be called in any order.
 */
package com.solvolia.nudetect;

import android.app.NotificationChannel;
import android.content.res.loader.ResourcesLoader;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.inspector.InspectionCompanion;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;

import dalvik.system.DelegateLastClassLoader;

public final class ApiModelHelper {

    /**
     * Empty body; calling it has no effect beyond the call itself.
     */
    public static void doNothing() {
    }
    public static void doNothingVirtual() {
    }

    /**
     * Builds the channel object only; importance goes straight to the NotificationChannel
     * constructor unchanged.
     */
    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }

    /**
     * The argument is dereferenced directly, so passing null throws NullPointerException instead
     * of returning null.
     */
    public static AutofillId getAutofillId(TextInputLayout aNotNullParam) {
        return aNotNullParam.getAutofillId();
    }

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * s is passed as the path argument of DelegateLastClassLoader, which looks up classes in its
     * own path before delegating to classLoader as parent.
     */
    public static DelegateLastClassLoader createDelegateLastClassLoader(String s, ClassLoader classLoader) {
        return new DelegateLastClassLoader(s, classLoader);
    }

    /**
     * Like the other setters here, this returns nothing and leaves any checks to the view method
     * it calls.
     */
    public static void setKeyboardNavigationCluster(AppBarLayout aNotNullParam, boolean specified) {
        aNotNullParam.setKeyboardNavigationCluster(specified);
    }

    public static void setOutlineAmbientShadowColor(BottomAppBar aNotNullParam, int specified) {
        aNotNullParam.setOutlineAmbientShadowColor(specified);
    }

    public static void setDefaultFocusHighlightEnabled(NavigationBarItemView aNotNullParam, boolean specified) {
        aNotNullParam.setDefaultFocusHighlightEnabled(specified);
    }

    public static void setHandwritingDelegatorCallback(SearchBar aNotNullParam, Runnable specified) {
        aNotNullParam.setHandwritingDelegatorCallback(specified);
    }

    /**
     * Forwards the structure and the int flags unchanged, so the result matches a direct call on
     * the view.
     */
    public static void onProvideAutofillStructure(TextInputLayout aNotNullParam, ViewStructure param, int param2) {
        aNotNullParam.onProvideAutofillStructure(param, param2);
    }

    public static void onProvideAutofillVirtualStructure(TextInputLayout aNotNullParam, ViewStructure param, int param2) {
        aNotNullParam.onProvideAutofillVirtualStructure(param, param2);
    }

    public static void setOutlineSpotShadowColor(BottomAppBar aNotNullParam, int specified) {
        aNotNullParam.setOutlineSpotShadowColor(specified);
    }
}
