/*
 * Holds direct references to the views of the layout common_include_loading_empty_layout, whose
 * root RelativeLayout also serves as noNetworkLayout. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, and then hands the root to bind. bind looks up
 * the four children by id and throws a NullPointerException naming the first id it cannot find.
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

public final class CommonIncludeLoadingEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout noNetworkLayout;

  @NonNull
  public final ImageView promptEmptyBack;

  @NonNull
  public final View promptEmptyIcon;

  @NonNull
  public final TextView promptEmptyTitle;

  @NonNull
  public final TextView promptEmptyTv;

  private CommonIncludeLoadingEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noNetworkLayout, @NonNull ImageView promptEmptyBack,
      @NonNull View promptEmptyIcon, @NonNull TextView promptEmptyTitle,
      @NonNull TextView promptEmptyTv) {
    this.rootView = rootView;
    this.noNetworkLayout = noNetworkLayout;
    this.promptEmptyBack = promptEmptyBack;
    this.promptEmptyIcon = promptEmptyIcon;
    this.promptEmptyTitle = promptEmptyTitle;
    this.promptEmptyTv = promptEmptyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonIncludeLoadingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIncludeLoadingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_include_loading_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonIncludeLoadingEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, with its id kept in "id".
    int id;
    missingId: {
      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout noNetworkLayout = (RelativeLayout) rootView;

      id = R.id.prompt_empty_back;
      // Searches the root's children for this id. Each lookup stores its id in "id" first, so the
      // error message can name the view that failed.
      ImageView promptEmptyBack = ViewBindings.findChildViewById(rootView, id);
      if (promptEmptyBack == null) {
        break missingId;
      }

      id = R.id.prompt_empty_icon;
      View promptEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (promptEmptyIcon == null) {
        break missingId;
      }

      id = R.id.prompt_empty_title;
      TextView promptEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptEmptyTitle == null) {
        break missingId;
      }

      id = R.id.prompt_empty_tv;
      TextView promptEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (promptEmptyTv == null) {
        break missingId;
      }

      return new CommonIncludeLoadingEmptyLayoutBinding((RelativeLayout) rootView, noNetworkLayout,
          promptEmptyBack, promptEmptyIcon, promptEmptyTitle, promptEmptyTv);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
