/*
 * Declares the typed handle for a list screen made of an empty-state container, a RecyclerView and
 * a SmartRefreshLayout, plus a bindable BaseContentVM. The Impl subclass passes the three views to
 * the constructor and implements setContentVM, and getContentVM returns the stored model. All
 * static factories inflate or bind operation_fragment, and the shorter overloads take
 * DataBindingUtil's default component.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.selmetro.R;
import com.galbenor.baselibrary.vm.BaseContentVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view fields and variables of the operation_fragment layout; the Impl binds them.
 */
public abstract class OperationFragmentBinding extends ViewDataBinding {
  /**
   * No binding expression in the Impl touches these three views, so callers work with them
   * directly.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as BaseContentVM, so any subclass of it can be set.
   */
  @Bindable
  protected BaseContentVM mContentVM;

  /**
   * The Impl passes 0 for _localFieldCount, since it tracks no observable fields.
   */
  protected OperationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setContentVM(@Nullable BaseContentVM contentVM);

  @Nullable
  public BaseContentVM getContentVM() {
    return mContentVM;
  }

  /**
   * root supplies layout parameters, and attachToRoot true also adds the tree to it; a fragment's
   * onCreateView must pass false because the fragment attaches the view itself.
   */
  @NonNull
  public static OperationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OperationFragmentBinding>inflateInternal(inflater, R.layout.operation_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout_ attributes of the root view are dropped.
   */
  @NonNull
  public static OperationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OperationFragmentBinding>inflateInternal(inflater, R.layout.operation_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated operation_fragment view, using the default component.
   */
  public static OperationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OperationFragmentBinding)bind(component, view, R.layout.operation_fragment);
  }
}
