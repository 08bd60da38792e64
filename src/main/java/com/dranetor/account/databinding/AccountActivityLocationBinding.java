/*
 * Declares the typed binding for the account_activity_location layout: two recycler views, a
 * search view, and the bindable view model and header info. The concrete subclass supplies the
 * views and implements the abstract setters. The getters return whatever that subclass last
 * stored. The static methods inflate the layout or bind to an existing view through
 * ViewDataBinding.
 */
package com.dranetor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.account.R;
import com.weldelia.eufycommon.account.location.ui.EufyLocationViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public abstract class AccountActivityLocationBinding extends ViewDataBinding {
  /**
   * Recycler view for the location list; it is separate from searchContents, so each can be filled
   * and shown on its own.
   */
  @NonNull
  public final RecyclerView locationContents;

  @NonNull
  public final RecyclerView searchContents;

  /**
   * The platform SearchView from android.widget, not an AndroidX variant.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Written by the subclass setter; getViewModel returns the last value stored, including null.
   */
  @Bindable
  protected EufyLocationViewModel mViewModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The view arguments must come in the order of the field declarations, since the subclass
   * supplies them from its mapped array.
   */
  protected AccountActivityLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView locationContents, RecyclerView searchContents,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationContents = locationContents;
    this.searchContents = searchContents;
    this.searchView = searchView;
  }

  public abstract void setViewModel(@Nullable EufyLocationViewModel viewModel);

  @Nullable
  public EufyLocationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AccountActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a custom component is used only through the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityLocationBinding>inflateInternal(inflater, R.layout.account_activity_location, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is left detached for the caller to
    // place.
    return ViewDataBinding.<AccountActivityLocationBinding>inflateInternal(inflater, R.layout.account_activity_location, null, false, component);
  }

  public static AccountActivityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Does no checking itself and relies on the base bind to match the view to
    // account_activity_location before the cast.
    return (AccountActivityLocationBinding)bind(component, view, R.layout.account_activity_location);
  }
}
