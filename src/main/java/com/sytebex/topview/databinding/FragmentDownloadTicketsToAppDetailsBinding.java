/*
 * Gives typed access to the download button, ticket RecyclerView, text views and separators of the
 * fragment_download_tickets_to_app_details layout, plus a bindable view model that the layout's
 * expressions read. The concrete class implements setViewModel, and getViewModel returns whatever
 * was last stored. Overloads without a component argument pass DataBindingUtil's default component
 * on, and those with one hand the layout id to ViewDataBinding.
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

public abstract class FragmentDownloadTicketsToAppDetailsBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and are set only by the constructor, in declaration order.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDownload;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTickets;

  @NonNull
  public final android.widget.TextView tvExplanation;

  /**
   * Its label and click action are set by the binding itself, so code that also writes them is
   * overwritten on the next pass.
   */
  @NonNull
  public final android.widget.TextView tvSelectAll;

  @NonNull
  public final android.widget.TextView tvTicketsAvailableData;

  /**
   * Plain View references: the separators are exposed only as views, with no narrower type.
   */
  @NonNull
  public final android.view.View vSeparator;

  @NonNull
  public final android.view.View vSeparatorBottom;

  @Bindable
  protected com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel mViewModel;

  protected FragmentDownloadTicketsToAppDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton btnDownload
      , androidx.recyclerview.widget.RecyclerView rvTickets
      , android.widget.TextView tvExplanation
      , android.widget.TextView tvSelectAll
      , android.widget.TextView tvTicketsAvailableData
      , android.view.View vSeparator
      , android.view.View vSeparatorBottom) {
    // The local field count passed here sets how many observed values the concrete class can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.rvTickets = rvTickets;
    this.tvExplanation = tvExplanation;
    this.tvSelectAll = tvSelectAll;
    this.tvTicketsAvailableData = tvTicketsAvailableData;
    this.vSeparator = vSeparator;
    this.vSeparatorBottom = vSeparatorBottom;
  }

  /**
   * Abstract here; the implementation also has to flag the binding dirty and request a rebind, or
   * the views would keep showing the old model.
   */
  public abstract void setViewModel(@Nullable com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel viewModel);

  /**
   * Returns the stored reference without copying; it may be null.
   */
  public com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadTicketsToAppDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadTicketsToAppDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class the library builds; a null root gives no parent for
    // layout params.
    return ViewDataBinding.<FragmentDownloadTicketsToAppDetailsBinding>inflateInternal(inflater, R.layout.fragment_download_tickets_to_app_details, root, attachToRoot, component);
  }

  public static FragmentDownloadTicketsToAppDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadTicketsToAppDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on a view inflated from this layout, since its id drives the lookup.
    return (FragmentDownloadTicketsToAppDetailsBinding)bind(component, view, R.layout.fragment_download_tickets_to_app_details);
  }
}
