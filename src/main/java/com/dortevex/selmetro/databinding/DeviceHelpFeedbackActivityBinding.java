/*
 * Abstract binding for the device help feedback screen. It exposes 23 view fields and three
 * bindable variables: header info, a product code string and a feedback view model. The views
 * include an included common header binding, two edit texts for account and feedback text, a tag
 * group of issue types, a photo RecyclerView, a log switch, and device and clear-history rows. The
 * constructor takes every view in one call and stores each in a final field. Static factories
 * inflate the screen layout or bind an existing root via the default component, and the three
 * variable setters are left abstract.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.eufyhome.commonmodule.widget.ScrollConflictEditText;
import com.dortevex.eufyhome.commonmodule.widget.SwitchView;
import com.dortevex.eufyhome.commonmodule.widget.tagview.TagGroup;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.ui.activity.feedback.viewmodel.FeedbackViewModel;

/**
 * Typed view fields and variables of the device_help_feedback_activity layout; the Impl binds them.
 */
public abstract class DeviceHelpFeedbackActivityBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a View, so callers reach the header's own views and
   * variables through it. It is marked non-null.
   */
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final NestedScrollView editScrollview;

  @NonNull
  public final ScrollConflictEditText etAccount;

  @NonNull
  public final ScrollConflictEditText etFeedback;

  @NonNull
  public final TagGroup issueTypeGroup;

  @NonNull
  public final TextView issueTypeTitle;

  @NonNull
  public final TextView issueTypeWarn;

  @NonNull
  public final ImageView ivAccountClear;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llSelectClearHistory;

  @NonNull
  public final LinearLayout llSelectDevice;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final RelativeLayout photoRelativeLayout;

  @NonNull
  public final RelativeLayout rlLog;

  @NonNull
  public final TextView selectDeviceWarn;

  @NonNull
  public final SwitchView switchLog;

  /**
   * Declared as an ImageView despite the tv prefix, so callers must treat it as an image, not
   * text.
   */
  @NonNull
  public final ImageView tvDeviceIcon;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvIssueClearHistory;

  @NonNull
  public final TextView tvIssueLength;

  @NonNull
  public final TextView tvSelectClearTime;

  @NonNull
  public final TextView tvUploadLog;

  /**
   * This is a Space, so it only takes up layout room and draws nothing, despite the tv prefix.
   */
  @NonNull
  public final Space viewTv;

  /**
   * All three bindable fields start null and are returned unchanged by their getters.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * A plain String rather than an observable, so a new value reaches the binding only through
   * another setProductCode call.
   */
  @Bindable
  protected String mProductCode;

  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * Takes the 23 views in the alphabetical order of their field names. Many share a type (eight
   * TextViews, three ImageViews, two LinearLayouts, two RelativeLayouts), so swapping two of them
   * still compiles but stores the wrong view in a field.
   */
  protected DeviceHelpFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderLayoutBinding commonHeaderLayout,
      NestedScrollView editScrollview,
      ScrollConflictEditText etAccount,
      ScrollConflictEditText etFeedback,
      TagGroup issueTypeGroup,
      TextView issueTypeTitle,
      TextView issueTypeWarn,
      ImageView ivAccountClear,
      ImageView ivUser,
      LinearLayout llSelectClearHistory,
      LinearLayout llSelectDevice,
      RecyclerView photoRecyclerView,
      RelativeLayout photoRelativeLayout,
      RelativeLayout rlLog,
      TextView selectDeviceWarn,
      SwitchView switchLog,
      ImageView tvDeviceIcon,
      TextView tvDeviceName,
      TextView tvIssueClearHistory,
      TextView tvIssueLength,
      TextView tvSelectClearTime,
      TextView tvUploadLog,
      Space viewTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.editScrollview = editScrollview;
    this.etAccount = etAccount;
    this.etFeedback = etFeedback;
    this.issueTypeGroup = issueTypeGroup;
    this.issueTypeTitle = issueTypeTitle;
    this.issueTypeWarn = issueTypeWarn;
    this.ivAccountClear = ivAccountClear;
    this.ivUser = ivUser;
    this.llSelectClearHistory = llSelectClearHistory;
    this.llSelectDevice = llSelectDevice;
    this.photoRecyclerView = photoRecyclerView;
    this.photoRelativeLayout = photoRelativeLayout;
    this.rlLog = rlLog;
    this.selectDeviceWarn = selectDeviceWarn;
    this.switchLog = switchLog;
    this.tvDeviceIcon = tvDeviceIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvIssueClearHistory = tvIssueClearHistory;
    this.tvIssueLength = tvIssueLength;
    this.tvSelectClearTime = tvSelectClearTime;
    this.tvUploadLog = tvUploadLog;
    this.viewTv = viewTv;
  }

  /**
   * Left abstract. getHeaderInfo returns only what an implementation stores in mHeaderInfo.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Left abstract. A null product code is allowed by the annotation and is returned as null by the
   * getter.
   */
  public abstract void setProductCode(@Nullable String productCode);

  @Nullable
  public String getProductCode() {
    return mProductCode;
  }

  /**
   * Left abstract. getViewModel returns the stored model, or null before one is set.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceHelpFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHelpFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this screen's layout resource and returns the binding for its root
    // view.
    return ViewDataBinding.<DeviceHelpFeedbackActivityBinding>inflateInternal(inflater, R.layout.device_help_feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceHelpFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHelpFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceHelpFeedbackActivityBinding>inflateInternal(inflater, R.layout.device_help_feedback_activity, null, false, component);
  }

  /**
   * The view must be a root inflated from this screen's layout.
   */
  public static DeviceHelpFeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceHelpFeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup keys on this layout id.
    return (DeviceHelpFeedbackActivityBinding)bind(component, view, R.layout.device_help_feedback_activity);
  }
}
