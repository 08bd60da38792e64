/*
 * Declares the typed handle for the activity_baby_head layout: two LinearLayout containers and two
 * TextViews as final fields, plus a content view model and a title bar view model as bindable
 * variables. Callers obtain it through inflate or bind, which pass the layout id to the data
 * binding library. The concrete subclass implements the setters, and the getters only read the
 * stored fields, so they return null until the matching setter has run.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.galbenor.baselibrary.vm.BaseContentVM;

/**
 * Typed view fields and variables of the activity_baby_head layout; the Impl binds them.
 */
public abstract class ActivityBabyHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeadSizeContain;

  @NonNull
  public final LinearLayout llHeightContain;

  @NonNull
  public final TextView tvHeadSize;

  @NonNull
  public final TextView tvHeight;

  /**
   * Written only by the subclass's setContentVM; getContentVM returns whatever was stored last,
   * null included.
   */
  @Bindable
  protected BaseContentVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * Views arrive in the order the fields are declared, and the subclass fills them from its
   * bindings array. Swapping two arguments of the same type would still compile but would bind the
   * wrong view.
   */
  protected ActivityBabyHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeadSizeContain,
      LinearLayout llHeightContain,
      TextView tvHeadSize,
      TextView tvHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeadSizeContain = llHeadSizeContain;
    this.llHeightContain = llHeightContain;
    this.tvHeadSize = tvHeadSize;
    this.tvHeight = tvHeight;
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
  public static ActivityBabyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the library's default binding component, which makes this the usual overload when
    // inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBabyHeadBinding>inflateInternal(inflater, R.layout.activity_baby_head, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false, so the caller must add the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBabyHeadBinding>inflateInternal(inflater, R.layout.activity_baby_head, null, false, component);
  }

  public static ActivityBabyHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an activity_baby_head layout.
    return (ActivityBabyHeadBinding)bind(component, view, R.layout.activity_baby_head);
  }
}
