/*
 * Resolves a theme attribute against the Resources.Theme that SkinEngine caches for the selected
 * theme resource, returning either the raw data value or the referenced resource id.
 */
package com.weldelia.eufycommon.base.darkmode;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * 动态获取主题属性值
 */

public class ThemeAttrValueUtil {
    private ThemeAttrValueUtil(){}
    /**
     * Shared by both methods and by every caller, so each result must be read before the next
     * resolve overwrites it.
     */
    private static final TypedValue typedValue = new TypedValue();

    public static int getThemeResourceValue(int resIdAttr){
       Resources.Theme cacheTheme= SkinEngine.getInstance().getCacheTheme(SkinEngine.getInstance().getSelectedThemeRes());
       cacheTheme.resolveAttribute(resIdAttr, typedValue, true);
       return typedValue.data;
    }

    public static int getThemeResourceId(int resIdAttr){
        Resources.Theme cacheTheme= SkinEngine.getInstance().getCacheTheme(SkinEngine.getInstance().getSelectedThemeRes());
        cacheTheme.resolveAttribute(resIdAttr, typedValue, true);
        return typedValue.resourceId;
    }
}
