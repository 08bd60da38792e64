/*
 * Declares the typed binding for the share-mine-device layout. It holds final references to the
 * scroll view, guideline, included header binding, icon, add-member button and recycler view, plus
 * three bindable variables: an alias name, a ShareMineDeviceViewModel and a HeaderInfo. Subclasses
 * implement the three setters, while the getters here return the stored fields. Every inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with the
 * menu_activity_share_mine_device layout, using the default DataBindingUtil component unless one
 * is given.
 */
package com.weldelia.deviceshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelia.deviceshare.R;
import com.weldelia.deviceshare.model.ShareMineDeviceViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.eufyhome.commonmodule.widget.TitleScrollView;

public abstract class  MenuActivityShareMineDeviceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TitleScrollView editScrollview;

  @NonNull
  public final Guideline guideline2;

  /**
   * Unlike the other views, the header is exposed as its own binding object, so callers reach its
   * views and variables through it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final SimpleDraweeView mineSharedItemIcon;

  @NonNull
  public final Button shareMineDeviceAddMemberBtn;

  @NonNull
  public final RecyclerView shareMineDeviceRecyclerView;

  /**
   * Subclass setters assign these variables; the getters below return whatever was last set, or
   * null before any set.
   */
  @Bindable
  protected String mAliasName;

  @Bindable
  protected ShareMineDeviceViewModel mViewModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Receives the views already mapped by the implementation; headerLayout is the included layout's
   * binding, not a plain view.
   */
  protected  MenuActivityShareMineDeviceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TitleScrollView editScrollview, Guideline guideline2,
        CommonHeaderLayoutBinding headerLayout, SimpleDraweeView mineSharedItemIcon,
        Button shareMineDeviceAddMemberBtn, RecyclerView shareMineDeviceRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editScrollview = editScrollview;
    this.guideline2 = guideline2;
    this.headerLayout = headerLayout;
    this.mineSharedItemIcon = mineSharedItemIcon;
    this.shareMineDeviceAddMemberBtn = shareMineDeviceAddMemberBtn;
    this.shareMineDeviceRecyclerView = shareMineDeviceRecyclerView;
  }

  /**
   * Implementations store the value in mAliasName and schedule a rebind; getAliasName reads it
   * back.
   */
  public abstract void setAliasName(@Nullable String aliasName);

  @Nullable
  public String getAliasName() {
    return mAliasName;
  }

  public abstract void setViewModel(@Nullable ShareMineDeviceViewModel viewModel);

  @Nullable
  public ShareMineDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Inflates with the default component and passes attachToRoot through to inflateInternal.
   */
  @NonNull
  public static MenuActivityShareMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the parent-taking inflate path ends here.
   */
  @NonNull
  @Deprecated
  public static MenuActivityShareMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<MenuActivityShareMineDeviceBinding>inflateInternal(inflater, R.layout.menu_activity_share_mine_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned binding's root is not attached to any view.
   */
  @NonNull
  public static MenuActivityShareMineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuActivityShareMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<MenuActivityShareMineDeviceBinding>inflateInternal(inflater, R.layout.menu_activity_share_mine_device, null, false, component);
  }

  /**
   * Binds a view already inflated from menu_activity_share_mine_device, using the default
   * component.
   */
  @NonNull
  public static MenuActivityShareMineDeviceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuActivityShareMineDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MenuActivityShareMineDeviceBinding)bind(component, view, R.layout.menu_activity_share_mine_device);
  }
}
