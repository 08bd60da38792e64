/*
 * Draws a bar split into three equal thirds (yellow, green, red) with low, normal and high labels,
 * percentage labels and tick marks at the two inner boundaries, and a bubble above the bar that
 * shows score. The green middle third stands for the fixed range minHealthy to maxHealthy. The
 * bubble is placed in proportion to score inside that third, or at the centre of an outer third
 * when score is outside it. All positions come from the width, padding and bubble drawable size at
 * draw time, and one Paint is reused for every step.
 */
package com.dortevex.selmetro.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dortevex.selmetro.R

class HealthyView : View {
    private val paint: Paint by lazy { Paint() }

    /**
     * Read only in onDraw and shown in the bubble as score.toString(); a value of 0 or less hides
     * the bubble.
     */
    var score = 0.157f
    private var scoreRectF = RectF()
    private var strokeWidth = 15f
    /**
     * Fractions that are printed as percentages by multiplying by 100.
     */
    private var minHealthy = 0.12f
    private var maxHealthy = 0.188f
    private val healthyLow: String
    private val healthyFit: String
    private val healthyHigh: String
    private var bubbleDrawer: Drawable? = null


    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // A null context leaves every label as an empty string and leaves the bubble drawable
        // null, and onDraw then draws nothing.
        healthyLow = context?.getString(R.string.history_low) ?: ""
        healthyFit = context?.getString(R.string.history_normal) ?: ""
        healthyHigh = context?.getString(R.string.history_high) ?: ""
        bubbleDrawer = context?.let { ContextCompat.getDrawable(it, R.drawable.goal_icon_current) }
        paint.isAntiAlias = true
        // No stroke cap is set, so the segments end exactly at their end points.
        paint.strokeWidth = strokeWidth
    }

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

        // The bar is narrowed by the bubble width so a bubble centred on either end stays inside
        // the padding.
        val drawableWidth = width - paddingLeft - paddingRight - bubbleWidth
        val drawStartX = paddingLeft + bubbleWidth / 2

        var yPos = paddingTop + bubbleHeight + strokeWidth

        // Integer division: with drawableWidth 900 each third is 300 px, and the healthy third
        // starts at drawStartX + 300.
        val healthyPartWidth = drawableWidth / 3
        val healthyPartStartX = drawStartX + healthyPartWidth

        //画低、健康、超重区域
        paint.color = Color.YELLOW;
        canvas?.drawLine(
            drawStartX.toFloat(),
            yPos.toFloat(),
            (drawStartX + healthyPartWidth).toFloat(),
            yPos.toFloat(), paint
        )
        paint.color = Color.GREEN;
        // drawableWidth * 2 / 3 is rounded down on its own, so it can differ by a pixel from two
        // times healthyPartWidth; with 902 it is 601, while healthyPartWidth is 300.
        canvas?.drawLine(
            (drawStartX + healthyPartWidth).toFloat(),
            yPos.toFloat(),
            (drawStartX + drawableWidth * 2 / 3).toFloat(),
            yPos.toFloat(), paint
        )
        paint.color = Color.RED;
        canvas?.drawLine(
            (drawStartX + drawableWidth * 2 / 3).toFloat(),
            yPos.toFloat(),
            (drawStartX + drawableWidth).toFloat(),
            yPos.toFloat(), paint
        )

        paint.textSize = 30f

        //画文字
        paint.color = Color.parseColor("#7B7B7B")
        paint.textAlign = Paint.Align.LEFT
        // Widths are measured so that each label is centred on the middle of its third (1/6, 1/2
        // and 5/6 of the bar).
        val lowBMIWidth = paint.measureText(healthyLow)
        val healthyWidth = paint.measureText(healthyFit)
        val highWidth = paint.measureText(healthyHigh)
        // Labels use the bar's own y coordinate as their baseline.
        canvas?.drawText(
            healthyLow,
            drawStartX.toFloat() + healthyPartWidth / 2 - lowBMIWidth / 2,
            yPos.toFloat(),
            paint
        )
        canvas?.drawText(
            healthyFit,
            drawStartX + drawableWidth / 2 - healthyWidth / 2,
            yPos.toFloat(),
            paint
        )
        canvas?.drawText(
            healthyHigh,
            drawStartX + drawableWidth * 5 / 6 - highWidth / 2,
            yPos.toFloat(),
            paint
        )


        //画占比数字
        val minBMIHealthyWidth = paint.measureText("${minHealthy * 100}%")
        // Each percentage is centred on its boundary between thirds.
        val maxBMIHealthyWidth = paint.measureText("${maxHealthy * 100}%")
        canvas?.drawText(
            "${minHealthy * 100}%",
            drawStartX + healthyPartWidth - minBMIHealthyWidth / 2,
            yPos.toFloat(),
            paint
        )
        canvas?.drawText(
            "${maxHealthy * 100}%",
            drawStartX + drawableWidth * 2 / 3 - maxBMIHealthyWidth / 2,
            yPos.toFloat(),
            paint
        )

        //画健康区域分割线
        canvas?.drawLine(
            (drawStartX + healthyPartWidth).toFloat(),
            (yPos).toFloat(),
            (drawStartX + healthyPartWidth).toFloat(),
            (yPos + 32).toFloat(),
            paint
        )
        // Both ticks run 32 px down from the bar and take the grey colour still set on the paint
        // for the labels.
        canvas?.drawLine(
            (drawStartX + drawableWidth * 2 / 3).toFloat(),
            (yPos).toFloat(),
            (drawStartX + drawableWidth * 2 / 3).toFloat(),
            (yPos + 32).toFloat(),
            paint
        )

        //画当前数值气泡
        val bubblePosX = if (score in minHealthy..maxHealthy) {
            //区间在[minHealthy,maxHealthy] 画在健康区间段
            //occupyRatio (score-min)/(max-min)
            val occupyRatio = (score - minHealthy) / (maxHealthy - minHealthy)
            (healthyPartStartX + healthyPartWidth * occupyRatio - bubbleWidth / 2).toInt()
        } else if (score < minHealthy) {
            // Below the range the bubble is centred on the low third; above it, on the high third.
            drawStartX + healthyPartWidth / 2 - bubbleWidth / 2
        } else {
            drawStartX + drawableWidth * 5 / 6 - bubbleWidth / 2
        }

        // Worked example with min 0.12, max 0.188, score 0.157 and a 900 px bar starting at 50
        // with a 100 px bubble: the ratio is 0.037 / 0.068, about 0.544, so bubblePosX = 350 + 300
        // * 0.544 - 50, about 463.
        if (score > 0) {
            bubbleDrawer?.setBounds(
                bubblePosX,
                paddingTop,
                bubblePosX + bubbleWidth,
                paddingTop + bubbleHeight
            )
            bubbleDrawer?.draw(canvas as Canvas)
            scoreRectF?.left = bubblePosX.toFloat()
            scoreRectF?.top = paddingTop.toFloat()
            scoreRectF?.right = (bubblePosX + bubbleWidth).toFloat()
            scoreRectF?.bottom = paddingTop.toFloat() + bubbleHeight

            paint.textSize = 40f
            paint.color = Color.WHITE
            paint.textAlign = Paint.Align.CENTER

            val fontMetrics = paint.fontMetrics
            val topText = fontMetrics?.top ?: 0f
            val bottomText = fontMetrics?.bottom ?: 0f

            // 基线: 相对CENTER_VERTICAL 可以通过 - fm.top / 2 - fm.bottom / 2 粗略计算出来
            val baselineY = (scoreRectF?.centerY() ?: 0f) - topText / 2 - bottomText / 2
            // The baseline offset -top / 2 - bottom / 2 roughly centres the 40 px text vertically
            // inside the bubble bounds.
            canvas?.drawText(score.toString(), scoreRectF?.centerX() ?: 0f, baselineY, paint)
        }

    }

}
