/*
 * Builds a view-binding holder for the header layout. inflate inflates the layout and passes the
 * root to bind, which looks up the left button, the right button and the title by id and wraps
 * them with the root LinearLayout. bind fails with a NullPointerException naming the first id it
 * cannot find, checked in that order.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevex.eufyhome.commonmodule.R;

public final class CommonHeaderViewbindingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewbindingBtnLeft;

  @NonNull
  public final ImageView viewbindingBtnRight;

  @NonNull
  public final TextView viewbindingTitle;

  private CommonHeaderViewbindingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewbindingBtnLeft, @NonNull ImageView viewbindingBtnRight,
      @NonNull TextView viewbindingTitle) {
    this.rootView = rootView;
    this.viewbindingBtnLeft = viewbindingBtnLeft;
    this.viewbindingBtnRight = viewbindingBtnRight;
    this.viewbindingTitle = viewbindingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeaderViewbindingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeaderViewbindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the LayoutParams still come from parent; attaching is then
    // done by addView. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.common_header_viewbinding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHeaderViewbindingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.viewbinding_btn_left;
      ImageView viewbindingBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewbindingBtnLeft == null) {
        break missingId;
      }

      id = R.id.viewbinding_btn_right;
      ImageView viewbindingBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (viewbindingBtnRight == null) {
        break missingId;
      }

      id = R.id.viewbinding_title;
      TextView viewbindingTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewbindingTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CommonHeaderViewbindingLayoutBinding((LinearLayout) rootView, viewbindingBtnLeft,
          viewbindingBtnRight, viewbindingTitle);
    }
    // getResourceName turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
