/*
 * Connects androidx data binding to this module's 148 bound layouts: given a layout resource id
 * and the inflated root view, it checks the root's tag and constructs the matching binding class.
 * A static SparseIntArray turns each R.layout id into a dense local number from 1 to 148, and one
 * switch on that number chooses the binding. Two nested tables, built only when first touched,
 * turn tag strings back into layout ids and BR ids into property names. Unknown layout ids yield
 * null or 0 rather than an error, and collectDependencies hands back thirteen further mapper
 * instances from other packages.
 */
package com.dortevex.selmetro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.databinding.AccountActivityUpdatePhonePwdBindingImpl;
import com.dortevex.selmetro.databinding.ActivityAbnormalFeedbackBindingImpl;
import com.dortevex.selmetro.databinding.ActivityBabyHeadBindingImpl;
import com.dortevex.selmetro.databinding.ActivityBleTest50ConfigBindingImpl;
import com.dortevex.selmetro.databinding.ActivityBleTest50OtherBindingImpl;
import com.dortevex.selmetro.databinding.ActivityBleTestConfigBindingImpl;
import com.dortevex.selmetro.databinding.ActivityBleTestOtherBindingImpl;
import com.dortevex.selmetro.databinding.ActivityBlehelpBindingImpl;
import com.dortevex.selmetro.databinding.ActivityCallUsBindingImpl;
import com.dortevex.selmetro.databinding.ActivityCardOrderBindingImpl;
import com.dortevex.selmetro.databinding.ActivityChangePasswordBindingImpl;
import com.dortevex.selmetro.databinding.ActivityCongratsBindingImpl;
import com.dortevex.selmetro.databinding.ActivityConnectPrivacyBindingImpl;
import com.dortevex.selmetro.databinding.ActivityDataAnalyticsBindingImpl;
import com.dortevex.selmetro.databinding.ActivityDataDeviceAnalyticsBindingImpl;
import com.dortevex.selmetro.databinding.ActivityDataProcessBindingImpl;
import com.dortevex.selmetro.databinding.ActivityDeleteAccountBindingImpl;
import com.dortevex.selmetro.databinding.ActivityDetailReportBindingImpl;
import com.dortevex.selmetro.databinding.ActivityDeviceEquipmentFailureLayoutBindingImpl;
import com.dortevex.selmetro.databinding.ActivityDeviceSettingBindingImpl;
import com.dortevex.selmetro.databinding.ActivityExportHistoryDataBindingImpl;
import com.dortevex.selmetro.databinding.ActivityFeedbackBindingImpl;
import com.dortevex.selmetro.databinding.ActivityFirmwareUpdateBindingImpl;
import com.dortevex.selmetro.databinding.ActivityGoalPlanBindingImpl;
import com.dortevex.selmetro.databinding.ActivityGoalPrivacyBindingImpl;
import com.dortevex.selmetro.databinding.ActivityGoalSettingBindingImpl;
import com.dortevex.selmetro.databinding.ActivityHealthGuideBindingImpl;
import com.dortevex.selmetro.databinding.ActivityHealthPermissionsBindingImpl;
import com.dortevex.selmetro.databinding.ActivityHeartRateBindingImpl;
import com.dortevex.selmetro.databinding.ActivityHelp2BindingImpl;
import com.dortevex.selmetro.databinding.ActivityHelpBindingImpl;
import com.dortevex.selmetro.databinding.ActivityHomePageBindingImpl;
import com.dortevex.selmetro.databinding.ActivityHowToUseBindingImpl;
import com.dortevex.selmetro.databinding.ActivityHumanModelBindingImpl;
import com.dortevex.selmetro.databinding.ActivityLightLinkAlexaBindingImpl;
import com.dortevex.selmetro.databinding.ActivityLightThirdServicesBindingImpl;
import com.dortevex.selmetro.databinding.ActivityLoginAndSignBindingImpl;
import com.dortevex.selmetro.databinding.ActivityModelCompareBindingImpl;
import com.dortevex.selmetro.databinding.ActivityModelEditBindingImpl;
import com.dortevex.selmetro.databinding.ActivityModelSettingBindingImpl;
import com.dortevex.selmetro.databinding.ActivityOperationListBindingImpl;
import com.dortevex.selmetro.databinding.ActivityPrivacyBindingImpl;
import com.dortevex.selmetro.databinding.ActivityPublicAddDeviceListBindingImpl;
import com.dortevex.selmetro.databinding.ActivityPublicMainBindingImpl;
import com.dortevex.selmetro.databinding.ActivityPublicMenuBindingImpl;
import com.dortevex.selmetro.databinding.ActivityPushMessageBindingImpl;
import com.dortevex.selmetro.databinding.ActivityReloadHistoryDataBindingImpl;
import com.dortevex.selmetro.databinding.ActivityRemindCycleSettingBindingImpl;
import com.dortevex.selmetro.databinding.ActivityRemindWeightSettingBindingImpl;
import com.dortevex.selmetro.databinding.ActivityReportHistoryBindingImpl;
import com.dortevex.selmetro.databinding.ActivityScreenCustomBindingImpl;
import com.dortevex.selmetro.databinding.ActivityScreenCustomEditBindingImpl;
import com.dortevex.selmetro.databinding.ActivitySwitchLanguageBindingImpl;
import com.dortevex.selmetro.databinding.ActivitySystemPermissionBindingImpl;
import com.dortevex.selmetro.databinding.ActivityTestBindingImpl;
import com.dortevex.selmetro.databinding.ActivityThirdPartyServicesBindingImpl;
import com.dortevex.selmetro.databinding.ActivityTrendMainBindingImpl;
import com.dortevex.selmetro.databinding.ActivityTrendMainT9150BindingImpl;
import com.dortevex.selmetro.databinding.ActivityUploadLogBindingImpl;
import com.dortevex.selmetro.databinding.ActivityWeekAndMonthReportBindingImpl;
import com.dortevex.selmetro.databinding.ActivityWeekOrMonthDetailBindingImpl;
import com.dortevex.selmetro.databinding.ActivityWeekReportPrivacyBindingImpl;
import com.dortevex.selmetro.databinding.ActivityWelcomeBindingImpl;
import com.dortevex.selmetro.databinding.ActivityYourAccountBindingImpl;
import com.dortevex.selmetro.databinding.AddDeviceBindingImpl;
import com.dortevex.selmetro.databinding.AlexaBindFaqActivityBindingImpl;
import com.dortevex.selmetro.databinding.AlexaBindNavigationActivityBindingImpl;
import com.dortevex.selmetro.databinding.AlexaBindSuccessActivityBindingImpl;
import com.dortevex.selmetro.databinding.CommonActivityWebviewBindingImpl;
import com.dortevex.selmetro.databinding.CommonLayoutAddDeviceBindingImpl;
import com.dortevex.selmetro.databinding.CommonLayoutAddDeviceFoundBindingImpl;
import com.dortevex.selmetro.databinding.CommonLayoutAddDeviceNeedResetBindingImpl;
import com.dortevex.selmetro.databinding.CommonLayoutAddDeviceNoFoundBindingImpl;
import com.dortevex.selmetro.databinding.ConfigDialogBindingImpl;
import com.dortevex.selmetro.databinding.ConnectFitbitBindingImpl;
import com.dortevex.selmetro.databinding.DeviceHelpFeedbackActivityBindingImpl;
import com.dortevex.selmetro.databinding.DeviceHelpFeedbackSuccessActivityBindingImpl;
import com.dortevex.selmetro.databinding.DeviceUnitAdapterItemBindingImpl;
import com.dortevex.selmetro.databinding.DeviceUnitSettingDialogBindingImpl;
import com.dortevex.selmetro.databinding.DialogScaleGuideBindingImpl;
import com.dortevex.selmetro.databinding.DisappearItemBindingImpl;
import com.dortevex.selmetro.databinding.FaqBottomContactUsLayoutBindingImpl;
import com.dortevex.selmetro.databinding.FragmentNewHasDeviceBindingImpl;
import com.dortevex.selmetro.databinding.GoalFinishDialogBindingImpl;
import com.dortevex.selmetro.databinding.GoalSettingDateBindingImpl;
import com.dortevex.selmetro.databinding.GoalSettingGoalBindingImpl;
import com.dortevex.selmetro.databinding.GoalSettingQuestionBindingImpl;
import com.dortevex.selmetro.databinding.GoalSettingTopHeadBindingImpl;
import com.dortevex.selmetro.databinding.GvFeedbackImageBindingImpl;
import com.dortevex.selmetro.databinding.HasDeviceBindingImpl;
import com.dortevex.selmetro.databinding.HelpSelectDeviceBindingImpl;
import com.dortevex.selmetro.databinding.ItemCallUsDataBindingImpl;
import com.dortevex.selmetro.databinding.ItemCallUsTitleBindingImpl;
import com.dortevex.selmetro.databinding.ItemDeviceListBindingImpl;
import com.dortevex.selmetro.databinding.ItemGoalQuestionBindingImpl;
import com.dortevex.selmetro.databinding.ItemSelectUserHeadBindingImpl;
import com.dortevex.selmetro.databinding.ItemUnMatchedMemberBindingImpl;
import com.dortevex.selmetro.databinding.ItemUnMatchedWeightBindingImpl;
import com.dortevex.selmetro.databinding.LanguageListItemBindingImpl;
import com.dortevex.selmetro.databinding.LayoutHeaderBindingImpl;
import com.dortevex.selmetro.databinding.LayoutHeaderCenterEllipsizeBindingImpl;
import com.dortevex.selmetro.databinding.LayoutHeaderGoalSettingBindingImpl;
import com.dortevex.selmetro.databinding.LayoutHeaderMainBindingImpl;
import com.dortevex.selmetro.databinding.LayoutNoNotificationBindingImpl;
import com.dortevex.selmetro.databinding.MainAdultItemPageBindingImpl;
import com.dortevex.selmetro.databinding.MainAdultItemPageCalorieCardBindingImpl;
import com.dortevex.selmetro.databinding.MainAdultItemPageGoalCardBindingImpl;
import com.dortevex.selmetro.databinding.MainAdultItemPageGoalCardMiniBindingImpl;
import com.dortevex.selmetro.databinding.MainAdultItemPageHumanModelWeightBindingImpl;
import com.dortevex.selmetro.databinding.MainAdultItemPageNoHumanModelWeightBindingImpl;
import com.dortevex.selmetro.databinding.MainAdultItemPageOperationCardBindingImpl;
import com.dortevex.selmetro.databinding.MainBabyItemPageBindingImpl;
import com.dortevex.selmetro.databinding.MainBindingImpl;
import com.dortevex.selmetro.databinding.MainBleConnectStatusAndUpdateInfoBindingImpl;
import com.dortevex.selmetro.databinding.MainBleConnectStatusAndUpdateInfoVerticalBindingImpl;
import com.dortevex.selmetro.databinding.MainEufyHomeAdvertDialogBindingImpl;
import com.dortevex.selmetro.databinding.MainEufyPushDialogBindingImpl;
import com.dortevex.selmetro.databinding.MainMoreMenuDialogBindingImpl;
import com.dortevex.selmetro.databinding.MainPetItemPageBindingImpl;
import com.dortevex.selmetro.databinding.MenuActivityNotificationsBindingImpl;
import com.dortevex.selmetro.databinding.MenuBindingImpl;
import com.dortevex.selmetro.databinding.MonthAdapterItemBindingImpl;
import com.dortevex.selmetro.databinding.MonthReportFragmentBindingImpl;
import com.dortevex.selmetro.databinding.MyGoalBindingImpl;
import com.dortevex.selmetro.databinding.NoDeviceBindingImpl;
import com.dortevex.selmetro.databinding.NotificationsAdapterItemBindingImpl;
import com.dortevex.selmetro.databinding.OperationAdapterItemBindingImpl;
import com.dortevex.selmetro.databinding.OperationFragmentBindingImpl;
import com.dortevex.selmetro.databinding.ProcessWebActBindingImpl;
import com.dortevex.selmetro.databinding.ReportTitleBindingImpl;
import com.dortevex.selmetro.databinding.ReportTitleNewBindingImpl;
import com.dortevex.selmetro.databinding.SafeModeBindingImpl;
import com.dortevex.selmetro.databinding.ScaleWeightLayoutBindingImpl;
import com.dortevex.selmetro.databinding.ScreenCustomItemBindingImpl;
import com.dortevex.selmetro.databinding.SelectUserheadDialogLayoutBindingImpl;
import com.dortevex.selmetro.databinding.ShareDialogBindingImpl;
import com.dortevex.selmetro.databinding.ShowItemBindingImpl;
import com.dortevex.selmetro.databinding.TrendItemAverageAndChangeBindingImpl;
import com.dortevex.selmetro.databinding.TrendItemDataAndChangeBindingImpl;
import com.dortevex.selmetro.databinding.UnMatchedRecordDialogBindingImpl;
import com.dortevex.selmetro.databinding.UserInfoLayoutBindingImpl;
import com.dortevex.selmetro.databinding.WeekAdapterItemBindingImpl;
import com.dortevex.selmetro.databinding.WeekBodyIndexItemBindingImpl;
import com.dortevex.selmetro.databinding.WeekGuideDialogBindingImpl;
import com.dortevex.selmetro.databinding.WeekReportFragmentBindingImpl;
import com.dortevex.selmetro.databinding.WeightPetTypeLayoutBindingImpl;
import com.dortevex.selmetro.databinding.WeightRemindCycleSelectDialogLayoutBindingImpl;
import com.dortevex.selmetro.databinding.WeightTimeSelectDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every table is static, so any number of instances share the same
 * mappings, and each getDataBinder call builds a new binding object for the view it is given. Four
 * places must agree for a layout to work: its int constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, its switch case with the exact tag string, and its key in
 * InnerLayoutIdLookup. Adding or renaming a layout means editing all four in step, or lookups in
 * one direction will silently miss.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run 1, 2, 3 and so on in sorted order of the layout resource name,
     * ending at 148. They must stay positive and distinct. Zero is what SparseIntArray.get returns
     * for a missing key, so a constant of 0 would make its layout look unregistered. Two equal
     * constants would give the switch in getDataBinder duplicate case labels, which does not
     * compile.
     */
    private static final int LAYOUT_ACCOUNTACTIVITYUPDATEPHONEPWD = 1;
    private static final int LAYOUT_ACTIVITYABNORMALFEEDBACK = 2;
    private static final int LAYOUT_ACTIVITYBABYHEAD = 3;
    /**
     * activity_ble_test_50_config gets 4 and activity_ble_test_config gets 6 because names are
     * compared character by character and '5' precedes 'c'. The same rule puts activity_blehelp at
     * 8, after both ble_test entries, since '_' precedes 'h'. Only uniqueness and positivity
     * matter to the lookups; the sorted order just makes the next free number easy to find.
     */
    private static final int LAYOUT_ACTIVITYBLETEST50CONFIG = 4;
    private static final int LAYOUT_ACTIVITYBLETEST50OTHER = 5;
    private static final int LAYOUT_ACTIVITYBLETESTCONFIG = 6;
    private static final int LAYOUT_ACTIVITYBLETESTOTHER = 7;
    private static final int LAYOUT_ACTIVITYBLEHELP = 8;
    private static final int LAYOUT_ACTIVITYCALLUS = 9;
    private static final int LAYOUT_ACTIVITYCARDORDER = 10;
    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 11;
    private static final int LAYOUT_ACTIVITYCONGRATS = 12;
    private static final int LAYOUT_ACTIVITYCONNECTPRIVACY = 13;
    private static final int LAYOUT_ACTIVITYDATAANALYTICS = 14;
    private static final int LAYOUT_ACTIVITYDATADEVICEANALYTICS = 15;
    private static final int LAYOUT_ACTIVITYDATAPROCESS = 16;
    private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 17;
    private static final int LAYOUT_ACTIVITYDETAILREPORT = 18;
    private static final int LAYOUT_ACTIVITYDEVICEEQUIPMENTFAILURELAYOUT = 19;
    private static final int LAYOUT_ACTIVITYDEVICESETTING = 20;
    private static final int LAYOUT_ACTIVITYEXPORTHISTORYDATA = 21;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 22;
    private static final int LAYOUT_ACTIVITYFIRMWAREUPDATE = 23;
    private static final int LAYOUT_ACTIVITYGOALPLAN = 24;
    private static final int LAYOUT_ACTIVITYGOALPRIVACY = 25;
    private static final int LAYOUT_ACTIVITYGOALSETTING = 26;
    private static final int LAYOUT_ACTIVITYHEALTHGUIDE = 27;
    private static final int LAYOUT_ACTIVITYHEALTHPERMISSIONS = 28;
    private static final int LAYOUT_ACTIVITYHEARTRATE = 29;
    private static final int LAYOUT_ACTIVITYHELP = 30;
    /**
     * activity_help gets 30, activity_help2 gets 31 and activity_help_select_device gets 32,
     * because the shorter name sorts first and the digit '2' sorts before the underscore. Each has
     * its own tag and case, so a root tagged "layout/activity_help2_0" never matches the
     * activity_help case.
     */
    private static final int LAYOUT_ACTIVITYHELP2 = 31;
    /**
     * The binding for activity_help_select_device is HelpSelectDeviceBindingImpl, whose name lacks
     * the Activity prefix. When tracing which class serves this layout, follow the switch case for
     * this constant rather than guessing from the class name.
     */
    private static final int LAYOUT_ACTIVITYHELPSELECTDEVICE = 32;
    private static final int LAYOUT_ACTIVITYHOMEPAGE = 33;
    private static final int LAYOUT_ACTIVITYHOWTOUSE = 34;
    private static final int LAYOUT_ACTIVITYHUMANMODEL = 35;
    private static final int LAYOUT_ACTIVITYLIGHTLINKALEXA = 36;
    private static final int LAYOUT_ACTIVITYLIGHTTHIRDSERVICES = 37;
    private static final int LAYOUT_ACTIVITYLOGINANDSIGN = 38;
    private static final int LAYOUT_ACTIVITYMODELCOMPARE = 39;
    private static final int LAYOUT_ACTIVITYMODELEDIT = 40;
    private static final int LAYOUT_ACTIVITYMODELSETTING = 41;
    private static final int LAYOUT_ACTIVITYOPERATIONLIST = 42;
    private static final int LAYOUT_ACTIVITYPRIVACY = 43;
    private static final int LAYOUT_ACTIVITYPUBLICADDDEVICELIST = 44;
    private static final int LAYOUT_ACTIVITYPUBLICMAIN = 45;
    private static final int LAYOUT_ACTIVITYPUBLICMENU = 46;
    private static final int LAYOUT_ACTIVITYPUSHMESSAGE = 47;
    private static final int LAYOUT_ACTIVITYRELOADHISTORYDATA = 48;
    private static final int LAYOUT_ACTIVITYREMINDCYCLESETTING = 49;
    private static final int LAYOUT_ACTIVITYREMINDWEIGHTSETTING = 50;
    private static final int LAYOUT_ACTIVITYREPORTHISTORY = 51;
    /**
     * The activity_safe_mode layout is bound by SafeModeBindingImpl rather than a class starting
     * with Activity, so searching by class name for this screen will not find it.
     */
    private static final int LAYOUT_ACTIVITYSAFEMODE = 52;
    private static final int LAYOUT_ACTIVITYSCREENCUSTOM = 53;
    private static final int LAYOUT_ACTIVITYSCREENCUSTOMEDIT = 54;
    private static final int LAYOUT_ACTIVITYSWITCHLANGUAGE = 55;
    private static final int LAYOUT_ACTIVITYSYSTEMPERMISSION = 56;
    private static final int LAYOUT_ACTIVITYTEST = 57;
    private static final int LAYOUT_ACTIVITYTHIRDPARTYSERVICES = 58;
    private static final int LAYOUT_ACTIVITYTRENDMAIN = 59;
    /**
     * Kept apart from LAYOUT_ACTIVITYTRENDMAIN at 59: the two resources have separate bindings,
     * ActivityTrendMainBindingImpl and ActivityTrendMainT9150BindingImpl. Their tags differ only
     * in the _t9150 segment, and each case accepts only its own full string.
     */
    private static final int LAYOUT_ACTIVITYTRENDMAINT9150 = 60;
    private static final int LAYOUT_ACTIVITYUPLOADLOG = 61;
    private static final int LAYOUT_ACTIVITYWEEKANDMONTHREPORT = 62;
    private static final int LAYOUT_ACTIVITYWEEKORMONTHDETAIL = 63;
    private static final int LAYOUT_ACTIVITYWEEKREPORTPRIVACY = 64;
    private static final int LAYOUT_ACTIVITYWELCOME = 65;
    private static final int LAYOUT_ACTIVITYYOURACCOUNT = 66;
    private static final int LAYOUT_ALEXABINDFAQACTIVITY = 67;
    private static final int LAYOUT_ALEXABINDNAVIGATIONACTIVITY = 68;
    private static final int LAYOUT_ALEXABINDSUCCESSACTIVITY = 69;
    private static final int LAYOUT_COMMONACTIVITYWEBVIEW = 70;
    private static final int LAYOUT_COMMONLAYOUTADDDEVICE = 71;
    private static final int LAYOUT_COMMONLAYOUTADDDEVICEFOUND = 72;
    private static final int LAYOUT_COMMONLAYOUTADDDEVICENEEDRESET = 73;
    private static final int LAYOUT_COMMONLAYOUTADDDEVICENOFOUND = 74;
    private static final int LAYOUT_CONFIGDIALOG = 75;
    private static final int LAYOUT_DEVICEHELPFEEDBACKACTIVITY = 76;
    private static final int LAYOUT_DEVICEHELPFEEDBACKSUCCESSACTIVITY = 77;
    private static final int LAYOUT_DEVICEUNITADAPTERITEM = 78;
    private static final int LAYOUT_DEVICEUNITSETTINGDIALOG = 79;
    private static final int LAYOUT_DIALOGSCALEGUIDE = 80;
    private static final int LAYOUT_DISAPPEARITEM = 81;
    private static final int LAYOUT_FAQBOTTOMCONTACTUSLAYOUT = 82;
    private static final int LAYOUT_FRAGMENTNEWHASDEVICE = 83;
    private static final int LAYOUT_GOALFINISHDIALOG = 84;
    private static final int LAYOUT_GOALSETTINGDATE = 85;
    private static final int LAYOUT_GOALSETTINGGOAL = 86;
    private static final int LAYOUT_GOALSETTINGQUESTION = 87;
    private static final int LAYOUT_GOALSETTINGTOPHEAD = 88;
    private static final int LAYOUT_GVFEEDBACKIMAGE = 89;
    /**
     * The five home_ resources numbered 90 to 94 are bound by classes whose names drop the home
     * prefix: MainBindingImpl, MyGoalBindingImpl, HasDeviceBindingImpl, MenuBindingImpl and
     * NoDeviceBindingImpl. Code that holds one of those bindings is working with a home_ layout,
     * not with a layout named main, menu or my_goal.
     */
    private static final int LAYOUT_HOMEACTIVITYMAIN = 90;
    private static final int LAYOUT_HOMEACTIVITYMYGOAL = 91;
    private static final int LAYOUT_HOMELAYOUTHASDEVICE = 92;
    private static final int LAYOUT_HOMELAYOUTMENU = 93;
    private static final int LAYOUT_HOMELAYOUTNODEVICE = 94;
    private static final int LAYOUT_ITEMCALLUSDATA = 95;
    private static final int LAYOUT_ITEMCALLUSTITLE = 96;
    private static final int LAYOUT_ITEMDEVICELIST = 97;
    private static final int LAYOUT_ITEMGOALQUESTION = 98;
    private static final int LAYOUT_ITEMSELECTUSERHEAD = 99;
    private static final int LAYOUT_ITEMUNMATCHEDMEMBER = 100;
    private static final int LAYOUT_ITEMUNMATCHEDWEIGHT = 101;
    private static final int LAYOUT_LANGUAGELISTITEM = 102;
    private static final int LAYOUT_LAYOUTHEADER = 103;
    private static final int LAYOUT_LAYOUTHEADERCENTERELLIPSIZE = 104;
    private static final int LAYOUT_LAYOUTHEADERGOALSETTING = 105;
    private static final int LAYOUT_LAYOUTHEADERMAIN = 106;
    private static final int LAYOUT_LAYOUTNONOTIFICATION = 107;
    private static final int LAYOUT_MAINADULTITEMPAGE = 108;
    private static final int LAYOUT_MAINADULTITEMPAGECALORIECARD = 109;
    private static final int LAYOUT_MAINADULTITEMPAGEGOALCARD = 110;
    private static final int LAYOUT_MAINADULTITEMPAGEGOALCARDMINI = 111;
    private static final int LAYOUT_MAINADULTITEMPAGEHUMANMODELWEIGHT = 112;
    private static final int LAYOUT_MAINADULTITEMPAGENOHUMANMODELWEIGHT = 113;
    private static final int LAYOUT_MAINADULTITEMPAGEOPERATIONCARD = 114;
    private static final int LAYOUT_MAINBABYITEMPAGE = 115;
    /**
     * This and the vertical variant at 117 are separate resources with separate bindings. A view
     * inflated from one but passed with the other's resource id fails the tag comparison, because
     * the vertical tag ends in "_vertical_0" and equals needs the whole string to match.
     */
    private static final int LAYOUT_MAINBLECONNECTSTATUSANDUPDATEINFO = 116;
    private static final int LAYOUT_MAINBLECONNECTSTATUSANDUPDATEINFOVERTICAL = 117;
    private static final int LAYOUT_MAINEUFYHOMEADVERTDIALOG = 118;
    private static final int LAYOUT_MAINEUFYPUSHDIALOG = 119;
    private static final int LAYOUT_MAINMOREMENUDIALOG = 120;
    private static final int LAYOUT_MAINPETITEMPAGE = 121;
    /**
     * The resource name here is spelled menu_acitivity_add_device, and this constant, its tag
     * string and its InnerLayoutIdLookup key all follow that spelling; correcting one of them
     * alone would break the exact match. Its binding class is AddDeviceBindingImpl, and the next
     * constant's binding likewise drops the menu_activity part of its layout name.
     */
    private static final int LAYOUT_MENUACITIVITYADDDEVICE = 122;
    private static final int LAYOUT_MENUACTIVITYCONNECTFITBIT = 123;
    private static final int LAYOUT_MENUACTIVITYNOTIFICATIONS = 124;
    private static final int LAYOUT_MONTHADAPTERITEM = 125;
    private static final int LAYOUT_MONTHREPORTFRAGMENT = 126;
    private static final int LAYOUT_NOTIFICATIONSADAPTERITEM = 127;
    private static final int LAYOUT_OPERATIONADAPTERITEM = 128;
    private static final int LAYOUT_OPERATIONFRAGMENT = 129;
    /**
     * Both pager_item_record_title layouts are bound by classes named after report titles,
     * ReportTitleBindingImpl for 130 and ReportTitleNewBindingImpl for 131, so searching for a
     * PagerItem binding class finds neither.
     */
    private static final int LAYOUT_PAGERITEMRECORDTITLE = 130;
    private static final int LAYOUT_PAGERITEMRECORDTITLENEW = 131;
    private static final int LAYOUT_PROCESSWEBACT = 132;
    private static final int LAYOUT_SCALEWEIGHTLAYOUT = 133;
    private static final int LAYOUT_SCREENCUSTOMITEM = 134;
    private static final int LAYOUT_SELECTUSERHEADDIALOGLAYOUT = 135;
    private static final int LAYOUT_SHAREDIALOG = 136;
    private static final int LAYOUT_SHOWITEM = 137;
    private static final int LAYOUT_TRENDITEMAVERAGEANDCHANGE = 138;
    private static final int LAYOUT_TRENDITEMDATAANDCHANGE = 139;
    private static final int LAYOUT_UNMATCHEDRECORDDIALOG = 140;
    private static final int LAYOUT_USERINFOLAYOUT = 141;
    private static final int LAYOUT_WEEKADAPTERITEM = 142;
    private static final int LAYOUT_WEEKBODYINDEXITEM = 143;
    private static final int LAYOUT_WEEKGUIDEDIALOG = 144;
    private static final int LAYOUT_WEEKREPORTFRAGMENT = 145;
    private static final int LAYOUT_WEIGHTPETTYPELAYOUT = 146;
    private static final int LAYOUT_WEIGHTREMINDCYCLESELECTDIALOGLAYOUT = 147;
    /**
     * 148 is both the highest local number and the entry count. INTERNAL_LAYOUT_ID_LOOKUP and
     * InnerLayoutIdLookup are sized with it, so after adding layouts raise those capacities too;
     * both containers still grow by themselves if that is forgotten, only with extra copying.
     */
    private static final int LAYOUT_WEIGHTTIMESELECTDIALOGLAYOUT = 148;

    /**
     * Maps R.layout resource ids, which are not contiguous, to the dense local numbers above so
     * that getDataBinder can switch on small constants. SparseIntArray keeps its keys sorted and
     * finds them by binary search, and get returns 0 for an absent key, which getDataBinder treats
     * as not registered here. The static block below fills it once when the class is initialized;
     * afterwards it is only read.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(148);

    static {
        // Each put pairs one layout resource with its local number. A second put with the same key
        // would replace the first without any error, so each resource must appear exactly once.
        // SparseIntArray sorts keys itself, so the order of these lines does not affect lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_update_phone_pwd, LAYOUT_ACCOUNTACTIVITYUPDATEPHONEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abnormal_feedback, LAYOUT_ACTIVITYABNORMALFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_head, LAYOUT_ACTIVITYBABYHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ble_test_50_config, LAYOUT_ACTIVITYBLETEST50CONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ble_test_50_other, LAYOUT_ACTIVITYBLETEST50OTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ble_test_config, LAYOUT_ACTIVITYBLETESTCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ble_test_other, LAYOUT_ACTIVITYBLETESTOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blehelp, LAYOUT_ACTIVITYBLEHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_us, LAYOUT_ACTIVITYCALLUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_order, LAYOUT_ACTIVITYCARDORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_congrats, LAYOUT_ACTIVITYCONGRATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_privacy, LAYOUT_ACTIVITYCONNECTPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_analytics, LAYOUT_ACTIVITYDATAANALYTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_device_analytics, LAYOUT_ACTIVITYDATADEVICEANALYTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_process, LAYOUT_ACTIVITYDATAPROCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_report, LAYOUT_ACTIVITYDETAILREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_equipment_failure_layout, LAYOUT_ACTIVITYDEVICEEQUIPMENTFAILURELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_setting, LAYOUT_ACTIVITYDEVICESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export_history_data, LAYOUT_ACTIVITYEXPORTHISTORYDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firmware_update, LAYOUT_ACTIVITYFIRMWAREUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_plan, LAYOUT_ACTIVITYGOALPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_privacy, LAYOUT_ACTIVITYGOALPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_setting, LAYOUT_ACTIVITYGOALSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_guide, LAYOUT_ACTIVITYHEALTHGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_permissions, LAYOUT_ACTIVITYHEALTHPERMISSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_rate, LAYOUT_ACTIVITYHEARTRATE);
        // Traced through: getDataBinder(component, view, R.layout.activity_help) reads 30 here,
        // enters case LAYOUT_ACTIVITYHELP and, if the root's tag is "layout/activity_help_0",
        // returns a new ActivityHelpBindingImpl; with any other non-null tag it throws
        // IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help2, LAYOUT_ACTIVITYHELP2);
        // Registers activity_help_select_device under 32, the number whose case constructs
        // HelpSelectDeviceBindingImpl; removing this line would make that case unreachable even
        // though the code is still present.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_select_device, LAYOUT_ACTIVITYHELPSELECTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_to_use, LAYOUT_ACTIVITYHOWTOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_human_model, LAYOUT_ACTIVITYHUMANMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light_link_alexa, LAYOUT_ACTIVITYLIGHTLINKALEXA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light_third_services, LAYOUT_ACTIVITYLIGHTTHIRDSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_and_sign, LAYOUT_ACTIVITYLOGINANDSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_model_compare, LAYOUT_ACTIVITYMODELCOMPARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_model_edit, LAYOUT_ACTIVITYMODELEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_model_setting, LAYOUT_ACTIVITYMODELSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation_list, LAYOUT_ACTIVITYOPERATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_add_device_list, LAYOUT_ACTIVITYPUBLICADDDEVICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_main, LAYOUT_ACTIVITYPUBLICMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_menu, LAYOUT_ACTIVITYPUBLICMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_message, LAYOUT_ACTIVITYPUSHMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reload_history_data, LAYOUT_ACTIVITYRELOADHISTORYDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind_cycle_setting, LAYOUT_ACTIVITYREMINDCYCLESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind_weight_setting, LAYOUT_ACTIVITYREMINDWEIGHTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_history, LAYOUT_ACTIVITYREPORTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_mode, LAYOUT_ACTIVITYSAFEMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_custom, LAYOUT_ACTIVITYSCREENCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_custom_edit, LAYOUT_ACTIVITYSCREENCUSTOMEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_language, LAYOUT_ACTIVITYSWITCHLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_permission, LAYOUT_ACTIVITYSYSTEMPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_party_services, LAYOUT_ACTIVITYTHIRDPARTYSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_main, LAYOUT_ACTIVITYTRENDMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_main_t9150, LAYOUT_ACTIVITYTRENDMAINT9150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_log, LAYOUT_ACTIVITYUPLOADLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_and_month_report, LAYOUT_ACTIVITYWEEKANDMONTHREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_or_month_detail, LAYOUT_ACTIVITYWEEKORMONTHDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_report_privacy, LAYOUT_ACTIVITYWEEKREPORTPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_your_account, LAYOUT_ACTIVITYYOURACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alexa_bind_faq_activity, LAYOUT_ALEXABINDFAQACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alexa_bind_navigation_activity, LAYOUT_ALEXABINDNAVIGATIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alexa_bind_success_activity, LAYOUT_ALEXABINDSUCCESSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_webview, LAYOUT_COMMONACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_add_device, LAYOUT_COMMONLAYOUTADDDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_add_device_found, LAYOUT_COMMONLAYOUTADDDEVICEFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_add_device_need_reset, LAYOUT_COMMONLAYOUTADDDEVICENEEDRESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_add_device_no_found, LAYOUT_COMMONLAYOUTADDDEVICENOFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_dialog, LAYOUT_CONFIGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_help_feedback_activity, LAYOUT_DEVICEHELPFEEDBACKACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_help_feedback_success_activity, LAYOUT_DEVICEHELPFEEDBACKSUCCESSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_unit_adapter_item, LAYOUT_DEVICEUNITADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_unit_setting_dialog, LAYOUT_DEVICEUNITSETTINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scale_guide, LAYOUT_DIALOGSCALEGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disappear_item, LAYOUT_DISAPPEARITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_bottom_contact_us_layout, LAYOUT_FAQBOTTOMCONTACTUSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_has_device, LAYOUT_FRAGMENTNEWHASDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_finish_dialog, LAYOUT_GOALFINISHDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_setting_date, LAYOUT_GOALSETTINGDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_setting_goal, LAYOUT_GOALSETTINGGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_setting_question, LAYOUT_GOALSETTINGQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_setting_top_head, LAYOUT_GOALSETTINGTOPHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gv_feedback_image, LAYOUT_GVFEEDBACKIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_main, LAYOUT_HOMEACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_my_goal, LAYOUT_HOMEACTIVITYMYGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_has_device, LAYOUT_HOMELAYOUTHASDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_menu, LAYOUT_HOMELAYOUTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_no_device, LAYOUT_HOMELAYOUTNODEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_us_data, LAYOUT_ITEMCALLUSDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_us_title, LAYOUT_ITEMCALLUSTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_list, LAYOUT_ITEMDEVICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal_question, LAYOUT_ITEMGOALQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_user_head, LAYOUT_ITEMSELECTUSERHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_un_matched_member, LAYOUT_ITEMUNMATCHEDMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_un_matched_weight, LAYOUT_ITEMUNMATCHEDWEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_list_item, LAYOUT_LANGUAGELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_center_ellipsize, LAYOUT_LAYOUTHEADERCENTERELLIPSIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_goal_setting, LAYOUT_LAYOUTHEADERGOALSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_main, LAYOUT_LAYOUTHEADERMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_notification, LAYOUT_LAYOUTNONOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_adult_item_page, LAYOUT_MAINADULTITEMPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_adult_item_page_calorie_card, LAYOUT_MAINADULTITEMPAGECALORIECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_adult_item_page_goal_card, LAYOUT_MAINADULTITEMPAGEGOALCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_adult_item_page_goal_card_mini, LAYOUT_MAINADULTITEMPAGEGOALCARDMINI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_adult_item_page_human_model_weight, LAYOUT_MAINADULTITEMPAGEHUMANMODELWEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_adult_item_page_no_human_model_weight, LAYOUT_MAINADULTITEMPAGENOHUMANMODELWEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_adult_item_page_operation_card, LAYOUT_MAINADULTITEMPAGEOPERATIONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_baby_item_page, LAYOUT_MAINBABYITEMPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ble_connect_status_and_update_info, LAYOUT_MAINBLECONNECTSTATUSANDUPDATEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ble_connect_status_and_update_info_vertical, LAYOUT_MAINBLECONNECTSTATUSANDUPDATEINFOVERTICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_eufy_home_advert_dialog, LAYOUT_MAINEUFYHOMEADVERTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_eufy_push_dialog, LAYOUT_MAINEUFYPUSHDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_more_menu_dialog, LAYOUT_MAINMOREMENUDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_pet_item_page, LAYOUT_MAINPETITEMPAGE);
        // The R.layout field named here must match the resource file name exactly, including its
        // spelling; a renamed resource would stop compiling at this line and at its
        // InnerLayoutIdLookup entry, which keeps the two tables from drifting apart.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_acitivity_add_device, LAYOUT_MENUACITIVITYADDDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_activity_connect_fitbit, LAYOUT_MENUACTIVITYCONNECTFITBIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_activity_notifications, LAYOUT_MENUACTIVITYNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_adapter_item, LAYOUT_MONTHADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_report_fragment, LAYOUT_MONTHREPORTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_adapter_item, LAYOUT_NOTIFICATIONSADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.operation_adapter_item, LAYOUT_OPERATIONADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.operation_fragment, LAYOUT_OPERATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_item_record_title, LAYOUT_PAGERITEMRECORDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_item_record_title_new, LAYOUT_PAGERITEMRECORDTITLENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.process_web_act, LAYOUT_PROCESSWEBACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scale_weight_layout, LAYOUT_SCALEWEIGHTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_custom_item, LAYOUT_SCREENCUSTOMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_userhead_dialog_layout, LAYOUT_SELECTUSERHEADDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog, LAYOUT_SHAREDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_item, LAYOUT_SHOWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trend_item_average_and_change, LAYOUT_TRENDITEMAVERAGEANDCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trend_item_data_and_change, LAYOUT_TRENDITEMDATAANDCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.un_matched_record_dialog, LAYOUT_UNMATCHEDRECORDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_layout, LAYOUT_USERINFOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_adapter_item, LAYOUT_WEEKADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_body_index_item, LAYOUT_WEEKBODYINDEXITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_guide_dialog, LAYOUT_WEEKGUIDEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_report_fragment, LAYOUT_WEEKREPORTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_pet_type_layout, LAYOUT_WEIGHTPETTYPELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_remind_cycle_select_dialog_layout, LAYOUT_WEIGHTREMINDCYCLESELECTDIALOGLAYOUT);
        // After this line all 148 resources are registered. A layout left out of this block would
        // still have its switch case, but lookups for it would yield 0 and getDataBinder would
        // return null without ever reaching that case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_time_select_dialog_layout, LAYOUT_WEIGHTTIMESELECTDIALOGLAYOUT);
    }

    /**
     * Builds the binding for a layout with a single root view in three steps: translate the
     * resource id to a local number, require the root to carry a tag, then let that number's case
     * compare the tag and construct the binding. Outcomes: a new binding for a registered id with
     * the matching tag; null for an unregistered id, before the view is examined; RuntimeException
     * for a registered id whose root has no tag; IllegalArgumentException for a registered id with
     * any other tag. The component argument is passed unchanged to the binding constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Yields 0 for any resource id not put into the table above, such as a layout that belongs
        // to another module or a plain layout that uses no data binding.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers are real entries, so unregistered ids skip the tag check and the
        // switch and fall through to the null return. On that path view is never dereferenced, so
        // even a null view produces null rather than an exception.
        if(localizedLayoutId > 0) {
            // The root's tag is expected to be the marker string for its layout. The cases compare
            // it with equals against a String literal, so a tag of any other type, an Integer for
            // example, never matches and ends in that case's IllegalArgumentException.
            final Object tag = view.getTag();
            // Without this check a null tag would still fail, but inside its case as an
            // IllegalArgumentException reading "Received: null". Checking first raises a
            // RuntimeException whose message says the tag is absent rather than wrong, which
            // separates a view with no tag from a view inflated from a different layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: accept exactly one tag, "layout/" plus the resource
            // name plus "_0", construct that layout's binding with (component, view), otherwise
            // throw. No case falls through, since each ends in a return or a throw, and there is
            // no default branch because a positive number from the table is always one of the 148
            // constants.
            switch(localizedLayoutId) {
                // For account_activity_update_phone_pwd the root must be tagged
                // "layout/account_activity_update_phone_pwd_0". If a root tagged
                // "layout/activity_help_0" arrives here, the view came from a different layout
                // than layoutId names, and the exception message prints the received tag so the
                // mismatch can be traced.
                case  LAYOUT_ACCOUNTACTIVITYUPDATEPHONEPWD: {
                    // Calling equals on the literal rather than on tag keeps the result
                    // independent of whatever equals method the tag object's class defines.
                    if ("layout/account_activity_update_phone_pwd_0".equals(tag)) {
                        // A new binding object is created on every call; nothing is cached in this
                        // class, so two calls for the same view return two distinct instances.
                        return new AccountActivityUpdatePhonePwdBindingImpl(component, view);
                    }
                    // String concatenation calls toString on the tag, so a non-String tag appears
                    // in the message as whatever its toString returns, while the layout is named
                    // by its resource name without the "layout/" prefix and "_0" suffix.
                    throw new IllegalArgumentException("The tag for account_activity_update_phone_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYABNORMALFEEDBACK: {
                    if ("layout/activity_abnormal_feedback_0".equals(tag)) {
                        return new ActivityAbnormalFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_abnormal_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBABYHEAD: {
                    if ("layout/activity_baby_head_0".equals(tag)) {
                        return new ActivityBabyHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_baby_head is invalid. Received: " + tag);
                }
                // The tags for this case and LAYOUT_ACTIVITYBLETESTCONFIG differ only in the _50
                // segment. A root inflated from activity_ble_test_config but passed with
                // R.layout.activity_ble_test_50_config throws here, reporting "Received:
                // layout/activity_ble_test_config_0".
                case  LAYOUT_ACTIVITYBLETEST50CONFIG: {
                    if ("layout/activity_ble_test_50_config_0".equals(tag)) {
                        return new ActivityBleTest50ConfigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ble_test_50_config is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBLETEST50OTHER: {
                    if ("layout/activity_ble_test_50_other_0".equals(tag)) {
                        return new ActivityBleTest50OtherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ble_test_50_other is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBLETESTCONFIG: {
                    if ("layout/activity_ble_test_config_0".equals(tag)) {
                        return new ActivityBleTestConfigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ble_test_config is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBLETESTOTHER: {
                    if ("layout/activity_ble_test_other_0".equals(tag)) {
                        return new ActivityBleTestOtherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ble_test_other is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBLEHELP: {
                    if ("layout/activity_blehelp_0".equals(tag)) {
                        return new ActivityBlehelpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_blehelp is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALLUS: {
                    if ("layout/activity_call_us_0".equals(tag)) {
                        return new ActivityCallUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_call_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCARDORDER: {
                    if ("layout/activity_card_order_0".equals(tag)) {
                        return new ActivityCardOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_card_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                    if ("layout/activity_change_password_0".equals(tag)) {
                        return new ActivityChangePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONGRATS: {
                    if ("layout/activity_congrats_0".equals(tag)) {
                        return new ActivityCongratsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_congrats is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONNECTPRIVACY: {
                    if ("layout/activity_connect_privacy_0".equals(tag)) {
                        return new ActivityConnectPrivacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_connect_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDATAANALYTICS: {
                    if ("layout/activity_data_analytics_0".equals(tag)) {
                        return new ActivityDataAnalyticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_data_analytics is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDATADEVICEANALYTICS: {
                    if ("layout/activity_data_device_analytics_0".equals(tag)) {
                        return new ActivityDataDeviceAnalyticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_data_device_analytics is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDATAPROCESS: {
                    if ("layout/activity_data_process_0".equals(tag)) {
                        return new ActivityDataProcessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_data_process is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDELETEACCOUNT: {
                    if ("layout/activity_delete_account_0".equals(tag)) {
                        return new ActivityDeleteAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDETAILREPORT: {
                    if ("layout/activity_detail_report_0".equals(tag)) {
                        return new ActivityDetailReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_detail_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEVICEEQUIPMENTFAILURELAYOUT: {
                    if ("layout/activity_device_equipment_failure_layout_0".equals(tag)) {
                        return new ActivityDeviceEquipmentFailureLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_equipment_failure_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEVICESETTING: {
                    if ("layout/activity_device_setting_0".equals(tag)) {
                        return new ActivityDeviceSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEXPORTHISTORYDATA: {
                    if ("layout/activity_export_history_data_0".equals(tag)) {
                        return new ActivityExportHistoryDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_export_history_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFIRMWAREUPDATE: {
                    if ("layout/activity_firmware_update_0".equals(tag)) {
                        return new ActivityFirmwareUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_firmware_update is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGOALPLAN: {
                    if ("layout/activity_goal_plan_0".equals(tag)) {
                        return new ActivityGoalPlanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goal_plan is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGOALPRIVACY: {
                    if ("layout/activity_goal_privacy_0".equals(tag)) {
                        return new ActivityGoalPrivacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goal_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGOALSETTING: {
                    if ("layout/activity_goal_setting_0".equals(tag)) {
                        return new ActivityGoalSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goal_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHEALTHGUIDE: {
                    if ("layout/activity_health_guide_0".equals(tag)) {
                        return new ActivityHealthGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_health_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHEALTHPERMISSIONS: {
                    if ("layout/activity_health_permissions_0".equals(tag)) {
                        return new ActivityHealthPermissionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_health_permissions is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHEARTRATE: {
                    if ("layout/activity_heart_rate_0".equals(tag)) {
                        return new ActivityHeartRateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_heart_rate is invalid. Received: " + tag);
                }
                // The tag "layout/activity_help_0" is not a prefix test: a root tagged
                // "layout/activity_help2_0" or "layout/activity_help_select_device_0" fails here,
                // because equals compares the whole string.
                case  LAYOUT_ACTIVITYHELP: {
                    if ("layout/activity_help_0".equals(tag)) {
                        return new ActivityHelpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHELP2: {
                    if ("layout/activity_help2_0".equals(tag)) {
                        return new ActivityHelp2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help2 is invalid. Received: " + tag);
                }
                // The only case under an activity_ name whose binding class has no Activity
                // prefix; the tag still uses the full resource name activity_help_select_device.
                case  LAYOUT_ACTIVITYHELPSELECTDEVICE: {
                    if ("layout/activity_help_select_device_0".equals(tag)) {
                        return new HelpSelectDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help_select_device is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOMEPAGE: {
                    if ("layout/activity_home_page_0".equals(tag)) {
                        return new ActivityHomePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOWTOUSE: {
                    if ("layout/activity_how_to_use_0".equals(tag)) {
                        return new ActivityHowToUseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_how_to_use is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHUMANMODEL: {
                    if ("layout/activity_human_model_0".equals(tag)) {
                        return new ActivityHumanModelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_human_model is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIGHTLINKALEXA: {
                    if ("layout/activity_light_link_alexa_0".equals(tag)) {
                        return new ActivityLightLinkAlexaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_light_link_alexa is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIGHTTHIRDSERVICES: {
                    if ("layout/activity_light_third_services_0".equals(tag)) {
                        return new ActivityLightThirdServicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_light_third_services is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINANDSIGN: {
                    if ("layout/activity_login_and_sign_0".equals(tag)) {
                        return new ActivityLoginAndSignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_and_sign is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMODELCOMPARE: {
                    if ("layout/activity_model_compare_0".equals(tag)) {
                        return new ActivityModelCompareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_model_compare is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMODELEDIT: {
                    if ("layout/activity_model_edit_0".equals(tag)) {
                        return new ActivityModelEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_model_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMODELSETTING: {
                    if ("layout/activity_model_setting_0".equals(tag)) {
                        return new ActivityModelSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_model_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYOPERATIONLIST: {
                    if ("layout/activity_operation_list_0".equals(tag)) {
                        return new ActivityOperationListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_operation_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIVACY: {
                    if ("layout/activity_privacy_0".equals(tag)) {
                        return new ActivityPrivacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPUBLICADDDEVICELIST: {
                    if ("layout/activity_public_add_device_list_0".equals(tag)) {
                        return new ActivityPublicAddDeviceListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_public_add_device_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPUBLICMAIN: {
                    if ("layout/activity_public_main_0".equals(tag)) {
                        return new ActivityPublicMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_public_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPUBLICMENU: {
                    if ("layout/activity_public_menu_0".equals(tag)) {
                        return new ActivityPublicMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_public_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPUSHMESSAGE: {
                    if ("layout/activity_push_message_0".equals(tag)) {
                        return new ActivityPushMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_push_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRELOADHISTORYDATA: {
                    if ("layout/activity_reload_history_data_0".equals(tag)) {
                        return new ActivityReloadHistoryDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reload_history_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREMINDCYCLESETTING: {
                    if ("layout/activity_remind_cycle_setting_0".equals(tag)) {
                        return new ActivityRemindCycleSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_remind_cycle_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREMINDWEIGHTSETTING: {
                    if ("layout/activity_remind_weight_setting_0".equals(tag)) {
                        return new ActivityRemindWeightSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_remind_weight_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREPORTHISTORY: {
                    if ("layout/activity_report_history_0".equals(tag)) {
                        return new ActivityReportHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report_history is invalid. Received: " + tag);
                }
                // The tag and message use the resource name activity_safe_mode, while the object
                // returned is a SafeModeBindingImpl, so exceptions from this case name the layout,
                // not the class.
                case  LAYOUT_ACTIVITYSAFEMODE: {
                    if ("layout/activity_safe_mode_0".equals(tag)) {
                        return new SafeModeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_safe_mode is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCREENCUSTOM: {
                    if ("layout/activity_screen_custom_0".equals(tag)) {
                        return new ActivityScreenCustomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_screen_custom is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCREENCUSTOMEDIT: {
                    if ("layout/activity_screen_custom_edit_0".equals(tag)) {
                        return new ActivityScreenCustomEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_screen_custom_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSWITCHLANGUAGE: {
                    if ("layout/activity_switch_language_0".equals(tag)) {
                        return new ActivitySwitchLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_switch_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSYSTEMPERMISSION: {
                    if ("layout/activity_system_permission_0".equals(tag)) {
                        return new ActivitySystemPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_system_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEST: {
                    if ("layout/activity_test_0".equals(tag)) {
                        return new ActivityTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTHIRDPARTYSERVICES: {
                    if ("layout/activity_third_party_services_0".equals(tag)) {
                        return new ActivityThirdPartyServicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_third_party_services is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRENDMAIN: {
                    if ("layout/activity_trend_main_0".equals(tag)) {
                        return new ActivityTrendMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trend_main is invalid. Received: " + tag);
                }
                // The accepted tag carries the whole resource name including _t9150; a root tagged
                // "layout/activity_trend_main_0" passed with this id fails here rather than
                // falling back to the other trend binding.
                case  LAYOUT_ACTIVITYTRENDMAINT9150: {
                    if ("layout/activity_trend_main_t9150_0".equals(tag)) {
                        return new ActivityTrendMainT9150BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trend_main_t9150 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPLOADLOG: {
                    if ("layout/activity_upload_log_0".equals(tag)) {
                        return new ActivityUploadLogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_upload_log is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEEKANDMONTHREPORT: {
                    if ("layout/activity_week_and_month_report_0".equals(tag)) {
                        return new ActivityWeekAndMonthReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_week_and_month_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEEKORMONTHDETAIL: {
                    if ("layout/activity_week_or_month_detail_0".equals(tag)) {
                        return new ActivityWeekOrMonthDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_week_or_month_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEEKREPORTPRIVACY: {
                    if ("layout/activity_week_report_privacy_0".equals(tag)) {
                        return new ActivityWeekReportPrivacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_week_report_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWELCOME: {
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new ActivityWelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYYOURACCOUNT: {
                    if ("layout/activity_your_account_0".equals(tag)) {
                        return new ActivityYourAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_your_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ALEXABINDFAQACTIVITY: {
                    if ("layout/alexa_bind_faq_activity_0".equals(tag)) {
                        return new AlexaBindFaqActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alexa_bind_faq_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_ALEXABINDNAVIGATIONACTIVITY: {
                    if ("layout/alexa_bind_navigation_activity_0".equals(tag)) {
                        return new AlexaBindNavigationActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alexa_bind_navigation_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_ALEXABINDSUCCESSACTIVITY: {
                    if ("layout/alexa_bind_success_activity_0".equals(tag)) {
                        return new AlexaBindSuccessActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alexa_bind_success_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONACTIVITYWEBVIEW: {
                    if ("layout/common_activity_webview_0".equals(tag)) {
                        return new CommonActivityWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_activity_webview is invalid. Received: " + tag);
                }
                // Four related layouts, common_layout_add_device and its _found, _need_reset and
                // _no_found variants, have cases 71 to 74, each building its own binding class; a
                // view from one variant is never accepted by another variant's case.
                case  LAYOUT_COMMONLAYOUTADDDEVICE: {
                    if ("layout/common_layout_add_device_0".equals(tag)) {
                        return new CommonLayoutAddDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_layout_add_device is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONLAYOUTADDDEVICEFOUND: {
                    if ("layout/common_layout_add_device_found_0".equals(tag)) {
                        return new CommonLayoutAddDeviceFoundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_layout_add_device_found is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONLAYOUTADDDEVICENEEDRESET: {
                    if ("layout/common_layout_add_device_need_reset_0".equals(tag)) {
                        return new CommonLayoutAddDeviceNeedResetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_layout_add_device_need_reset is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONLAYOUTADDDEVICENOFOUND: {
                    if ("layout/common_layout_add_device_no_found_0".equals(tag)) {
                        return new CommonLayoutAddDeviceNoFoundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_layout_add_device_no_found is invalid. Received: " + tag);
                }
                case  LAYOUT_CONFIGDIALOG: {
                    if ("layout/config_dialog_0".equals(tag)) {
                        return new ConfigDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for config_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_DEVICEHELPFEEDBACKACTIVITY: {
                    if ("layout/device_help_feedback_activity_0".equals(tag)) {
                        return new DeviceHelpFeedbackActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_help_feedback_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_DEVICEHELPFEEDBACKSUCCESSACTIVITY: {
                    if ("layout/device_help_feedback_success_activity_0".equals(tag)) {
                        return new DeviceHelpFeedbackSuccessActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_help_feedback_success_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_DEVICEUNITADAPTERITEM: {
                    if ("layout/device_unit_adapter_item_0".equals(tag)) {
                        return new DeviceUnitAdapterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_unit_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DEVICEUNITSETTINGDIALOG: {
                    if ("layout/device_unit_setting_dialog_0".equals(tag)) {
                        return new DeviceUnitSettingDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_unit_setting_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSCALEGUIDE: {
                    if ("layout/dialog_scale_guide_0".equals(tag)) {
                        return new DialogScaleGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_scale_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_DISAPPEARITEM: {
                    if ("layout/disappear_item_0".equals(tag)) {
                        return new DisappearItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for disappear_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FAQBOTTOMCONTACTUSLAYOUT: {
                    if ("layout/faq_bottom_contact_us_layout_0".equals(tag)) {
                        return new FaqBottomContactUsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for faq_bottom_contact_us_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWHASDEVICE: {
                    if ("layout/fragment_new_has_device_0".equals(tag)) {
                        return new FragmentNewHasDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_has_device is invalid. Received: " + tag);
                }
                case  LAYOUT_GOALFINISHDIALOG: {
                    if ("layout/goal_finish_dialog_0".equals(tag)) {
                        return new GoalFinishDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for goal_finish_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_GOALSETTINGDATE: {
                    if ("layout/goal_setting_date_0".equals(tag)) {
                        return new GoalSettingDateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for goal_setting_date is invalid. Received: " + tag);
                }
                case  LAYOUT_GOALSETTINGGOAL: {
                    if ("layout/goal_setting_goal_0".equals(tag)) {
                        return new GoalSettingGoalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for goal_setting_goal is invalid. Received: " + tag);
                }
                case  LAYOUT_GOALSETTINGQUESTION: {
                    if ("layout/goal_setting_question_0".equals(tag)) {
                        return new GoalSettingQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for goal_setting_question is invalid. Received: " + tag);
                }
                case  LAYOUT_GOALSETTINGTOPHEAD: {
                    if ("layout/goal_setting_top_head_0".equals(tag)) {
                        return new GoalSettingTopHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for goal_setting_top_head is invalid. Received: " + tag);
                }
                case  LAYOUT_GVFEEDBACKIMAGE: {
                    if ("layout/gv_feedback_image_0".equals(tag)) {
                        return new GvFeedbackImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gv_feedback_image is invalid. Received: " + tag);
                }
                // home_activity_main is bound by MainBindingImpl. A call with
                // R.layout.home_activity_main reads 90 from the lookup table, lands here and, with
                // the tag "layout/home_activity_main_0", returns that class.
                case  LAYOUT_HOMEACTIVITYMAIN: {
                    if ("layout/home_activity_main_0".equals(tag)) {
                        return new MainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEACTIVITYMYGOAL: {
                    if ("layout/home_activity_my_goal_0".equals(tag)) {
                        return new MyGoalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_activity_my_goal is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMELAYOUTHASDEVICE: {
                    if ("layout/home_layout_has_device_0".equals(tag)) {
                        return new HasDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_layout_has_device is invalid. Received: " + tag);
                }
                // MenuBindingImpl belongs to home_layout_menu; the menu_ prefixed layouts at 122
                // to 124 have their own bindings, so the class name here does not indicate which
                // menu layout is meant.
                case  LAYOUT_HOMELAYOUTMENU: {
                    if ("layout/home_layout_menu_0".equals(tag)) {
                        return new MenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_layout_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMELAYOUTNODEVICE: {
                    if ("layout/home_layout_no_device_0".equals(tag)) {
                        return new NoDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_layout_no_device is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALLUSDATA: {
                    if ("layout/item_call_us_data_0".equals(tag)) {
                        return new ItemCallUsDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_call_us_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALLUSTITLE: {
                    if ("layout/item_call_us_title_0".equals(tag)) {
                        return new ItemCallUsTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_call_us_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEVICELIST: {
                    if ("layout/item_device_list_0".equals(tag)) {
                        return new ItemDeviceListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGOALQUESTION: {
                    if ("layout/item_goal_question_0".equals(tag)) {
                        return new ItemGoalQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_goal_question is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTUSERHEAD: {
                    if ("layout/item_select_user_head_0".equals(tag)) {
                        return new ItemSelectUserHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_user_head is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUNMATCHEDMEMBER: {
                    if ("layout/item_un_matched_member_0".equals(tag)) {
                        return new ItemUnMatchedMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_un_matched_member is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUNMATCHEDWEIGHT: {
                    if ("layout/item_un_matched_weight_0".equals(tag)) {
                        return new ItemUnMatchedWeightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_un_matched_weight is invalid. Received: " + tag);
                }
                case  LAYOUT_LANGUAGELISTITEM: {
                    if ("layout/language_list_item_0".equals(tag)) {
                        return new LanguageListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for language_list_item is invalid. Received: " + tag);
                }
                // Four header layouts follow this one, each with its own tag and binding:
                // layout_header, _center_ellipsize, _goal_setting and _main. A root from one
                // header variant passed under another variant's id throws in that variant's case.
                case  LAYOUT_LAYOUTHEADER: {
                    if ("layout/layout_header_0".equals(tag)) {
                        return new LayoutHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHEADERCENTERELLIPSIZE: {
                    if ("layout/layout_header_center_ellipsize_0".equals(tag)) {
                        return new LayoutHeaderCenterEllipsizeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_header_center_ellipsize is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHEADERGOALSETTING: {
                    if ("layout/layout_header_goal_setting_0".equals(tag)) {
                        return new LayoutHeaderGoalSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_header_goal_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHEADERMAIN: {
                    if ("layout/layout_header_main_0".equals(tag)) {
                        return new LayoutHeaderMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_header_main is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTNONOTIFICATION: {
                    if ("layout/layout_no_notification_0".equals(tag)) {
                        return new LayoutNoNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_notification is invalid. Received: " + tag);
                }
                // Seven main_adult_item_page layouts follow, the base page and six _card or
                // _weight variants; each tag differs in its suffix and each case returns its own
                // binding class, so the base page binding is never returned for a variant.
                case  LAYOUT_MAINADULTITEMPAGE: {
                    if ("layout/main_adult_item_page_0".equals(tag)) {
                        return new MainAdultItemPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_adult_item_page is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINADULTITEMPAGECALORIECARD: {
                    if ("layout/main_adult_item_page_calorie_card_0".equals(tag)) {
                        return new MainAdultItemPageCalorieCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_adult_item_page_calorie_card is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINADULTITEMPAGEGOALCARD: {
                    if ("layout/main_adult_item_page_goal_card_0".equals(tag)) {
                        return new MainAdultItemPageGoalCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_adult_item_page_goal_card is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINADULTITEMPAGEGOALCARDMINI: {
                    if ("layout/main_adult_item_page_goal_card_mini_0".equals(tag)) {
                        return new MainAdultItemPageGoalCardMiniBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_adult_item_page_goal_card_mini is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINADULTITEMPAGEHUMANMODELWEIGHT: {
                    if ("layout/main_adult_item_page_human_model_weight_0".equals(tag)) {
                        return new MainAdultItemPageHumanModelWeightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_adult_item_page_human_model_weight is invalid. Received: " + tag);
                }
                // This tag contains "_no_human_model_weight" and the previous case's tag
                // "_human_model_weight"; neither is accepted by the other's case, since the
                // comparison is whole-string equality, not a contains or suffix match.
                case  LAYOUT_MAINADULTITEMPAGENOHUMANMODELWEIGHT: {
                    if ("layout/main_adult_item_page_no_human_model_weight_0".equals(tag)) {
                        return new MainAdultItemPageNoHumanModelWeightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_adult_item_page_no_human_model_weight is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINADULTITEMPAGEOPERATIONCARD: {
                    if ("layout/main_adult_item_page_operation_card_0".equals(tag)) {
                        return new MainAdultItemPageOperationCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_adult_item_page_operation_card is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINBABYITEMPAGE: {
                    if ("layout/main_baby_item_page_0".equals(tag)) {
                        return new MainBabyItemPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_baby_item_page is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINBLECONNECTSTATUSANDUPDATEINFO: {
                    if ("layout/main_ble_connect_status_and_update_info_0".equals(tag)) {
                        return new MainBleConnectStatusAndUpdateInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_ble_connect_status_and_update_info is invalid. Received: " + tag);
                }
                // The vertical variant gets its own binding class,
                // MainBleConnectStatusAndUpdateInfoVerticalBindingImpl, so code holding the
                // horizontal binding cannot be handed a vertical layout through this mapper.
                case  LAYOUT_MAINBLECONNECTSTATUSANDUPDATEINFOVERTICAL: {
                    if ("layout/main_ble_connect_status_and_update_info_vertical_0".equals(tag)) {
                        return new MainBleConnectStatusAndUpdateInfoVerticalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_ble_connect_status_and_update_info_vertical is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINEUFYHOMEADVERTDIALOG: {
                    if ("layout/main_eufy_home_advert_dialog_0".equals(tag)) {
                        return new MainEufyHomeAdvertDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_eufy_home_advert_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINEUFYPUSHDIALOG: {
                    if ("layout/main_eufy_push_dialog_0".equals(tag)) {
                        return new MainEufyPushDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_eufy_push_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINMOREMENUDIALOG: {
                    if ("layout/main_more_menu_dialog_0".equals(tag)) {
                        return new MainMoreMenuDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_more_menu_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINPETITEMPAGE: {
                    if ("layout/main_pet_item_page_0".equals(tag)) {
                        return new MainPetItemPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_pet_item_page is invalid. Received: " + tag);
                }
                // The tag keeps the resource spelling "menu_acitivity_add_device", and the
                // returned class is AddDeviceBindingImpl; both the tag and the message must keep
                // that spelling for the match to succeed.
                case  LAYOUT_MENUACITIVITYADDDEVICE: {
                    if ("layout/menu_acitivity_add_device_0".equals(tag)) {
                        return new AddDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_acitivity_add_device is invalid. Received: " + tag);
                }
                case  LAYOUT_MENUACTIVITYCONNECTFITBIT: {
                    if ("layout/menu_activity_connect_fitbit_0".equals(tag)) {
                        return new ConnectFitbitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_activity_connect_fitbit is invalid. Received: " + tag);
                }
                case  LAYOUT_MENUACTIVITYNOTIFICATIONS: {
                    if ("layout/menu_activity_notifications_0".equals(tag)) {
                        return new MenuActivityNotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_activity_notifications is invalid. Received: " + tag);
                }
                case  LAYOUT_MONTHADAPTERITEM: {
                    if ("layout/month_adapter_item_0".equals(tag)) {
                        return new MonthAdapterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for month_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MONTHREPORTFRAGMENT: {
                    if ("layout/month_report_fragment_0".equals(tag)) {
                        return new MonthReportFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for month_report_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTIFICATIONSADAPTERITEM: {
                    if ("layout/notifications_adapter_item_0".equals(tag)) {
                        return new NotificationsAdapterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for notifications_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_OPERATIONADAPTERITEM: {
                    if ("layout/operation_adapter_item_0".equals(tag)) {
                        return new OperationAdapterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for operation_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_OPERATIONFRAGMENT: {
                    if ("layout/operation_fragment_0".equals(tag)) {
                        return new OperationFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for operation_fragment is invalid. Received: " + tag);
                }
                // pager_item_record_title is bound by ReportTitleBindingImpl, and the next case
                // binds pager_item_record_title_new with ReportTitleNewBindingImpl; their tags
                // differ only by "_new".
                case  LAYOUT_PAGERITEMRECORDTITLE: {
                    if ("layout/pager_item_record_title_0".equals(tag)) {
                        return new ReportTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pager_item_record_title is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGERITEMRECORDTITLENEW: {
                    if ("layout/pager_item_record_title_new_0".equals(tag)) {
                        return new ReportTitleNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pager_item_record_title_new is invalid. Received: " + tag);
                }
                case  LAYOUT_PROCESSWEBACT: {
                    if ("layout/process_web_act_0".equals(tag)) {
                        return new ProcessWebActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for process_web_act is invalid. Received: " + tag);
                }
                case  LAYOUT_SCALEWEIGHTLAYOUT: {
                    if ("layout/scale_weight_layout_0".equals(tag)) {
                        return new ScaleWeightLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scale_weight_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENCUSTOMITEM: {
                    if ("layout/screen_custom_item_0".equals(tag)) {
                        return new ScreenCustomItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_custom_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SELECTUSERHEADDIALOGLAYOUT: {
                    if ("layout/select_userhead_dialog_layout_0".equals(tag)) {
                        return new SelectUserheadDialogLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for select_userhead_dialog_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SHAREDIALOG: {
                    if ("layout/share_dialog_0".equals(tag)) {
                        return new ShareDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWITEM: {
                    if ("layout/show_item_0".equals(tag)) {
                        return new ShowItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for show_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TRENDITEMAVERAGEANDCHANGE: {
                    if ("layout/trend_item_average_and_change_0".equals(tag)) {
                        return new TrendItemAverageAndChangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for trend_item_average_and_change is invalid. Received: " + tag);
                }
                case  LAYOUT_TRENDITEMDATAANDCHANGE: {
                    if ("layout/trend_item_data_and_change_0".equals(tag)) {
                        return new TrendItemDataAndChangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for trend_item_data_and_change is invalid. Received: " + tag);
                }
                case  LAYOUT_UNMATCHEDRECORDDIALOG: {
                    if ("layout/un_matched_record_dialog_0".equals(tag)) {
                        return new UnMatchedRecordDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for un_matched_record_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_USERINFOLAYOUT: {
                    if ("layout/user_info_layout_0".equals(tag)) {
                        return new UserInfoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_info_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_WEEKADAPTERITEM: {
                    if ("layout/week_adapter_item_0".equals(tag)) {
                        return new WeekAdapterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for week_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_WEEKBODYINDEXITEM: {
                    if ("layout/week_body_index_item_0".equals(tag)) {
                        return new WeekBodyIndexItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for week_body_index_item is invalid. Received: " + tag);
                }
                case  LAYOUT_WEEKGUIDEDIALOG: {
                    if ("layout/week_guide_dialog_0".equals(tag)) {
                        return new WeekGuideDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for week_guide_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_WEEKREPORTFRAGMENT: {
                    if ("layout/week_report_fragment_0".equals(tag)) {
                        return new WeekReportFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for week_report_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_WEIGHTPETTYPELAYOUT: {
                    if ("layout/weight_pet_type_layout_0".equals(tag)) {
                        return new WeightPetTypeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for weight_pet_type_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_WEIGHTREMINDCYCLESELECTDIALOGLAYOUT: {
                    if ("layout/weight_remind_cycle_select_dialog_layout_0".equals(tag)) {
                        return new WeightRemindCycleSelectDialogLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for weight_remind_cycle_select_dialog_layout is invalid. Received: " + tag);
                }
                // Last of the 148 cases. A registered number without a case here would leave the
                // switch without a match, and control would reach the null return just as for an
                // unregistered id.
                case  LAYOUT_WEIGHTTIMESELECTDIALOGLAYOUT: {
                    if ("layout/weight_time_select_dialog_layout_0".equals(tag)) {
                        return new WeightTimeSelectDialogLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for weight_time_select_dialog_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for an id that is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
        // registered id either returns a binding or throws inside its case. Null therefore means
        // the layout is not handled by this mapper rather than that something failed.
        return null;
    }

    /**
     * Variant for layouts whose inflation yields several root views. It checks the array first,
     * then, for a registered id, only requires that the first root carries a tag, throwing
     * RuntimeException if it does not. This method contains no cases that construct a binding, so
     * whenever it does not throw it returns null, for registered and unregistered ids alike.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Guarding here keeps views[0] below from throwing for a null or empty array; such input
        // gets null, the same answer as an unregistered layout.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view method; 0 means the id is not registered and
        // skips the tag check entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is examined; any further views in the array are not looked
            // at. A null tag throws a RuntimeException with the same message the single-view
            // method uses.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for unregistered ids and for registered ids whose first root is tagged, so
        // every call to this method that does not throw returns null.
        return null;
    }

    /**
     * Inverse of the tag check: turns a tag string such as "layout/activity_help_0" into
     * R.layout.activity_help. Returns 0 for null and for any string that is not one of the 148
     * keys, for example "layout/activity_help_1" or a tag belonging to another module's layout.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get would return null for a null key that was never stored, so this return is a
        // shortcut more than a guard; it also means a null tag never triggers initialization of
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys runs its static block, so the first call
        // pays for filling 148 entries and later calls are plain hash lookups. Java runs that
        // class initialization once and makes its result visible to every thread that reads the
        // field afterwards.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing: returning tmpVal directly as an int would throw
        // NullPointerException for an unknown tag. Zero is never a valid Android resource id, so
        // it cannot be confused with a real layout.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Translates a BR property id into its name, for example 123 into "viewModel" and 0 into
     * "_all". SparseArray.get returns null for any id outside 0 to 126, and that null is passed on
     * to the caller unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Like getLayoutId, the first call triggers the static initializer of its nested class,
        // here InnerBrLookup, and later calls only read the filled table.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a fresh list holding fresh mapper instances on every call, thirteen in all: the
     * androidx baseAdapters mapper first, then twelve from other packages, in the order of the add
     * calls. Each class is referenced directly, so removing one of those modules from the build
     * requires removing its line here as well.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // 13 equals the number of add calls that follow, so the list never needs to grow; adding a
        // dependency without raising it still works, with one internal resize.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        // This mapper comes from the androidx data binding library itself and covers its base
        // adapters; it is added like the module mappers, as a new instance.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dranetor.account.DataBinderMapperImpl());
        result.add(new com.galnolor.deviceconfignet.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.weldelia.deviceshare.DataBinderMapperImpl());
        result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
        result.add(new com.selmetro.smarthome.notification.DataBinderMapperImpl());
        result.add(new com.example.anker.lib_smartrefresh.DataBinderMapperImpl());
        result.add(new com.dornenex.searchfood.DataBinderMapperImpl());
        result.add(new com.galbenor.baselibrary.DataBinderMapperImpl());
        result.add(new com.galbenor.loginandsignuplibrary.DataBinderMapperImpl());
        result.add(new com.dortevex.blemanager.DataBinderMapperImpl());
        result.add(new com.dortevex.eufyhome.commonmodule.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the BR id to name table in its own nested class so that, under Java's lazy class
     * initialization, its 127 strings are built only when convertBrIdToString first needs them,
     * not when DataBinderMapperImpl is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 127 equals the number of entries, ids 0 to 126. The ids are consecutive and the
         * names are in character order, so the table can be checked by eye; a gap or a duplicated
         * id would leave a number that converts to null or a name that one id silently loses.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(127);

        static {
            // Id 0 is "_all", the data binding id meaning every property at once, as used by
            // notifyChange; it maps to a name like any other entry. It sorts first because '_'
            // comes before every lowercase letter.
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "alexaString");
            sKeys.put(3, "aliasName");
            sKeys.put(4, "applianceCode");
            sKeys.put(5, "bean");
            sKeys.put(6, "bgTransparent");
            sKeys.put(7, "callUsBean");
            sKeys.put(8, "centerTitleString");
            sKeys.put(9, "click");
            sKeys.put(10, "clickCheckPoint");
            sKeys.put(11, "clickImgPoint");
            sKeys.put(12, "contentVM");
            sKeys.put(13, "currentBodyFat");
            sKeys.put(14, "currentErrorText");
            sKeys.put(15, "currentPwdError");
            sKeys.put(16, "currentWeight");
            sKeys.put(17, "deviceCount");
            sKeys.put(18, "deviceMessage");
            sKeys.put(19, "diffName");
            sKeys.put(20, "editMode");
            sKeys.put(21, "emailAddressError");
            sKeys.put(22, "emailAddressErrorText");
            sKeys.put(23, "enableAdd");
            sKeys.put(24, "eufyPushBean");
            sKeys.put(25, "fitbitString");
            sKeys.put(26, "goalReach");
            sKeys.put(27, "goalUnit");
            sKeys.put(28, "gvaString");
            sKeys.put(29, "hasFirmwareUpdate");
            sKeys.put(30, "hasHistory");
            sKeys.put(31, "hasT9147");
            sKeys.put(32, "haveHistory");
            sKeys.put(33, "headerInfo");
            sKeys.put(34, "healthConnectIcon");
            sKeys.put(35, "healthConnectString");
            sKeys.put(36, "iconUrl");
            sKeys.put(37, "inChina");
            sKeys.put(38, "indicatorMode");
            sKeys.put(39, "isConnectBle");
            sKeys.put(40, "isConnected");
            sKeys.put(41, "isNoNotification");
            sKeys.put(42, "isShow3d");
            sKeys.put(43, "isShowAdd");
            sKeys.put(44, "isShowBoneAndMuscle");
            sKeys.put(45, "isSuccess");
            sKeys.put(46, "item");
            sKeys.put(47, "language");
            sKeys.put(48, "languageItem");
            sKeys.put(49, "leftDrawer");
            sKeys.put(50, "leftString");
            sKeys.put(51, "loadFinish");
            sKeys.put(52, "localName");
            sKeys.put(53, "loginEmail");
            sKeys.put(54, "loginEmailError");
            sKeys.put(55, "loginEmailErrorText");
            sKeys.put(56, "loginPhone");
            sKeys.put(57, "loginPwd");
            sKeys.put(58, "loginPwdError");
            sKeys.put(59, "loginPwdErrorText");
            sKeys.put(60, "loginShowPwd");
            // "mPassword" gets 61, after "loginShowPwd" and before "maleOrFeMale", because the
            // comparison is character by character and uppercase 'P' precedes lowercase 'a'; the
            // same applies to the other m-prefixed names from 61 to 64.
            sKeys.put(61, "mPassword");
            sKeys.put(62, "mPhoneNumber");
            sKeys.put(63, "mRegion");
            sKeys.put(64, "mShowPassWord");
            sKeys.put(65, "maleOrFeMale");
            sKeys.put(66, "memberInfo");
            sKeys.put(67, "model");
            sKeys.put(68, "modelName");
            sKeys.put(69, "modelShowBodyMsg");
            sKeys.put(70, "needString");
            sKeys.put(71, "newPwdError");
            sKeys.put(72, "noticeBackground");
            sKeys.put(73, "noticeText");
            sKeys.put(74, "noticeType");
            sKeys.put(75, "noticeVisible");
            sKeys.put(76, "notificationBean");
            sKeys.put(77, "operationItem");
            sKeys.put(78, "paddingTop");
            sKeys.put(79, "productName");
            // "product_code" follows "productName" at 79 because 'N' precedes '_' in character
            // order; the underscore name is kept as it stands, and convertBrIdToString(80) returns
            // it exactly so.
            sKeys.put(80, "product_code");
            sKeys.put(81, "promptText");
            sKeys.put(82, "rangeDataValue");
            sKeys.put(83, "reachDayCount");
            sKeys.put(84, "reachState");
            sKeys.put(85, "rightDrawer");
            sKeys.put(86, "rightIsClick");
            sKeys.put(87, "rightString");
            sKeys.put(88, "rotation");
            sKeys.put(89, "selected");
            sKeys.put(90, "showAddDeviceLayout");
            sKeys.put(91, "showChart");
            sKeys.put(92, "showCurrentPwd");
            sKeys.put(93, "showDarkTitleColor");
            sKeys.put(94, "showEnd");
            sKeys.put(95, "showIndicator");
            sKeys.put(96, "showLeft");
            sKeys.put(97, "showLeftDrawable");
            sKeys.put(98, "showLeftDrawer");
            sKeys.put(99, "showNewPwd");
            sKeys.put(100, "showRight");
            sKeys.put(101, "showRightDrawer");
            sKeys.put(102, "showStart");
            sKeys.put(103, "signUpEmail");
            sKeys.put(104, "signUpEmailError");
            sKeys.put(105, "signUpEmailErrorText");
            sKeys.put(106, "signUpPrivacy");
            sKeys.put(107, "signUpPwd");
            sKeys.put(108, "signUpPwdError");
            sKeys.put(109, "signUpShowPwd");
            sKeys.put(110, "stLeftString");
            sKeys.put(111, "stRightString");
            sKeys.put(112, "subTitleString");
            sKeys.put(113, "targetString");
            sKeys.put(114, "title");
            sKeys.put(115, "titleBarVM");
            sKeys.put(116, "titleString");
            sKeys.put(117, "titleText");
            sKeys.put(118, "toggleDrawer");
            sKeys.put(119, "type");
            sKeys.put(120, "unit");
            sKeys.put(121, "unitStr");
            sKeys.put(122, "version");
            // Traced through: convertBrIdToString(123) returns "viewModel", and
            // convertBrIdToString(124) returns "yourAccountAgeError", the first of the three
            // closing entries.
            sKeys.put(123, "viewModel");
            sKeys.put(124, "yourAccountAgeError");
            sKeys.put(125, "yourAccountHeightError");
            // 126 is the highest id, so convertBrIdToString(127) and any larger value return null.
            sKeys.put(126, "yourAccountNameError");
        }
    }

    /**
     * Reverse of the switch in getDataBinder: keyed by the exact tag strings the cases compare and
     * valued with R.layout ids. It lives in a nested class so that the 148-entry map is built only
     * on the first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the requested capacity of 148 up to a table of 256 buckets, giving a
         * resize threshold of 192 at the default load factor of 0.75, so the 148 puts below never
         * trigger a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(148);

        static {
            // Each key must equal, character for character, the literal tested in the matching
            // getDataBinder case, and each value must be the R.layout field that
            // INTERNAL_LAYOUT_ID_LOOKUP maps to that case's number. Only then does
            // getLayoutId(tag) followed by getDataBinder(component, view, id) lead back to the
            // right binding.
            sKeys.put("layout/account_activity_update_phone_pwd_0", R.layout.account_activity_update_phone_pwd);
            sKeys.put("layout/activity_abnormal_feedback_0", R.layout.activity_abnormal_feedback);
            sKeys.put("layout/activity_baby_head_0", R.layout.activity_baby_head);
            sKeys.put("layout/activity_ble_test_50_config_0", R.layout.activity_ble_test_50_config);
            sKeys.put("layout/activity_ble_test_50_other_0", R.layout.activity_ble_test_50_other);
            sKeys.put("layout/activity_ble_test_config_0", R.layout.activity_ble_test_config);
            sKeys.put("layout/activity_ble_test_other_0", R.layout.activity_ble_test_other);
            sKeys.put("layout/activity_blehelp_0", R.layout.activity_blehelp);
            sKeys.put("layout/activity_call_us_0", R.layout.activity_call_us);
            sKeys.put("layout/activity_card_order_0", R.layout.activity_card_order);
            sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
            sKeys.put("layout/activity_congrats_0", R.layout.activity_congrats);
            sKeys.put("layout/activity_connect_privacy_0", R.layout.activity_connect_privacy);
            sKeys.put("layout/activity_data_analytics_0", R.layout.activity_data_analytics);
            sKeys.put("layout/activity_data_device_analytics_0", R.layout.activity_data_device_analytics);
            sKeys.put("layout/activity_data_process_0", R.layout.activity_data_process);
            sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
            sKeys.put("layout/activity_detail_report_0", R.layout.activity_detail_report);
            sKeys.put("layout/activity_device_equipment_failure_layout_0", R.layout.activity_device_equipment_failure_layout);
            sKeys.put("layout/activity_device_setting_0", R.layout.activity_device_setting);
            sKeys.put("layout/activity_export_history_data_0", R.layout.activity_export_history_data);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_firmware_update_0", R.layout.activity_firmware_update);
            sKeys.put("layout/activity_goal_plan_0", R.layout.activity_goal_plan);
            sKeys.put("layout/activity_goal_privacy_0", R.layout.activity_goal_privacy);
            sKeys.put("layout/activity_goal_setting_0", R.layout.activity_goal_setting);
            sKeys.put("layout/activity_health_guide_0", R.layout.activity_health_guide);
            sKeys.put("layout/activity_health_permissions_0", R.layout.activity_health_permissions);
            sKeys.put("layout/activity_heart_rate_0", R.layout.activity_heart_rate);
            sKeys.put("layout/activity_help_0", R.layout.activity_help);
            sKeys.put("layout/activity_help2_0", R.layout.activity_help2);
            sKeys.put("layout/activity_help_select_device_0", R.layout.activity_help_select_device);
            sKeys.put("layout/activity_home_page_0", R.layout.activity_home_page);
            sKeys.put("layout/activity_how_to_use_0", R.layout.activity_how_to_use);
            sKeys.put("layout/activity_human_model_0", R.layout.activity_human_model);
            sKeys.put("layout/activity_light_link_alexa_0", R.layout.activity_light_link_alexa);
            sKeys.put("layout/activity_light_third_services_0", R.layout.activity_light_third_services);
            sKeys.put("layout/activity_login_and_sign_0", R.layout.activity_login_and_sign);
            sKeys.put("layout/activity_model_compare_0", R.layout.activity_model_compare);
            sKeys.put("layout/activity_model_edit_0", R.layout.activity_model_edit);
            sKeys.put("layout/activity_model_setting_0", R.layout.activity_model_setting);
            sKeys.put("layout/activity_operation_list_0", R.layout.activity_operation_list);
            sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
            sKeys.put("layout/activity_public_add_device_list_0", R.layout.activity_public_add_device_list);
            sKeys.put("layout/activity_public_main_0", R.layout.activity_public_main);
            sKeys.put("layout/activity_public_menu_0", R.layout.activity_public_menu);
            sKeys.put("layout/activity_push_message_0", R.layout.activity_push_message);
            sKeys.put("layout/activity_reload_history_data_0", R.layout.activity_reload_history_data);
            sKeys.put("layout/activity_remind_cycle_setting_0", R.layout.activity_remind_cycle_setting);
            sKeys.put("layout/activity_remind_weight_setting_0", R.layout.activity_remind_weight_setting);
            sKeys.put("layout/activity_report_history_0", R.layout.activity_report_history);
            sKeys.put("layout/activity_safe_mode_0", R.layout.activity_safe_mode);
            sKeys.put("layout/activity_screen_custom_0", R.layout.activity_screen_custom);
            sKeys.put("layout/activity_screen_custom_edit_0", R.layout.activity_screen_custom_edit);
            sKeys.put("layout/activity_switch_language_0", R.layout.activity_switch_language);
            sKeys.put("layout/activity_system_permission_0", R.layout.activity_system_permission);
            sKeys.put("layout/activity_test_0", R.layout.activity_test);
            sKeys.put("layout/activity_third_party_services_0", R.layout.activity_third_party_services);
            sKeys.put("layout/activity_trend_main_0", R.layout.activity_trend_main);
            sKeys.put("layout/activity_trend_main_t9150_0", R.layout.activity_trend_main_t9150);
            sKeys.put("layout/activity_upload_log_0", R.layout.activity_upload_log);
            sKeys.put("layout/activity_week_and_month_report_0", R.layout.activity_week_and_month_report);
            sKeys.put("layout/activity_week_or_month_detail_0", R.layout.activity_week_or_month_detail);
            sKeys.put("layout/activity_week_report_privacy_0", R.layout.activity_week_report_privacy);
            sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
            sKeys.put("layout/activity_your_account_0", R.layout.activity_your_account);
            sKeys.put("layout/alexa_bind_faq_activity_0", R.layout.alexa_bind_faq_activity);
            sKeys.put("layout/alexa_bind_navigation_activity_0", R.layout.alexa_bind_navigation_activity);
            sKeys.put("layout/alexa_bind_success_activity_0", R.layout.alexa_bind_success_activity);
            sKeys.put("layout/common_activity_webview_0", R.layout.common_activity_webview);
            sKeys.put("layout/common_layout_add_device_0", R.layout.common_layout_add_device);
            sKeys.put("layout/common_layout_add_device_found_0", R.layout.common_layout_add_device_found);
            sKeys.put("layout/common_layout_add_device_need_reset_0", R.layout.common_layout_add_device_need_reset);
            sKeys.put("layout/common_layout_add_device_no_found_0", R.layout.common_layout_add_device_no_found);
            sKeys.put("layout/config_dialog_0", R.layout.config_dialog);
            sKeys.put("layout/device_help_feedback_activity_0", R.layout.device_help_feedback_activity);
            sKeys.put("layout/device_help_feedback_success_activity_0", R.layout.device_help_feedback_success_activity);
            sKeys.put("layout/device_unit_adapter_item_0", R.layout.device_unit_adapter_item);
            sKeys.put("layout/device_unit_setting_dialog_0", R.layout.device_unit_setting_dialog);
            sKeys.put("layout/dialog_scale_guide_0", R.layout.dialog_scale_guide);
            sKeys.put("layout/disappear_item_0", R.layout.disappear_item);
            sKeys.put("layout/faq_bottom_contact_us_layout_0", R.layout.faq_bottom_contact_us_layout);
            sKeys.put("layout/fragment_new_has_device_0", R.layout.fragment_new_has_device);
            sKeys.put("layout/goal_finish_dialog_0", R.layout.goal_finish_dialog);
            sKeys.put("layout/goal_setting_date_0", R.layout.goal_setting_date);
            sKeys.put("layout/goal_setting_goal_0", R.layout.goal_setting_goal);
            sKeys.put("layout/goal_setting_question_0", R.layout.goal_setting_question);
            sKeys.put("layout/goal_setting_top_head_0", R.layout.goal_setting_top_head);
            sKeys.put("layout/gv_feedback_image_0", R.layout.gv_feedback_image);
            // getLayoutId("layout/home_activity_main_0") returns R.layout.home_activity_main,
            // which the lookup table turns into 90, whose case builds MainBindingImpl; the round
            // trip ends in a class named neither home nor activity.
            sKeys.put("layout/home_activity_main_0", R.layout.home_activity_main);
            sKeys.put("layout/home_activity_my_goal_0", R.layout.home_activity_my_goal);
            sKeys.put("layout/home_layout_has_device_0", R.layout.home_layout_has_device);
            sKeys.put("layout/home_layout_menu_0", R.layout.home_layout_menu);
            sKeys.put("layout/home_layout_no_device_0", R.layout.home_layout_no_device);
            sKeys.put("layout/item_call_us_data_0", R.layout.item_call_us_data);
            sKeys.put("layout/item_call_us_title_0", R.layout.item_call_us_title);
            sKeys.put("layout/item_device_list_0", R.layout.item_device_list);
            sKeys.put("layout/item_goal_question_0", R.layout.item_goal_question);
            sKeys.put("layout/item_select_user_head_0", R.layout.item_select_user_head);
            sKeys.put("layout/item_un_matched_member_0", R.layout.item_un_matched_member);
            sKeys.put("layout/item_un_matched_weight_0", R.layout.item_un_matched_weight);
            sKeys.put("layout/language_list_item_0", R.layout.language_list_item);
            sKeys.put("layout/layout_header_0", R.layout.layout_header);
            sKeys.put("layout/layout_header_center_ellipsize_0", R.layout.layout_header_center_ellipsize);
            sKeys.put("layout/layout_header_goal_setting_0", R.layout.layout_header_goal_setting);
            sKeys.put("layout/layout_header_main_0", R.layout.layout_header_main);
            sKeys.put("layout/layout_no_notification_0", R.layout.layout_no_notification);
            sKeys.put("layout/main_adult_item_page_0", R.layout.main_adult_item_page);
            sKeys.put("layout/main_adult_item_page_calorie_card_0", R.layout.main_adult_item_page_calorie_card);
            sKeys.put("layout/main_adult_item_page_goal_card_0", R.layout.main_adult_item_page_goal_card);
            sKeys.put("layout/main_adult_item_page_goal_card_mini_0", R.layout.main_adult_item_page_goal_card_mini);
            sKeys.put("layout/main_adult_item_page_human_model_weight_0", R.layout.main_adult_item_page_human_model_weight);
            sKeys.put("layout/main_adult_item_page_no_human_model_weight_0", R.layout.main_adult_item_page_no_human_model_weight);
            sKeys.put("layout/main_adult_item_page_operation_card_0", R.layout.main_adult_item_page_operation_card);
            sKeys.put("layout/main_baby_item_page_0", R.layout.main_baby_item_page);
            sKeys.put("layout/main_ble_connect_status_and_update_info_0", R.layout.main_ble_connect_status_and_update_info);
            sKeys.put("layout/main_ble_connect_status_and_update_info_vertical_0", R.layout.main_ble_connect_status_and_update_info_vertical);
            sKeys.put("layout/main_eufy_home_advert_dialog_0", R.layout.main_eufy_home_advert_dialog);
            sKeys.put("layout/main_eufy_push_dialog_0", R.layout.main_eufy_push_dialog);
            sKeys.put("layout/main_more_menu_dialog_0", R.layout.main_more_menu_dialog);
            sKeys.put("layout/main_pet_item_page_0", R.layout.main_pet_item_page);
            // The key keeps the resource spelling "menu_acitivity_add_device"; a tag spelled any
            // other way returns 0 from getLayoutId.
            sKeys.put("layout/menu_acitivity_add_device_0", R.layout.menu_acitivity_add_device);
            sKeys.put("layout/menu_activity_connect_fitbit_0", R.layout.menu_activity_connect_fitbit);
            sKeys.put("layout/menu_activity_notifications_0", R.layout.menu_activity_notifications);
            sKeys.put("layout/month_adapter_item_0", R.layout.month_adapter_item);
            sKeys.put("layout/month_report_fragment_0", R.layout.month_report_fragment);
            sKeys.put("layout/notifications_adapter_item_0", R.layout.notifications_adapter_item);
            sKeys.put("layout/operation_adapter_item_0", R.layout.operation_adapter_item);
            sKeys.put("layout/operation_fragment_0", R.layout.operation_fragment);
            sKeys.put("layout/pager_item_record_title_0", R.layout.pager_item_record_title);
            sKeys.put("layout/pager_item_record_title_new_0", R.layout.pager_item_record_title_new);
            sKeys.put("layout/process_web_act_0", R.layout.process_web_act);
            sKeys.put("layout/scale_weight_layout_0", R.layout.scale_weight_layout);
            sKeys.put("layout/screen_custom_item_0", R.layout.screen_custom_item);
            sKeys.put("layout/select_userhead_dialog_layout_0", R.layout.select_userhead_dialog_layout);
            sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
            sKeys.put("layout/show_item_0", R.layout.show_item);
            sKeys.put("layout/trend_item_average_and_change_0", R.layout.trend_item_average_and_change);
            sKeys.put("layout/trend_item_data_and_change_0", R.layout.trend_item_data_and_change);
            sKeys.put("layout/un_matched_record_dialog_0", R.layout.un_matched_record_dialog);
            sKeys.put("layout/user_info_layout_0", R.layout.user_info_layout);
            sKeys.put("layout/week_adapter_item_0", R.layout.week_adapter_item);
            sKeys.put("layout/week_body_index_item_0", R.layout.week_body_index_item);
            sKeys.put("layout/week_guide_dialog_0", R.layout.week_guide_dialog);
            sKeys.put("layout/week_report_fragment_0", R.layout.week_report_fragment);
            sKeys.put("layout/weight_pet_type_layout_0", R.layout.weight_pet_type_layout);
            sKeys.put("layout/weight_remind_cycle_select_dialog_layout_0", R.layout.weight_remind_cycle_select_dialog_layout);
            // Last of 148 keys, matching the 148 puts in INTERNAL_LAYOUT_ID_LOOKUP and the 148
            // switch cases. A key added here without a case would give getLayoutId a valid id that
            // getDataBinder then answers with null.
            sKeys.put("layout/weight_time_select_dialog_layout_0", R.layout.weight_time_select_dialog_layout);
        }
    }
}
