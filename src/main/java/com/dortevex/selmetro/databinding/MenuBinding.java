/*
 * Declares the binding for the home menu layout. It exposes a reference to each view the layout
 * gives an id, from the member lists and device texts to the advert and unit indicator views,
 * along with one bindable menu model. A subclass supplies the views through the constructor and
 * implements setContentVM. The static inflate and bind helpers create or attach an instance for
 * home_layout_menu, falling back to the default binding component.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.baselibrary.view.StateText;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.home.MenuVM;

/**
 * Only holds references: nothing in this class changes a view, so every update goes through the
 * subclass's bindings or through calls on these fields.
 */
public abstract class MenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flUnitContain;

  @NonNull
  public final ImageButton ibMenuHelp;

  @NonNull
  public final ImageView ivDevicesTips;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUnitTips;

  @NonNull
  public final ImageButton livechart;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView menuCopywrite;

  @NonNull
  public final RelativeLayout navigationAdvert;

  @NonNull
  public final RelativeLayout navigationAdvertCancel;

  @NonNull
  public final ImageView navigationAdvertImage;

  @NonNull
  public final TextView newsProductUpdates;

  @NonNull
  public final RecyclerView rvListview;

  @NonNull
  public final TextView textAddDevice;

  @NonNull
  public final TextView textFamilyMembers;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvApps;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvDataProcess;

  @NonNull
  public final TextView tvDeviceSettingUnit;

  @NonNull
  public final TextView tvDeviceUnit;

  @NonNull
  public final TextView tvDevicesTitle;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final StateText tvMainMember;

  @NonNull
  public final TextView tvMainMemberEmail;

  @NonNull
  public final TextView tvMainMemberName;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvPushMessage;

  @NonNull
  public final TextView tvWeightRemind;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final ImageView viewUnitArrow;

  @NonNull
  public final View viewUnitRed;

  /**
   * Holds the last model passed to setContentVM, and is null until one is set.
   */
  @Bindable
  protected MenuVM mContentVM;

  /**
   * The view arguments must arrive in the order the subclass maps them, and each one is stored
   * exactly once because every field is final. The local field count reserves observed slots in
   * the base class for change listeners.
   */
  protected MenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flUnitContain, ImageButton ibMenuHelp, ImageView ivDevicesTips, ImageView ivShare,
      ImageView ivUnitTips, ImageButton livechart, TextView logout, RecyclerView memberList,
      TextView menuCopywrite, RelativeLayout navigationAdvert,
      RelativeLayout navigationAdvertCancel, ImageView navigationAdvertImage,
      TextView newsProductUpdates, RecyclerView rvListview, TextView textAddDevice,
      TextView textFamilyMembers, TextView tvAddDevice, TextView tvApps, TextView tvChangePassword,
      TextView tvDataProcess, TextView tvDeviceSettingUnit, TextView tvDeviceUnit,
      TextView tvDevicesTitle, TextView tvHelp, TextView tvLanguage, StateText tvMainMember,
      TextView tvMainMemberEmail, TextView tvMainMemberName, TextView tvOtherTitle,
      TextView tvPushMessage, TextView tvWeightRemind, ImageView userHead, ImageView viewUnitArrow,
      View viewUnitRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flUnitContain = flUnitContain;
    this.ibMenuHelp = ibMenuHelp;
    this.ivDevicesTips = ivDevicesTips;
    this.ivShare = ivShare;
    this.ivUnitTips = ivUnitTips;
    this.livechart = livechart;
    this.logout = logout;
    this.memberList = memberList;
    this.menuCopywrite = menuCopywrite;
    this.navigationAdvert = navigationAdvert;
    this.navigationAdvertCancel = navigationAdvertCancel;
    this.navigationAdvertImage = navigationAdvertImage;
    this.newsProductUpdates = newsProductUpdates;
    this.rvListview = rvListview;
    this.textAddDevice = textAddDevice;
    this.textFamilyMembers = textFamilyMembers;
    this.tvAddDevice = tvAddDevice;
    this.tvApps = tvApps;
    this.tvChangePassword = tvChangePassword;
    this.tvDataProcess = tvDataProcess;
    this.tvDeviceSettingUnit = tvDeviceSettingUnit;
    this.tvDeviceUnit = tvDeviceUnit;
    this.tvDevicesTitle = tvDevicesTitle;
    this.tvHelp = tvHelp;
    this.tvLanguage = tvLanguage;
    this.tvMainMember = tvMainMember;
    this.tvMainMemberEmail = tvMainMemberEmail;
    this.tvMainMemberName = tvMainMemberName;
    this.tvOtherTitle = tvOtherTitle;
    this.tvPushMessage = tvPushMessage;
    this.tvWeightRemind = tvWeightRemind;
    this.userHead = userHead;
    this.viewUnitArrow = viewUnitArrow;
    this.viewUnitRed = viewUnitRed;
  }

  /**
   * The subclass decides how the model reaches the views; the getter below only returns the stored
   * model.
   */
  public abstract void setContentVM(@Nullable MenuVM contentVM);

  @Nullable
  public MenuVM getContentVM() {
    return mContentVM;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_layout_menu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters for the inflated view, and attachToRoot decides whether
    // the view is also added to it.
    return ViewDataBinding.<MenuBinding>inflateInternal(inflater, R.layout.home_layout_menu, root, attachToRoot, component);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_layout_menu, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MenuBinding>inflateInternal(inflater, R.layout.home_layout_menu, null, false, component);
  }

  public static MenuBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from home_layout_menu, or returns the binding already
    // stored on that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id naming home_layout_menu, whose binding type is this class.
    return (MenuBinding)bind(component, view, R.layout.home_layout_menu);
  }
}
