/*
 * View binding for a weekday picker: a LinearLayout root holding seven CheckBoxes, one per day,
 * each exposed as a public final field. The inflate overloads build the tree and call bind, which
 * looks up the seven boxes by id in alphabetical order rather than week order. bind returns a
 * binding only when all seven exist; otherwise it throws with the resource name of the first
 * missing id in that order. The binding keeps no selection state of its own, since the checked
 * state lives in the CheckBox views.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevex.eufyhome.commonmodule.R;

public final class RepeatSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox fridayCb;

  @NonNull
  public final CheckBox mondayCb;

  @NonNull
  public final CheckBox saturdayCb;

  @NonNull
  public final CheckBox sundayCb;

  @NonNull
  public final CheckBox thursdayCb;

  @NonNull
  public final CheckBox tuesdayCb;

  @NonNull
  public final CheckBox wednesdayCb;

  /**
   * Parameters follow the same alphabetical order as the lookups. Swapping two of them would bind
   * one day's box to another day's field without any error, because all share the CheckBox type.
   */
  private RepeatSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox fridayCb,
      @NonNull CheckBox mondayCb, @NonNull CheckBox saturdayCb, @NonNull CheckBox sundayCb,
      @NonNull CheckBox thursdayCb, @NonNull CheckBox tuesdayCb, @NonNull CheckBox wednesdayCb) {
    this.rootView = rootView;
    this.fridayCb = fridayCb;
    this.mondayCb = mondayCb;
    this.saturdayCb = saturdayCb;
    this.sundayCb = sundayCb;
    this.thursdayCb = thursdayCb;
    this.tuesdayCb = tuesdayCb;
    this.wednesdayCb = wednesdayCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.repeat_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatSelectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides what is reported. With monday_cb and sunday_cb both missing,
      // monday_cb is checked first (right after friday_cb) and becomes the name in the exception.
      id = R.id.friday_cb;
      CheckBox fridayCb = ViewBindings.findChildViewById(rootView, id);
      if (fridayCb == null) {
        break missingId;
      }

      id = R.id.monday_cb;
      CheckBox mondayCb = ViewBindings.findChildViewById(rootView, id);
      if (mondayCb == null) {
        break missingId;
      }

      id = R.id.saturday_cb;
      CheckBox saturdayCb = ViewBindings.findChildViewById(rootView, id);
      if (saturdayCb == null) {
        break missingId;
      }

      id = R.id.sunday_cb;
      CheckBox sundayCb = ViewBindings.findChildViewById(rootView, id);
      if (sundayCb == null) {
        break missingId;
      }

      id = R.id.thursday_cb;
      CheckBox thursdayCb = ViewBindings.findChildViewById(rootView, id);
      if (thursdayCb == null) {
        break missingId;
      }

      id = R.id.tuesday_cb;
      CheckBox tuesdayCb = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayCb == null) {
        break missingId;
      }

      id = R.id.wednesday_cb;
      CheckBox wednesdayCb = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayCb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RepeatSelectLayoutBinding((LinearLayout) rootView, fridayCb, mondayCb, 
          saturdayCb, sundayCb, thursdayCb, tuesdayCb, wednesdayCb);
    }
    // getResourceName yields the full name in package:type/entry form; when only that box is
    // absent, it ends in id/wednesday_cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
