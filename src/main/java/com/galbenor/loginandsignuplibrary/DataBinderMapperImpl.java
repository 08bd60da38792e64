/*
 * Builds the ViewDataBinding object for a root view inflated from one of this module's twelve
 * layouts. It also answers two reverse lookups: from a view tag to a layout resource id, and from
 * a binding id to a property name. getDataBinder first turns the resource id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * single string expected for that layout before it constructs the binding. getLayoutId and
 * convertBrIdToString read the nested tables InnerLayoutIdLookup and InnerBrLookup, which the
 * language initialises on first use. collectDependencies lists four mappers from other modules,
 * which the data binding library consults alongside this one.
 */
package com.galbenor.loginandsignuplibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.loginandsignuplibrary.databinding.AccountActivityLocationBindingImpl;
import com.galbenor.loginandsignuplibrary.databinding.AccountActivityPhoneSignupBindingImpl;
import com.galbenor.loginandsignuplibrary.databinding.AccountActivityResetPasswordOneBindingImpl;
import com.galbenor.loginandsignuplibrary.databinding.AccountActivityResetPasswordTwoBindingImpl;
import com.galbenor.loginandsignuplibrary.databinding.AccountActivityVerifcodeLoginBindingImpl;
import com.galbenor.loginandsignuplibrary.databinding.ActivityForgotPwdBindingImpl;
import com.galbenor.loginandsignuplibrary.databinding.ActivityLoginBindingImpl;
import com.galbenor.loginandsignuplibrary.databinding.ActivitySignUpBindingImpl;
import com.galbenor.loginandsignuplibrary.databinding.LayoutLoginSignupHeaderBindingImpl;
import com.galbenor.loginandsignuplibrary.databinding.LocationSearchResultItemLayoutBindingImpl;
import com.galbenor.loginandsignuplibrary.databinding.RegionChildItemLayoutBindingImpl;
import com.galbenor.loginandsignuplibrary.databinding.RegionItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 on purpose, because SparseIntArray.get returns 0 for a missing key. That
   * makes 0 mean "not one of this module's layouts", and the greater-than-zero checks in both
   * getDataBinder methods depend on it.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYLOCATION = 1;

  private static final int LAYOUT_ACCOUNTACTIVITYPHONESIGNUP = 2;

  private static final int LAYOUT_ACCOUNTACTIVITYRESETPASSWORDONE = 3;

  private static final int LAYOUT_ACCOUNTACTIVITYRESETPASSWORDTWO = 4;

  private static final int LAYOUT_ACCOUNTACTIVITYVERIFCODELOGIN = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPWD = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYSIGNUP = 8;

  private static final int LAYOUT_LAYOUTLOGINSIGNUPHEADER = 9;

  private static final int LAYOUT_LOCATIONSEARCHRESULTITEMLAYOUT = 10;

  private static final int LAYOUT_REGIONCHILDITEMLAYOUT = 11;

  private static final int LAYOUT_REGIONITEMLAYOUT = 12;

  /**
   * The capacity of 12 matches the twelve put calls below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are the module's R.layout resource ids and values are the local constants above. The
    // switch in getDataBinder branches on the values, so a layout added here also needs a matching
    // constant and case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_location, LAYOUT_ACCOUNTACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_phone_signup, LAYOUT_ACCOUNTACTIVITYPHONESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_reset_password_one, LAYOUT_ACCOUNTACTIVITYRESETPASSWORDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_reset_password_two, LAYOUT_ACCOUNTACTIVITYRESETPASSWORDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_verifcode_login, LAYOUT_ACCOUNTACTIVITYVERIFCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pwd, LAYOUT_ACTIVITYFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_signup_header, LAYOUT_LAYOUTLOGINSIGNUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_search_result_item_layout, LAYOUT_LOCATIONSEARCHRESULTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.region_child_item_layout, LAYOUT_REGIONCHILDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.region_item_layout, LAYOUT_REGIONITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId that is not in the table this yields 0, so the method skips the tag checks
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is treated as a hard error rather than as an unknown layout, so a known
      // layout id never returns null for an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException, naming the
      // received tag, for anything else. For example, a view inflated from R.layout.activity_login
      // with tag "layout/activity_login_0" yields an ActivityLoginBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTACTIVITYLOCATION: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails the match and reaches the throw below.
          if("layout/account_activity_location_0".equals(tag)) {
            return new AccountActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYPHONESIGNUP: {
          if("layout/account_activity_phone_signup_0".equals(tag)) {
            return new AccountActivityPhoneSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_phone_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYRESETPASSWORDONE: {
          if("layout/account_activity_reset_password_one_0".equals(tag)) {
            return new AccountActivityResetPasswordOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_reset_password_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYRESETPASSWORDTWO: {
          if("layout/account_activity_reset_password_two_0".equals(tag)) {
            return new AccountActivityResetPasswordTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_reset_password_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYVERIFCODELOGIN: {
          if("layout/account_activity_verifcode_login_0".equals(tag)) {
            return new AccountActivityVerifcodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_verifcode_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPWD: {
          if("layout/activity_forgot_pwd_0".equals(tag)) {
            return new ActivityForgotPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINSIGNUPHEADER: {
          if("layout/layout_login_signup_header_0".equals(tag)) {
            return new LayoutLoginSignupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_signup_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONSEARCHRESULTITEMLAYOUT: {
          if("layout/location_search_result_item_layout_0".equals(tag)) {
            return new LocationSearchResultItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_search_result_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REGIONCHILDITEMLAYOUT: {
          if("layout/region_child_item_layout_0".equals(tag)) {
            return new RegionChildItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for region_child_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REGIONITEMLAYOUT: {
          if("layout/region_item_layout_0".equals(tag)) {
            return new RegionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for region_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId does not belong to this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a known layout with a tag, execution then
      // falls through to return null, because no layout here is built from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag; the ternary maps that to 0 so it is not unboxed
    // into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 38, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. The list is built fresh on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.galbenor.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps each binding variable id to its property name. Id 0 is reserved for "_all", and ids 1 to
   * 38 follow the names in character-code order, which is why "mShowPassWord" sorts before
   * "model". The capacity of 39 covers ids 0 to 38.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "centerTitleString");
      sKeys.put(2, "click");
      sKeys.put(3, "contentVM");
      sKeys.put(4, "diffName");
      sKeys.put(5, "emailAddressError");
      sKeys.put(6, "emailAddressErrorText");
      sKeys.put(7, "headerInfo");
      sKeys.put(8, "inChina");
      sKeys.put(9, "language");
      sKeys.put(10, "localName");
      sKeys.put(11, "loginEmail");
      sKeys.put(12, "loginEmailError");
      sKeys.put(13, "loginEmailErrorText");
      sKeys.put(14, "loginPhone");
      sKeys.put(15, "loginPwd");
      sKeys.put(16, "loginPwdError");
      sKeys.put(17, "loginPwdErrorText");
      sKeys.put(18, "loginShowPwd");
      sKeys.put(19, "mPassword");
      sKeys.put(20, "mPhoneNumber");
      sKeys.put(21, "mRegion");
      sKeys.put(22, "mShowPassWord");
      sKeys.put(23, "model");
      sKeys.put(24, "rightString");
      sKeys.put(25, "selected");
      sKeys.put(26, "showLeft");
      sKeys.put(27, "showLeftDrawable");
      sKeys.put(28, "showRight");
      sKeys.put(29, "signUpEmail");
      sKeys.put(30, "signUpEmailError");
      sKeys.put(31, "signUpEmailErrorText");
      sKeys.put(32, "signUpPrivacy");
      sKeys.put(33, "signUpPwd");
      sKeys.put(34, "signUpPwdError");
      sKeys.put(35, "signUpShowPwd");
      sKeys.put(36, "titleBarVM");
      sKeys.put(37, "titleText");
      sKeys.put(38, "viewModel");
    }
  }

  /**
   * Reverse table from view tag to layout resource id. Each key is the same string getDataBinder
   * accepts for that layout, so a value returned by getLayoutId passes the tag check when fed back
   * with that tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // The fully qualified R names the same class as the plain R used in the static block above,
      // so both tables agree on resource ids.
      sKeys.put("layout/account_activity_location_0", com.galbenor.loginandsignuplibrary.R.layout.account_activity_location);
      sKeys.put("layout/account_activity_phone_signup_0", com.galbenor.loginandsignuplibrary.R.layout.account_activity_phone_signup);
      sKeys.put("layout/account_activity_reset_password_one_0", com.galbenor.loginandsignuplibrary.R.layout.account_activity_reset_password_one);
      sKeys.put("layout/account_activity_reset_password_two_0", com.galbenor.loginandsignuplibrary.R.layout.account_activity_reset_password_two);
      sKeys.put("layout/account_activity_verifcode_login_0", com.galbenor.loginandsignuplibrary.R.layout.account_activity_verifcode_login);
      sKeys.put("layout/activity_forgot_pwd_0", com.galbenor.loginandsignuplibrary.R.layout.activity_forgot_pwd);
      sKeys.put("layout/activity_login_0", com.galbenor.loginandsignuplibrary.R.layout.activity_login);
      sKeys.put("layout/activity_sign_up_0", com.galbenor.loginandsignuplibrary.R.layout.activity_sign_up);
      sKeys.put("layout/layout_login_signup_header_0", com.galbenor.loginandsignuplibrary.R.layout.layout_login_signup_header);
      sKeys.put("layout/location_search_result_item_layout_0", com.galbenor.loginandsignuplibrary.R.layout.location_search_result_item_layout);
      sKeys.put("layout/region_child_item_layout_0", com.galbenor.loginandsignuplibrary.R.layout.region_child_item_layout);
      sKeys.put("layout/region_item_layout_0", com.galbenor.loginandsignuplibrary.R.layout.region_item_layout);
    }
  }
}
