/*
 * Holds typed references to the five views of the account_activity_location layout and to the two
 * models it binds: a LocationViewModel and a LoginSignupTitleBarVM. Callers get an instance
 * through inflate or bind, which resolve that layout resource and let the data binding runtime
 * build the concrete subclass. The setters are abstract, so that subclass decides how a new model
 * leads to a rebind. Each getter returns whatever the last setter stored, or null until a setter
 * is called.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.loginandsignuplibrary.R;
import com.galbenor.loginandsignuplibrary.vm.LocationViewModel;
import com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM;

public abstract class AccountActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView locationContents;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final RecyclerView searchContents;

  @NonNull
  public final RelativeLayout searchParent;

  @NonNull
  public final SearchView searchView;

  @Bindable
  protected LocationViewModel mViewModel;

  @Bindable
  protected LoginSignupTitleBarVM mTitleBarVM;

  /**
   * The subclass maps the layout's views first and passes them in here; _localFieldCount tells the
   * base class how many observable slots to keep change listeners for.
   */
  protected AccountActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView locationContents, TextView searchCancel, RecyclerView searchContents,
      RelativeLayout searchParent, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationContents = locationContents;
    this.searchCancel = searchCancel;
    this.searchContents = searchContents;
    this.searchParent = searchParent;
    this.searchView = searchView;
  }

  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleBarVM(@Nullable LoginSignupTitleBarVM titleBarVM);

  @Nullable
  public LoginSignupTitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static AccountActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a custom DataBindingComponent supply binding adapters; the shorter
   * overloads pass the default one.
   */
  @NonNull
  @Deprecated
  public static AccountActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityLocationBinding>inflateInternal(inflater, R.layout.account_activity_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the binding's root view to a container itself.
   */
  @NonNull
  public static AccountActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityLocationBinding>inflateInternal(inflater, R.layout.account_activity_location, null, false, component);
  }

  /**
   * The view must already show account_activity_location, because it is matched against that
   * layout resource.
   */
  public static AccountActivityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountActivityLocationBinding)bind(component, view, R.layout.account_activity_location);
  }
}
