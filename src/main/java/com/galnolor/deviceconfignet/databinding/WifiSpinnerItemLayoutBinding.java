/*
 * View binding for an ordinary Wi-Fi spinner row, with a divider, a selection icon, an SSID label
 * and a signal-strength icon. The inflate overloads always inflate without attaching and then call
 * bind. bind finds each child by ID in the order divider, selected_icon, wifi_ssid, wifi_strength
 * and stops with an exception at the first one that is absent. Only a fully resolved view tree
 * produces an instance.
 */
package com.galnolor.deviceconfignet.databinding;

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

import com.galnolor.deviceconfignet.R;

public final class WifiSpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView wifiSsid;

  @NonNull
  public final ImageView wifiStrength;

  /**
   * Private, so every instance comes from bind with all four children found.
   */
  private WifiSpinnerItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView selectedIcon, @NonNull TextView wifiSsid, @NonNull ImageView wifiStrength) {
    this.rootView = rootView;
    this.divider = divider;
    this.selectedIcon = selectedIcon;
    this.wifiSsid = wifiSsid;
    this.wifiStrength = wifiStrength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached row that the caller must attach, for
    // example in a spinner adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, because inflate with attachToRoot true would return the
    // parent rather than this row's root.
    View root = inflater.inflate(R.layout.wifi_spinner_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSpinnerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so after a break it identifies which view was
    // missing; with wifi_ssid absent, for example, the message names wifi_ssid.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.wifi_ssid;
      TextView wifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsid == null) {
        break missingId;
      }

      id = R.id.wifi_strength;
      ImageView wifiStrength = ViewBindings.findChildViewById(rootView, id);
      if (wifiStrength == null) {
        break missingId;
      }

      // The cast requires the row layout's top element to be a LinearLayout.
      return new WifiSpinnerItemLayoutBinding((LinearLayout) rootView, divider, selectedIcon,
          wifiSsid, wifiStrength);
    }
    // getResourceName gives the readable package:type/entry form of the missing ID for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
