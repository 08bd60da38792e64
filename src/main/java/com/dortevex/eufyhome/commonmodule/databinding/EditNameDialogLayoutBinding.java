/*
 * Wraps a dialog layout whose root is a RelativeLayout and holds direct references to its cancel
 * icon, name EditText, ScrollView and submit Button, so callers avoid repeated view lookups. Both
 * inflate overloads lead into bind. bind looks up each required child and either builds the
 * binding or throws with the name of the first id it could not find.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevex.eufyhome.commonmodule.R;

public final class EditNameDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final EditText deviceNameEdt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button submitBtn;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private EditNameDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelIcon, @NonNull EditText deviceNameEdt,
      @NonNull ScrollView scrollView, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.deviceNameEdt = deviceNameEdt;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. The attach is done by hand on the next lines, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_name_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNameDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_icon;
      // findChildViewById searches below rootView, so the root itself never satisfies this lookup.
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.device_name_edt;
      EditText deviceNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameEdt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new EditNameDialogLayoutBinding((RelativeLayout) rootView, cancelIcon, deviceNameEdt,
          scrollView, submitBtn);
    }
    // Reached only after a break, when id still holds the identifier that failed. getResourceName
    // turns it into a readable name for the message: if the first three views are found but
    // submit_btn is not, the message names submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
