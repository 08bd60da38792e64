/*
 * Declares the binding for the month_adapter_item layout. It exposes the layout's seven views as
 * final fields and holds a NotificationBean variable. Static factories either inflate the layout
 * or attach to a view tree that already exists, and all of them delegate to ViewDataBinding. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass returned decides what setting the bean does.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelia.eufycommon.network.response.NotificationBean;
import com.dortevex.selmetro.R;

public abstract class MonthAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMonthContain;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearTitle;

  @NonNull
  public final View viewArrow;

  @NonNull
  public final View viewRedDot;

  /**
   * Written only through setNotificationBean in a subclass; it stays null until then.
   */
  @Bindable
  protected NotificationBean mNotificationBean;

  protected MonthAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMonthContain, ImageView ivImg, TextView tvDesc, TextView tvTitle,
      TextView tvYearTitle, View viewArrow, View viewRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMonthContain = flMonthContain;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvYearTitle = tvYearTitle;
    this.viewArrow = viewArrow;
    this.viewRedDot = viewRedDot;
  }

  /**
   * Each subclass decides whether storing the bean also updates views or schedules a rebind.
   */
  public abstract void setNotificationBean(@Nullable NotificationBean notificationBean);

  @Nullable
  public NotificationBean getNotificationBean() {
    return mNotificationBean;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; when root is given, its layout
   * params are applied either way.
   */
  @NonNull
  public static MonthAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonthAdapterItemBinding>inflateInternal(inflater, R.layout.month_adapter_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static MonthAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonthAdapterItemBinding>inflateInternal(inflater, R.layout.month_adapter_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from month_adapter_item; the cast in the overload below
   * assumes that layout.
   */
  public static MonthAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MonthAdapterItemBinding)bind(component, view, R.layout.month_adapter_item);
  }
}
