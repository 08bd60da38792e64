/*
 * Declares the typed handle for the activity_card_order layout: two RecyclerViews and a TextView
 * as final fields, plus three bindable variables. The variables are a CardOrderVM content model, a
 * boxed Integer type and a title bar view model. Instances come from inflate or bind. The concrete
 * subclass implements the three setters, and each getter returns the stored value, or null if its
 * setter has not run.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.CardOrderVM;
import com.dortevex.selmetro.vm.TitleBarVM;

/**
 * Typed view fields and variables of the activity_card_order layout; the Impl binds them.
 */
public abstract class ActivityCardOrderBinding extends ViewDataBinding {
  /**
   * Both lists are exposed for the caller to give them adapters; nothing here sets one.
   */
  @NonNull
  public final RecyclerView rvDisappear;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected CardOrderVM mContentVM;

  /**
   * Boxed, so it can be null. Unboxing getType() into an int throws NullPointerException when no
   * type has been set.
   */
  @Bindable
  protected Integer mType;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The views follow the local field count in field order: rvDisappear, rvShow, tvTip. The two
   * RecyclerViews could be swapped without any compile error.
   */
  protected ActivityCardOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDisappear,
      RecyclerView rvShow,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDisappear = rvDisappear;
    this.rvShow = rvShow;
    this.tvTip = tvTip;
  }

  public abstract void setContentVM(@Nullable CardOrderVM contentVM);

  @Nullable
  public CardOrderVM getContentVM() {
    return mContentVM;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityCardOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_card_order through the data binding library and returns
    // its binding.
    return ViewDataBinding.<ActivityCardOrderBinding>inflateInternal(inflater, R.layout.activity_card_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityCardOrderBinding>inflateInternal(inflater, R.layout.activity_card_order, null, false, component);
  }

  public static ActivityCardOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an activity_card_order layout.
    return (ActivityCardOrderBinding)bind(component, view, R.layout.activity_card_order);
  }
}
