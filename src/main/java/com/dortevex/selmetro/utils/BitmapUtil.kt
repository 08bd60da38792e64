/*
 * Blurs a background bitmap into a view's background. The region under the view is drawn into a
 * new bitmap, optionally at one-eighth size, blurred in place with RenderScript's intrinsic blur,
 * and set as a BitmapDrawable. The view must already be measured and laid out, because its
 * measured size and left/top position decide the crop.
 */
package com.dortevex.selmetro.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View

object BitmapUtil {
    fun doBlur(context: Context, bkg: Bitmap, view: View, isDownScale: Boolean) {
        // ScriptIntrinsicBlur accepts radii up to 25; the downscaled path blurs an image eight
        // times smaller, so a radius of 2 spreads further relative to the view.
        val radius = if (isDownScale) 2f else 20f
        val scaleFactor = if (isDownScale) 8f else 1f
        // For example, a 400×240 view with downscale gives a 50×30 bitmap; any side under 8 pixels
        // truncates to 0, and createBitmap throws on a zero size.
        val overlay: Bitmap = Bitmap.createBitmap(
            (view.measuredWidth / scaleFactor).toInt(),
            (view.measuredHeight / scaleFactor).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(overlay)
        // Translating and then scaling maps bkg so that the point at (view.left, view.top) lands
        // at the overlay's origin.
        canvas.translate(-view.left.toFloat() / scaleFactor, -view.top.toFloat() / scaleFactor)
        canvas.scale(1 / scaleFactor, 1 / scaleFactor)
        val paint = Paint()
        // Filtering smooths the image when it is drawn at one-eighth scale.
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(bkg, 0f, 0f, paint)
        val renderScript = RenderScript.create(context)
        // The blur is applied in place on the same allocation
        val input = Allocation.createFromBitmap(renderScript, overlay)
        val script = ScriptIntrinsicBlur.create(renderScript, input.element)
        script.setInput(input)
        script.setRadius(radius)
        script.forEach(input)
        input.copyTo(overlay)
        view.background = BitmapDrawable(context.resources, overlay)
        // Destroyed only after the blurred pixels have been copied back into overlay.
        renderScript.destroy()
    }
}
