/*
 * Abstract binding for user_list_layout that exposes a TextView and a RecyclerView as final public
 * fields and has no variables. The static inflate overloads inflate the layout id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which does the work.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the user_list_layout layout; the Impl binds them.
 */
public abstract class UserListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView userListIdAddMember;

  @NonNull
  public final RecyclerView userListIdRecyclerview;

  /**
   * The subclass passes the views found by mapBindings in this parameter order: the TextView
   * first, then the RecyclerView.
   */
  protected UserListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userListIdAddMember,
      RecyclerView userListIdRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userListIdAddMember = userListIdAddMember;
    this.userListIdRecyclerview = userListIdRecyclerview;
  }

  @NonNull
  public static UserListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or whether root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserListLayoutBinding>inflateInternal(inflater, R.layout.user_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<UserListLayoutBinding>inflateInternal(inflater, R.layout.user_list_layout, null, false, component);
  }

  public static UserListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_list_layout inflation for the cast to hold.
    return (UserListLayoutBinding)bind(component, view, R.layout.user_list_layout);
  }
}
