/*
 * Holds typed references to the views of the activity_model_edit layout, along with two view-model
 * slots, and offers static factories that inflate or bind that layout. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_model_edit. The
 * class is abstract, so the object returned is a subclass that implements setContentVM and
 * setTitleBarVM. That subclass locates the views and hands them to the constructor, so the public
 * view fields are final and set exactly once. The two view-model fields stay null until a setter
 * stores a value.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.view.CustomGLSurfaceView;
import com.dortevex.selmetro.view.RoundImage;
import com.dortevex.selmetro.view.RulerView;
import com.dortevex.selmetro.vm.HumanModelVM;
import com.dortevex.selmetro.vm.TitleBarVM;

/**
 * Every public field is non-null only as far as the subclass passes real views. The fields are
 * assigned only in the constructor and cannot be reassigned afterwards.
 */
public abstract class ActivityModelEditBinding extends ViewDataBinding {

  public final LinearLayout bicepsAddLay;

  public final LinearLayout centerAddLay;

  public final LinearLayout chestAddLay;

  public final CustomGLSurfaceView cusGlsv;

  public final TextView modelBicepsNumber;

  public final LinearLayout modelBodyDataLay;

  public final TextView modelCenterName;

  public final TextView modelCenterNumber;

  public final TextView modelChestNumber;

  public final LinearLayout modelEditBicepsLay;

  public final TextView modelEditBicepsTv;

  public final RoundImage modelEditChestIv;

  public final LinearLayout modelEditChestLay;

  public final TextView modelEditChestTv;

  public final RoundImage modelEditHipIv;

  public final LinearLayout modelEditHipLay;

  public final TextView modelEditHipTv;

  public final RoundImage modelEditLeanbodymassIv;

  public final RoundImage modelEditMusclemassIv;

  public final LinearLayout modelEditRatioLay;

  public final TextView modelEditRatioTv;

  public final RoundImage modelEditRotateIv;

  public final RoundImage modelEditThighIv;

  public final LinearLayout modelEditThighLay;

  public final TextView modelEditThighTv;

  public final LinearLayout modelEditWaistLay;

  public final TextView modelEditWaistTv;

  public final RoundImage modelEditWholebodyIv;

  public final LinearLayout modelLeftMenuLay;

  public final LinearLayout modelRightMenuLay;

  public final View rulerLine;

  public final RulerView rulerView;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a plain
   * view, so that layout's own variables are reached through this object.
   */
  public final LayoutHeaderBinding titleBar;

  public final TextView tvValue;

  /**
   * Kept protected so the subclass setter can store the model that getContentVM returns unchanged.
   * It is null before the first set or after setting null.
   */
  @Bindable
  protected HumanModelVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the subclass.
   * The remaining arguments are assigned to the field of the same name. Many of them share a type,
   * such as LinearLayout or TextView, so a caller that swaps two arguments would compile and
   * silently mix up fields.
   */
  protected ActivityModelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bicepsAddLay, LinearLayout centerAddLay, LinearLayout chestAddLay,
      CustomGLSurfaceView cusGlsv, TextView modelBicepsNumber, LinearLayout modelBodyDataLay,
      TextView modelCenterName, TextView modelCenterNumber, TextView modelChestNumber,
      LinearLayout modelEditBicepsLay, TextView modelEditBicepsTv, RoundImage modelEditChestIv,
      LinearLayout modelEditChestLay, TextView modelEditChestTv, RoundImage modelEditHipIv,
      LinearLayout modelEditHipLay, TextView modelEditHipTv, RoundImage modelEditLeanbodymassIv,
      RoundImage modelEditMusclemassIv, LinearLayout modelEditRatioLay, TextView modelEditRatioTv,
      RoundImage modelEditRotateIv, RoundImage modelEditThighIv, LinearLayout modelEditThighLay,
      TextView modelEditThighTv, LinearLayout modelEditWaistLay, TextView modelEditWaistTv,
      RoundImage modelEditWholebodyIv, LinearLayout modelLeftMenuLay,
      LinearLayout modelRightMenuLay, View rulerLine, RulerView rulerView,
      LayoutHeaderBinding titleBar, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bicepsAddLay = bicepsAddLay;
    this.centerAddLay = centerAddLay;
    this.chestAddLay = chestAddLay;
    this.cusGlsv = cusGlsv;
    this.modelBicepsNumber = modelBicepsNumber;
    this.modelBodyDataLay = modelBodyDataLay;
    this.modelCenterName = modelCenterName;
    this.modelCenterNumber = modelCenterNumber;
    this.modelChestNumber = modelChestNumber;
    this.modelEditBicepsLay = modelEditBicepsLay;
    this.modelEditBicepsTv = modelEditBicepsTv;
    this.modelEditChestIv = modelEditChestIv;
    this.modelEditChestLay = modelEditChestLay;
    this.modelEditChestTv = modelEditChestTv;
    this.modelEditHipIv = modelEditHipIv;
    this.modelEditHipLay = modelEditHipLay;
    this.modelEditHipTv = modelEditHipTv;
    this.modelEditLeanbodymassIv = modelEditLeanbodymassIv;
    this.modelEditMusclemassIv = modelEditMusclemassIv;
    this.modelEditRatioLay = modelEditRatioLay;
    this.modelEditRatioTv = modelEditRatioTv;
    this.modelEditRotateIv = modelEditRotateIv;
    this.modelEditThighIv = modelEditThighIv;
    this.modelEditThighLay = modelEditThighLay;
    this.modelEditThighTv = modelEditThighTv;
    this.modelEditWaistLay = modelEditWaistLay;
    this.modelEditWaistTv = modelEditWaistTv;
    this.modelEditWholebodyIv = modelEditWholebodyIv;
    this.modelLeftMenuLay = modelLeftMenuLay;
    this.modelRightMenuLay = modelRightMenuLay;
    this.rulerLine = rulerLine;
    this.rulerView = rulerView;
    this.titleBar = titleBar;
    this.tvValue = tvValue;
  }

  /**
   * Abstract because storing the value also has to mark the binding dirty and schedule a rebind,
   * which the subclass does.
   */
  public abstract void setContentVM(@Nullable HumanModelVM contentVM);

  @Nullable
  public HumanModelVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  /**
   * Convenience form that supplies DataBindingUtil.getDefaultComponent() and otherwise behaves
   * like the four-argument overload.
   */
  @NonNull
  public static ActivityModelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to the inflater. With attachToRoot false, root only
    // shapes the layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityModelEditBinding>inflateInternal(inflater, R.layout.activity_model_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the single-argument overload passes null as the root and false as
   * attachToRoot.
   */
  @NonNull
  public static ActivityModelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned root view is detached and its layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<ActivityModelEditBinding>inflateInternal(inflater, R.layout.activity_model_edit, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_model_edit layout, because bind
   * looks up that layout id.
   */
  @NonNull
  public static ActivityModelEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModelEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for this layout's id. A view from another layout would
    // not yield this binding type.
    return (ActivityModelEditBinding)bind(component, view, R.layout.activity_model_edit);
  }
}
