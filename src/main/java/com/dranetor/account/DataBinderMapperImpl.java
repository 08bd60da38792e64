/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object
 * for fifteen layouts. It also answers the reverse questions: which layout a tag string names, and
 * which property name an id stands for. getDataBinder first maps the resource id to a private
 * index from 1 to 15 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to
 * equal that layout's exact tag string before building the binding. getLayoutId and
 * convertBrIdToString read two nested holder tables, and collectDependencies returns four further
 * mappers, newly created on each call.
 */
package com.dranetor.account;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranetor.account.databinding.AccountActivityDeleteAccountBindingImpl;
import com.dranetor.account.databinding.AccountActivityForgotPwdBindingImpl;
import com.dranetor.account.databinding.AccountActivityLocationBindingImpl;
import com.dranetor.account.databinding.AccountActivityLogInBindingImpl;
import com.dranetor.account.databinding.AccountActivityNewSignUpBindingImpl;
import com.dranetor.account.databinding.AccountActivityPhoneSignupBindingImpl;
import com.dranetor.account.databinding.AccountActivityResetPasswordOneBindingImpl;
import com.dranetor.account.databinding.AccountActivityResetPasswordTwoBindingImpl;
import com.dranetor.account.databinding.AccountActivitySignOutBindingImpl;
import com.dranetor.account.databinding.AccountActivitySignUpBindingImpl;
import com.dranetor.account.databinding.AccountActivityUpdatePwdBindingImpl;
import com.dranetor.account.databinding.AccountActivityVerifcodeLoginBindingImpl;
import com.dranetor.account.databinding.HomeRegionChildItemLayoutBindingImpl;
import com.dranetor.account.databinding.HomeRegionItemLayoutBindingImpl;
import com.dranetor.account.databinding.LocationSearchResultItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state apart from static lookup tables, which are filled once during class
 * initialization and only read afterwards, so any number of instances share them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1, not 0, because SparseIntArray.get returns 0 for an absent key; 0
   * therefore means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT = 1;

  private static final int LAYOUT_ACCOUNTACTIVITYFORGOTPWD = 2;

  private static final int LAYOUT_ACCOUNTACTIVITYLOCATION = 3;

  private static final int LAYOUT_ACCOUNTACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACCOUNTACTIVITYNEWSIGNUP = 5;

  private static final int LAYOUT_ACCOUNTACTIVITYPHONESIGNUP = 6;

  private static final int LAYOUT_ACCOUNTACTIVITYRESETPASSWORDONE = 7;

  private static final int LAYOUT_ACCOUNTACTIVITYRESETPASSWORDTWO = 8;

  private static final int LAYOUT_ACCOUNTACTIVITYSIGNOUT = 9;

  private static final int LAYOUT_ACCOUNTACTIVITYSIGNUP = 10;

  private static final int LAYOUT_ACCOUNTACTIVITYUPDATEPWD = 11;

  private static final int LAYOUT_ACCOUNTACTIVITYVERIFCODELOGIN = 12;

  private static final int LAYOUT_HOMEREGIONCHILDITEMLAYOUT = 13;

  private static final int LAYOUT_HOMEREGIONITEMLAYOUT = 14;

  private static final int LAYOUT_LOCATIONSEARCHRESULTITEMLAYOUT = 15;

  /**
   * Keyed by R.layout resource id and valued by the private index above; sized for exactly the
   * fifteen entries put below.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(15);

  static {
    // Filled before any method can run, since the static block executes as the class initializes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_delete_account, LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_forgot_pwd, LAYOUT_ACCOUNTACTIVITYFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_location, LAYOUT_ACCOUNTACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_log_in, LAYOUT_ACCOUNTACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_new_sign_up, LAYOUT_ACCOUNTACTIVITYNEWSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_phone_signup, LAYOUT_ACCOUNTACTIVITYPHONESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_reset_password_one, LAYOUT_ACCOUNTACTIVITYRESETPASSWORDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_reset_password_two, LAYOUT_ACCOUNTACTIVITYRESETPASSWORDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_sign_out, LAYOUT_ACCOUNTACTIVITYSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_sign_up, LAYOUT_ACCOUNTACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_update_pwd, LAYOUT_ACCOUNTACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_verifcode_login, LAYOUT_ACCOUNTACTIVITYVERIFCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_region_child_item_layout, LAYOUT_HOMEREGIONCHILDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_region_item_layout, LAYOUT_HOMEREGIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_search_result_item_layout, LAYOUT_LOCATIONSEARCHRESULTITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and returns null instead of
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so untagged views of
      // other layouts never reach the exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string and nothing else. For example, the log-in layout
      // maps to index 4, so its view must carry the tag layout/account_activity_log_in_0. A tag
      // such as layout/account_activity_log_in_1 fails equals and throws with the received value
      // in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison instead of raising a ClassCastException.
          if ("layout/account_activity_delete_account_0".equals(tag)) {
            return new AccountActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYFORGOTPWD: {
          if ("layout/account_activity_forgot_pwd_0".equals(tag)) {
            return new AccountActivityForgotPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_forgot_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYLOCATION: {
          if ("layout/account_activity_location_0".equals(tag)) {
            return new AccountActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYLOGIN: {
          if ("layout/account_activity_log_in_0".equals(tag)) {
            return new AccountActivityLogInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_log_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYNEWSIGNUP: {
          if ("layout/account_activity_new_sign_up_0".equals(tag)) {
            return new AccountActivityNewSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_new_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYPHONESIGNUP: {
          if ("layout/account_activity_phone_signup_0".equals(tag)) {
            return new AccountActivityPhoneSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_phone_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYRESETPASSWORDONE: {
          if ("layout/account_activity_reset_password_one_0".equals(tag)) {
            return new AccountActivityResetPasswordOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_reset_password_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYRESETPASSWORDTWO: {
          if ("layout/account_activity_reset_password_two_0".equals(tag)) {
            return new AccountActivityResetPasswordTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_reset_password_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYSIGNOUT: {
          if ("layout/account_activity_sign_out_0".equals(tag)) {
            return new AccountActivitySignOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_sign_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYSIGNUP: {
          if ("layout/account_activity_sign_up_0".equals(tag)) {
            return new AccountActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYUPDATEPWD: {
          if ("layout/account_activity_update_pwd_0".equals(tag)) {
            return new AccountActivityUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_update_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYVERIFCODELOGIN: {
          if ("layout/account_activity_verifcode_login_0".equals(tag)) {
            return new AccountActivityVerifcodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_verifcode_login is invalid. Received: " + tag);
        }
        // The three item layouts are handled exactly like the activity layouts above: the same
        // exact-tag rule and the same exception on mismatch.
        case  LAYOUT_HOMEREGIONCHILDITEMLAYOUT: {
          if ("layout/home_region_child_item_layout_0".equals(tag)) {
            return new HomeRegionChildItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_region_child_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEREGIONITEMLAYOUT: {
          if ("layout/home_region_item_layout_0".equals(tag)) {
            return new HomeRegionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_region_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONSEARCHRESULTITEMLAYOUT: {
          if ("layout/location_search_result_item_layout_0".equals(tag)) {
            return new LocationSearchResultItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_search_result_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every index from 1 to 15 has a case that either returns
    // or throws, so the switch never falls through for a known layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout whose first view has no tag throws,
      // while a tagged one still falls through to null, so this overload builds no binding for any
      // of the fifteen layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unrecognised tag, so callers get one sentinel for
    // both cases.
    if (tag == null) {
      return 0;
    }
    // Uses an exact string match against the holder table. For example,
    // layout/account_activity_sign_out_0 yields R.layout.account_activity_sign_out, while the same
    // text without the _0 suffix finds nothing. The null check keeps a missing entry from being
    // unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 9 comes back as null
    // rather than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added. Each call allocates new instances, so callers
    // that need one shared list must keep the result themselves.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.dortevex.eufyhome.commonmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ten names under ids 0 to 9 in alphabetical order, numbered independently of BR: click is 1
     * here but 9 in BR, so an id means something only against this table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Populated on first access to sKeys, not when the outer class loads, because a nested class
      // is initialized separately.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "diffName");
      sKeys.put(3, "headerInfo");
      sKeys.put(4, "language");
      sKeys.put(5, "localName");
      sKeys.put(6, "model");
      sKeys.put(7, "selected");
      sKeys.put(8, "titleText");
      sKeys.put(9, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag strings tested in getDataBinder: each key is a layout tag and each
     * value is its R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys must match the tag literals in getDataBinder character for character, or getLayoutId
      // and getDataBinder will disagree about the same layout.
      sKeys.put("layout/account_activity_delete_account_0", R.layout.account_activity_delete_account);
      sKeys.put("layout/account_activity_forgot_pwd_0", R.layout.account_activity_forgot_pwd);
      sKeys.put("layout/account_activity_location_0", R.layout.account_activity_location);
      sKeys.put("layout/account_activity_log_in_0", R.layout.account_activity_log_in);
      sKeys.put("layout/account_activity_new_sign_up_0", R.layout.account_activity_new_sign_up);
      sKeys.put("layout/account_activity_phone_signup_0", R.layout.account_activity_phone_signup);
      sKeys.put("layout/account_activity_reset_password_one_0", R.layout.account_activity_reset_password_one);
      sKeys.put("layout/account_activity_reset_password_two_0", R.layout.account_activity_reset_password_two);
      sKeys.put("layout/account_activity_sign_out_0", R.layout.account_activity_sign_out);
      sKeys.put("layout/account_activity_sign_up_0", R.layout.account_activity_sign_up);
      sKeys.put("layout/account_activity_update_pwd_0", R.layout.account_activity_update_pwd);
      sKeys.put("layout/account_activity_verifcode_login_0", R.layout.account_activity_verifcode_login);
      sKeys.put("layout/home_region_child_item_layout_0", R.layout.home_region_child_item_layout);
      sKeys.put("layout/home_region_item_layout_0", R.layout.home_region_item_layout);
      // This is the last of fifteen entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, so every
      // layout that getDataBinder accepts can also be found by its tag.
      sKeys.put("layout/location_search_result_item_layout_0", R.layout.location_search_result_item_layout);
    }
  }
}
