/*
 * Holds 127 int constants numbered 0 to 126 with no gaps, assigned in the code-point order of
 * their names, so each value is that name's position in the sorted list. The class has only these
 * public static final fields and no methods. Other code names a property by field and gets the
 * matching number. Because the numbers are positional, compare against the fields, never against
 * literal values.
 */
package com.dranetor.account;

public class BR {
  /**
   * _all sorts first because the underscore (0x5F) comes before every lowercase letter, which is
   * why it holds 0.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int alexaString = 2;

  public static final int aliasName = 3;

  public static final int applianceCode = 4;

  public static final int bean = 5;

  public static final int bgTransparent = 6;

  public static final int callUsBean = 7;

  public static final int centerTitleString = 8;

  public static final int click = 9;

  public static final int clickCheckPoint = 10;

  public static final int clickImgPoint = 11;

  public static final int contentVM = 12;

  public static final int currentBodyFat = 13;

  public static final int currentErrorText = 14;

  public static final int currentPwdError = 15;

  public static final int currentWeight = 16;

  public static final int deviceCount = 17;

  public static final int deviceMessage = 18;

  public static final int diffName = 19;

  public static final int editMode = 20;

  public static final int emailAddressError = 21;

  public static final int emailAddressErrorText = 22;

  public static final int enableAdd = 23;

  public static final int eufyPushBean = 24;

  public static final int fitbitString = 25;

  public static final int goalReach = 26;

  public static final int goalUnit = 27;

  public static final int gvaString = 28;

  public static final int hasFirmwareUpdate = 29;

  /**
   * hasHistory (30) and haveHistory (32) are separate fields with separate values; hasT9147 sits
   * between them because 's' precedes 'v'.
   */
  public static final int hasHistory = 30;

  public static final int hasT9147 = 31;

  public static final int haveHistory = 32;

  public static final int headerInfo = 33;

  public static final int healthConnectIcon = 34;

  public static final int healthConnectString = 35;

  public static final int iconUrl = 36;

  public static final int inChina = 37;

  public static final int indicatorMode = 38;

  /**
   * isConnectBle (39) comes before isConnected (40) because uppercase 'B' sorts ahead of lowercase
   * 'e'.
   */
  public static final int isConnectBle = 39;

  public static final int isConnected = 40;

  public static final int isNoNotification = 41;

  public static final int isShow3d = 42;

  public static final int isShowAdd = 43;

  public static final int isShowBoneAndMuscle = 44;

  public static final int isSuccess = 45;

  public static final int item = 46;

  public static final int language = 47;

  public static final int languageItem = 48;

  public static final int leftDrawer = 49;

  public static final int leftString = 50;

  public static final int loadFinish = 51;

  public static final int localName = 52;

  public static final int loginEmail = 53;

  public static final int loginEmailError = 54;

  /**
   * loginEmailError (54) and loginEmailErrorText (55) are distinct ids; a name that is a prefix of
   * a longer one always sorts first.
   */
  public static final int loginEmailErrorText = 55;

  public static final int loginPhone = 56;

  public static final int loginPwd = 57;

  public static final int loginPwdError = 58;

  public static final int loginPwdErrorText = 59;

  public static final int loginShowPwd = 60;

  /**
   * The m-prefixed names with a capital second letter (mPassword to mShowPassWord, 61 to 64) come
   * before maleOrFeMale (65) because every uppercase letter sorts ahead of every lowercase one.
   */
  public static final int mPassword = 61;

  public static final int mPhoneNumber = 62;

  public static final int mRegion = 63;

  public static final int mShowPassWord = 64;

  public static final int maleOrFeMale = 65;

  public static final int memberInfo = 66;

  public static final int model = 67;

  public static final int modelName = 68;

  public static final int modelShowBodyMsg = 69;

  public static final int needString = 70;

  public static final int newPwdError = 71;

  public static final int noticeBackground = 72;

  public static final int noticeText = 73;

  public static final int noticeType = 74;

  public static final int noticeVisible = 75;

  public static final int notificationBean = 76;

  public static final int operationItem = 77;

  public static final int paddingTop = 78;

  public static final int productName = 79;

  /**
   * product_code (80) follows productName (79) because 'N' (0x4E) is below '_' (0x5F), so the
   * underscore name lands second.
   */
  public static final int product_code = 80;

  public static final int promptText = 81;

  public static final int rangeDataValue = 82;

  public static final int reachDayCount = 83;

  public static final int reachState = 84;

  public static final int rightDrawer = 85;

  public static final int rightIsClick = 86;

  public static final int rightString = 87;

  public static final int rotation = 88;

  /**
   * These values do not match the ids in the name table of DataBinderMapperImpl: selected is 89
   * here but 7 there, so a number from one cannot be read through the other.
   */
  public static final int selected = 89;

  public static final int showAddDeviceLayout = 90;

  public static final int showChart = 91;

  public static final int showCurrentPwd = 92;

  public static final int showDarkTitleColor = 93;

  public static final int showEnd = 94;

  public static final int showIndicator = 95;

  public static final int showLeft = 96;

  public static final int showLeftDrawable = 97;

  public static final int showLeftDrawer = 98;

  public static final int showNewPwd = 99;

  public static final int showRight = 100;

  public static final int showRightDrawer = 101;

  public static final int showStart = 102;

  public static final int signUpEmail = 103;

  public static final int signUpEmailError = 104;

  public static final int signUpEmailErrorText = 105;

  public static final int signUpPrivacy = 106;

  public static final int signUpPwd = 107;

  public static final int signUpPwdError = 108;

  public static final int signUpShowPwd = 109;

  public static final int stLeftString = 110;

  public static final int stRightString = 111;

  public static final int subTitleString = 112;

  public static final int targetString = 113;

  public static final int title = 114;

  public static final int titleBarVM = 115;

  public static final int titleString = 116;

  public static final int titleText = 117;

  public static final int toggleDrawer = 118;

  public static final int type = 119;

  public static final int unit = 120;

  public static final int unitStr = 121;

  public static final int version = 122;

  public static final int viewModel = 123;

  public static final int yourAccountAgeError = 124;

  public static final int yourAccountHeightError = 125;

  /**
   * yourAccountNameError closes the list at 126, giving 127 constants when _all at 0 is counted;
   * the largest value is one less than the count.
   */
  public static final int yourAccountNameError = 126;
}
