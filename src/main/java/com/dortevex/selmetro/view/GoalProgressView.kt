/*
 * Draws a goal bar whose middle half marks the healthy weight range, with the range limits printed
 * under its ends, a wrapped tip centred beneath it and a bubble drawable above it that shows the
 * current weight. All geometry is recomputed in onDraw from the view's width, padding and the
 * bubble drawable's intrinsic size, so callers only set weight, minHealthy, maxHealthy and unit.
 * One shared Paint is reconfigured step by step while drawing, so each step sets every attribute
 * it relies on. In right-to-left layouts the two limit labels swap ends and the bubble position is
 * mirrored.
 */
package com.dortevex.selmetro.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.LocaleList
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.galbenor.baselibrary.constant.ScaleUnitConst
import com.galbenor.baselibrary.utils.RtlUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.FontCache
import org.jetbrains.anko.dip
import java.util.Locale

class GoalProgressView : View {
    /**
     * Shared by every drawing step; color, text size, alignment and typeface left over from one
     * step or frame carry into the next.
     */
    private val paint: Paint by lazy { Paint() }

    /**
     * These are plain properties read only in onDraw, so changing them does not redraw the view by
     * itself.
     */
    var weight = 50f
    var minHealthy = 40f
    var maxHealthy = 60f

    /**
     * Compared with ScaleUnitConst.UNIT_ST to choose the label format, and used as the index into
     * minWeightArray and maxWeightArray, which have three entries, so it must be 0 to 2 whenever
     * the weight falls outside the healthy range.
     */
    var unit: Int = 0
    /**
     * Per-unit lower and upper limits for placing the bubble outside the healthy segment; a weight
     * beyond them leaves the bubble at x 0.
     */
    private var minWeightArray: FloatArray = floatArrayOf(0f, 0f, 0f)
    private var maxWeightArray: FloatArray = floatArrayOf(180f, 397f, 397f)

    private var scoreRectF = RectF()
    /**
     * Line thickness in pixels, also reused as the vertical spacing unit for the bar and the
     * labels.
     */
    private var strokeWidth = 30f
    private var healthyTip: String? = null
    private var bubbleDrawer: Drawable? = null

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.healthyTip = context?.getString(R.string.set_goal_healthy)
        this.bubbleDrawer = this.context.resources.getDrawable(R.drawable.goal_icon_current)

        paint.isAntiAlias = true
        // Round caps make each bar extend strokeWidth / 2 past its end points.
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth

        this.mTextPaint = TextPaint()
        this.mTextPaint!!.color = resources.getColor(R.color.life_c3)
        this.mTextPaint?.textAlign = Paint.Align.LEFT
        this.mTextPaint?.textSize = dip(12.0f).toFloat()
    }

    /**
     * Although declared after the constructor, this null initializer runs before the constructor
     * body, so the TextPaint assigned there is kept.
     */
    private var mTextPaint: TextPaint? = null

    private val systemLanguage: Locale
        get() {
            // On API 24 and later the first entry of the default LocaleList is used; older
            // versions fall back to Locale.getDefault().
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList.getDefault()[0]
            } else {
                Locale.getDefault()
            }
        }

    /**
     * Takes the size carried by each spec whatever its mode, so wrap_content gets the parent's
     * offered size rather than a size based on content.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val bubbleDrawer = this.bubbleDrawer ?: return
        val bubbleWidth = bubbleDrawer.intrinsicWidth
        val bubbleHeight = bubbleDrawer.intrinsicHeight

        // Worked example: width 1000, no padding and a 100 px bubble give drawableWidth 900 and
        // marginStartX 50, so a bubble centred on either end of the bar stays inside the view.
        val drawableWidth = width - paddingLeft - paddingRight - bubbleWidth //去掉气泡宽度和左右padding得到进度条宽度
        val marginStartX =
            paddingLeft + bubbleWidth / 2//进度条起点 = paddingLeft + 气泡宽度的一半

        // The bar sits one stroke width below the bubble's bottom edge.
        var lineYPos = paddingTop + bubbleHeight + strokeWidth //yPos=paddingTop+bubbleHeight+线高


        // With drawableWidth 900 this is 225, so the healthy segment runs from x 275 to 725,
        // covering the middle half of the bar.
        val healthyPartWidth = drawableWidth / 4//健康区间的宽度=进度条的宽度/4
        val healthyPartStartX =
            marginStartX + healthyPartWidth//健康区间开始绘制的位置 = marginStartX + healthyPartWidth


        //画背景灰条、健康区间绿条
        paint.color = Color.parseColor("#C9CDDD");
        canvas?.drawLine(
            marginStartX.toFloat(),
            lineYPos.toFloat(),
            (marginStartX + drawableWidth).toFloat(),
            lineYPos.toFloat(), paint
        )
        paint.color = Color.parseColor("#40DCCB");
        canvas?.drawLine(
            (healthyPartStartX).toFloat(),
            lineYPos.toFloat(),
            (healthyPartStartX + drawableWidth / 2).toFloat(),
            lineYPos.toFloat(), paint
        )

        //画数字 数字位置需要根据 [minHealthy, maxHealthy] 适配 画的时候注意要适配阿拉伯语
        paint.textSize = if (systemLanguage.language == "de") {
            dip(14.0f).toFloat()
        } else {
            dip(16.0f).toFloat()
        }
        // Label size was chosen just above: 14dp for a German system language, 16dp otherwise.
        // Alignment is reset to LEFT because the bubble text from the previous frame leaves the
        // shared paint CENTER-aligned.
        paint.color = context.resources.getColor(R.color.life_c3)
        paint.textAlign = Paint.Align.LEFT
        paint.typeface = FontCache.getByType(FontCache.FontType.FONT_REGULAR, context)
        // Each label is measured in the same format it is drawn in, so subtracting half the width
        // centres it on its end of the healthy segment.
        val minHealthyWidth = paint?.measureText(if (unit == ScaleUnitConst.UNIT_ST) DeviceUtil.convertKG2String(minHealthy, 2).toString() else minHealthy.toString()) ?: 0f

        val maxHealthyWidth = paint?.measureText(if (unit == ScaleUnitConst.UNIT_ST) DeviceUtil.convertKG2String(maxHealthy, 2).toString() else maxHealthy.toString()) ?: 0f
        // In RTL layouts the minimum goes under the right end and the maximum under the left; the
        // baseline for every label is two stroke widths below the bar.
        if (unit == ScaleUnitConst.UNIT_ST) {
            //英制
            if (RtlUtil.isRtlLayout()) {
                canvas?.drawText(
                    DeviceUtil.convertKG2String(minHealthy, 2).toString(),
                    (healthyPartStartX + drawableWidth / 2).toFloat() - minHealthyWidth / 2,
                    lineYPos.toFloat() + strokeWidth * 2,
                    paint
                )
                canvas?.drawText(
                    DeviceUtil.convertKG2String(maxHealthy, 2).toString(),
                    healthyPartStartX.toFloat() - maxHealthyWidth / 2,
                    lineYPos.toFloat() + strokeWidth * 2,
                    paint
                )
            } else {
                canvas?.drawText(
                    DeviceUtil.convertKG2String(minHealthy, 2).toString(),
                    healthyPartStartX.toFloat() - minHealthyWidth / 2,
                    lineYPos.toFloat() + strokeWidth * 2,
                    paint
                )
                canvas?.drawText(
                    DeviceUtil.convertKG2String(maxHealthy, 2).toString(),
                    (healthyPartStartX + drawableWidth / 2).toFloat() - maxHealthyWidth / 2,
                    lineYPos.toFloat() + strokeWidth * 2,
                    paint
                )
            }

        } else {
            if (RtlUtil.isRtlLayout()) {
                canvas?.drawText(
                    minHealthy.toString(),
                    (healthyPartStartX + drawableWidth / 2).toFloat() - minHealthyWidth / 2,
                    lineYPos.toFloat() + strokeWidth * 2,
                    paint
                )
                canvas?.drawText(
                    maxHealthy.toString(),
                    healthyPartStartX.toFloat() - maxHealthyWidth / 2,
                    lineYPos.toFloat() + strokeWidth * 2,
                    paint
                )
            } else {
                canvas?.drawText(
                    minHealthy.toString(),
                    healthyPartStartX.toFloat() - minHealthyWidth / 2,
                    lineYPos.toFloat() + strokeWidth * 2,
                    paint
                )
                canvas?.drawText(
                    maxHealthy.toString(),
                    (healthyPartStartX + drawableWidth / 2).toFloat() - maxHealthyWidth / 2,
                    lineYPos.toFloat() + strokeWidth * 2,
                    paint
                )
            }
        }

        //画健康建议
        paint.textSize = dip(13f).toFloat()

        // The tip is wrapped to a third of the bar width and centred within that box.
        mTextPaint?.typeface = FontCache.getByType(FontCache.FontType.FONT_REGULAR, context)

        val layout = StaticLayout(
            this.healthyTip,
            mTextPaint,
            drawableWidth / 3,
            Layout.Alignment.ALIGN_CENTER,
            1f,
            0f,
            false
        )
        canvas?.save()

        // Moves the origin so the tip box is centred on the bar's midpoint (healthyPartStartX +
        // healthyPartWidth) and starts just below the stroke's lower edge, which lies half a
        // stroke width under the bar's centre line.
        canvas?.translate(
            healthyPartStartX + healthyPartWidth - (drawableWidth / 3) / 2f,
            lineYPos + strokeWidth / 2 + dip(2)
        );
        layout.draw(canvas);
        canvas?.restore()

        // A zero weight draws only the bar, labels and tip, with no bubble.
        if (weight == 0f) {
            return
        }

        var bubblePosX = 0 //气泡画的位置

        if (RtlUtil.isRtlLayout()) {
            // The first branch wins when the weight equals minHealthy or maxHealthy, even though
            // those values also lie in the outer ranges below.
            if (weight in minHealthy..maxHealthy) {
                //区间在[minHealthy,maxHealthy] 画在健康区间段
                //RTL下先把体重关于健康区间中点镜像，再按 (weight-min)/(max-min) 计算位置
                val mirroredWeight = weight + ((maxHealthy - minHealthy) / 2 + minHealthy - weight) * 2
                // Example with min 40, max 60 and weight 55: the mirrored weight is 55 + (10 + 40
                // - 55) * 2 = 45, the ratio is 0.25, and with the layout example above bubblePosX
                // = 275 + 450 * 0.25 - 50 = 337.
                bubblePosX =
                    (healthyPartStartX + drawableWidth / 2 * (mirroredWeight - minHealthy) / (maxHealthy - minHealthy) - bubbleWidth / 2).toInt()
            } else if (weight in minWeightArray[unit]..minHealthy) {
                // In RTL a weight below the range is centred on the right end of the healthy
                // segment and moved dip(13) further right.
                bubblePosX =
                    (marginStartX + (healthyPartWidth + drawableWidth / 2) - bubbleWidth / 2)
                        .toInt() + dip(13)
            } else if (weight in maxHealthy..maxWeightArray[unit]) {
                // A weight above the range is centred on the left end and moved dip(13) further
                // left.
                bubblePosX = (marginStartX + (healthyPartWidth) - bubbleWidth / 2).toInt()-  dip(13)
            }
        } else {
            if (weight in minHealthy..maxHealthy) {
                //区间在[minHealthy,maxHealthy] 画在健康区间段
                //occupyRatio (weight-min)/(max-min)
                val occupyRatio = (weight - minHealthy) / (maxHealthy - minHealthy)
                // Example with min 40, max 60 and weight 55: ratio 0.75, so 275 + 450 * 0.75 - 50
                // = 562.5, truncated to 562.
                bubblePosX =
                    (healthyPartStartX + drawableWidth / 2 * occupyRatio - bubbleWidth / 2).toInt()
            } else if (weight in minWeightArray[unit]..minHealthy) {
                // Below the range the bubble is centred on the segment's left end, moved dip(13)
                // left; above it, on the right end moved dip(13) right.
                bubblePosX =
                    (marginStartX + (healthyPartWidth) - bubbleWidth / 2)
                        .toInt() - dip(13)
            } else if (weight in maxHealthy..maxWeightArray[unit]) {
                bubblePosX = (marginStartX + (healthyPartWidth + drawableWidth / 2) - bubbleWidth / 2).toInt()+  dip(13)
            }
        }

        //画健康体重
        if (weight > 0) {
            // A negative weight matches no branch above and is filtered out here, so no bubble is
            // drawn for it.
            bubbleDrawer?.setBounds(
                bubblePosX,
                paddingTop,
                bubblePosX + bubbleWidth,
                paddingTop + bubbleHeight
            )
            bubbleDrawer?.draw(canvas as Canvas)
            // Stores the bubble bounds so the weight text can be centred inside the bubble.
            scoreRectF?.left = bubblePosX.toFloat()
            scoreRectF?.top = paddingTop.toFloat()
            scoreRectF?.right = (bubblePosX + bubbleWidth).toFloat()
            scoreRectF?.bottom = paddingTop.toFloat() + bubbleHeight

            paint.textSize = 50f
            paint.color = Color.WHITE
            paint.textAlign = Paint.Align.CENTER

            // For example, a top of -53 and a bottom of 14 put the baseline 19.5 px below the
            // bubble's vertical centre, which roughly centres the glyphs.
            val fontMetrics = paint.fontMetrics
            val topText = fontMetrics?.top ?: 0f
            val bottomText = fontMetrics?.bottom ?: 0f

            // 基线: 相对CENTER_VERTICAL 可以通过 - fm.top / 2 - fm.bottom / 2 粗略计算出来
            val baselineY = (scoreRectF?.centerY() ?: 0f) - topText / 2 - bottomText / 2
            // In the ST unit the weight goes through DeviceUtil.convertKG2String with 2, the same
            // formatting used for the limit labels.
            if (unit == ScaleUnitConst.UNIT_ST) {
                canvas?.drawText(
                    DeviceUtil.convertKG2String(weight, 2).toString(),
                    scoreRectF?.centerX() ?: 0f,
                    baselineY,
                    paint
                )
            } else {
                canvas?.drawText(
                    weight.toString(),
                    scoreRectF?.centerX() ?: 0f,
                    baselineY,
                    paint
                )

            }

        }
    }

}
