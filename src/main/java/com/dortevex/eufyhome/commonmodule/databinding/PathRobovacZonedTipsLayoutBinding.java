/*
 * View binding for a tips layout whose root is a ScrollView wrapping one TextView, exposed as
 * tipsText. Both inflate overloads build the view tree and pass its root to bind. bind finds the
 * text view by id and returns the binding, or throws with the id's resource name.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevex.eufyhome.commonmodule.R;

public final class PathRobovacZonedTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tipsText;

  private PathRobovacZonedTipsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathRobovacZonedTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathRobovacZonedTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.path_robovac_zoned_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathRobovacZonedTipsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.tips_text;
      // findChildViewById searches the descendants of rootView, so tips_text must be on a child,
      // not on the root itself.
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new PathRobovacZonedTipsLayoutBinding((ScrollView) rootView, tipsText);
    }
    // id is tips_text here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
