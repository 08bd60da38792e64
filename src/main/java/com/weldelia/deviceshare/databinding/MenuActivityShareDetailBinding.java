/*
 * Declares the typed binding for the share-detail layout: final references to the scroll view, the
 * icon view and the tips text view, plus two bindable variables, a ShareDetailViewModel and a
 * HeaderInfo, whose setters subclasses implement. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with the menu_activity_share_detail layout. The default
 * DataBindingUtil component is used unless a component is passed.
 */
package com.weldelia.deviceshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.weldelia.deviceshare.R;
import com.weldelia.deviceshare.model.ShareDetailViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.widget.TitleScrollView;

public abstract class  MenuActivityShareDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TitleScrollView editScrollview;

  @NonNull
  public final SimpleDraweeView mineSharedItemIcon;

  @NonNull
  public final TextView tips;

  /**
   * Subclass setters write these fields and schedule a rebind; the getters below return the last
   * value set, or null before any set.
   */
  @Bindable
  protected ShareDetailViewModel mViewModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Called by the implementation after view mapping; _localFieldCount is the number of observable
   * slots the subclass watches.
   */
  protected  MenuActivityShareDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TitleScrollView editScrollview, SimpleDraweeView mineSharedItemIcon,
        TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editScrollview = editScrollview;
    this.mineSharedItemIcon = mineSharedItemIcon;
    this.tips = tips;
  }

  public abstract void setViewModel(@Nullable ShareDetailViewModel viewModel);

  @Nullable
  public ShareDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Inflates with the default component; when attachToRoot is true the new view is added to root,
   * as with LayoutInflater.
   */
  @NonNull
  public static MenuActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<MenuActivityShareDetailBinding>inflateInternal(inflater, R.layout.menu_activity_share_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout parameters from the XML are not
   * applied.
   */
  @NonNull
  public static MenuActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<MenuActivityShareDetailBinding>inflateInternal(inflater, R.layout.menu_activity_share_detail, null, false, component);
  }

  /**
   * Expects a view inflated from menu_activity_share_detail and uses the default component.
   */
  @NonNull
  public static MenuActivityShareDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuActivityShareDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MenuActivityShareDetailBinding)bind(component, view, R.layout.menu_activity_share_detail);
  }
}
