/*
 * Declares the binding for the notifications screen layout. It exposes its recycler view, its
 * included empty-state binding and two refresh containers, along with three bindable values and
 * their getters. A subclass implements the setters and decides how each value reaches the views.
 * The static inflate and bind helpers create or attach an instance for
 * menu_activity_notifications, using the default binding component unless one is passed in.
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

import com.galbenor.baselibrary.view.smartrefresh.SmartRefreshLayout;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.view.VerticalSwipeRefreshLayout;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class MenuActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView editRecyclerView;

  @NonNull
  public final LayoutNoNotificationBinding layoutNoNotification;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  /**
   * The getters for this value and the two below return whatever was last set through the setters,
   * not the current state of the views.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  @Bindable
  protected String mPromptText;

  /**
   * Stays false until setIsNoNotification is called.
   */
  @Bindable
  protected boolean mIsNoNotification;

  /**
   * The local field count tells the base class how many observed slots to reserve for change
   * listeners; the view arguments are supplied by the subclass after it has mapped the layout.
   */
  protected MenuActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView editRecyclerView, LayoutNoNotificationBinding layoutNoNotification,
      SmartRefreshLayout refreshLayout, VerticalSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRecyclerView = editRecyclerView;
    this.layoutNoNotification = layoutNoNotification;
    this.refreshLayout = refreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change
   * later and not inside this call.
   */
  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  public abstract void setPromptText(@Nullable String promptText);

  @Nullable
  public String getPromptText() {
    return mPromptText;
  }

  public abstract void setIsNoNotification(boolean isNoNotification);

  public boolean getIsNoNotification() {
    return mIsNoNotification;
  }

  @NonNull
  public static MenuActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.menu_activity_notifications, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MenuActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuActivityNotificationsBinding>inflateInternal(inflater, R.layout.menu_activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static MenuActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.menu_activity_notifications, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MenuActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuActivityNotificationsBinding>inflateInternal(inflater, R.layout.menu_activity_notifications, null, false, component);
  }

  public static MenuActivityNotificationsBinding bind(@NonNull View view) {
    // Attaches to an already inflated view of this layout, or returns the binding already stored
    // on that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MenuActivityNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MenuActivityNotificationsBinding)bind(component, view, R.layout.menu_activity_notifications);
  }
}
