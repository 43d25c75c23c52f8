/*
 * Gives typed access to the retry button, error container, notification badge, notification
 * button, web view and a text view named dummy in the explore_fragment layout. It also builds the
 * binding by inflating that layout or by binding an existing view. Overloads without a component
 * argument pass DataBindingUtil's default component on, and those with one give the layout id to
 * ViewDataBinding.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public abstract class ExploreFragmentBinding extends ViewDataBinding {
  /**
   * All six view fields are final and set only by the constructor, which takes them in the same
   * order as they are declared.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRetry;

  /**
   * Kept under the name dummy as it stands; it is typed as a plain TextView.
   */
  @NonNull
  public final android.widget.TextView dummy;

  @NonNull
  public final android.widget.LinearLayout llError;

  @NonNull
  public final android.widget.TextView notificationCount;

  @NonNull
  public final android.widget.FrameLayout notificationsBtn;

  /**
   * Exposed directly, so callers load and control the page through this reference.
   */
  @NonNull
  public final android.webkit.WebView webView;

  protected ExploreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton btnRetry
      , android.widget.TextView dummy
      , android.widget.LinearLayout llError
      , android.widget.TextView notificationCount
      , android.widget.FrameLayout notificationsBtn
      , android.webkit.WebView webView) {
    // The parent takes the component, root and observed-field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.dummy = dummy;
    this.llError = llError;
    this.notificationCount = notificationCount;
    this.notificationsBtn = notificationsBtn;
    this.webView = webView;
  }

  @NonNull
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so most callers use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class the library creates; a null root gives no parent for
    // layout params.
    return ViewDataBinding.<ExploreFragmentBinding>inflateInternal(inflater, R.layout.explore_fragment, root, attachToRoot, component);
  }

  public static ExploreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from explore_fragment, since that id drives the lookup.
    return (ExploreFragmentBinding)bind(component, view, R.layout.explore_fragment);
  }
}
