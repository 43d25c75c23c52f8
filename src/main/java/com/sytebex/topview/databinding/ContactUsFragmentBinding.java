/*
 * Holds typed references to the contact screen's two buttons and version text, plus one bindable
 * value: the fragment object the layout refers to. A caller gets the binding from one of the
 * inflate or bind factories and then supplies the fragment through setView, which a subclass
 * implements; getView returns whatever was last set, or null before that.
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

/**
 * The older contact screen: two buttons that open web pages and the version line, all set by the
 * fragment.
 */
public abstract class ContactUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton helpCenterBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton sendMessageBtn;

  @NonNull
  public final android.widget.TextView versionTxt;

  /**
   * Only setView writes this field, and getView returns it unchanged.
   */
  @Bindable
  protected com.sytebex.topview.fragment.ContactUsFragment mView;

  /**
   * _localFieldCount is how many observable slots the base class reserves for a subclass's
   * listeners; the views arrive cast from that subclass's lookup of the inflated tree.
   */
  protected ContactUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton helpCenterBtn
      , androidx.appcompat.widget.AppCompatButton sendMessageBtn
      , android.widget.TextView versionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpCenterBtn = helpCenterBtn;
    this.sendMessageBtn = sendMessageBtn;
    this.versionTxt = versionTxt;
  }

  public abstract void setView(@Nullable com.sytebex.topview.fragment.ContactUsFragment view);

  /**
   * Marked nullable because nothing is stored until setView runs, and setView itself accepts null.
   */
  @Nullable
  public com.sytebex.topview.fragment.ContactUsFragment getView() {
    return mView;
  }

  /**
   * Uses the default binding component; root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.contact_us_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and its layout parameters come
   * from no parent.
   */
  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false to inflateInternal gives a detached root for the caller to add to a
    // container later.
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.contact_us_fragment, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from contact_us_fragment, because the lookup is
   * keyed by that layout id.
   */
  public static ContactUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactUsFragmentBinding)bind(component, view, R.layout.contact_us_fragment);
  }
}
