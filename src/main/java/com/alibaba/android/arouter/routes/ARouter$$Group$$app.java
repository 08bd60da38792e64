/*
 * Registers the app's navigation routes from one table of path and class-name pairs. When ARouter
 * asks for a group, loadInto loads each named class by reflection and skips any that is absent. It
 * tags each class as provider, fragment or activity and stores a RouteMeta under its path. ROUTES
 * and group() are package-private so the root and provider classes read the same table. That keeps
 * the group names, the routes and the providers from drifting apart.
 */
package com.alibaba.android.arouter.routes;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The app's routes, which ARouter's annotation processor would generate from the @Route lines the
 * screens lost: each path the code navigates to, with the screen or provider it opens. Classes are
 * named rather than referenced, so a screen still left out of the build only loses its route; the
 * route type follows from the class. One group class serves every group of the root.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    /**
     * Each prefix ends with a dot, so a row's class name is the prefix followed by a relative
     * name, for example UI + "home.MainActivity".
     */
    private static final String UI = "com.dortevex.selmetro.ui.activity.";
    private static final String ACCOUNT = "com.weldelia.eufycommon.account.";
    private static final String CONFIG = "com.galnolor.deviceconfignet.ui.";
    private static final String SHARE = "com.weldelia.deviceshare.";
    private static final String MESSAGES = "com.selmetro.smarthome.notification.view.";

    /**
     * Each row is {path, fully qualified class name}. Each path must start with "/" and have a
     * second "/" after its first segment, because group() cuts there. Several paths may name one
     * class, as the share rows do. A repeated path would leave only its later row in the atlas,
     * since put overwrites.
     */
    static final String[][] ROUTES = {
            {"/app/AppProvider/path", "com.dortevex.selmetro.utils.LifeAppProviderIml"},
            {"/selmetro/SelmeTroProvider/path", "com.dortevex.selmetro.ui.EufyLoginArouterIml"},
            {"/device/DeviceProvider/path", "com.weldelia.eufyutils.utils.provider.DeviceProviderIml"},
            {"/tuya/TuyaProvider/path", "com.weldelia.eufyutils.utils.provider.TuyaProviderIml"},
            {"/main/welcome", UI + "WelcomeActivity"},
            {"/eufycommon/activity/privacy", "com.dortevex.func.privacy.PrivacyUpdateActivity"},
            {"/eufylifecommon/activity/sensitiveInfo", "com.dortevex.func.privacy.SensitiveInfoActivity"},
            {"/account/login", ACCOUNT + "login.EufyLogInActivity"},
            {"/account/verification_code_login", ACCOUNT + "login.VerifCodeLogInActivity"},
            {"/account/new_signup", ACCOUNT + "signup.NewSignUpActivity"},
            {"/account/phone_signup", ACCOUNT + "signup.PhoneSignUpActivity"},
            {"/account/location", ACCOUNT + "location.ui.EufyLocationActivity"},
            {"/account/forgotpwd", ACCOUNT + "password.forgot.ForgotPwdActivity"},
            {"/account/reset_pwd_one", ACCOUNT + "password.forgot.PhoneResetPwdOneActivity"},
            {"/account/reset_pwd_two", ACCOUNT + "password.forgot.PhoneResetPwdTwoActivity"},
            {"/account/updatepwd", ACCOUNT + "password.update.UpdatePwdActivity"},
            {"/account/signout", ACCOUNT + "signout.SignOutActivity"},
            {"/account/delete", ACCOUNT + "signout.EufyDeleteAccountActivity"},
            {"/selmetro/activity/CongratsActivity", UI + "CongratsActivity"},
            {"/add/member", "com.dornenex.app_anker.user.UserInfoActivity"},
            {"/scale/main", UI + "home.MainActivity"},
            {"/public/main", UI + "newmain.PublicMainActivity"},
            {"/public/menu", UI + "newmain.PublicMenuActivity"},
            {"/public/addDeviceList", UI + "newmain.AddDeviceListActivity"},
            {"/home/main/edit_card", UI + "CardOrderActivity"},
            {"/home/main/3dDetail", UI + "HumanModelActivity"},
            {"/baby/head", UI + "BabyHeadActivity"},
            {"/goto/explore", UI + "operation.OperationListActivity"},
            {"/device/setting", UI + "DeviceSettingActivity"},
            {"/device/screen_custom", UI + "ScreenCustomActivity"},
            {"/device/screen_custom/edit", UI + "ScreenCustomEditActivity"},
            {"/device/equipment/failure", UI + "DeviceEquipmentFailureActivity"},
            {"/heart/rate", UI + "HeartRateActivity"},
            {"/firmware/update", UI + "FirmwareUpdateActivity"},
            {"/firmware/update/force", "com.dortevex.selmetro.dialog.ForceUpdateExitDialog"},
            {"/push/message", UI + "PushMessageActivity"},
            {"/remind/setting_weight", UI + "RemindWeightSettingActivity"},
            {"/third/services", UI + "ThirdPartyServicesActivity"},
            {"/common/web_page", UI + "CommonWebViewActivity"},
            {"/web/ProcessWebAct", UI + "web.ProcessWebAct"},
            {"/help/no_ble", UI + "BLEHelpActivity"},
            {"/help/upload_log", UI + "UploadLogActivity"},
            {"/help/faq_all_device", UI + "HelpSelectDeviceActivity"},
            {"/help/feedback", UI + "feedback.FeedbackNewActivity"},
            {"/help/feedback_success", UI + "feedback.FeedbackSuccessActivity"},
            {"/light/third/services", UI + "light.LightThirdServiceAct"},
            {"/light/link/alexa", UI + "light.LightLinkAlexaAct"},
            {"/light/alexa/bindSuccess", UI + "light.AlexaBindSuccessActivity"},
            {"/light/alexa/bindfaq", UI + "light.AlexaBindFaqActivity"},
            {"/light/alexabind/alexa_bind_navigation", UI + "light.AlexaBindNavigationActivity"},
            {"/configure/add/device_success_1", CONFIG + "AddDeviceSuccess1Activity"},
            {"/configure/add/device_success_2", CONFIG + "AddDeviceSuccess2Activity"},
            {"/configure/new/dual_input_wifi", CONFIG + "InputWifiDualActivity"},
            {"/configure/new/save", CONFIG + "SaveWifiActivity"},
            {"/configure/new/configing", CONFIG + "ConfigingDeviceActivity"},
            {"/configure/new/result", CONFIG + "ConfigDeviceResultActivity"},
            {"/configure/device/reset", CONFIG + "ResetDeviceActivity"},
            // the share screens stand under the paths of both path lists, and callers use both
            {"/main/menu/share", SHARE + "DeviceShareActivity"},
            {"/deviceshare/menu/share", SHARE + "DeviceShareActivity"},
            {"/main/menu/share/mine", SHARE + "ShareMineDeviceActivity"},
            {"/deviceshare/menu/mine", SHARE + "ShareMineDeviceActivity"},
            {"/main/menu/share/tome", SHARE + "ShareToMeActivity"},
            {"/deviceshare/menu/tome", SHARE + "ShareToMeActivity"},
            {"/main/menu/share/member", SHARE + "AddMemberActivity"},
            {"/deviceshare/menu/member", SHARE + "AddMemberActivity"},
            {"/main/menu/share/detail", SHARE + "ShareDetailActivity"},
            {"/deviceshare/menu/detail", SHARE + "ShareDetailActivity"},
            {"/messages/main", MESSAGES + "MessageMainActivity"},
            {"/messages/device_messages", MESSAGES + "DeviceMessagesActivity"},
            {"/messages/notifications", MESSAGES + "MessageNotificationsActivity"},
            {"/messages/sharings", MESSAGES + "MessageSharingsActivity"},
    };

    /**
     * ARouter calls this with its route atlas. Every group name maps to this class, so any group's
     * load fills in the routes of all groups.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        for (String[] route : ROUTES) {
            Class<?> destination;
            try {
                // Class.forName loads and initialises the class. Only ClassNotFoundException is
                // caught here.
                destination = Class.forName(route[1]);
            } catch (ClassNotFoundException e) {
                continue; // left out of the build: no route, as for an unknown path
            }
            // The provider test comes first, so a class that is both an IProvider and a Fragment
            // is registered as a provider. Any class that is neither is registered as an activity.
            RouteType type = IProvider.class.isAssignableFrom(destination) ? RouteType.PROVIDER
                    : Fragment.class.isAssignableFrom(destination) ? RouteType.FRAGMENT : RouteType.ACTIVITY;
            // The key and the RouteMeta path are the same string. The group comes from group(),
            // and no parameter-type map is given.
            atlas.put(route[0], RouteMeta.build(type, destination, route[0], group(route[0]), null, -1, Integer.MIN_VALUE));
        }
    }

    /** The default group of a path: its first segment. */
    static String group(String path) {
        // For "/account/login", indexOf('/', 1) is 8, so the group is "account". A one-segment
        // path such as "/x" gives -1 and substring throws, so each path in ROUTES has two or more
        // segments.
        return path.substring(1, path.indexOf('/', 1));
    }
}
