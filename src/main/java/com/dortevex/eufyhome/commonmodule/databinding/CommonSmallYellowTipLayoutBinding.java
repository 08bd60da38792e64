/*
 * Wraps a tip layout with a RelativeLayout root, a close image and a text view as a view binding.
 * Both inflate overloads end in bind, which resolves the close image first and the text second,
 * and throws if either is absent. The binding only holds references and adds no behaviour, so
 * callers set text and click handlers on the exposed fields.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevex.eufyhome.commonmodule.R;

public final class CommonSmallYellowTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Close image in the tip; any click handling must be set by the caller.
   */
  @NonNull
  public final ImageView itemClose;

  @NonNull
  public final TextView itemText;

  private CommonSmallYellowTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemClose, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemClose = itemClose;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSmallYellowTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSmallYellowTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root, then attaches only on request.
    // A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.common_small_yellow_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSmallYellowTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so the throw below reports exactly the view whose lookup
      // returned null.
      id = R.id.item_close;
      ImageView itemClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Reached only when both children were found; rootView must be a RelativeLayout or the cast
      // fails.
      return new CommonSmallYellowTipLayoutBinding((RelativeLayout) rootView, itemClose, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Translates the numeric id into its resource name for a readable NullPointerException
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
