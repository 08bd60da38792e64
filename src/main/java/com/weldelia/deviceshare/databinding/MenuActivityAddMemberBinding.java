/*
 * Base binding for the menu_activity_add_member layout. It holds the layout's views as final
 * fields and two bindable variables, header info and an AddMemberViewModel, whose setters a
 * subclass must implement. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete binding, so callers get the views without looking
 * them up by id. The getters return only what the last setter stored, and null before any call.
 */
package com.weldelia.deviceshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelia.deviceshare.R;
import com.weldelia.deviceshare.model.AddMemberViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.eufyhome.commonmodule.widget.TitleScrollView;

public abstract class MenuActivityAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TitleScrollView editScrollview;

  @NonNull
  public final View emailCloseView;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView errorEmailDescribeTv;

  @NonNull
  public final RelativeLayout errorEmailLayout;

  @NonNull
  public final TextView errorEmailTv;

  /**
   * The shared header is the nested binding of an included layout rather than a plain view, so its
   * own variables are set through that binding.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final Button submitBtn;

  /**
   * Both variables are written by the subclass setters, which also schedule a rebind; assigning
   * these fields directly would skip that step.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected AddMemberViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the caller has
   * already located each view argument in the inflated tree.
   */
  protected MenuActivityAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editLayout, TitleScrollView editScrollview, View emailCloseView,
      EditText emailEt, TextView errorEmailDescribeTv, RelativeLayout errorEmailLayout,
      TextView errorEmailTv, CommonHeaderLayoutBinding headerLayout, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = editLayout;
    this.editScrollview = editScrollview;
    this.emailCloseView = emailCloseView;
    this.emailEt = emailEt;
    this.errorEmailDescribeTv = errorEmailDescribeTv;
    this.errorEmailLayout = errorEmailLayout;
    this.errorEmailTv = errorEmailTv;
    this.headerLayout = headerLayout;
    this.submitBtn = submitBtn;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setViewModel(@Nullable AddMemberViewModel viewModel);

  @Nullable
  public AddMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The deprecated component overloads are reached from here with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MenuActivityAddMemberBinding>inflateInternal(inflater, R.layout.menu_activity_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static MenuActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuActivityAddMemberBinding>inflateInternal(inflater, R.layout.menu_activity_add_member, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from menu_activity_add_member, because that
   * layout id is what selects the binding.
   */
  public static MenuActivityAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuActivityAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuActivityAddMemberBinding)bind(component, view, R.layout.menu_activity_add_member);
  }
}
