/*
 * Inflates an activity's views through its AppCompat delegate, with LayoutInflater.createView as a
 * fallback, and records every view whose textColor, background or src is a "?" reference to a
 * numeric attribute id that SkinEngine lists. Only views inflated after the constructor has
 * installed this factory pass through onCreateView. SkinEngine calls apply with the new theme to
 * set each recorded view's value, and calls isAlive to drop factories whose activity is destroyed.
 */
package com.weldelia.eufycommon.base.darkmode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates an activity's views (through AppCompat) and records each one whose textColor,
 * background or src points at one of SkinEngine's theme attributes, so that a theme change can
 * give them the new theme's values.
 */
public class SkinFactory implements LayoutInflater.Factory2 {

    /**
     * Packages tried in this order for bare tag names such as "TextView"; a name containing a dot
     * is already fully qualified and skips them.
     */
    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    private final AppCompatActivity activity;
    /**
     * Each entry is {view, attribute name, attribute id as Integer}, and apply casts by these
     * positions. A view appears once per matching attribute, so one with both textColor and
     * background has two entries.
     */
    private final List<Object[]> skinViews = new ArrayList<>();

    public SkinFactory(AppCompatActivity activity) {
        this.activity = activity;
        LayoutInflaterCompat.setFactory2(activity.getLayoutInflater(), this);
    }

    boolean isAlive() {
        return !activity.isDestroyed();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // The delegate goes first so AppCompat can supply its widget classes; it returns null for
        // tags it does not handle, and only then is createView tried.
        View view = activity.getDelegate().createView(parent, name, context, attrs);
        if (view == null) {
            view = createView(name, context, attrs);
        }
        if (view != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String value = attrs.getAttributeValue(i);
                String attrName = attrs.getAttributeName(i);
                // Only values of the form "?" followed by digits can be recorded; any other form
                // makes parseInt throw and the attribute is skipped.
                if (value != null && value.startsWith("?") && ("textColor".equals(attrName)
                        || "background".equals(attrName) || "src".equals(attrName))) {
                    try {
                        int attr = Integer.parseInt(value.substring(1));
                        // isSkinAttr scans the attrs given to SkinEngine.init, so init has to run
                        // before inflation or nothing is recorded.
                        if (SkinEngine.getInstance().isSkinAttr(attr)) {
                            skinViews.add(new Object[]{view, attrName, attr});
                        }
                    } catch (NumberFormatException ignored) {
                        // a named reference that the inflater resolves itself
                    }
                }
            }
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    /**
     * Returns null when no class is found or creation throws, leaving the inflater to create the
     * view itself.
     */
    private View createView(String name, Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            if (name.contains(".")) {
                return inflater.createView(name, null, attrs);
            }
            for (String prefix : PREFIXES) {
                try {
                    // A ClassNotFoundException moves on to the next prefix: "WebView" fails under
                    // android.widget. and android.view. and then loads from android.webkit.
                    return inflater.createView(name, prefix, attrs);
                } catch (ClassNotFoundException ignored) {
                    // try the next package
                }
            }
        } catch (Exception ignored) {
            // left to the inflater's own creation
        }
        return null;
    }

    /**
     * Resolves each recorded attribute in the given theme, following references, and skips
     * attributes the theme does not define. The one TypedValue is reused, so each pass reads only
     * what the current resolve wrote.
     */
    void apply(Resources.Theme theme) {
        TypedValue value = new TypedValue();
        for (Object[] skinView : skinViews) {
            View view = (View) skinView[0];
            if (!theme.resolveAttribute((Integer) skinView[2], value, true)) {
                continue;
            }
            // A plain colour is set from value.data; otherwise a non-zero resourceId is loaded as
            // a resource, for example a colour selector for textColor or a drawable for
            // background.
            boolean isColor = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
            switch ((String) skinView[1]) {
                case "textColor":
                    if (view instanceof TextView) {
                        if (isColor) {
                            ((TextView) view).setTextColor(value.data);
                        } else if (value.resourceId != 0) {
                            ((TextView) view).setTextColor(view.getResources().getColorStateList(value.resourceId, theme));
                        }
                    }
                    break;
                case "background":
                    if (isColor) {
                        view.setBackgroundColor(value.data);
                    } else if (value.resourceId != 0) {
                        view.setBackgroundResource(value.resourceId);
                    }
                    break;
                // The default branch handles "src", the only other name onCreateView records.
                default:
                    if (view instanceof ImageView) {
                        if (isColor) {
                            ((ImageView) view).setImageDrawable(new ColorDrawable(value.data));
                        } else if (value.resourceId != 0) {
                            ((ImageView) view).setImageResource(value.resourceId);
                        }
                    }
                    break;
            }
        }
    }
}
