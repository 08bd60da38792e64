/*
 * Holds final references to the 24 views of the user_info_layout layout: TextViews for values and
 * warnings, three EditText inputs, limit-tip rows, a NestedScrollView and a NoScrollViewPager.
 * Static factories either inflate that layout or attach to a view already built from it. All
 * overloads end in ViewDataBinding's inflateInternal or bind with R.layout.user_info_layout, using
 * DataBindingUtil's default component when none is given. The fields are set once in the protected
 * constructor, which a concrete subclass calls with the views it has located.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.view.NoScrollViewPager;

public abstract class UserInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAccountAge;

  @NonNull
  public final TextView addAccountGender;

  @NonNull
  public final TextView addAccountHeight;

  @NonNull
  public final TextView addAccountMode;

  @NonNull
  public final LinearLayout llLimitTips;

  @NonNull
  public final LinearLayout lladdAccountMode;

  @NonNull
  public final TextView tvAgeHeightLimitTips;

  @NonNull
  public final TextView tvAgeWaring;

  @NonNull
  public final TextView tvHeightWaring;

  @NonNull
  public final TextView tvModeLimitTips;

  @NonNull
  public final TextView userInfoIdBirthdayWarning;

  @NonNull
  public final LinearLayout userInfoIdContentview;

  @NonNull
  public final TextView userInfoIdDelete;

  @NonNull
  public final TextView userInfoIdGenderWarning;

  @NonNull
  public final TextView userInfoIdHeightWarning;

  @NonNull
  public final LinearLayout userInfoIdIntputContentview;

  /**
   * One of three EditText fields, with userInfoIdSpecies and userInfoIdUsername; every other text
   * view here is a plain TextView.
   */
  @NonNull
  public final EditText userInfoIdNoId;

  /**
   * The layout's root view; the concrete binding takes it from bindings index 0.
   */
  @NonNull
  public final RelativeLayout userInfoIdRootview;

  @NonNull
  public final NestedScrollView userInfoIdScrollView;

  @NonNull
  public final EditText userInfoIdSpecies;

  @NonNull
  public final LinearLayout userInfoIdTopview;

  @NonNull
  public final EditText userInfoIdUsername;

  @NonNull
  public final TextView userInfoIdUsernameWarning;

  @NonNull
  public final NoScrollViewPager userInfoIdViewpager;

  /**
   * Stores each view argument in the field of the same name; many arguments share a type, so a
   * subclass that passes them in the wrong order still compiles but wires the wrong views.
   */
  protected UserInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAccountAge, TextView addAccountGender, TextView addAccountHeight,
      TextView addAccountMode, LinearLayout llLimitTips, LinearLayout lladdAccountMode,
      TextView tvAgeHeightLimitTips, TextView tvAgeWaring, TextView tvHeightWaring,
      TextView tvModeLimitTips, TextView userInfoIdBirthdayWarning,
      LinearLayout userInfoIdContentview, TextView userInfoIdDelete, TextView userInfoIdGenderWarning,
      TextView userInfoIdHeightWarning, LinearLayout userInfoIdIntputContentview,
      EditText userInfoIdNoId, RelativeLayout userInfoIdRootview,
      NestedScrollView userInfoIdScrollView, EditText userInfoIdSpecies,
      LinearLayout userInfoIdTopview, EditText userInfoIdUsername,
      TextView userInfoIdUsernameWarning, NoScrollViewPager userInfoIdViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountAge = addAccountAge;
    this.addAccountGender = addAccountGender;
    this.addAccountHeight = addAccountHeight;
    this.addAccountMode = addAccountMode;
    this.llLimitTips = llLimitTips;
    this.lladdAccountMode = lladdAccountMode;
    this.tvAgeHeightLimitTips = tvAgeHeightLimitTips;
    this.tvAgeWaring = tvAgeWaring;
    this.tvHeightWaring = tvHeightWaring;
    this.tvModeLimitTips = tvModeLimitTips;
    this.userInfoIdBirthdayWarning = userInfoIdBirthdayWarning;
    this.userInfoIdContentview = userInfoIdContentview;
    this.userInfoIdDelete = userInfoIdDelete;
    this.userInfoIdGenderWarning = userInfoIdGenderWarning;
    this.userInfoIdHeightWarning = userInfoIdHeightWarning;
    this.userInfoIdIntputContentview = userInfoIdIntputContentview;
    this.userInfoIdNoId = userInfoIdNoId;
    this.userInfoIdRootview = userInfoIdRootview;
    this.userInfoIdScrollView = userInfoIdScrollView;
    this.userInfoIdSpecies = userInfoIdSpecies;
    this.userInfoIdTopview = userInfoIdTopview;
    this.userInfoIdUsername = userInfoIdUsername;
    this.userInfoIdUsernameWarning = userInfoIdUsernameWarning;
    this.userInfoIdViewpager = userInfoIdViewpager;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as LayoutInflater defines.
   */
  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInfoLayoutBinding>inflateInternal(inflater, R.layout.user_info_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserInfoLayoutBinding>inflateInternal(inflater, R.layout.user_info_layout, null, false, component);
  }

  /**
   * For a view already inflated from user_info_layout; the layout id passed on lets the binder
   * mapper choose the binding class for that view.
   */
  public static UserInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through as the binding component that supplies instance binding
   * adapters; the one-argument form uses the default one.
   */
  @Deprecated
  public static UserInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserInfoLayoutBinding)bind(component, view, R.layout.user_info_layout);
  }
}
