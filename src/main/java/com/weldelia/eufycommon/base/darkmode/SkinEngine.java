package com.weldelia.eufycommon.base.darkmode;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Light and dark themes for the whole app. Holds the chosen theme, builds (and caches) a theme
 * from it for reading attribute values, and on a theme change re-colours the views of the open
 * screens whose SkinFactory recorded them.
 */
public final class SkinEngine {

    private static final SkinEngine INSTANCE = new SkinEngine();

    /** Class names of the activities whose views change colour in place on a theme change. */
    public String[] changeThemeActivityNameArray;

    private Context appContext;
    private int selectedThemeRes;
    private int[] skinAttrs = new int[0];
    private final SparseArray<Resources.Theme> themeCache = new SparseArray<>();
    private final List<WeakReference<SkinFactory>> factories = new ArrayList<>();

    private SkinEngine() {
    }

    public static SkinEngine getInstance() {
        return INSTANCE;
    }

    /**
     * @param themeRes   the theme to start with
     * @param attrs      the theme attributes that differ between the themes
     * @param activities the activities that are re-coloured in place
     */
    public void init(Context context, int themeRes, int[] attrs, Class<?>[] activities) {
        appContext = context.getApplicationContext();
        selectedThemeRes = themeRes;
        skinAttrs = attrs == null ? new int[0] : attrs.clone();
        changeThemeActivityNameArray = new String[activities == null ? 0 : activities.length];
        for (int i = 0; i < changeThemeActivityNameArray.length; i++) {
            changeThemeActivityNameArray[i] = activities[i].getName();
        }
    }

    public int getSelectedThemeRes() {
        return selectedThemeRes;
    }

    boolean isSkinAttr(int attr) {
        for (int skinAttr : skinAttrs) {
            if (skinAttr == attr) {
                return true;
            }
        }
        return false;
    }

    public Resources.Theme getCacheTheme(int themeRes) {
        Context context = appContext != null ? appContext : Utils.getApp();
        if (themeRes == 0) {
            return context.getTheme();
        }
        Resources.Theme theme = themeCache.get(themeRes);
        if (theme == null) {
            theme = context.getResources().newTheme();
            theme.applyStyle(themeRes, true);
            themeCache.put(themeRes, theme);
        }
        return theme;
    }

    public void registerSkinFactory(SkinFactory factory) {
        factories.add(new WeakReference<>(factory));
    }

    /**
     * Makes themeRes the app's theme and re-colours the recorded views of the open screens.
     */
    public void changeTheme(int themeRes) {
        selectedThemeRes = themeRes;
        Resources.Theme theme = getCacheTheme(themeRes);
        Iterator<WeakReference<SkinFactory>> it = factories.iterator();
        while (it.hasNext()) {
            SkinFactory factory = it.next().get();
            if (factory == null || !factory.isAlive()) {
                it.remove();
            } else {
                factory.apply(theme);
            }
        }
    }
}
