package com.dortevex.eufyhome.commonmodule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dranetor.utils.system.ContextUtil;

/** Tints vector icons to a colour. */
public final class VectorDrawableUtils {
    private VectorDrawableUtils() {
    }

    /** A tinted copy of the drawable; the original and its other users keep their colour. */
    public static Drawable changeSvgDrawableColor(Drawable drawable, int color) {
        if (drawable == null) return null;
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static Drawable changeSvgDrawableColor(int drawableRes, int color) {
        return changeSvgDrawableColor(AppCompatResources.getDrawable(ContextUtil.getContext(), drawableRes), color);
    }

    /** Tints the image view's own drawable with a colour resource. */
    public static void setSvgDrawableColor(ImageView view, int colorRes) {
        view.setImageDrawable(changeSvgDrawableColor(view.getDrawable(), ContextCompat.getColor(view.getContext(), colorRes)));
    }

    /** Puts this drawable, tinted with a colour value, into the image view. */
    public static void setSvgDrawableColor(ImageView view, int drawableRes, int color) {
        view.setImageDrawable(changeSvgDrawableColor(AppCompatResources.getDrawable(view.getContext(), drawableRes), color));
    }

    /** The drawable tinted and drawn at its own size (24 x 24 px when it has none). */
    public static Bitmap getBitmapFromDrawable(Context context, int drawableRes, int color) {
        Drawable d = changeSvgDrawableColor(AppCompatResources.getDrawable(context, drawableRes), color);
        int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 24;
        int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 24;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, w, h);
        d.draw(canvas);
        return bitmap;
    }
}
