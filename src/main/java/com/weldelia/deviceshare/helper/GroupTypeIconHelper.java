/*
 * Maps a group type string to the icon resource shown for that group. In dark theme it returns a
 * fixed dark drawable. Otherwise the icon comes from a theme attribute resolved through
 * ThemeAttrValueUtil, so the light-mode icon follows the active theme.
 */
package com.weldelia.deviceshare.helper;

import com.weldelia.deviceshare.R;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;

public class GroupTypeIconHelper {

    public static final String SHOWER_TYPE = "shower";
    public static final String REST_TYPE = "rest";
    public static final String READING_TYPE = "reading";
    public static final String BED_TYPE = "bed";
    public static final String VIDEO_TYPE = "video";
    public static final String COOKING_TYPE = "cooking";

    public static int changeGroupTypeToRes(String groupType, boolean isDarkTheme) {
        // A switch on a String throws NullPointerException when groupType is null, so callers must
        // pass a non-null value.
        switch (groupType) {
            case SHOWER_TYPE:
                return isDarkTheme ? R.drawable.icon_outline_shower_dark : ThemeAttrValueUtil.getThemeResourceId(R.attr.shower);

            case REST_TYPE:
                return isDarkTheme ? R.drawable.icon_outline_relax_dark : ThemeAttrValueUtil.getThemeResourceId(R.attr.relax);

            case READING_TYPE:
                return isDarkTheme ? R.drawable.icon_outline_reading_dark : ThemeAttrValueUtil.getThemeResourceId(R.attr.reading);

            case BED_TYPE:
                return isDarkTheme ? R.drawable.icon_outline_bedtime_dark : ThemeAttrValueUtil.getThemeResourceId(R.attr.bedtime);

            case VIDEO_TYPE:
                return isDarkTheme ? R.drawable.icon_outline_movie_dark : ThemeAttrValueUtil.getThemeResourceId(R.attr.movie);

            case COOKING_TYPE:
                return isDarkTheme ? R.drawable.icon_outline_kitchen_dark : ThemeAttrValueUtil.getThemeResourceId(R.attr.kitchen);

            // Any unrecognised type gets the same kitchen icon as cooking.
            default:
                return isDarkTheme ? R.drawable.icon_outline_kitchen_dark : ThemeAttrValueUtil.getThemeResourceId(R.attr.kitchen);
        }
    }
}
