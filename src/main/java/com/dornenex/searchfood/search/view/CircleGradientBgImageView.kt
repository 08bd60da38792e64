/*
 * Draws a filled circle with a vertical two-color gradient and can place a tinted vector image,
 * scaled to a square, at its center. The constructors read the colors, image resource and image
 * size from XML attributes, falling back to defaults. On each draw, `onDraw` first recomputes the
 * center and radius from the current size in `init`, then paints the circle and then the image,
 * sharing one `Paint` between both steps. Each setter stores its value and calls `postInvalidate`,
 * so the next frame uses it.
 */
package com.dornenex.searchfood.search.view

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
import com.dornenex.searchfood.R
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils

class CircleGradientBgImageView : View {
    /**
     * Passing null attributes means every styled attribute falls back to its default value in the
     * two-argument constructor.
     */
    constructor(context: Context):this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleGradientBgImageView)
        // A default of 0 means no image: `drawCenterImageView` returns early and only the circle
        // is drawn.
        centerImage = typedArray.getResourceId(R.styleable.CircleGradientBgImageView_centerImage,0)
        // `getDimension` returns pixels, so an XML value in dp is converted, while the 32f
        // fallback is used as raw pixels.
        centerImageSize = typedArray.getDimension(R.styleable.CircleGradientBgImageView_centerImageSize,32f)
        centerImageColor = typedArray.getColor(R.styleable.CircleGradientBgImageView_centerImageColor,
                                                resources.getColor(R.color.brand))
        circleStartColor = typedArray.getColor(R.styleable.CircleGradientBgImageView_circleStartColor,
                                                resources.getColor(R.color.gradient1))
        circleEndColor = typedArray.getColor(R.styleable.CircleGradientBgImageView_circleEndColor,
                                                resources.getColor(R.color.gradient2))
        // Every attribute must be read before this call, because the array cannot be used after it
        // is recycled.
        typedArray.recycle()
    }

    private val TAG = "CircleGradientBgImageView"
    private var mWidth = 0
    private var mHeight = 0
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Set to half the width, so the circle touches the left and right edges; in a 200x100 view the
     * radius is 100 with center (100, 50), so the top and bottom of the circle fall outside the
     * view.
     */
    private var outerCircleRadius = 0f
    /**
     * Reused on every frame by both drawing steps, so a shader or style set in one step is still
     * on the paint in the next.
     */
    private val mPaint = Paint()
    //中心图片
    private var centerImage = 0
    private var centerImageSize = 0f
    private var centerImageColor = 0

    private var circleStartColor = 0
    private var circleEndColor = 0

    /**
     * Width and height are only known after layout, so they are read here at draw time rather than
     * in the constructor, which also picks up any later resize.
     */
    private fun init() {
        mWidth = this.width
        mHeight = this.height
        //中心点X Y
        centerX = mWidth / 2f
        centerY = mHeight / 2f
        outerCircleRadius = centerX
        LogUtil.d(TAG,"mWidth = $mWidth, mHeight = $mHeight, centerX = $centerX, centerY = $centerY")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Must run before either drawing step, since both use the center and radius it sets.
        init()
        mPaint.isAntiAlias = true
        //画渐变圆
        drawCircle(canvas)

        //画中间图片
        drawCenterImageView(canvas)

    }

    /**
     * The vector resource is turned into a bitmap tinted with `centerImageColor`, resized to
     * `centerImageSize` on both sides, and drawn into a rectangle centered on (centerX, centerY).
     */
    private fun drawCenterImageView(canvas: Canvas) {
        if (centerImage == 0){
            return
        }
        mPaint.isAntiAlias = true
        //转化为对应的bitmap
        var backBitmap = VectorDrawableUtils.getBitmapFromDrawable(context,centerImage,centerImageColor)
        //缩小或放大对应的bitmap
        backBitmap = zoomImg(backBitmap,centerImageSize,centerImageSize)
        val rect = Rect(0,0,backBitmap.height,backBitmap.width)
        val rectF = RectF(centerX - backBitmap.width / 2,
            centerY - backBitmap.height / 2,
            centerX + backBitmap.width / 2,
            centerY + backBitmap.height / 2);
        // The source rectangle covers the whole bitmap and the destination is centered on the view
        // center.
        canvas.drawBitmap(backBitmap, rect, rectF, mPaint)
    }

    /**
     * 画渐变圆
     */
    private fun drawCircle(canvas: Canvas) {
        //先画一个渐变颜色圆
        //背景 画笔
        val mLinearGradient = LinearGradient(
            0f,
            0f,
            0f,
            measuredHeight.toFloat(),
            circleStartColor,
            circleEndColor,
            Shader.TileMode.MIRROR
        )
        // Both x coordinates are 0, so the color changes only with y: start color at the top, end
        // color at `measuredHeight`; MIRROR only matters beyond that range.
        mPaint.shader = mLinearGradient
        // FILL makes the circle a solid disk rather than an outline.
        mPaint.style = Paint.Style.FILL
        //外圆背景
        canvas.drawCircle(centerX, centerY, outerCircleRadius, mPaint)
    }


    /**
     * 缩放图片
     * @param bm 需要缩放的图片
     * @return 缩放后的图片
     */
    fun zoomImg(bm: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
        // 获得图片的宽高
        val width = bm.width
        val height = bm.height
        // 计算缩放比例
        val scaleWidth = newWidth / width
        // The two factors are independent: a 24x16 bitmap resized to 32x32 uses 1.33 horizontally
        // and 2.0 vertically, so the result is square even if the source is not.
        val scaleHeight = newHeight / height
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    /**
     * `postInvalidate` can be called from a non-UI thread and schedules a redraw that uses the new
     * value.
     */
    public fun setCenterImageSize( centerImageSize: Float){
        this.centerImageSize = centerImageSize
        postInvalidate()
    }
    /**
     * Passing 0 hides the center image on the next draw.
     */
    public fun setCenterImage( centerImage: Int){
        this.centerImage = centerImage
        postInvalidate()
    }
    public fun setCenterImageColor( centerImageColor: Int){
        this.centerImageColor = centerImageColor
        postInvalidate()
    }
    public fun setCircleStartColor(circleStartColor: Int){
        this.circleStartColor = circleStartColor
        postInvalidate()
    }
    public fun setCircleEndColor(circleEndColor: Int){
        this.circleEndColor = circleEndColor
        postInvalidate()
    }
}
