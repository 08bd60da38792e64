/*
 * Draws a horizontal gauge split into three equal zones: low, normal and high, with the two outer
 * zones swapped when RtlUtil reports a right-to-left layout. Under the bar it draws a caption for
 * each zone, tick marks at the two inner boundaries and the healthy bounds written beneath them. A
 * bubble drawable sits above the bar at a spot set by value, with the formatted value inside it.
 * Callers set the public fields and then trigger a redraw; every onDraw pass reads them all again,
 * and only the reused Paint and rect objects carry over between passes. A bound of -1f counts as
 * absent, and position chooses how bounds and value are formatted.
 */
package com.dortevex.selmetro.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galbenor.baselibrary.utils.RtlUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.FontCache
import java.util.Locale
import org.jetbrains.anko.dip

class IndexProgressView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * One Paint is shared by the bar, the captions, the bound labels and the bubble text, so each
     * section sets the colour, size, typeface and alignment it needs before drawing.
     */
    private val paint by lazy { Paint() }
    private val linePaint by lazy { Paint() }

    /**
     * A value of -1f means no upper bound: its label is skipped, and the bubble is then mapped
     * against maxValue instead.
     */
    var maxHealthy: Float = 0.toFloat()
    /**
     * A value of -1f means no lower bound, and its label is skipped.
     */
    var minHealthy: Float = 0.toFloat()
    var value: Float = 0.toFloat()
    /**
     * Read only when maxHealthy is -1f, where it acts as the top of the range that maps onto the
     * middle zone.
     */
    var maxValue: Float = 0.toFloat()
    var minValue: Float = 0.toFloat()
    /**
     * Picks the number format in onDraw: 0, 8, 9, 10 and 11 go through DeviceUtil with unit, 2, 3,
     * 4, 5 and 13 get a percent sign, 6 is a whole number with kcal, and any other value prints
     * the raw Float.
     */
    var position: Int = 0
    var unit: Int = 0
    /**
     * Pixel gap below the bar and between the tick marks and the bound labels; it is public, so it
     * can be changed before a redraw.
     */
    var commonSpace: Int
    var tipLineHeight: Int

    private val healthyBound by lazy { Rect() }
    private val maxBound by lazy { Rect() }
    private val minBound by lazy { Rect() }

    /**
     * Reused on every draw to hold the bubble's bounds, so the value text can be centred inside
     * it.
     */
    private var scoreRectF: RectF? = RectF()

    /**
     * Sets the bar thickness and also pushes the bar and caption rows down by that many pixels.
     */
    private var strokeWidth = 6f

    /**
     * Resolved once when the view is built; with a null context the caption is an empty string.
     */
    private val fitTip: String = context?.getString(R.string.history_normal) ?: ""
    private val lowTip: String = context?.getString(R.string.history_low) ?: ""
    private val highTip: String = context?.getString(R.string.history_high) ?: ""

    private var bubbleDrawer: Drawable? = null

    init {
        // Anko's dip turns dp into whole pixels, so these spacings follow the screen density.
        commonSpace = dip(5f)
        tipLineHeight = dip(16f)

        bubbleDrawer = context?.let { ContextCompat.getDrawable(it, R.drawable.goal_icon_current) }

        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = dip(1f).toFloat()
        linePaint.color = Color.parseColor("#7B7B7B")
    }

    /**
     * Takes the spec sizes as given whatever the mode, so wrap_content fills all the room the
     * parent offers; nothing is measured from content.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onDraw(canvas: Canvas) {
        // If the bubble drawable could not be loaded, nothing is drawn at all, not even the bar.
        if (null != bubbleDrawer) {
            val bubbleWidth = bubbleDrawer?.intrinsicWidth ?: 0
            val bubbleHeight = bubbleDrawer?.intrinsicHeight ?: 0
            val progressWidth = width - paddingLeft - paddingRight
            val startX = paddingLeft
            // The bar sits below a strip as tall as the bubble, because the bubble is drawn from
            // paddingTop down to paddingTop + bubbleHeight.
            val startY = paddingTop + bubbleHeight + strokeWidth

            // Integer division: with progressWidth 601, oneThirdWidth is 200, falEdge 200,
            // highEdge 400 and endEdge 601, so the last zone takes the leftover pixel.
            val oneThirdWidth = progressWidth / 3
            val falEdge = startX + oneThirdWidth
            val highEdge = startX + 2 * oneThirdWidth
            val endEdge = startX + progressWidth
            // In RTL the high colour goes on the left and the low colour on the right, mirroring
            // the zone order.
            paint.color = if (RtlUtil.isRtlLayout()) ContextCompat.getColor(context, R.color.state_high) else ContextCompat.getColor(context, R.color.state_low)
            canvas.drawLine(startX.toFloat(), startY, falEdge.toFloat(), startY, paint)
            paint.color = ContextCompat.getColor(context, R.color.state_normal)
            canvas.drawLine(falEdge.toFloat(), startY, highEdge.toFloat(), startY, paint)
            paint.color = if (RtlUtil.isRtlLayout()) ContextCompat.getColor(context, R.color.state_low) else ContextCompat.getColor(context, R.color.state_high)
            canvas.drawLine(highEdge.toFloat(), startY, endEdge.toFloat(), startY, paint)

            // Text sizes here are raw pixels and are not scaled by density.
            paint.textSize = 36f
            paint.color = Color.parseColor("#bbbbbb")
            // Alignment is reset to LEFT because the previous pass left the shared Paint set to
            // CENTER for the bubble text.
            paint.textAlign = Paint.Align.LEFT
            paint.typeface = FontCache.get("fonts/Fontyou-BoosterNextFYRegular.otf", context)
            // Each zone label is centred by its own width; fitTip's bounds give the row height.
            paint.getTextBounds(fitTip, 0, fitTip.length, healthyBound)
            val tipBase = startY + strokeWidth + commonSpace

            // progressWidth / 6f is half a zone, so each caption is centred on its zone's
            // midpoint; with progressWidth 600 the midpoints are at startX + 100, 300 and 500.
            canvas.drawText(if (RtlUtil.isRtlLayout()) highTip else lowTip, startX + progressWidth / 6f - paint.measureText(if (RtlUtil.isRtlLayout()) highTip else lowTip) / 2f, tipBase + healthyBound.height(), paint)
            canvas.drawText(if (RtlUtil.isRtlLayout()) lowTip else highTip, highEdge + progressWidth / 6f - paint.measureText(if (RtlUtil.isRtlLayout()) lowTip else highTip) / 2f, tipBase + healthyBound.height(), paint)
            canvas.drawText(fitTip, falEdge + progressWidth / 6f - paint.measureText(fitTip) / 2f, tipBase + healthyBound.height(), paint)
            // Tick marks run down from tipBase at the two inner zone boundaries, and the bound
            // labels hang below them.
            canvas.drawLine(falEdge.toFloat(), tipBase, falEdge.toFloat(), tipBase + tipLineHeight, linePaint)
            canvas.drawLine(highEdge.toFloat(), tipBase, highEdge.toFloat(), tipBase + tipLineHeight, linePaint)

            paint.textSize = 44f
            paint.color = Color.parseColor("#80848f")
            paint.typeface = FontCache.getByType(FontCache.FontType.FONT_BOLD, context)
            // In RTL the bounds are swapped so that each rect measures the number later drawn at
            // the same edge: minBound holds maxHealthy's width at falEdge, and maxBound holds
            // minHealthy's width at highEdge. Widths come from the plain Float text, not from the
            // text with its suffix.
            paint.getTextBounds("" + minHealthy, 0, ("" + minHealthy).length, if (RtlUtil.isRtlLayout()) maxBound else minBound)
            paint.getTextBounds("" + maxHealthy, 0, ("" + maxHealthy).length, if (RtlUtil.isRtlLayout()) minBound else maxBound)

            // In RTL, maxHealthy goes at the left boundary (high zone to normal) and minHealthy at
            // the right boundary (normal zone to low); this is the reverse of the LTR branch.
            if (RtlUtil.isRtlLayout()) {
                when (position) {
                    0, 8, 9, 10, 11 -> {
                        if (maxHealthy != -1f) {
                            canvas.drawText(DeviceUtil.convertKG2String(maxHealthy, unit) + DeviceUtil.getUnitStringFromUnit(unit),
                                    falEdge - minBound.width() / 2f, tipBase + commonSpace + tipLineHeight + minBound.height(), paint)
                        }
                        if (minHealthy != -1f) {
                            canvas.drawText(DeviceUtil.convertKG2String(minHealthy, unit) + DeviceUtil.getUnitStringFromUnit(unit),
                                    highEdge - maxBound.width() / 2f, tipBase + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                    2, 3, 4, 5, 13 -> {
                        if (maxHealthy != -1f) {
                            canvas.drawText("$maxHealthy%", falEdge - minBound.width() / 2f, tipBase + commonSpace + tipLineHeight + minBound.height(), paint)
                        }
                        if (minHealthy != -1f) {
                            canvas.drawText("$minHealthy%", highEdge - maxBound.width() / 2f, tipBase + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                    6 -> {
                        if (maxHealthy != -1f) {
                            canvas.drawText("${maxHealthy.toInt()}kcal", falEdge - minBound.width() / 2f, tipBase + commonSpace + tipLineHeight + minBound.height(), paint)
                        }
                        if (minHealthy != -1f) {
                            canvas.drawText("${minHealthy.toInt()}kcal", highEdge - maxBound.width() / 2f, tipBase + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                    else -> {
                        if (maxHealthy != -1f) {
                            canvas.drawText("" + maxHealthy, falEdge - minBound.width() / 2f, tipBase + commonSpace + tipLineHeight + minBound.height(), paint)
                        }
                        if (minHealthy != -1f) {
                            canvas.drawText("" + minHealthy, highEdge - maxBound.width() / 2f, tipBase + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                }
            } else {
                when (position) {
                    0, 8, 9, 10, 11 -> {   //公英制
                        if (minHealthy != -1f) {
                            canvas.drawText(DeviceUtil.convertKG2String(minHealthy, unit) + DeviceUtil.getUnitStringFromUnit(unit),
                                    falEdge - minBound.width() / 2f, tipBase + commonSpace + tipLineHeight + minBound.height(), paint)
                        }
                        if (maxHealthy != -1f) {
                            canvas.drawText(DeviceUtil.convertKG2String(maxHealthy, unit) + DeviceUtil.getUnitStringFromUnit(unit),
                                    highEdge - maxBound.width() / 2f, tipBase + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                    2, 3, 4, 5, 13 -> {   //百分比
                        if (minHealthy != -1f) {
                            canvas.drawText("$minHealthy%", falEdge - minBound.width() / 2f, tipBase + commonSpace + tipLineHeight + minBound.height(), paint)
                        }
                        if (maxHealthy != -1f) {
                            canvas.drawText("$maxHealthy%", highEdge - maxBound.width() / 2f, tipBase + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                    6 -> {  //卡路里
                        if (minHealthy != -1f) {
                            canvas.drawText("${minHealthy.toInt()}kcal", falEdge - minBound.width() / 2f, tipBase + commonSpace + tipLineHeight + minBound.height(), paint)
                        }
                        if (maxHealthy != -1f) {
                            canvas.drawText("${maxHealthy.toInt()}kcal", highEdge - maxBound.width() / 2f, tipBase + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                    else -> {//非公英制
                        if (minHealthy != -1f) {
                            canvas.drawText("" + minHealthy, falEdge - minBound.width() / 2f, tipBase + commonSpace + tipLineHeight + minBound.height(), paint)
                        }
                        if (maxHealthy != -1f) {
                            canvas.drawText("" + maxHealthy, highEdge - maxBound.width() / 2f, tipBase + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                }
            }

            // A value of zero leaves the gauge without a bubble.
            if (value == 0f) {
                return
            }

            var indexH = 0

            if (maxHealthy != -1f) {
                if (RtlUtil.isRtlLayout()) {
                    if (value <= maxHealthy && value >= minHealthy) {
                        // The expression simplifies to oneThirdWidth * (maxHealthy - value) /
                        // (maxHealthy - minHealthy), the LTR mapping mirrored so that higher
                        // values move left. With falEdge 200, oneThirdWidth 200, bounds 18.5 and
                        // 25, value 22 and bubbleWidth 60, this gives 200 + 92.3 - 30, which
                        // truncates to 262.
                        indexH = (falEdge + oneThirdWidth * (value + ((maxHealthy - minHealthy) / 2 + minHealthy - value) * 2
                                - minHealthy) / (maxHealthy - minHealthy) - bubbleWidth / 2).toInt()
                    } else if (value <= minHealthy) {//below minhealthy, also below minvalue
                        // In RTL the low zone is on the right, so a value below range puts the
                        // bubble's centre 13dp to the right of highEdge, just inside that zone; a
                        // value equal to a bound is taken by the in-range branch above.
                        indexH = highEdge - bubbleWidth / 2 + dip(13)
                    } else if (value >= maxHealthy) {//above maxhealthy, also above maxvalue
                        indexH = falEdge - bubbleWidth / 2 - dip(13)
                    }
                } else {
                    if (value <= maxHealthy && value >= minHealthy) {
                        // Maps minHealthy to falEdge and maxHealthy to highEdge, less half the
                        // bubble so that its centre marks the spot. With the same numbers, value
                        // 22 gives 200 + 107.7 - 30, which truncates to 277; bubbleWidth / 2 is
                        // integer division.
                        indexH = (falEdge + oneThirdWidth * (value - minHealthy) / (maxHealthy - minHealthy) - bubbleWidth / 2).toInt()
                    } else if (value <= minHealthy) {//below minhealthy, also below minvalue
                        // Below range in LTR, the bubble's centre sits 13dp to the left of
                        // falEdge, inside the low zone.
                        indexH = falEdge - bubbleWidth / 2 - dip(13)
                    } else if (value >= maxHealthy) {//above maxhealthy, also above maxvalue
                        indexH = highEdge - bubbleWidth / 2 + dip(13)
                    }
                }
            } else {
                if (RtlUtil.isRtlLayout()) {
                    // Same mirrored mapping, using maxValue as the top of the range; nothing
                    // clamps value here, so values outside minHealthy to maxValue land outside the
                    // middle zone.
                    indexH = (falEdge + oneThirdWidth * (value + ((maxValue - minHealthy) / 2 + minHealthy - value) * 2
                            - minHealthy) / (maxValue - minHealthy) - bubbleWidth / 2).toInt()
                } else {
                    indexH = (falEdge + oneThirdWidth * (value - minHealthy) / (maxValue - minHealthy) - bubbleWidth / 2).toInt()
                }
            }
            // Zero means no branch placed the bubble. In RTL it is then pinned to the right end of
            // the bar. In LTR it stays at the left edge.
            if (RtlUtil.isRtlLayout() && indexH == 0) {
                indexH = falEdge + 2 * oneThirdWidth - bubbleWidth
            }
            // Negative values also skip the bubble, although the bar and labels are already drawn.
            if (value > 0f) {
                // The bubble keeps its intrinsic size and is placed at the top of the padded area,
                // over the strip kept free above the bar.
                bubbleDrawer?.setBounds(indexH, paddingTop, indexH + bubbleWidth, paddingTop + bubbleHeight)
                bubbleDrawer?.draw(canvas)
                scoreRectF?.left = indexH.toFloat()
                scoreRectF?.top = paddingTop.toFloat()
                scoreRectF?.right = (indexH + bubbleWidth).toFloat()
                scoreRectF?.bottom = paddingTop + bubbleHeight.toFloat()
                paint.textSize = 50f
                paint.color = Color.WHITE
                paint.textAlign = Paint.Align.CENTER
                val fontMetrics = paint.fontMetrics
                val top = fontMetrics?.top ?: 0f
                val bottom = fontMetrics?.bottom ?: 0f
                // The text is centred on the rect centre, nudged 10px down by the drawText calls.
                val baseLineY = (scoreRectF?.centerY() ?: 0f) - top / 2 - bottom / 2
                // position 6 truncates to an integer (1234.7 becomes 1234), the weight group goes
                // through DeviceUtil with unit, and everything else shows one decimal.
                when (position) {
                    6 -> {//卡路里
                        canvas.drawText("${value.toInt()}", scoreRectF?.centerX() ?: 0f, baseLineY + 10, paint)
                    }
                    else -> if (position == 0 || position == 8 || position == 9 || position == 10 || position == 11) {
                        canvas.drawText(DeviceUtil.convertKG2String(value, unit).toString(), scoreRectF?.centerX() ?: 0f, baseLineY + 10, paint)
                    } else {
                        // Locale.ENGLISH keeps the decimal separator a dot whatever the device
                        // locale, so 23.456 shows as 23.5.
                        canvas.drawText(String.format(Locale.ENGLISH, "%.1f", value), scoreRectF?.centerX() ?: 0f, baseLineY + 10, paint)
                    }
                }

            }
        }
    }
}
