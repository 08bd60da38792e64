/*
 * Gives common_amazon_invite_dialog a typed handle: eight final fields for its title, description,
 * left and right buttons, background layouts and image. The generated subclass passes the views
 * into the constructor, and the binding keeps them for its whole life. Callers get an instance
 * through the static inflate or bind overloads. All of these end in the data binding library with
 * this layout's id, and the overloads without a component pass DataBindingUtil's default. There is
 * no bindable variable, so callers set texts and click handlers on the fields directly.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.eufyhome.commonmodule.R;

/**
 * Typed view fields and variables of the common_amazon_invite_dialog layout; the Impl binds them.
 */
public abstract class CommonAmazonInviteDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogBgLayout;

  @NonNull
  public final Button dialogBtnLeft;

  @NonNull
  public final Button dialogBtnRight;

  @NonNull
  public final TextView dialogDescribeTv;

  @NonNull
  public final LinearLayout dialogDoubleBtnsLayout;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View dialogRatingBgLayout;

  @NonNull
  public final ImageView dialogRatingPaperplaneLayout;

  @NonNull
  public final TextView dialogTitle;

  protected CommonAmazonInviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogBgLayout,
      Button dialogBtnLeft,
      Button dialogBtnRight,
      TextView dialogDescribeTv,
      LinearLayout dialogDoubleBtnsLayout,
      View dialogRatingBgLayout,
      ImageView dialogRatingPaperplaneLayout,
      TextView dialogTitle) {
    // _localFieldCount sizes the library's table of observed fields, and each view argument is
    // stored unchanged below.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBgLayout = dialogBgLayout;
    this.dialogBtnLeft = dialogBtnLeft;
    this.dialogBtnRight = dialogBtnRight;
    this.dialogDescribeTv = dialogDescribeTv;
    this.dialogDoubleBtnsLayout = dialogDoubleBtnsLayout;
    this.dialogRatingBgLayout = dialogRatingBgLayout;
    this.dialogRatingPaperplaneLayout = dialogRatingPaperplaneLayout;
    this.dialogTitle = dialogTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static CommonAmazonInviteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAmazonInviteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonAmazonInviteDialogBinding>inflateInternal(inflater, R.layout.common_amazon_invite_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAmazonInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAmazonInviteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonAmazonInviteDialogBinding>inflateInternal(inflater, R.layout.common_amazon_invite_dialog, null, false, component);
  }

  /**
   * The view must be this layout's root, because the library's result is cast to this type.
   */
  public static CommonAmazonInviteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAmazonInviteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonAmazonInviteDialogBinding)bind(component, view, R.layout.common_amazon_invite_dialog);
  }
}
