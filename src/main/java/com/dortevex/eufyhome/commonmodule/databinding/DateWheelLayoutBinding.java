/*
 * Wraps a time-wheel layout that holds a spacer and three LoopView wheels under a RelativeLayout
 * root, exposing them as final fields. inflate builds the tree from the layout resource, attaches
 * it only on request, and then calls bind. bind resolves the children in a fixed order: spacer,
 * hour_clock wheel, hour wheel, minute wheel. It throws at the first one missing. Setting up and
 * reading the wheels is left to the caller.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.widget.wheelview.LoopView;

public final class DateWheelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Space child found by id; it takes part in the layout only and draws nothing.
   */
  @NonNull
  public final Space centerSpace;

  /**
   * LoopView looked up under the hour_clock id, separate from hourLv; its role is set by the
   * caller.
   */
  @NonNull
  public final LoopView hourClock;

  @NonNull
  public final LoopView hourLv;

  @NonNull
  public final LoopView minLv;

  private DateWheelLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Space centerSpace,
      @NonNull LoopView hourClock, @NonNull LoopView hourLv, @NonNull LoopView minLv) {
    this.rootView = rootView;
    this.centerSpace = centerSpace;
    this.hourClock = hourClock;
    this.hourLv = hourLv;
    this.minLv = minLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.date_wheel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateWheelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out of the block, so the throw below
    // names the first missing view in lookup order.
    missingId: {
      id = R.id.center_space;
      Space centerSpace = ViewBindings.findChildViewById(rootView, id);
      if (centerSpace == null) {
        break missingId;
      }

      id = R.id.hour_clock;
      // The three wheel lookups share the LoopView type, so swapped ids in the layout would still
      // bind without error, just to the wrong field.
      LoopView hourClock = ViewBindings.findChildViewById(rootView, id);
      if (hourClock == null) {
        break missingId;
      }

      id = R.id.hour_lv;
      LoopView hourLv = ViewBindings.findChildViewById(rootView, id);
      if (hourLv == null) {
        break missingId;
      }

      id = R.id.min_lv;
      LoopView minLv = ViewBindings.findChildViewById(rootView, id);
      if (minLv == null) {
        break missingId;
      }

      // All four views were found; rootView must itself be a RelativeLayout for the cast to
      // succeed.
      return new DateWheelLayoutBinding((RelativeLayout) rootView, centerSpace, hourClock, hourLv,
          minLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the missing view's resource name, not its numeric
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
