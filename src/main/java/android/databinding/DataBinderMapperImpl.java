/*
 * Maps layout resource ids and view tags to the binding classes for 36 layouts, and maps
 * binding-variable ids to their names. getDataBinder receives a layout id and an inflated root
 * view, checks that the view's tag names that layout's first variant, and constructs the matching
 * binding with the given component. getLayoutId goes the other way, from a tag string back to a
 * layout id, over the same 36 layouts. convertBrIdToString indexes a fixed, ordered name table
 * held in a nested class. The class keeps no instance state, so every call depends only on its
 * arguments and the static tables.
 */
package android.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.loginandsignuplibrary.databinding.ActivityForgotPwdBindingImpl;
import com.galbenor.loginandsignuplibrary.databinding.ActivityLoginBindingImpl;
import com.galbenor.loginandsignuplibrary.databinding.ActivitySignUpBindingImpl;
import com.galbenor.loginandsignuplibrary.databinding.LayoutLoginSignupHeaderBindingImpl;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.ActivityCallUsBindingImpl;
import com.dortevex.selmetro.databinding.ActivityChangePasswordBindingImpl;
import com.dortevex.selmetro.databinding.ActivityCongratsBindingImpl;
import com.dortevex.selmetro.databinding.ActivityConnectPrivacyBindingImpl;
import com.dortevex.selmetro.databinding.ActivityDeleteAccountBindingImpl;
import com.dortevex.selmetro.databinding.ActivityDetailReportBindingImpl;
import com.dortevex.selmetro.databinding.ActivityDeviceSettingBindingImpl;
import com.dortevex.selmetro.databinding.ActivityFeedbackBindingImpl;
import com.dortevex.selmetro.databinding.ActivityHelp2BindingImpl;
import com.dortevex.selmetro.databinding.ActivityHelpBindingImpl;
import com.dortevex.selmetro.databinding.ActivityHomePageBindingImpl;
import com.dortevex.selmetro.databinding.ActivityHowToUseBindingImpl;
import com.dortevex.selmetro.databinding.ActivityLoginAndSignBindingImpl;
import com.dortevex.selmetro.databinding.ActivityPrivacyBindingImpl;
import com.dortevex.selmetro.databinding.ActivityReportHistoryBindingImpl;
import com.dortevex.selmetro.databinding.ActivitySystemPermissionBindingImpl;
import com.dortevex.selmetro.databinding.ActivityWelcomeBindingImpl;
import com.dortevex.selmetro.databinding.ActivityYourAccountBindingImpl;
import com.dortevex.selmetro.databinding.AddDeviceBindingImpl;
import com.dortevex.selmetro.databinding.CommonLayoutAddDeviceBindingImpl;
import com.dortevex.selmetro.databinding.CommonLayoutAddDeviceFoundBindingImpl;
import com.dortevex.selmetro.databinding.CommonLayoutAddDeviceNoFoundBindingImpl;
import com.dortevex.selmetro.databinding.ConnectFitbitBindingImpl;
import com.dortevex.selmetro.databinding.HasDeviceBindingImpl;
import com.dortevex.selmetro.databinding.HelpSelectDeviceBindingImpl;
import com.dortevex.selmetro.databinding.LayoutHeaderBindingImpl;
import com.dortevex.selmetro.databinding.MainBindingImpl;
import com.dortevex.selmetro.databinding.MenuBindingImpl;
import com.dortevex.selmetro.databinding.MyGoalBindingImpl;
import com.dortevex.selmetro.databinding.NoDeviceBindingImpl;
import com.dortevex.selmetro.databinding.ReportTitleBindingImpl;
import com.dortevex.selmetro.databinding.SafeModeBindingImpl;

/**
 * Overrides the three lookups and one conversion of the DataBinderMapper base; each layout it
 * knows must appear both in getDataBinder's switch and in getLayoutId's switch, with tag strings
 * spelled identically, or a view bound by tag and a view bound by id disagree.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds nothing to initialise, because every lookup reads only constants or the static
   * InnerBrLookup table.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Resolves one root view to a binding in three steps: read the tag, pick the case for layoutId,
   * compare the tag with that layout's expected string. Because the switch labels are R.layout
   * values, those fields must be compile-time constants for this to compile.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Read once before the switch so every case compares the same object; for an unknown layoutId
    // the value is simply unused.
    final Object tag = view.getTag();
    // The tag is only required for layouts known to this mapper
    switch(layoutId) {
      // Each case follows one pattern: a null tag throws RuntimeException, a tag equal to
      // "layout/<name>_0" returns a new binding, and any other tag throws IllegalArgumentException
      // quoting the received value. For example, a view tagged "layout/activity_call_us_1" passes
      // the null check but fails the equals test and reaches the throw.
      case R.layout.activity_call_us: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so a non-String tag such as an Integer is never
        // cast; it just compares unequal and falls through to the IllegalArgumentException.
        if ("layout/activity_call_us_0".equals(tag)) {
          return new ActivityCallUsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_us is invalid. Received: " + tag);
      }
      // Only the "_0" suffix is accepted in every case here, so each layout has exactly one tag
      // this mapper will bind.
      case R.layout.activity_change_password: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case R.layout.activity_congrats: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_congrats_0".equals(tag)) {
          return new ActivityCongratsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_congrats is invalid. Received: " + tag);
      }
      // The expected tag embeds the layout's file name, so renaming the resource requires changing
      // both this literal and the case label, plus the matching entry in getLayoutId.
      case R.layout.activity_connect_privacy: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_connect_privacy_0".equals(tag)) {
          return new ActivityConnectPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_connect_privacy is invalid. Received: " + tag);
      }
      case R.layout.activity_delete_account: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case R.layout.activity_detail_report: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_detail_report_0".equals(tag)) {
          return new ActivityDetailReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_report is invalid. Received: " + tag);
      }
      case R.layout.activity_device_setting: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_device_setting_0".equals(tag)) {
          return new ActivityDeviceSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
      }
      case R.layout.activity_feedback: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // ActivityForgotPwdBindingImpl is imported from the separate login-library package rather
      // than the app package, yet it is resolved through the app's R.layout constant.
      case R.layout.activity_forgot_pwd: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_forgot_pwd_0".equals(tag)) {
          return new ActivityForgotPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
      }
      case R.layout.activity_help: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case R.layout.activity_help2: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_help2_0".equals(tag)) {
          return new ActivityHelp2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help2 is invalid. Received: " + tag);
      }
      // The binding class name does not follow the layout name here: activity_help_select_device
      // builds HelpSelectDeviceBindingImpl, so searching by layout name will not find the class.
      case R.layout.activity_help_select_device: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_help_select_device_0".equals(tag)) {
          return new HelpSelectDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_select_device is invalid. Received: " + tag);
      }
      case R.layout.activity_home_page: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_home_page_0".equals(tag)) {
          return new ActivityHomePageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
      }
      case R.layout.activity_how_to_use: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_how_to_use_0".equals(tag)) {
          return new ActivityHowToUseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_to_use is invalid. Received: " + tag);
      }
      // activity_login and activity_login_and_sign are distinct cases; the equals test is exact,
      // so the shorter tag never matches the longer layout or the reverse.
      case R.layout.activity_login: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case R.layout.activity_login_and_sign: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_and_sign_0".equals(tag)) {
          return new ActivityLoginAndSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_and_sign is invalid. Received: " + tag);
      }
      case R.layout.activity_privacy: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case R.layout.activity_report_history: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_report_history_0".equals(tag)) {
          return new ActivityReportHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_history is invalid. Received: " + tag);
      }
      // Another name mismatch: activity_safe_mode produces SafeModeBindingImpl.
      case R.layout.activity_safe_mode: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_safe_mode_0".equals(tag)) {
          return new SafeModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_mode is invalid. Received: " + tag);
      }
      // Like the login and forgot-password screens, this binding comes from the login-library
      // package.
      case R.layout.activity_sign_up: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case R.layout.activity_system_permission: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_system_permission_0".equals(tag)) {
          return new ActivitySystemPermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_permission is invalid. Received: " + tag);
      }
      case R.layout.activity_welcome: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case R.layout.activity_your_account: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_your_account_0".equals(tag)) {
          return new ActivityYourAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_your_account is invalid. Received: " + tag);
      }
      // The three common_layout_add_device cases share a prefix but match whole strings, so
      // "layout/common_layout_add_device_found_0" can only satisfy the found case below.
      case R.layout.common_layout_add_device: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_layout_add_device_0".equals(tag)) {
          return new CommonLayoutAddDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_add_device is invalid. Received: " + tag);
      }
      case R.layout.common_layout_add_device_found: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_layout_add_device_found_0".equals(tag)) {
          return new CommonLayoutAddDeviceFoundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_add_device_found is invalid. Received: " + tag);
      }
      case R.layout.common_layout_add_device_no_found: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_layout_add_device_no_found_0".equals(tag)) {
          return new CommonLayoutAddDeviceNoFoundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_add_device_no_found is invalid. Received: " + tag);
      }
      // The home_ layouts map to short class names; home_activity_main builds MainBindingImpl.
      case R.layout.home_activity_main: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_activity_main_0".equals(tag)) {
          return new MainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_main is invalid. Received: " + tag);
      }
      // home_activity_my_goal builds MyGoalBindingImpl.
      case R.layout.home_activity_my_goal: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_activity_my_goal_0".equals(tag)) {
          return new MyGoalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_my_goal is invalid. Received: " + tag);
      }
      // home_layout_has_device builds HasDeviceBindingImpl, and home_layout_no_device further down
      // builds NoDeviceBindingImpl.
      case R.layout.home_layout_has_device: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_layout_has_device_0".equals(tag)) {
          return new HasDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_has_device is invalid. Received: " + tag);
      }
      case R.layout.home_layout_menu: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_layout_menu_0".equals(tag)) {
          return new MenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_menu is invalid. Received: " + tag);
      }
      case R.layout.home_layout_no_device: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_layout_no_device_0".equals(tag)) {
          return new NoDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_no_device is invalid. Received: " + tag);
      }
      // layout_header and layout_login_signup_header are separate resources with separate
      // bindings; the second comes from the login-library package.
      case R.layout.layout_header: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      case R.layout.layout_login_signup_header: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_login_signup_header_0".equals(tag)) {
          return new LayoutLoginSignupHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_signup_header is invalid. Received: " + tag);
      }
      // The resource name is spelled menu_acitivity_add_device and the tag literal must keep that
      // exact spelling, because it is compared character for character; it builds
      // AddDeviceBindingImpl.
      case R.layout.menu_acitivity_add_device: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/menu_acitivity_add_device_0".equals(tag)) {
          return new AddDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_acitivity_add_device is invalid. Received: " + tag);
      }
      // This menu layout builds ConnectFitbitBindingImpl.
      case R.layout.menu_activity_connect_fitbit: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/menu_activity_connect_fitbit_0".equals(tag)) {
          return new ConnectFitbitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity_connect_fitbit is invalid. Received: " + tag);
      }
      // pager_item_record_title builds ReportTitleBindingImpl, another case where class and layout
      // names differ.
      case R.layout.pager_item_record_title: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pager_item_record_title_0".equals(tag)) {
          return new ReportTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pager_item_record_title is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case; no tag check happens, and null tells the caller
    // this mapper does not handle the layout.
    return null;
  }

  /**
   * The overload for layouts whose root is several views returns null for every input, so none of
   * the layouts above can be bound through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null whatever views or layoutId are passed.
    return null;
  }

  /**
   * Inverse of getDataBinder: turns a tag back into its layout id, returning 0 as the not-found
   * value, since 0 is never one of these resource ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because switching on a null String throws NullPointerException; a null tag
    // therefore yields 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then equals, so the order of cases has no effect
    // and differs from getDataBinder's order without consequence. Adding a layout here without the
    // matching case in getDataBinder would let a tag resolve to an id that then binds to null.
    switch(tag) {
      // Each key is the same "layout/<name>_0" string that getDataBinder accepts for that layout.
      // For example, "layout/activity_system_permission_0" returns
      // R.layout.activity_system_permission, and passing that id with the same view to
      // getDataBinder builds ActivitySystemPermissionBindingImpl.
      case "layout/activity_system_permission_0":
        return R.layout.activity_system_permission;
      case "layout/activity_sign_up_0":
        return R.layout.activity_sign_up;
      case "layout/home_layout_no_device_0":
        return R.layout.home_layout_no_device;
      case "layout/activity_delete_account_0":
        return R.layout.activity_delete_account;
      case "layout/activity_forgot_pwd_0":
        return R.layout.activity_forgot_pwd;
      case "layout/menu_activity_connect_fitbit_0":
        return R.layout.menu_activity_connect_fitbit;
      case "layout/pager_item_record_title_0":
        return R.layout.pager_item_record_title;
      case "layout/activity_change_password_0":
        return R.layout.activity_change_password;
      case "layout/activity_connect_privacy_0":
        return R.layout.activity_connect_privacy;
      case "layout/activity_your_account_0":
        return R.layout.activity_your_account;
      case "layout/home_layout_has_device_0":
        return R.layout.home_layout_has_device;
      case "layout/activity_how_to_use_0":
        return R.layout.activity_how_to_use;
      case "layout/activity_login_and_sign_0":
        return R.layout.activity_login_and_sign;
      case "layout/activity_help_select_device_0":
        return R.layout.activity_help_select_device;
      case "layout/common_layout_add_device_0":
        return R.layout.common_layout_add_device;
      case "layout/activity_detail_report_0":
        return R.layout.activity_detail_report;
      case "layout/activity_safe_mode_0":
        return R.layout.activity_safe_mode;
      // The misspelled acitivity form must match the tag literal in getDataBinder exactly;
      // correcting only one side would break the round trip.
      case "layout/menu_acitivity_add_device_0":
        return R.layout.menu_acitivity_add_device;
      case "layout/home_activity_my_goal_0":
        return R.layout.home_activity_my_goal;
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/activity_home_page_0":
        return R.layout.activity_home_page;
      case "layout/activity_privacy_0":
        return R.layout.activity_privacy;
      case "layout/common_layout_add_device_found_0":
        return R.layout.common_layout_add_device_found;
      case "layout/layout_header_0":
        return R.layout.layout_header;
      case "layout/activity_help2_0":
        return R.layout.activity_help2;
      case "layout/activity_feedback_0":
        return R.layout.activity_feedback;
      case "layout/activity_help_0":
        return R.layout.activity_help;
      case "layout/activity_call_us_0":
        return R.layout.activity_call_us;
      case "layout/layout_login_signup_header_0":
        return R.layout.layout_login_signup_header;
      case "layout/activity_welcome_0":
        return R.layout.activity_welcome;
      case "layout/activity_report_history_0":
        return R.layout.activity_report_history;
      case "layout/home_layout_menu_0":
        return R.layout.home_layout_menu;
      case "layout/activity_congrats_0":
        return R.layout.activity_congrats;
      case "layout/activity_device_setting_0":
        return R.layout.activity_device_setting;
      case "layout/home_activity_main_0":
        return R.layout.home_activity_main;
      case "layout/common_layout_add_device_no_found_0":
        return R.layout.common_layout_add_device_no_found;
      // Unrecognised tags, including other variants such as "_1" suffixes, leave the switch and
      // reach the return of 0 below.
      default:
        break;
    }
    // Shared not-found result for tags outside the table.
    return 0;
  }

  /**
   * Converts a binding-variable id to its name by using the id directly as an index into
   * InnerBrLookup.sKeys. With 63 entries, valid ids are 0 through 62: 0 returns "_all", 3 returns
   * "centerTitleString", and 62 returns "yourAccountNameError".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are tested so that a negative id or one past the end, such as -1 or 63, returns
    // null instead of throwing ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        return InnerBrLookup.sKeys[localId];
    }
    // Null means the id lies outside the table, not that the variable has an empty name.
    return null;
  }

  /**
   * Keeping the table in a nested class means it is built on first access to sKeys, not when the
   * mapper is loaded. The position of each name is its id, so the array is the only record of
   * which number means which variable.
   */
  private static class InnerBrLookup {
    /**
     * Names are in ascending character order with "_all" first, since the underscore sorts before
     * every lowercase letter. Inserting a name in the middle shifts the id of every later entry;
     * for example, adding one before "adapter" would make id 1 return the new name and push
     * "yourAccountNameError" from 62 to 63.
     */
    static String[] sKeys = new String[]{
      "_all",
      "adapter",
      "bgTransparent",
      "centerTitleString",
      "contentVM",
      "currentErrorText",
      "currentPwdError",
      "emailAddressError",
      "emailAddressErrorText",
      "enableAdd",
      "fitbitString",
      "goalUnit",
      "goalWeight",
      "googleFitString",
      "hasFirmwareUpdate",
      "hasT9147",
      "haveHistory",
      "indicatorMode",
      "leftDrawer",
      "loadFinish",
      "loginEmail",
      "loginEmailError",
      "loginEmailErrorText",
      "loginPwd",
      "loginPwdError",
      "loginPwdErrorText",
      "loginShowPwd",
      "maleOrFeMale",
      "newPwdError",
      "paddingTop",
      "rightDrawer",
      "rightIsClick",
      "rightString",
      "selected",
      "showChart",
      "showCurrentPwd",
      "showDarkTitleColor",
      "showEnd",
      "showIndicator",
      "showLeft",
      "showLeftDrawable",
      "showLeftDrawer",
      "showNewPwd",
      "showRightDrawer",
      "showStart",
      "signUpEmail",
      "signUpEmailError",
      "signUpEmailErrorText",
      "signUpPrivacy",
      "signUpPwd",
      "signUpPwdError",
      "signUpShowPwd",
      "subTitleString",
      "title",
      "titleBarVM",
      "titleString",
      "toggleDrawer",
      "type",
      "unit",
      "version",
      "yourAccountAgeError",
      "yourAccountHeightError",
      "yourAccountNameError"
    };
  }
}
