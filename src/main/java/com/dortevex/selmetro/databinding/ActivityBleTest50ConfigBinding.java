/*
 * Declares the typed handle for the activity_ble_test_50_config layout: thirty-eight views as
 * final fields and a single bindable title bar view model. Thirty-six of the views are Buttons;
 * tvOtaVersion is a TextView and llConfigNetAndOta is a LinearLayout, even though most names carry
 * a tv prefix. Instances come from inflate or bind, which pass the layout id to the data binding
 * library. The concrete subclass implements setTitleBarVM, and getTitleBarVM reads back what it
 * stored. No content view model variable is declared.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

/**
 * Typed view fields and variables of the activity_ble_test_50_config layout; the Impl binds them.
 */
public abstract class ActivityBleTest50ConfigBinding extends ViewDataBinding {
  /**
   * The only LinearLayout among the fields, so callers can work with it as a container without a
   * cast.
   */
  @NonNull
  public final LinearLayout llConfigNetAndOta;

  /**
   * First of six EndSend buttons whose suffixes are Certificate, Code, Password, Ssid, Uid and
   * Url. The same six suffixes repeat, in the same alphabetical order, in the PreSend and
   * StartSend groups below.
   */
  @NonNull
  public final Button tvConfigNetEndSendCertificate;

  @NonNull
  public final Button tvConfigNetEndSendCode;

  @NonNull
  public final Button tvConfigNetEndSendPassword;

  @NonNull
  public final Button tvConfigNetEndSendSsid;

  @NonNull
  public final Button tvConfigNetEndSendUid;

  @NonNull
  public final Button tvConfigNetEndSendUrl;

  /**
   * Fields run in alphabetical order of their names, which puts this button between the EndSend
   * and PreSend groups. That order says nothing about where the views sit on screen.
   */
  @NonNull
  public final Button tvConfigNetFinish;

  /**
   * PreSend group: the same six suffixes as the EndSend group, each backed by its own Button.
   */
  @NonNull
  public final Button tvConfigNetPreSendCertificate;

  @NonNull
  public final Button tvConfigNetPreSendCode;

  @NonNull
  public final Button tvConfigNetPreSendPassword;

  @NonNull
  public final Button tvConfigNetPreSendSsid;

  @NonNull
  public final Button tvConfigNetPreSendUid;

  @NonNull
  public final Button tvConfigNetPreSendUrl;

  /**
   * A single button, separate from the six StartSend buttons that follow it.
   */
  @NonNull
  public final Button tvConfigNetStart;

  /**
   * StartSend group, the third set of the six suffixes.
   */
  @NonNull
  public final Button tvConfigNetStartSendCertificate;

  @NonNull
  public final Button tvConfigNetStartSendCode;

  @NonNull
  public final Button tvConfigNetStartSendPassword;

  @NonNull
  public final Button tvConfigNetStartSendSsid;

  @NonNull
  public final Button tvConfigNetStartSendUid;

  @NonNull
  public final Button tvConfigNetStartSendUrl;

  /**
   * From here on the fields are standalone buttons, still in alphabetical order.
   */
  @NonNull
  public final Button tvDeleteServerHistory;

  @NonNull
  public final Button tvForceUpdate;

  @NonNull
  public final Button tvFullConfigNet;

  @NonNull
  public final Button tvGetConfigData;

  /**
   * tvGetWifiList and tvGetWifiListEnd are two distinct Button fields, each bound to its own view.
   */
  @NonNull
  public final Button tvGetWifiList;

  @NonNull
  public final Button tvGetWifiListEnd;

  @NonNull
  public final Button tvGetWifiRssi;

  @NonNull
  public final Button tvGetWifiState;

  @NonNull
  public final Button tvLefuOta;

  @NonNull
  public final Button tvOpenHeart;

  @NonNull
  public final Button tvOtaStart;

  /**
   * Typed as TextView rather than Button, despite the shared prefix. Button extends TextView, so
   * code written against TextView works for every tv field here.
   */
  @NonNull
  public final TextView tvOtaVersion;

  @NonNull
  public final Button tvOther;

  @NonNull
  public final Button tvParseTest;

  @NonNull
  public final Button tvResetOtaResVersion;

  @NonNull
  public final Button tvResetOtaVersion;

  @NonNull
  public final Button tvSyncDeviceLog;

  /**
   * Stays null until the subclass's setTitleBarVM stores a value.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * Thirty-eight views follow the local field count, in the same order as the fields. The
   * subclass's casts must line up with this order; swapping two neighbouring Buttons would compile
   * and bind the wrong views.
   */
  protected ActivityBleTest50ConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llConfigNetAndOta,
      Button tvConfigNetEndSendCertificate,
      Button tvConfigNetEndSendCode,
      Button tvConfigNetEndSendPassword,
      Button tvConfigNetEndSendSsid,
      Button tvConfigNetEndSendUid,
      Button tvConfigNetEndSendUrl,
      Button tvConfigNetFinish,
      Button tvConfigNetPreSendCertificate,
      Button tvConfigNetPreSendCode,
      Button tvConfigNetPreSendPassword,
      Button tvConfigNetPreSendSsid,
      Button tvConfigNetPreSendUid,
      Button tvConfigNetPreSendUrl,
      Button tvConfigNetStart,
      Button tvConfigNetStartSendCertificate,
      Button tvConfigNetStartSendCode,
      Button tvConfigNetStartSendPassword,
      Button tvConfigNetStartSendSsid,
      Button tvConfigNetStartSendUid,
      Button tvConfigNetStartSendUrl,
      Button tvDeleteServerHistory,
      Button tvForceUpdate,
      Button tvFullConfigNet,
      Button tvGetConfigData,
      Button tvGetWifiList,
      Button tvGetWifiListEnd,
      Button tvGetWifiRssi,
      Button tvGetWifiState,
      Button tvLefuOta,
      Button tvOpenHeart,
      Button tvOtaStart,
      TextView tvOtaVersion,
      Button tvOther,
      Button tvParseTest,
      Button tvResetOtaResVersion,
      Button tvResetOtaVersion,
      Button tvSyncDeviceLog) {
    // The base constructor must run first; the lines below only store the references passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.llConfigNetAndOta = llConfigNetAndOta;
    this.tvConfigNetEndSendCertificate = tvConfigNetEndSendCertificate;
    this.tvConfigNetEndSendCode = tvConfigNetEndSendCode;
    this.tvConfigNetEndSendPassword = tvConfigNetEndSendPassword;
    this.tvConfigNetEndSendSsid = tvConfigNetEndSendSsid;
    this.tvConfigNetEndSendUid = tvConfigNetEndSendUid;
    this.tvConfigNetEndSendUrl = tvConfigNetEndSendUrl;
    this.tvConfigNetFinish = tvConfigNetFinish;
    this.tvConfigNetPreSendCertificate = tvConfigNetPreSendCertificate;
    this.tvConfigNetPreSendCode = tvConfigNetPreSendCode;
    this.tvConfigNetPreSendPassword = tvConfigNetPreSendPassword;
    this.tvConfigNetPreSendSsid = tvConfigNetPreSendSsid;
    this.tvConfigNetPreSendUid = tvConfigNetPreSendUid;
    this.tvConfigNetPreSendUrl = tvConfigNetPreSendUrl;
    this.tvConfigNetStart = tvConfigNetStart;
    this.tvConfigNetStartSendCertificate = tvConfigNetStartSendCertificate;
    this.tvConfigNetStartSendCode = tvConfigNetStartSendCode;
    this.tvConfigNetStartSendPassword = tvConfigNetStartSendPassword;
    this.tvConfigNetStartSendSsid = tvConfigNetStartSendSsid;
    this.tvConfigNetStartSendUid = tvConfigNetStartSendUid;
    this.tvConfigNetStartSendUrl = tvConfigNetStartSendUrl;
    this.tvDeleteServerHistory = tvDeleteServerHistory;
    this.tvForceUpdate = tvForceUpdate;
    this.tvFullConfigNet = tvFullConfigNet;
    this.tvGetConfigData = tvGetConfigData;
    this.tvGetWifiList = tvGetWifiList;
    this.tvGetWifiListEnd = tvGetWifiListEnd;
    this.tvGetWifiRssi = tvGetWifiRssi;
    this.tvGetWifiState = tvGetWifiState;
    this.tvLefuOta = tvLefuOta;
    this.tvOpenHeart = tvOpenHeart;
    this.tvOtaStart = tvOtaStart;
    this.tvOtaVersion = tvOtaVersion;
    this.tvOther = tvOther;
    this.tvParseTest = tvParseTest;
    this.tvResetOtaResVersion = tvResetOtaResVersion;
    this.tvResetOtaVersion = tvResetOtaVersion;
    this.tvSyncDeviceLog = tvSyncDeviceLog;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityBleTest50ConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the library's default binding component and keeps the caller's root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBleTest50ConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ble_test_50_config through the data binding library and
    // returns its binding. If attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<ActivityBleTest50ConfigBinding>inflateInternal(inflater, R.layout.activity_ble_test_50_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBleTest50ConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component with no parent; see the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBleTest50ConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached and its layout_
    // attributes are not applied. The caller has to add the root to a parent itself.
    return ViewDataBinding.<ActivityBleTest50ConfigBinding>inflateInternal(inflater, R.layout.activity_ble_test_50_config, null, false, component);
  }

  public static ActivityBleTest50ConfigBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBleTest50ConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_ble_test_50_config layout.
    return (ActivityBleTest50ConfigBinding)bind(component, view, R.layout.activity_ble_test_50_config);
  }
}
