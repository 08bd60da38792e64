/*
 * Looks up the views of a GDPR-style dialog with a scrolling description and a left/right button
 * pair, and holds them as final fields. Both inflate overloads inflate the layout and then call
 * bind. bind looks up each required view by id in a fixed order and stops at the first one that is
 * absent. Success returns a new instance wrapping the FrameLayout root. Any absent view makes bind
 * throw instead of returning a partial binding.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevex.eufyhome.commonmodule.R;

public final class CommonGdprDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogBtnLeft;

  @NonNull
  public final Button dialogBtnRight;

  @NonNull
  public final ScrollView dialogDescribeLayout;

  @NonNull
  public final TextView dialogDescribeTv;

  @NonNull
  public final LinearLayout dialogDoubleBtnsLayout;

  @NonNull
  public final TextView dialogTitle;

  private CommonGdprDialogBinding(@NonNull FrameLayout rootView, @NonNull Button dialogBtnLeft,
      @NonNull Button dialogBtnRight, @NonNull ScrollView dialogDescribeLayout,
      @NonNull TextView dialogDescribeTv, @NonNull LinearLayout dialogDoubleBtnsLayout,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBtnLeft = dialogBtnLeft;
    this.dialogBtnRight = dialogBtnRight;
    this.dialogDescribeLayout = dialogDescribeLayout;
    this.dialogDescribeTv = dialogDescribeTv;
    this.dialogDoubleBtnsLayout = dialogDoubleBtnsLayout;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonGdprDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonGdprDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can take its layout parameters, but attachment is done by
    // hand below.
    View root = inflater.inflate(R.layout.common_gdpr_dialog, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonGdprDialogBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. After a break it therefore names the view
    // that was not found.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it.
    missingId: {
      id = R.id.dialog_btn_left;
      Button dialogBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnLeft == null) {
        break missingId;
      }

      id = R.id.dialog_btn_right;
      Button dialogBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnRight == null) {
        break missingId;
      }

      id = R.id.dialog_describe_layout;
      ScrollView dialogDescribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescribeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_describe_tv;
      TextView dialogDescribeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescribeTv == null) {
        break missingId;
      }

      id = R.id.dialog_double_btns_layout;
      LinearLayout dialogDoubleBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDoubleBtnsLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if the layout root is another
      // view type.
      return new CommonGdprDialogBinding((FrameLayout) rootView, dialogBtnLeft, dialogBtnRight,
          dialogDescribeLayout, dialogDescribeTv, dialogDoubleBtnsLayout, dialogTitle);
    }
    // For example, if dialog_describe_layout is absent, id still holds that value, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
