/*
 * Holds direct references to the views of the layout common_include_loading_error_layout,
 * including a Button held as retryBtn, with the root RelativeLayout also held as noNetworkLayout.
 * Both inflate overloads inflate detached, attach to the parent only on request, and pass the root
 * to bind. bind resolves the five children in a fixed order and stops with a NullPointerException
 * at the first one that is absent.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevex.eufyhome.commonmodule.R;

public final class CommonIncludeLoadingErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout noNetworkLayout;

  @NonNull
  public final ImageView promptBack;

  @NonNull
  public final View promptIcon;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView titleTv;

  private CommonIncludeLoadingErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noNetworkLayout, @NonNull ImageView promptBack,
      @NonNull View promptIcon, @NonNull TextView promptTv, @NonNull Button retryBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.noNetworkLayout = noNetworkLayout;
    this.promptBack = promptBack;
    this.promptIcon = promptIcon;
    this.promptTv = promptTv;
    this.retryBtn = retryBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonIncludeLoadingErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIncludeLoadingErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_include_loading_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonIncludeLoadingErrorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, with its id kept in "id".
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before any child
      // lookup happens.
      RelativeLayout noNetworkLayout = (RelativeLayout) rootView;

      id = R.id.prompt_back;
      ImageView promptBack = ViewBindings.findChildViewById(rootView, id);
      if (promptBack == null) {
        break missingId;
      }

      id = R.id.prompt_icon;
      View promptIcon = ViewBindings.findChildViewById(rootView, id);
      if (promptIcon == null) {
        break missingId;
      }

      id = R.id.prompt_tv;
      TextView promptTv = ViewBindings.findChildViewById(rootView, id);
      if (promptTv == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      // The found view must be a Button for this assignment to succeed.
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CommonIncludeLoadingErrorLayoutBinding((RelativeLayout) rootView, noNetworkLayout,
          promptBack, promptIcon, promptTv, retryBtn, titleTv);
    }
    // Reports the resource name of the id recorded just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
