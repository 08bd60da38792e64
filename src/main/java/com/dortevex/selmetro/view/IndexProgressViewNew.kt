/*
 * Draws a horizontal gauge split into three equal segments, with a bubble drawable above it that
 * marks `value`. Under the bar it draws a status label per segment, tick marks at the two inner
 * boundaries and the healthy bounds as text. Callers set the public vars and the view reads them
 * in onDraw; the setters are plain, so a change shows only after the view is invalidated. onDraw
 * computes all geometry from the padded width and the bubble's intrinsic height. It then hands
 * bound-label and value formatting to two helper pairs, chosen by
 * ProductConst.isProtocolProduct(productCode). In RTL layouts the low and high segments swap sides
 * and the bubble position is mirrored.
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

import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.utils.RtlUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.FontCache

import java.util.Locale

import org.jetbrains.anko.dip

class IndexProgressViewNew @JvmOverloads constructor(context: Context?,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * Shared by the bar, the status labels, the bound labels and the bubble text. onDraw
     * overwrites its size, colour, typeface and alignment step by step, and whatever it last set
     * carries into the next frame.
     */
    private val paint: Paint by lazy { Paint() }
    /**
     * Draws only the two tick marks; init sets it up once and nothing changes it afterwards.
     */
    private val linePaint: Paint by lazy { Paint() }
    /**
     * maxValue tops the normal segment when maxHealthy is -1f. With both healthy bounds set, a
     * value out of range sits beside the normal segment on its side, even beyond min/maxValue.
     */
    var maxValue = 0.0f
    var minValue = 0.0f
    /**
     * Pixel gap, 5dp after init, used twice: between the bar and the status labels, and between
     * the tick ends and the bound labels.
     */
    var commonSpace = 0
    /**
     * Tick mark length, 16dp after init; the bound labels start below it.
     */
    var tipLineHeight = 0
    /**
     * Passed to ProductConst.isProtocolProduct in onDraw and matched as an exact string in
     * setNoUnitValue and setNoUnitMinAndMax.
     */
    var productCode = "eufy T9146"
    /**
     * -1f is a sentinel. No label is drawn for this bound, and the bubble maps
     * minHealthy..maxValue onto the normal segment instead of minHealthy..maxHealthy.
     */
    var maxHealthy = 0.0f
    /**
     * -1f here only hides the lower bound label; the bubble code still uses minHealthy as the
     * start of the normal range.
     */
    var minHealthy = 0.0f
    /**
     * Selects the formatting branch in all four format helpers. The same number can format
     * differently per helper and per product code.
     */
    var position = 0
    /**
     * 0f returns before the bubble is drawn, and a negative value also draws no bubble; the bar
     * and labels are drawn either way.
     */
    var value = 0.0f
    /**
     * Passed unchanged to DeviceUtil, both for conversion and for the unit string.
     */
    var unit = 0
    /**
     * Filled by getTextBounds with fitTip's bounds on each draw. Its height is the baseline offset
     * for the status labels.
     */
    private val healthyBound by lazy { Rect() }
    /**
     * Measured on maxHealthy.toString() in the 44px bold style. Its width centres the max label on
     * its boundary and its height sets that label's baseline.
     */
    private val maxBound by lazy { Rect() }
    /**
     * The same as maxBound, but measured on minHealthy.toString().
     */
    private val minBound by lazy { Rect() }
    /**
     * Overwritten with the bubble's bounds before the value text is drawn; only its centre is
     * read.
     */
    private var scoreRectF: RectF? = null
    /**
     * Set to 6px in init. It is the bar's stroke width and also the gap between the bubble's
     * bottom and the bar's centre line, so the 6px stroke starts 3px below the bubble.
     */
    private var strokeWidth = 0f
    /**
     * Read once in init from string resources; empty when the constructor's context was null.
     */
    private val fitTip: String
    private val lowTip: String
    private val highTip: String
    /**
     * Null when context is null or ContextCompat.getDrawable returns null; onDraw then draws
     * nothing at all.
     */
    private var bubbleDrawer: Drawable? = null

    /**
     * Uses the size from each spec and ignores its mode, so wrap_content takes the whole AT_MOST
     * limit offered. The content never affects the measured size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Draw order is bar, status labels, tick marks, bound labels, then the bubble and its value.
     * Every y value is derived from the bubble's intrinsic height, so the bubble's size is needed
     * even when value is 0 and no bubble is drawn.
     */
    override fun onDraw(canvas: Canvas) {
        if (bubbleDrawer != null) {
            // Inside run, the implicit receiver is the Drawable, so setBounds and draw below act
            // on the bubble. width, the paddings and context resolve to the view, because Drawable
            // has none of them.
            bubbleDrawer?.run {
                val bubbleIntrinsicWidth = intrinsicWidth
                val bubbleIntrinsicHeight = intrinsicHeight

                // Content width inside the padding. Example: a view 960px wide with 30px padding
                // on each side gives 900, so onePieceWidth is 300 and the segments run 30-330,
                // 330-630 and 630-930.
                val width = width - paddingLeft - paddingRight
                val start = paddingLeft
                // Y of the bar's centre line: the bubble on top, then one strokeWidth of gap.
                val baseY = (paddingTop + bubbleIntrinsicHeight + strokeWidth).toInt()
                // Integer division. Any remainder of up to 2px goes to the third segment, which
                // always ends at start + width.
                val onePieceWidth = width / 3
                val startRealNormalX = start + onePieceWidth
                val endRealNormalX = startRealNormalX + onePieceWidth

                // The first segment is the low colour in LTR and the high colour in RTL; the third
                // segment swaps the other way.
                paint.color = ContextCompat.getColor(context, if (RtlUtil.isRtlLayout()) R.color.state_high else R.color.state_low)
                canvas.drawLine(start.toFloat(), baseY.toFloat(), startRealNormalX.toFloat(), baseY.toFloat(), paint)

                paint.color = ContextCompat.getColor(context, R.color.state_normal)
                canvas.drawLine(startRealNormalX.toFloat(), baseY.toFloat(), endRealNormalX.toFloat(), baseY.toFloat(), paint)

                paint.color = ContextCompat.getColor(context, if (RtlUtil.isRtlLayout()) R.color.state_low else R.color.state_high)
                canvas.drawLine(endRealNormalX.toFloat(), baseY.toFloat(), (start + width).toFloat(), baseY.toFloat(), paint)

                val statusTextSize = 36f
                paint.textSize = statusTextSize
                paint.color = Color.parseColor("#bbbbbb")
                // The previous frame's bubble text left the shared paint CENTER-aligned. The label
                // x values below are left edges, so the alignment must be reset here.
                paint.textAlign = Paint.Align.LEFT
                paint.typeface = FontCache.get("fonts/Fontyou-BoosterNextFYRegular.otf", context)
                // Measured after the size and typeface are set, because getTextBounds uses the
                // paint's current settings.
                paint.getTextBounds(fitTip, 0, fitTip.length, healthyBound)

                // Top of the label band: a full strokeWidth below the bar's centre line plus
                // commonSpace. The tick marks also start here.
                val startStatusTextY = baseY + strokeWidth + commonSpace

                // In RTL the left label shows highTip, which matches the swapped colours.
                val lowStr = if (RtlUtil.isRtlLayout()) highTip else lowTip
                // width / 6 is half a segment, so each label is centred on its own third by its
                // own measured width. All three labels use the height measured for fitTip.
                canvas.drawText(lowStr, start.toFloat() + width / 6f - paint.measureText(lowStr) / 2f, startStatusTextY + healthyBound.height(), paint)

                val highStr = if (RtlUtil.isRtlLayout()) lowTip else highTip
                canvas.drawText(highStr, endRealNormalX + width / 6f - paint.measureText(highStr) / 2f, startStatusTextY + healthyBound.height(), paint)
                canvas.drawText(fitTip, startRealNormalX + width / 6f - paint.measureText(fitTip) / 2f, startStatusTextY + healthyBound.height(), paint)

                // The ticks hang from the label band's top at the two inner boundaries; the bound
                // labels go below their ends.
                canvas.drawLine(startRealNormalX.toFloat(), startStatusTextY, startRealNormalX.toFloat(), startStatusTextY + tipLineHeight, linePaint)
                canvas.drawLine(endRealNormalX.toFloat(), startStatusTextY, endRealNormalX.toFloat(), startStatusTextY + tipLineHeight, linePaint)

                // Style for the bound labels. minBound and maxBound below must be measured after
                // this so that they match what the helpers draw.
                paint.textSize = 44f
                paint.color = Color.parseColor("#80848f")
                paint.typeface = FontCache.getByType(FontCache.FontType.FONT_BOLD, context)

                // Measured on the plain float string, e.g. 18.5f gives "18.5", not on the
                // formatted text the helpers draw. The helpers subtract half this width to centre
                // each label.
                paint.getTextBounds(minHealthy.toString(), 0, minHealthy.toString().length, minBound)
                paint.getTextBounds(maxHealthy.toString(), 0, maxHealthy.toString().length, maxBound)

                // setNoUnitMinAndMax always puts min at its first x, so for protocol products the
                // boundaries are swapped here in RTL. setUnitMinAndMax receives them unswapped and
                // checks the layout itself.
                if (ProductConst.isProtocolProduct(productCode)) {
                    setNoUnitMinAndMax(canvas, if (RtlUtil.isRtlLayout()) endRealNormalX else startRealNormalX, startStatusTextY, if (RtlUtil.isRtlLayout()) startRealNormalX else endRealNormalX)
                } else {
                    setUnitMinAndMax(canvas, startRealNormalX, startStatusTextY, endRealNormalX)
                }
                // Leaves with the bar and all labels drawn but no bubble.
                if (value == 0f) {
                    return
                }
                // A result of 0 is treated as unset by the RTL check after the branches.
                var bubbleStartX = 0
                // When maxHealthy is -1f, the normal segment spans minHealthy..maxValue and
                // nothing clamps. Values below minHealthy or above maxValue run into the outer
                // segments or beyond them.
                if (maxHealthy == -1f) {
                    // The RTL expression reduces to (maxValue - value). Example with minHealthy
                    // 20, maxValue 40, onePieceWidth 300, startRealNormalX 330 and a 60px bubble:
                    // value 25 gives 15*300/20 + 330 - 30 = 525 in RTL and 5*300/20 + 330 - 30 =
                    // 375 in LTR. Both bubble centres lie 75px from the segment's centre at 480.
                    // bubbleIntrinsicWidth / 2 is integer division.
                    bubbleStartX = if (RtlUtil.isRtlLayout()) {
                        (value + ((maxValue - minHealthy) / 2 + minHealthy - value) * 2 - minHealthy) * onePieceWidth / (maxValue - minHealthy) + startRealNormalX - bubbleIntrinsicWidth / 2
                    } else {
                        (value - minHealthy) * onePieceWidth / (maxValue - minHealthy) + startRealNormalX - bubbleIntrinsicWidth / 2
                    }.toInt()
                } else {
                    // In-range values use the same mapping as the single-bound case, but over
                    // minHealthy..maxHealthy. Here the RTL expression reduces to (maxHealthy -
                    // value).
                    if (RtlUtil.isRtlLayout()) {
                        // In RTL the low segment is on the right, so a below-range value sits 13dp
                        // to the right of endRealNormalX and an above-range value sits 13dp to the
                        // left of startRealNormalX. The in-range test comes first, so a value
                        // exactly equal to minHealthy or maxHealthy is placed inside the normal
                        // segment. Values beyond minValue or maxValue sit there too.
                        when {
                            (value in minHealthy..maxHealthy) -> bubbleStartX = ((value + ((maxHealthy - minHealthy) / 2 + minHealthy - value) * 2 - minHealthy) * onePieceWidth / (maxHealthy - minHealthy) + startRealNormalX - bubbleIntrinsicWidth / 2).toInt()
                            (value <= minHealthy) -> bubbleStartX = endRealNormalX - bubbleIntrinsicWidth / 2 + context.dip(13)
                            else -> {
                                // With ordinary numbers and minHealthy <= maxHealthy, this holds
                                // whenever the two earlier tests failed. When it is false, for
                                // example for NaN, bubbleStartX stays 0.
                                if (maxHealthy <= value) {
                                    bubbleStartX = startRealNormalX - bubbleIntrinsicWidth / 2 - context.dip(13)
                                }
                            }
                        }
                    } else {
                        // LTR mapping. In-range values are placed linearly across the middle
                        // third; below-range values sit 13dp left of the normal segment and
                        // above-range values 13dp right of it, also beyond minValue or maxValue.
                        when {
                            (value in minHealthy..maxHealthy) -> bubbleStartX = ((value - minHealthy) * onePieceWidth / (maxHealthy - minHealthy) + startRealNormalX - bubbleIntrinsicWidth / 2).toInt()
                            (value <= minHealthy) -> bubbleStartX = startRealNormalX - bubbleIntrinsicWidth / 2 - context.dip(13)
                            else -> {
                                // The same guard as in RTL. In LTR a bubbleStartX left at 0 is
                                // drawn at x 0, because the check below applies only to RTL.
                                if (maxHealthy <= value) {
                                    bubbleStartX = endRealNormalX - bubbleIntrinsicWidth / 2 + context.dip(13)
                                }
                            }
                        }
                    }
                }

                // Moves the bubble's right edge to startRealNormalX + 2 * onePieceWidth, which is
                // the bar's right end when the width divides by 3. It applies to any 0 result,
                // including one computed by the formulas above.
                if (RtlUtil.isRtlLayout() && bubbleStartX == 0){
                    bubbleStartX = startRealNormalX + onePieceWidth * 2 - bubbleIntrinsicWidth
                }
                // Negative values skip the bubble; the 0 case has already returned.
                if (value > 0) {
                    // The bubble hangs from paddingTop at its intrinsic size, and the bar was
                    // placed from that same height.
                    setBounds(bubbleStartX, paddingTop, bubbleStartX + bubbleIntrinsicWidth, paddingTop + bubbleIntrinsicHeight)
                    draw(canvas)
                    // scoreRectF copies the bubble bounds so that the value text can centre on
                    // them.
                    scoreRectF?.left = bubbleStartX.toFloat()
                    scoreRectF?.top = paddingTop.toFloat()
                    scoreRectF?.right = (bubbleStartX + bubbleIntrinsicWidth).toFloat()
                    scoreRectF?.bottom = paddingTop + bubbleIntrinsicHeight.toFloat()
                    //draw text
                    val bubbleScoreTextSize = 50f
                    paint.textSize = bubbleScoreTextSize
                    paint.color = Color.WHITE
                    // Centre alignment makes the x passed to drawText the middle of the text.
                    paint.textAlign = Paint.Align.CENTER
                    val fm = paint.fontMetrics
                    val top = fm?.top ?: 0f
                    val bottom = fm?.bottom ?: 0f

                    // Font metrics top is negative and bottom is positive relative to the
                    // baseline, so subtracting their mean moves the baseline to where the glyph
                    // box is vertically centred. Example: box centre 60, top -50, bottom 12 gives
                    // 60 + 25 - 6 = 79. The helpers then draw 10px lower.
                    val centerY = (scoreRectF?.centerY() ?: 0f) - top / 2 - bottom / 2
                    // The same product check as for the bound labels, so the value and its bounds
                    // come from the same helper family.
                    if (ProductConst.isProtocolProduct(productCode)) {
                        setNoUnitValue(canvas, centerY)
                    } else {
                        setUnitValue(canvas, centerY)
                    }
                }

            }
        }
    }

    /**
     * Runs after the property declarations above it. The lazy Paints are created on first access
     * here. this.context is the view's context, while a plain context is the nullable constructor
     * parameter.
     */
    init {
        commonSpace = this.context.dip(5)
        tipLineHeight = this.context.dip(16)
        scoreRectF = RectF()
        // Must come before paint.strokeWidth is set below, which copies this value.
        strokeWidth = 6f
        fitTip = context?.getString(R.string.history_normal) ?: ""
        lowTip = context?.getString(R.string.history_low) ?: ""
        highTip = context?.getString(R.string.history_high) ?: ""
        // Resolved once, so later theme or resource changes do not reach an existing view.
        bubbleDrawer = context?.let { ContextCompat.getDrawable(it, R.drawable.goal_icon_current) }
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth
        linePaint.isAntiAlias = true
        // dip returns an Int, so the tick width is a whole number of pixels.
        linePaint.strokeWidth = this.context.dip(1f).toFloat()
        linePaint.color = Color.parseColor("#7B7B7B")
    }

    /**
     * Bubble text for non-protocol products, chosen by position only and never followed by a unit
     * suffix. The one-decimal formats use Locale.ENGLISH, so the separator is a dot in any device
     * locale: 23.46f shows as "23.5".
     */
    private fun setUnitValue(canvas: Canvas?, centerY: Float) {
        when (position) {
            0 -> {
                // DeviceUtil.convertKG2String receives the unit code, and its result is turned
                // into text with toString; positions 8 to 11 do the same.
                canvas?.drawText(DeviceUtil.convertKG2String(value, unit).toString(), scoreRectF?.centerX() ?: 0f, centerY + 10, paint)
            }
            2, 3, 4, 5, 7, 12 -> {
                canvas?.drawText(String.format(Locale.ENGLISH, "%.1f", value), scoreRectF?.centerX() ?: 0f, centerY + 10, paint)
            }
            6 -> {
                // toInt truncates toward zero, so 1234.9 shows as 1234.
                canvas?.drawText(value.toInt().toString(), scoreRectF?.centerX() ?: 0f, centerY + 10, paint)
            }
            8, 9, 10, 11 -> { //weight unit
                canvas?.drawText(DeviceUtil.convertKG2String(value, unit).toString(), scoreRectF?.centerX() ?: 0f, centerY + 10, paint)
            }
            else -> {
                canvas?.drawText(String.format(Locale.ENGLISH, "%.1f", value), scoreRectF?.centerX() ?: 0f, centerY + 10, paint)
            }
        }
    }

    /**
     * Bubble text for protocol products, switched first on productCode. For the first code,
     * positions 0, 3, 6, 7, 8 and 11 use the DeviceUtil converter; the other three codes use 0, 4,
     * 7, 8, 9 and 12. Every other position gets one decimal. A productCode outside the four leaves
     * the bubble without text.
     */
    private fun setNoUnitValue(canvas: Canvas?, centerY: Float) {
        when (productCode) {
            "eufy T9148" -> {
                when (position) {
                    0, 3, 11, 6, 7, 8 -> { //weight unit
                        // This converter receives the unit as a string from getUnitStringFromUnit,
                        // not as the unit code.
                        canvas?.drawText(DeviceUtil.convertKGToOtherOneDecimaleT9148Str(value, DeviceUtil.getUnitStringFromUnit(unit)), scoreRectF?.centerX()
                                ?: 0f, centerY + 10, paint)
                    }
                    else -> {
                        canvas?.drawText(String.format(Locale.ENGLISH, "%.1f", value), scoreRectF?.centerX() ?: 0f, centerY + 10, paint)
                    }
                }

            }
            "eufy T9150" -> {
                // These position numbers differ from the first product code's set for the same
                // converter.
                when (position) {
                    0, 4, 12, 7, 8, 9 -> { //weight unit
                        canvas?.drawText(DeviceUtil.convertKGToOtherOneDecimaleT9148Str(value, DeviceUtil.getUnitStringFromUnit(unit)), scoreRectF?.centerX()
                                ?: 0f, centerY + 10, paint)
                    }
                    else -> {
                        canvas?.drawText(String.format(Locale.ENGLISH, "%.1f", value), scoreRectF?.centerX() ?: 0f, centerY + 10, paint)
                    }
                }
            }
            "eufy T9149" -> {
                when (position) {
                    0, 4, 12, 7, 8, 9 -> { //weight unit
                        canvas?.drawText(DeviceUtil.convertKGToOtherOneDecimaleT9148Str(value, DeviceUtil.getUnitStringFromUnit(unit)), scoreRectF?.centerX()
                                ?: 0f, centerY + 10, paint)
                    }
                    else -> {
                        canvas?.drawText(String.format(Locale.ENGLISH, "%.1f", value), scoreRectF?.centerX() ?: 0f, centerY + 10, paint)
                    }
                }
            }
            "eufy T9130" -> {
                when (position) {
                    0, 4, 12, 7, 8, 9 -> {
                        canvas?.drawText(DeviceUtil.convertKGToOtherOneDecimaleT9148Str(value, DeviceUtil.getUnitStringFromUnit(unit)), scoreRectF?.centerX()
                                ?: 0f, centerY + 10, paint)
                    }
                    else -> {
                        canvas?.drawText(String.format(Locale.ENGLISH, "%.1f", value), scoreRectF?.centerX() ?: 0f, centerY + 10, paint)
                    }
                }
            }
        }

    }

    /**
     * Bound labels for non-protocol products, drawn below the tick ends. In RTL max goes at
     * startRealNormalX and min at endRealNormalX; in LTR it is the other way round. Each label's x
     * is its boundary minus half the measured plain-string width.
     */
    private fun setUnitMinAndMax(canvas: Canvas?, startRealNormalX: Int, startStatusTextY: Float, endRealNormalX: Int) {
        // Read once, so both labels in a call use the same side assignment.
        val layoutRtl = RtlUtil.isRtlLayout()
        if (layoutRtl) {
            when (position) {
                0 -> {
                    if (maxHealthy != -1f) {
                        // Converted value followed directly by the unit string from
                        // getUnitStringFromUnit.
                        canvas?.drawText("${DeviceUtil.convertKG2String(maxHealthy, unit)}${DeviceUtil.getUnitStringFromUnit(unit)}", startRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                    }

                    if (minHealthy != -1f) {
                        canvas?.drawText("${DeviceUtil.convertKG2String(minHealthy, unit)}${DeviceUtil.getUnitStringFromUnit(unit)}", endRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                    }
                }
                // The percent sign follows the raw float string, so 18f shows as "18.0%".
                2, 3, 4, 5 -> {
                    if (maxHealthy != -1f) {
                        canvas?.drawText("$maxHealthy%", startRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                    }

                    if (minHealthy != -1f) {
                        canvas?.drawText("$minHealthy%", endRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                    }
                }

                // toInt truncates, so 1799.6 shows as "1799kcal".
                6 -> {
                    if (maxHealthy != -1f) {
                        canvas?.drawText("${maxHealthy.toInt()}kcal", startRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                    }

                    if (minHealthy != -1f) {
                        canvas?.drawText("${minHealthy.toInt()}kcal", endRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                    }
                }

                // The same format as position 0.
                8, 9, 10, 11 -> {
                    if (maxHealthy != -1f) {
                        canvas?.drawText("${DeviceUtil.convertKG2String(maxHealthy, unit)}${DeviceUtil.getUnitStringFromUnit(unit)}", startRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                    }

                    if (minHealthy != -1f) {
                        canvas?.drawText("${DeviceUtil.convertKG2String(minHealthy, unit)}${DeviceUtil.getUnitStringFromUnit(unit)}", endRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                    }
                }

                // The same format as positions 2 to 5.
                13 -> {
                    if (maxHealthy != -1f) {
                        canvas?.drawText("$maxHealthy%", startRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                    }

                    if (minHealthy != -1f) {
                        canvas?.drawText("$minHealthy%", endRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                    }
                }

                else -> {
                    // Any other position, including 1, 7 and 12, prints the raw float string with
                    // no suffix, so 20f shows as "20.0".
                    if (maxHealthy != -1f) {
                        canvas?.drawText("$maxHealthy", startRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                    }

                    if (minHealthy != -1f) {
                        canvas?.drawText("$minHealthy", endRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                    }
                }
            }
        } else {
            // LTR order: min at the left boundary and max at the right, with the same per-position
            // formats as the RTL branch.
            when (position) {
                0 -> {
                    if (minHealthy != -1f) {
                        canvas?.drawText("${DeviceUtil.convertKG2String(minHealthy, unit)}${DeviceUtil.getUnitStringFromUnit(unit)}", startRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                    }

                    if (maxHealthy != -1f) {
                        canvas?.drawText("${DeviceUtil.convertKG2String(maxHealthy, unit)}${DeviceUtil.getUnitStringFromUnit(unit)}", endRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                    }
                }

                2, 3, 4, 5 -> {
                    if (minHealthy != -1f) {
                        canvas?.drawText("$minHealthy%", startRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                    }

                    if (maxHealthy != -1f) {
                        canvas?.drawText("$maxHealthy%", endRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                    }
                }

                6 -> {
                    if (minHealthy != -1f) {
                        canvas?.drawText("${minHealthy.toInt()}kcal", startRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                    }

                    if (maxHealthy != -1f) {
                        canvas?.drawText("${maxHealthy.toInt()}kcal", endRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                    }
                }

                8, 9, 10, 11 -> {
                    if (minHealthy != -1f) {
                        canvas?.drawText("${DeviceUtil.convertKG2String(minHealthy, unit)}${DeviceUtil.getUnitStringFromUnit(unit)}", startRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                    }

                    if (maxHealthy != -1f) {
                        canvas?.drawText("${DeviceUtil.convertKG2String(maxHealthy, unit)}${DeviceUtil.getUnitStringFromUnit(unit)}", endRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                    }
                }

                13 -> {
                    if (minHealthy != -1f) {
                        canvas?.drawText("$minHealthy%", startRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                    }

                    if (maxHealthy != -1f) {
                        canvas?.drawText("$maxHealthy%", endRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                    }
                }

                else -> {
                    if (minHealthy != -1f) {
                        canvas?.drawText("$minHealthy", startRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                    }

                    if (maxHealthy != -1f) {
                        canvas?.drawText("$maxHealthy", endRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                    }
                }
            }
        }

    }

    /**
     * Same -1f rule as setUnitMinAndMax, but formatting depends on productCode as well as
     * position. A productCode other than the four listed draws no bound labels. In RTL the caller
     * passes the two boundaries swapped.
     */
    private fun setNoUnitMinAndMax(canvas: Canvas?, startRealNormalX: Int, startStatusTextY: Float, endRealNormalX: Int) {
        // The x positions arrive already swapped for RTL, so this method never checks the layout
        // direction.
        when (productCode) {
            "eufy T9148" -> {
                when (position) {
                    // These position sets match setNoUnitValue for each code, so a bound and the
                    // bubble value pass through the same converter.
                    0, 3, 11, 6, 7, 8 -> { //weight unit
                        if (minHealthy != -1f) {
                            canvas?.drawText(DeviceUtil.convertKGToOtherOneDecimaleT9148Str(minHealthy, DeviceUtil.getUnitStringFromUnit(unit)).toString(), startRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                        }

                        if (maxHealthy != -1f) {
                            canvas?.drawText(DeviceUtil.convertKGToOtherOneDecimaleT9148Str(maxHealthy, DeviceUtil.getUnitStringFromUnit(unit)).toString(), endRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                    else -> {
                        // Other positions print the raw float string, not the one decimal the
                        // bubble uses: 5.25f shows as "5.25" here and "5.3" in the bubble.
                        if (minHealthy != -1f) {
                            canvas?.drawText("$minHealthy", startRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                        }

                        if (maxHealthy != -1f) {
                            canvas?.drawText("$maxHealthy", endRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                }
            }
            "eufy T9150" -> {
                // The same branches as the first code, with the other position set.
                when (position) {
                    0, 4, 12, 7, 8, 9 -> { //weight unit
                        if (minHealthy != -1f) {
                            canvas?.drawText(DeviceUtil.convertKGToOtherOneDecimaleT9148Str(minHealthy, DeviceUtil.getUnitStringFromUnit(unit)).toString(), startRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                        }

                        if (maxHealthy != -1f) {
                            canvas?.drawText(DeviceUtil.convertKGToOtherOneDecimaleT9148Str(maxHealthy, DeviceUtil.getUnitStringFromUnit(unit)).toString(), endRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                    else -> {
                        if (minHealthy != -1f) {
                            canvas?.drawText("$minHealthy", startRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                        }

                        if (maxHealthy != -1f) {
                            canvas?.drawText("$maxHealthy", endRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                }
            }
            "eufy T9149" -> {
                // Identical to the previous product code.
                when (position) {
                    0, 4, 12, 7, 8, 9 -> { //weight unit
                        if (minHealthy != -1f) {
                            canvas?.drawText(DeviceUtil.convertKGToOtherOneDecimaleT9148Str(minHealthy, DeviceUtil.getUnitStringFromUnit(unit)).toString(), startRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)

                        }

                        if (maxHealthy != -1f) {
                            canvas?.drawText(DeviceUtil.convertKGToOtherOneDecimaleT9148Str(maxHealthy, DeviceUtil.getUnitStringFromUnit(unit)).toString(), endRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                    else -> {
                        if (minHealthy != -1f) {
                            canvas?.drawText("$minHealthy", startRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                        }

                        if (maxHealthy != -1f) {
                            canvas?.drawText("$maxHealthy", endRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                }
            }
            "eufy T9130" -> {
                // Identical to the previous two product codes, including the position set.
                when (position) {
                    0, 4, 12, 7, 8, 9 -> { //weight unit
                        if (minHealthy != -1f) {
                            canvas?.drawText(DeviceUtil.convertKGToOtherOneDecimaleT9148Str(minHealthy, DeviceUtil.getUnitStringFromUnit(unit)).toString(), startRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)

                        }
                        if (maxHealthy != -1f) {
                            canvas?.drawText(DeviceUtil.convertKGToOtherOneDecimaleT9148Str(maxHealthy, DeviceUtil.getUnitStringFromUnit(unit)).toString(), endRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)

                        }
                    }
                    else -> {
                        if (minHealthy != -1f) {
                            canvas?.drawText("$minHealthy", startRealNormalX - minBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + minBound.height(), paint)
                        }

                        if (maxHealthy != -1f) {
                            canvas?.drawText("$maxHealthy", endRealNormalX - maxBound.width() / 2f, startStatusTextY + commonSpace + tipLineHeight + maxBound.height(), paint)
                        }
                    }
                }
            }
        }
    }

}
