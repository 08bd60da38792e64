/*
 * Custom View that fills a circle with a vertical two-color gradient and can draw a drawable,
 * scaled to a square, at its center. XML attributes give the image resource, its size (default
 * 32), its color and the two gradient colors; the setters change the same fields and schedule a
 * redraw. Each onDraw recomputes the center and radius from the current size, paints the circle,
 * then the image, both using one shared Paint.
 */
package com.selmetro.smarthome.notification.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.selmetro.smarthome.notification.R
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils

/**
 * 带圆变色和中心图案的ImageView
 *
 */
class CircleGradientBgImageView : View {

    private val TAG = "CircleGradientBgImageView"
    //View宽高
    private var mWidth: Int = 0
    private var mHeight: Int = 0

    //中心点
    private var centerX: Float = 0.toFloat()
    private var centerY: Float = 0.toFloat()

    //整个圆的半径
    private var outerCircleRadius: Float = 0.toFloat()

    //Paint
    private val mPaint = Paint()

    //中心图片
    private var centerImage: Int = 0

    //中心图片尺寸
    private var centerImageSize: Float = 0.toFloat()

    //中心图案颜色
    private var centerImageColor: Int = 0

    //圆内渐变色
    private var circleStartColor: Int = 0
    private var circleEndColor: Int = 0


    /**
     * Views created in code go through the attribute constructor with no attributes, so every
     * field takes its default.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleGradientBgImageView)
        // 0 means no center image; drawCenterImageView then draws nothing.
        centerImage = a.getResourceId(R.styleable.CircleGradientBgImageView_centerImage, 0)
        centerImageSize = a.getDimension(R.styleable.CircleGradientBgImageView_centerImageSize, 32f)
        centerImageColor = a.getColor(R.styleable.CircleGradientBgImageView_centerImageColor,
            resources.getColor(R.color.brand))

        circleStartColor = a.getColor(R.styleable.CircleGradientBgImageView_circleStartColor,
            resources.getColor(R.color.gradient1))
        circleEndColor = a.getColor(R.styleable.CircleGradientBgImageView_circleEndColor,
            resources.getColor(R.color.gradient2))
        // Returns the TypedArray for reuse; every value needed was already copied into the fields
        // above.
        a.recycle()
    }

    /**
     * 计算参数
     */
    private fun init() {
        // Runs on every draw, so the geometry follows size changes without overriding
        // onSizeChanged.
        mWidth = width
        mHeight = height
        centerX = mWidth / 2f
        centerY = mHeight / 2f
        // The radius is half the width only; e.g. a 200 by 120 view gives center (100, 60) and
        // radius 100.
        outerCircleRadius = centerX
        LogUtil.d(TAG, "mWidth = $mWidth, mHeight = $mHeight, centerX = $centerX, centerY = $centerY")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        init()

        mPaint.isAntiAlias = true

        // The circle is drawn first, so the center image is painted on top of it.
        drawCircle(canvas)

        drawCenterImageView(canvas)
    }

    /**
     * 绘制中心图片
     *
     * @param canvas 画布
     */
    private fun drawCenterImageView(canvas: Canvas) {
        if(centerImage == 0){
            return
        }
        mPaint.isAntiAlias = true

        // A fresh bitmap is built from the resource and the image color on every draw.
        val bitmap = VectorDrawableUtils.getBitmapFromDrawable(context, centerImage, centerImageColor)

        // Scaled to a square of centerImageSize pixels on each side, whatever the drawable's
        // aspect ratio.
        val bitmapTmp = zoomImg(bitmap, centerImageSize, centerImageSize)

        canvas.drawBitmap(
            bitmapTmp,
            Rect(0, 0, bitmapTmp.height, bitmapTmp.width),
            RectF(
                (centerX - (bitmapTmp.width / 2)),
                (centerY - (bitmapTmp.height / 2)),
                (centerX + (bitmapTmp.width / 2)),
                (centerY + (bitmapTmp.height / 2))
            ),
            mPaint
        )
    }

    /**
     * 绘制渐变圆
     *
     * @param canvas 画布
     */
    private fun drawCircle(canvas: Canvas) {
        val mWidth = measuredWidth.toFloat()
        val mHeight = measuredHeight.toFloat()
        //设置渐变
        val mShader = LinearGradient(
            0f, 0f, 0f, mHeight,
            circleStartColor,
            circleEndColor,
            Shader.TileMode.MIRROR
        )
        mPaint.shader = mShader
        mPaint.style = Paint.Style.FILL
        canvas.drawCircle(centerX, centerY, outerCircleRadius, mPaint)
    }

    /**
     * 缩放图片到指定尺寸
     */
    fun zoomImg(bm: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
        // 获得图片的宽高
        val width = bm.width
        val height = bm.height
        // 创建操作图片用的 matrix 对象
        val matrix = Matrix()
        // 缩放图片动作
        matrix.postScale(newWidth / width, newHeight / height)
        // true asks for bilinear filtering while scaling.
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    /**
     * 设置中心图片尺寸
     */
    fun setCenterImageSize(centerImageSize: Float){
        this.centerImageSize = centerImageSize
        // postInvalidate schedules onDraw and can be called from any thread; the new size takes
        // effect on the next draw.
        postInvalidate()
    }

    /**
     * 设置中心图片
     */
    fun setCenterImage(centerImage: Int){
        this.centerImage = centerImage
        // Passing 0 hides the center image on the next draw.
        postInvalidate()
    }

    /**
     * 设置中心图片颜色
     */
    fun setCenterImageColor(centerImageColor: Int){
        this.centerImageColor = centerImageColor
        postInvalidate()
    }

    /**
     * 设置圆开始背景颜色
     */
    fun setCircleStartColor(circleStartColor: Int){
        this.circleStartColor = circleStartColor
        postInvalidate()
    }

    /**
     * 设置圆结束背景颜色
     */
    fun setCircleEndColor(circleEndColor: Int){
        this.circleEndColor = circleEndColor
        postInvalidate()
    }
}
