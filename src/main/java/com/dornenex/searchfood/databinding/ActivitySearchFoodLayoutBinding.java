/*
 * Data-binding base type for activity_search_food_layout, exposing each view with an id in that
 * layout as a typed public final field. The inflate overloads build a new view tree from the
 * layout, while the bind overloads wrap a view that is already inflated. The non-deprecated
 * overloads forward to the deprecated ones with DataBindingUtil's default component.
 * ActivitySearchFoodLayoutBindingImpl fills the fields by looking the views up by id and passing
 * them to the protected constructor.
 */
package com.dornenex.searchfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.searchfood.R;
import com.dornenex.searchfood.search.view.RulerView;

public abstract class ActivitySearchFoodLayoutBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and holds the view whose id in the layout has
   * the same name as the field.
   */
  @NonNull
  public final ConstraintLayout mAddFoodBottomCL;

  @NonNull
  public final ConstraintLayout mAddFoodDetailsCL;

  @NonNull
  public final TextView mAddFoodNumberTV;

  @NonNull
  public final ConstraintLayout mAddFoodSelectCL;

  @NonNull
  public final RecyclerView mAddFoodSelectRV;

  @NonNull
  public final TextView mAddFoodTV;

  @NonNull
  public final ConstraintLayout mAllFoodAndFavoriteFoodCL;

  @NonNull
  public final TextView mAllFoodTV;

  @NonNull
  public final ImageView mCloseFoodDetailsIV;

  @NonNull
  public final TextView mCustomFoodTV;

  @NonNull
  public final TextView mDetailsFoodAddFoodTV;

  @NonNull
  public final RecyclerView mDetailsFoodDietBottomTabRV;

  @NonNull
  public final ImageView mDetailsFoodImageIV;

  @NonNull
  public final TextView mDetailsFoodNameTV;

  /**
   * The only field typed as the app's own RulerView, so the view with this id must be that class
   * or the cast in the subclass fails with ClassCastException.
   */
  @NonNull
  public final RulerView mDetailsFoodNumberRulerView;

  @NonNull
  public final TextView mDetailsFoodUnitKcalTV;

  @NonNull
  public final TextView mDetailsFoodUnitNumberTV;

  @NonNull
  public final ImageView mEmptyEnterIV;

  @NonNull
  public final TextView mFavoriteFoodTV;

  @NonNull
  public final RecyclerView mFoodListRV;

  @NonNull
  public final ConstraintLayout mHistoryCL;

  @NonNull
  public final ImageView mIsDetailsFavoriteIV;

  /**
   * The single EditText in the binding, which is where search text is entered.
   */
  @NonNull
  public final EditText mSearchFoodET;

  @NonNull
  public final RecyclerView mSearchFoodHistoryRV;

  @NonNull
  public final TextView mSearchFoodHistoryTV;

  @NonNull
  public final LinearLayout mSearchFoodLL;

  @NonNull
  public final TextView mSelectData;

  @NonNull
  public final TextView mTotalTipsTV;

  @NonNull
  public final TextView mUnitKcalNameTV;

  @NonNull
  public final ImageView mUpIconIV;

  /**
   * Typed as a plain View, so any widget with id R.id.view fits.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow the fields' alphabetical order, and the subclass passes its casts in that
   * same order. Swapping two arguments of the same type would compile and quietly bind the wrong
   * views.
   */
  protected ActivitySearchFoodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mAddFoodBottomCL, ConstraintLayout mAddFoodDetailsCL,
      TextView mAddFoodNumberTV, ConstraintLayout mAddFoodSelectCL,
      RecyclerView mAddFoodSelectRV, TextView mAddFoodTV,
      ConstraintLayout mAllFoodAndFavoriteFoodCL, TextView mAllFoodTV,
      ImageView mCloseFoodDetailsIV, TextView mCustomFoodTV, TextView mDetailsFoodAddFoodTV,
      RecyclerView mDetailsFoodDietBottomTabRV, ImageView mDetailsFoodImageIV,
      TextView mDetailsFoodNameTV, RulerView mDetailsFoodNumberRulerView,
      TextView mDetailsFoodUnitKcalTV, TextView mDetailsFoodUnitNumberTV, ImageView mEmptyEnterIV,
      TextView mFavoriteFoodTV, RecyclerView mFoodListRV, ConstraintLayout mHistoryCL,
      ImageView mIsDetailsFavoriteIV, EditText mSearchFoodET,
      RecyclerView mSearchFoodHistoryRV, TextView mSearchFoodHistoryTV,
      LinearLayout mSearchFoodLL, TextView mSelectData, TextView mTotalTipsTV,
      TextView mUnitKcalNameTV, ImageView mUpIconIV, View view) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAddFoodBottomCL = mAddFoodBottomCL;
    this.mAddFoodDetailsCL = mAddFoodDetailsCL;
    this.mAddFoodNumberTV = mAddFoodNumberTV;
    this.mAddFoodSelectCL = mAddFoodSelectCL;
    this.mAddFoodSelectRV = mAddFoodSelectRV;
    this.mAddFoodTV = mAddFoodTV;
    this.mAllFoodAndFavoriteFoodCL = mAllFoodAndFavoriteFoodCL;
    this.mAllFoodTV = mAllFoodTV;
    this.mCloseFoodDetailsIV = mCloseFoodDetailsIV;
    this.mCustomFoodTV = mCustomFoodTV;
    this.mDetailsFoodAddFoodTV = mDetailsFoodAddFoodTV;
    this.mDetailsFoodDietBottomTabRV = mDetailsFoodDietBottomTabRV;
    this.mDetailsFoodImageIV = mDetailsFoodImageIV;
    this.mDetailsFoodNameTV = mDetailsFoodNameTV;
    this.mDetailsFoodNumberRulerView = mDetailsFoodNumberRulerView;
    this.mDetailsFoodUnitKcalTV = mDetailsFoodUnitKcalTV;
    this.mDetailsFoodUnitNumberTV = mDetailsFoodUnitNumberTV;
    this.mEmptyEnterIV = mEmptyEnterIV;
    this.mFavoriteFoodTV = mFavoriteFoodTV;
    this.mFoodListRV = mFoodListRV;
    this.mHistoryCL = mHistoryCL;
    this.mIsDetailsFavoriteIV = mIsDetailsFavoriteIV;
    this.mSearchFoodET = mSearchFoodET;
    this.mSearchFoodHistoryRV = mSearchFoodHistoryRV;
    this.mSearchFoodHistoryTV = mSearchFoodHistoryTV;
    this.mSearchFoodLL = mSearchFoodLL;
    this.mSelectData = mSelectData;
    this.mTotalTipsTV = mTotalTipsTV;
    this.mUnitKcalNameTV = mUnitKcalNameTV;
    this.mUpIconIV = mUpIconIV;
    this.view = view;
  }

  /**
   * root and attachToRoot have the same meaning as in LayoutInflater.inflate: root supplies layout
   * params, and attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static ActivitySearchFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding the data
    // binding framework creates for it.
    return ViewDataBinding.<ActivitySearchFoodLayoutBinding>inflateInternal(inflater, R.layout.activity_search_food_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchFoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached.
    return ViewDataBinding.<ActivitySearchFoodLayoutBinding>inflateInternal(inflater, R.layout.activity_search_food_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_search_food_layout.
   */
  public static ActivitySearchFoodLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFoodLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding resolved for this layout id is of this type.
    return (ActivitySearchFoodLayoutBinding)bind(component, view, R.layout.activity_search_food_layout);
  }
}
