/*
 * Declares the arrow image and the model variable of the menu_share_member_item layout, with
 * factories that inflate the layout or attach to a view already inflated from it; setModel in the
 * concrete binding fills mModel.
 */
package com.weldelia.deviceshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldelia.deviceshare.R;
import com.weldelia.deviceshare.model.ShareMemberItemModel;

/**
 * Typed view fields and variables of the menu_share_member_item layout; the Impl binds them.
 */
public abstract class MenuShareMemberItemBinding extends ViewDataBinding {
  /**
   * The only view the constructor receives, because it is the only one the layout looks up by id;
   * it is set once.
   */
  @NonNull
  public final ImageView imageArrow;

  /**
   * Null until setModel runs; getModel returns it as it is.
   */
  @Bindable
  protected ShareMemberItemModel mModel;

  protected MenuShareMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrow = imageArrow;
  }

  public abstract void setModel(@Nullable ShareMemberItemModel model);

  @Nullable
  public ShareMemberItemModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot is passed through: true adds the row to root, false only uses root for its layout
   * parameters.
   */
  @NonNull
  public static MenuShareMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuShareMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuShareMemberItemBinding>inflateInternal(inflater, R.layout.menu_share_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuShareMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuShareMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MenuShareMemberItemBinding>inflateInternal(inflater, R.layout.menu_share_member_item, null, false, component);
  }

  public static MenuShareMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must have been inflated from menu_share_member_item.
   */
  @Deprecated
  public static MenuShareMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuShareMemberItemBinding)bind(component, view, R.layout.menu_share_member_item);
  }
}
