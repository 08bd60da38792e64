/*
 * Declares the typed handle for the activity_call_us layout: one RecyclerView field plus bindable
 * content and title bar view models. inflate and bind resolve the layout through the data binding
 * library. The concrete subclass implements both setters, and the getters return what those
 * setters stored, or null before the first call.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.galbenor.baselibrary.vm.BaseContentVM;

/**
 * Typed view fields and variables of the activity_call_us layout; the Impl binds them.
 */
public abstract class ActivityCallUsBinding extends ViewDataBinding {
  /**
   * Exposed for the caller to give it an adapter and a layout manager; nothing in this class sets
   * either.
   */
  @NonNull
  public final RecyclerView callNumberRecyclerView;

  @Bindable
  protected BaseContentVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The RecyclerView is the only view passed after the local field count.
   */
  protected ActivityCallUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView callNumberRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callNumberRecyclerView = callNumberRecyclerView;
  }

  public abstract void setContentVM(@Nullable BaseContentVM contentVM);

  @Nullable
  public BaseContentVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if non-null, only supplies layout parameters for the
    // inflated root view.
    return ViewDataBinding.<ActivityCallUsBinding>inflateInternal(inflater, R.layout.activity_call_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityCallUsBinding>inflateInternal(inflater, R.layout.activity_call_us, null, false, component);
  }

  public static ActivityCallUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an activity_call_us layout.
    return (ActivityCallUsBinding)bind(component, view, R.layout.activity_call_us);
  }
}
