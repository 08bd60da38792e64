package com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.LineDataSet;

public class CircleView {

    /**
     * @param set          点
     * @param paintColorId 点颜色
     * @param wScale       正常点宽度的倍数
     * @param hScale       正常点高度的倍数
     */
    public static Drawable getCirleBitmap(LineDataSet set, int paintColorId, float wScale, float hScale) {
        // Specify the size of the bitmap you want
        float width = set.getCircleRadius() * wScale;
        float height = set.getCircleHoleRadius() * hScale;
        Bitmap.Config config = Bitmap.Config.ARGB_4444;
        Bitmap b = Bitmap.createBitmap((int) (2 * width), (int) (2 * width), config);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(0xFFFFFFFF);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(paintColorId);
        // Get the associated Canvas
        Canvas c = new Canvas(b);
        // Draw your Circle into the bitmap
        c.drawCircle(width, width, width, p);
        c.drawCircle(width, width, height, paint);
        return new BitmapDrawable(b);
    }
}
