/*
 * Decides by region whether care, referral and upgrade features are offered. It matches the
 * upper-cased system country against fixed code lists, and for upgrades also checks the language.
 * isShowCaring and isShowReferral share the same list and the same exclusion of China-region
 * mobile users.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;

import java.util.Arrays;

/**
 * eufyCare 功能地区控制工具类
 */
public class CaringControlUtils {

    private static final String[] SHOW_CARING_COUNTRY = {"US", "UK", "GB", "DE"};
    private static final String[] CAN_UPGRADE_COUNTRY = {"UK", "GB"};

    public static boolean isShowCaring() {
        // China-region mobile users are excluded before any locale check.
        if (ProjectHelperFactory.getInstance().getUserHelper().getUserBean().isChinaRegionMobileUser()) {
            return false;
        } else {
            return Arrays.asList(SHOW_CARING_COUNTRY).contains(AppUtil.getSystemCountry().toUpperCase());
        }
    }

    public static boolean isShowReferral() {
        if (ProjectHelperFactory.getInstance().getUserHelper().getUserBean().isChinaRegionMobileUser()) {
            return false;
        } else {
            return Arrays.asList(SHOW_CARING_COUNTRY).contains(AppUtil.getSystemCountry().toUpperCase());
        }
    }

    public static boolean isCanUpgrade() {
        // A match on either country or language is enough. For example, country "gb" upper-cases
        // to "GB" and passes, while language "en" gives "EN" and does not.
        return Arrays.asList(CAN_UPGRADE_COUNTRY).contains(AppUtil.getSystemCountry().toUpperCase())
                || Arrays.asList(CAN_UPGRADE_COUNTRY).contains(AppUtil.getSystemLanguage().toUpperCase());
    }
}
