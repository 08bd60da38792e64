/*
 * Wraps a confirmation dialog layout with a LinearLayout root holding a text view and a button row
 * with cancel and OK text views. The binding only holds references, so text and click handlers are
 * set by the caller on the exposed fields. inflate always ends in bind, which resolves the
 * children in order and throws at the first missing one. llRoot is not looked up but aliases the
 * root view.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevex.eufyhome.commonmodule.R;

public final class DialogOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * The inner LinearLayout found by the ll_btn id, holding the cancel and OK views.
   */
  @NonNull
  public final LinearLayout llBtn;

  /**
   * The same object as rootView, since bind assigns the root itself rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView textContent;

  private DialogOkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull LinearLayout llBtn, @NonNull LinearLayout llRoot,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llBtn = llBtn;
    this.llRoot = llRoot;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is cancel, OK, button row, content. id is updated before each search so that
      // a break reports the view that failed.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // No lookup and no id change: the root is cast directly, so this step cannot break out, but
      // it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // rootView and llRoot are passed as the same object; getRoot and llRoot therefore return one
      // view.
      return new DialogOkBinding((LinearLayout) rootView, btnCancel, btnOk, llBtn, llRoot,
          textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message names the missing view by resource name, for example the text_content id when only
    // that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
