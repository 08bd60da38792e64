package com.dortevex.ble.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Renders a member name for the scale screen: a 151 x 32 one-bit matrix, read column by column
 * from the left, each column top to bottom, '1' for a lit pixel (4832 bits, 604 bytes).
 */
public final class ImageByteUtil {
    public static final int WIDTH = 151;
    public static final int HEIGHT = 32;

    private ImageByteUtil() {
    }

    public static String bitmapToBinary(String text, Context context) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(HEIGHT * 0.8f);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, 0, (HEIGHT - fm.bottom - fm.top) / 2, paint);
        StringBuilder bits = new StringBuilder(WIDTH * HEIGHT);
        for (int x = 0; x < WIDTH; x++) {
            for (int y = 0; y < HEIGHT; y++) {
                int p = bitmap.getPixel(x, y);
                bits.append(Color.red(p) + Color.green(p) + Color.blue(p) > 3 * 127 ? '1' : '0');
            }
        }
        bitmap.recycle();
        return bits.toString();
    }
}
