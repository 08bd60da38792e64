/*
 * Abstract binding for weight_pet_type_layout that exposes two LinearLayouts, two ImageViews and a
 * TextView as final public fields and has no variables. The static inflate overloads inflate the
 * layout id through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twin, which does the work.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the weight_pet_type_layout layout; the Impl binds them.
 */
public abstract class WeightPetTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout weightPetTypeIdPetHold;

  @NonNull
  public final ImageView weightPetTypeIdPetHoldSelectIcon;

  @NonNull
  public final LinearLayout weightPetTypeIdPetSelf;

  @NonNull
  public final ImageView weightPetTypeIdPetSelfSelectIcon;

  @NonNull
  public final TextView weightPetTypeIdStart;

  /**
   * Parameter order must line up with the casts in WeightPetTypeLayoutBindingImpl, which pass
   * LinearLayout, ImageView, LinearLayout, ImageView, TextView from slots 1 to 5. Swapping the two
   * LinearLayouts or the two ImageViews would still compile.
   */
  protected WeightPetTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout weightPetTypeIdPetHold,
      ImageView weightPetTypeIdPetHoldSelectIcon,
      LinearLayout weightPetTypeIdPetSelf,
      ImageView weightPetTypeIdPetSelfSelectIcon,
      TextView weightPetTypeIdStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weightPetTypeIdPetHold = weightPetTypeIdPetHold;
    this.weightPetTypeIdPetHoldSelectIcon = weightPetTypeIdPetHoldSelectIcon;
    this.weightPetTypeIdPetSelf = weightPetTypeIdPetSelf;
    this.weightPetTypeIdPetSelfSelectIcon = weightPetTypeIdPetSelfSelectIcon;
    this.weightPetTypeIdStart = weightPetTypeIdStart;
  }

  @NonNull
  public static WeightPetTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, only root's layout
    // parameters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightPetTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeightPetTypeLayoutBinding>inflateInternal(inflater, R.layout.weight_pet_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WeightPetTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightPetTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout parameters from a parent are applied.
    return ViewDataBinding.<WeightPetTypeLayoutBinding>inflateInternal(inflater, R.layout.weight_pet_type_layout, null, false, component);
  }

  public static WeightPetTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightPetTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (WeightPetTypeLayoutBinding)bind(component, view, R.layout.weight_pet_type_layout);
  }
}
