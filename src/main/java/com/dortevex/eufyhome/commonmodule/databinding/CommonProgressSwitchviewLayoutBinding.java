/*
 * Wraps a layout whose RelativeLayout root holds a SwitchView flanked by two progress bars,
 * exposing the three views as final fields. inflate creates the tree from the layout resource,
 * optionally adds it to a parent, and always finishes in bind. bind resolves the children in a
 * fixed order: left bar, right bar, switch. It fails on the first one it cannot find, so the error
 * names only that view even if later ones are also missing.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.widget.SwitchView;

public final class CommonProgressSwitchviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of the two progress bars beside the switch; the layout resource decides which side each
   * one occupies.
   */
  @NonNull
  public final ProgressBar switchProgressLeft;

  @NonNull
  public final ProgressBar switchProgressRight;

  @NonNull
  public final SwitchView switchSitchview;

  private CommonProgressSwitchviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar switchProgressLeft, @NonNull ProgressBar switchProgressRight,
      @NonNull SwitchView switchSitchview) {
    this.rootView = rootView;
    this.switchProgressLeft = switchProgressLeft;
    this.switchProgressRight = switchProgressRight;
    this.switchSitchview = switchSitchview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProgressSwitchviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProgressSwitchviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation, so the view returned is the layout root that
    // bind expects. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_progress_switchview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProgressSwitchviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labelled block, skipping the constructor and reaching
    // the throw below with id still set to the view that failed.
    missingId: {
      id = R.id.switch_progress_left;
      ProgressBar switchProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (switchProgressLeft == null) {
        break missingId;
      }

      id = R.id.switch_progress_right;
      ProgressBar switchProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (switchProgressRight == null) {
        break missingId;
      }

      id = R.id.switch_sitchview;
      // The lookup is typed by the assignment target, so a view with this id that is not a
      // SwitchView fails with a ClassCastException rather than breaking out.
      SwitchView switchSitchview = ViewBindings.findChildViewById(rootView, id);
      if (switchSitchview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView must itself be a RelativeLayout.
      return new CommonProgressSwitchviewLayoutBinding((RelativeLayout) rootView,
          switchProgressLeft, switchProgressRight, switchSitchview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type whichever view is missing, with the resource name
    // appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
