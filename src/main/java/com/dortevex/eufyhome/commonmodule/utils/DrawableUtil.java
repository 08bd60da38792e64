/*
 * Places one sized drawable on a single side of a TextView, and tints state-list drawables. The
 * resource overload loads the drawable and delegates to the Drawable overload. That overload sets
 * square bounds and assigns the drawable as a compound drawable, clearing the other three sides.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dortevex.basiccomp.utils.SizeUtils;

public class DrawableUtil {
    /**
     * Side codes accepted by setTextDrawable; the IntDef below lets lint restrict callers to these
     * four values.
     */
    public static final int DRAWABLE_LEFT = 1;
    public static final int DRAWABLE_TOP = 2;
    public static final int DRAWABLE_RIGHT = 3;
    public static final int DRAWABLE_BOTTOM = 4;
    @IntDef({DRAWABLE_LEFT, DRAWABLE_TOP, DRAWABLE_RIGHT, DRAWABLE_BOTTOM})
    public @interface DrawableLocation {}

    private DrawableUtil() {
    }

    public static void setTextDrawable(TextView textView,
                                       @DrawableRes int drawableResId,
                                       int drawableSizePixel,
                                       @DrawableLocation int drawableLocation) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableResId);
        setTextDrawable(textView, drawable, drawableSizePixel, drawableLocation);
    }

    public static void setTextDrawable(TextView textView,
                                       Drawable drawable,
                                       int drawableSizePixel,
                                       @DrawableLocation int drawableLocation) {
        // The size is passed through SizeUtils.dp2px, so it is treated as dp; for example, 24
        // gives a square of dp2px(24) pixels.
        int size = SizeUtils.dp2px(drawableSizePixel);
        // setCompoundDrawables uses the drawable's existing bounds, so they must be set before
        // assigning it.
        drawable.setBounds(0, 0, size, size);
        // Any value outside the four constants leaves the TextView's compound drawables unchanged.
        switch (drawableLocation) {
            case DRAWABLE_LEFT:
                // Each branch passes null for the other sides, removing any drawable previously
                // set there.
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case DRAWABLE_RIGHT:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            case DRAWABLE_TOP:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case DRAWABLE_BOTTOM:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
        }
    }

    /**
     * 使用适用于Selector StateListDrawable 的着色器改变对应 Drawable 同一个状态下对应的颜色
     * 使用示例如下：
     * int[][] states = new int[][]{
     *    new int[]{android.R.attr.state_pressed}, // pressed
     *    new int[]{android.R.attr.state_selected}, // selected
     *    new int[]{}  // default
     * };
     * int[] colors  = new int[]{
     *    Color.RED,
     *    Color.YELLOW,
     *    Color.GREEN
     * };
     *
     * 文件/资源/属性/状态/设置对应颜色
     * public static final int[][] SRC_STATES = new int[][]{
     *    new int[]{android.R.attr.state_pressed},
     *    new int[]{android.R.attr.state_checked},
     *    new int[]{}
     * };
     *
     * public static final int[] COLORS_1 = new int[]{
     *    ContextCompat.getColor(this, R.color.wine_red),
     *    ContextCompat.getColor(this, R.color.btn_color_03),
     *    ContextCompat.getColor(this, R.color.font_color_100),
     * };
     */
    public static void changeStateListTint(int[][] stateList, int[] colors, StateListDrawable... drawables) {
        // stateList and colors pair by index, and the first matching state set wins, so the empty
        // default set must come last.
        ColorStateList colorList = new ColorStateList(stateList, colors);
        // One ColorStateList is shared by every given drawable; passing no drawables does nothing.
        for(StateListDrawable drawable : drawables) {
            DrawableCompat.setTintList(drawable, colorList);
        }
    }
}
