/*
 * Draws a row of page dots for a ViewPager plus one highlighted moving dot that tracks the current
 * page. setViewPager needs an adapter already set: it builds one dot per page, builds the moving
 * dot for the current mode, and registers a page listener. That listener stores the page and
 * scroll offset and requests layout. onLayout then places the dots by gravity and the moving dot
 * by offset, and onDraw paints the dots with the moving dot on top. In MENU mode page 0 has no
 * visible dot, and right-to-left layouts mirror the moving dot's index.
 */
package com.dortevex.selmetro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galbenor.baselibrary.utils.RtlUtil;
import com.dortevex.selmetro.R;

import java.util.ArrayList;
import java.util.List;

public class CircleIndicator extends View {
    private static final boolean SHOW_LOG = false;
    private final int DEFAULT_INDICATOR_RADIUS = 10;
    private final int DEFAULT_INDICATOR_MARGIN = 40;
    private final int DEFAULT_INDICATOR_BACKGROUND = Color.BLUE;
    private final int DEFAULT_INDICATOR_SELECTED_BACKGROUND = Color.RED;
    /**
     * Gravity and mode defaults are ordinals because the XML attributes are read as ints and
     * mapped back through values().
     */
    private final int DEFAULT_INDICATOR_LAYOUT_GRAVITY = Gravity.CENTER.ordinal();
    private final int DEFAULT_INDICATOR_MODE = Mode.SOLO.ordinal();

    private float mIndicatorMargin;
    private float mIndicatorRadius;
    private int mIndicatorBackground;
    private int mIndicatorSelectedBackground;
    private Gravity mIndicatorLayoutGravity;
    private Mode mIndicatorMode;

    /**
     * True only in MENU mode; createMovingItem sets it, and it shifts dot slots and hides dot 0.
     */
    private boolean includeMenu = false;
    private ViewPager viewPager;
    private List<ShapeHolder> tabItems;
    private ShapeHolder movingItem;

    /**
     * Last page and scroll fraction from the listener; onLayout reads them to place the moving
     * dot.
     */
    private int mCurItemPosition;
    private float mCurItemPositionOffset;
    private ViewPager.SimpleOnPageChangeListener simpleOnPageChangeListener;
    /**
     * Optional external listener; only onPageSelected is forwarded to it.
     */
    private ViewPager.OnPageChangeListener listener;

    public CircleIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        tabItems = new ArrayList<>();
        handleTypedArray(context, attrs);
    }
    public void removeAllTabs(){
        if(tabItems!=null){
            tabItems.clear();
        }
    }
    private void handleTypedArray(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Attributes are read by fixed index into the CircleIndicator styleable array, so these
        // indices must follow that array's order; the gravity and mode ints index straight into
        // values() and must fall within each enum's range.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator);
        mIndicatorRadius = typedArray.getDimensionPixelSize(4, DEFAULT_INDICATOR_RADIUS);
        mIndicatorMargin = typedArray.getDimensionPixelSize(2, DEFAULT_INDICATOR_MARGIN);
        mIndicatorBackground = typedArray.getColor(0, DEFAULT_INDICATOR_BACKGROUND);
        mIndicatorSelectedBackground = typedArray.getColor(5, DEFAULT_INDICATOR_SELECTED_BACKGROUND);
        int index = typedArray.getInt(1, DEFAULT_INDICATOR_LAYOUT_GRAVITY);
        mIndicatorLayoutGravity = Gravity.values()[index];
        index = typedArray.getInt(3, DEFAULT_INDICATOR_MODE);
        mIndicatorMode = Mode.values()[index];
        Log.e("ci", "init: "+ mIndicatorMode );

        typedArray.recycle();
    }

    /**
     * @param viewPager viewPager should not be null
     */
    public void setViewPager(ViewPager viewPager) {
        // The old pager drops the shared listener before the new one is stored, so a replaced
        // pager no longer drives this view.
        if (this.viewPager != null && simpleOnPageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(simpleOnPageChangeListener);
        }
        this.viewPager = viewPager;
        // onLayout throws if the moving dot is missing, so both shape sets are built before the
        // listener that triggers layouts is registered.
        createTabItems();
        createMovingItem();
        setUpListener();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener){
        this.listener = listener;
    }

    private void setUpListener() {
        // One listener instance is reused; removing it before re-adding keeps it from being
        // registered twice on the same pager.
        if (simpleOnPageChangeListener != null) {
            viewPager.removeOnPageChangeListener(simpleOnPageChangeListener);
        } else {
            simpleOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // SOLO ignores scrolling, so its dot jumps only on selection; the other modes
                    // follow the scroll via positionOffset.
                    if (mIndicatorMode == Mode.SOLO) {
                        return;
                    }
                    trigger(position, positionOffset);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    if (mIndicatorMode == Mode.SOLO) {
                        trigger(position, 0f);
                    }
                    if(listener != null){
                        listener.onPageSelected(position);
                    }
                }
            };
        }
        viewPager.addOnPageChangeListener(simpleOnPageChangeListener);
    }

    /*
     * The idea for movingItem animation is simple, find which item is selected, and this item
     * is the start point of animation, move startPoint's x to next tab according offset and direction.
     * */
    private void trigger(int position, float positionOffset) {
        mCurItemPosition = position;
        mCurItemPositionOffset = positionOffset;
        // requestLayout is needed because the moving dot's position is computed in onLayout, not
        // in onDraw.
        requestLayout();
        invalidate();
    }

    private void createTabItems() {
        // Appends one dot per adapter page in the colour current at this moment; later
        // setIndicatorBackground calls leave existing dots unchanged.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            Shape shape = new OvalShape();
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            ShapeHolder shapeHolder = new ShapeHolder(shapeDrawable);
            Paint paint = shapeDrawable.getPaint();
            paint.setColor(mIndicatorBackground);
            paint.setAntiAlias(true);
            shapeHolder.setPaint(paint);
            tabItems.add(shapeHolder);
        }
    }

    private void createMovingItem() {
        Shape shape = new OvalShape();
        ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
        movingItem = new ShapeHolder(shapeDrawable);
        Paint paint = shapeDrawable.getPaint();
        paint.setColor(mIndicatorSelectedBackground);
        paint.setAntiAlias(true);
        includeMenu = false;
        // INSIDE's SRC_ATOP shows the moving dot only over pixels already drawn, SOLO's SRC
        // replaces those pixels, and OUTSIDE and MENU draw it normally on top.
        switch (mIndicatorMode) {
            case INSIDE:
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                break;
            case OUTSIDE:
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                break;
            case SOLO:
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                break;
            case MENU:
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                includeMenu = true;
                Log.e("ci", "mode: "+  includeMenu);
                break;
        }
        movingItem.setPaint(paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutTabItems(getWidth(), getHeight());
        layoutMovingItem(mCurItemPosition, mCurItemPositionOffset);
    }

    //Integer width, in pixels. This is used to position the dot shapes according to the layout gravity.
    private void layoutTabItems(int width, int height) {
        if (tabItems == null) {
            throw new IllegalStateException("forget to create tabItems?");
        }
        float centerY = height * 0.5f;

        float startDrawPosition = startDrawPosition(width);
        // Each dot takes a slot of 2r+margin: with r=10, margin=40 and a start of 80, dots sit at
        // x=80, 140, 200. In MENU mode dot i uses slot i-1, placing dot 0 one slot left of the
        // start, where onDraw never paints it.
        for (int i = 0; i < tabItems.size(); i++) {
            ShapeHolder shapeHolder = tabItems.get(i);
            shapeHolder.resizeShape(mIndicatorRadius * 2, mIndicatorRadius * 2);
            shapeHolder.setY(centerY - mIndicatorRadius);
            //Offset index by one because of drawing menu
            shapeHolder.setX(startDrawPosition + ( mIndicatorRadius * 2 + mIndicatorMargin) * (includeMenu ? i-1 : i));
        }
    }

    private float startDrawPosition(int width) {
        if (mIndicatorLayoutGravity == Gravity.LEFT) {
            return 0f;
        }
        // ciWidth counts every dot but only the gaps between them: 3 dots with r=10 and margin=40
        // give 3*60-40 = 140; on a 300 px view CENTER starts at 80 and RIGHT at 160. A row wider
        // than the view starts at 0.
        float tabItemWidth = includeMenu ? tabItems.size() - 1 : tabItems.size();
        float ciWidth = tabItemWidth * (mIndicatorRadius * 2 + mIndicatorMargin) - mIndicatorMargin;
        if (width < ciWidth) {
            return 0f;
        }
        if (mIndicatorLayoutGravity == Gravity.CENTER) {
            return (width - ciWidth) / 2f;
        } else {
            return width - ciWidth;
        }
    }

    private void layoutMovingItem(int position, float positionOffset) {
        if (movingItem == null) {
            throw new IllegalStateException("forget to create movingItem?");
        }
        if (tabItems.size() == 0) {
            return;
        }
        // In MENU mode page 0 has no visible dot, so the moving dot parks on dot 1.
        if (includeMenu && position == 0){
            ShapeHolder start = tabItems.get(1);
            movingItem.resizeShape(start.getWidth(), start.getHeight());
            movingItem.setX(start.getX());
            movingItem.setY(start.getY());
            return;
        }
        // startPoint 永远都是为滚动中的起点，根据 RtlUtil 计算是否为RTL需要计数起点
        ShapeHolder start = tabItems.get(position);
        movingItem.resizeShape(start.getWidth(), start.getHeight());     // width=height=mIndicatorRadius*2
        // Slides toward the next slot by the scroll fraction: start x 80 and offset 0.5 give 80+30
        // = 110.
        float moveX = start.getX() + (mIndicatorMargin + mIndicatorRadius * 2f) * positionOffset;
        if (RtlUtil.isRtlLayout()) {
            // For right-to-left the dot index is mirrored (count-1-position, or count-position in
            // MENU mode) and the slide runs leftward; e.g. 3 pages at position 0 start from dot 2.
            start = tabItems.get(viewPager.getAdapter().getCount() - (includeMenu ? 0 : 1) - position);
            movingItem.resizeShape(start.getWidth(), start.getHeight());
            moveX = start.getX() - (mIndicatorMargin + mIndicatorRadius * 2f) * positionOffset;
        }
        movingItem.setX(moveX);
        movingItem.setY(start.getY());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (includeMenu){
            // In MENU mode nothing, not even the moving dot, is drawn while page 0 shows and is
            // less than half scrolled away; past that, dots from index 1 appear.
            if (mCurItemPosition != 0 || mCurItemPositionOffset >= 0.5){
                for (int i = 0; i < tabItems.size(); i++) {
                    if (i == 0){
                        continue;
                    }
                    ShapeHolder shapeHolder = tabItems.get(i);
                    drawItem(canvas, shapeHolder);
                }
            }else {
                return;
            }
        } else {
            for (ShapeHolder shapeHolder : tabItems) {
                drawItem(canvas, shapeHolder);
            }
        }

        if (movingItem != null) {
            drawItem(canvas, movingItem);
        }
    }

    private void drawItem(Canvas canvas, ShapeHolder shapeHolder) {
        canvas.save();
        // Shapes draw at their own origin, so the canvas is shifted to the holder's x and y, then
        // restored for the next item.
        canvas.translate(shapeHolder.getX(), shapeHolder.getY());
        shapeHolder.getShape().draw(canvas);
        canvas.restore();
    }

    /**
     * Takes a Mode ordinal and rebuilds the moving dot so its transfer mode and includeMenu match;
     * the dot slots follow the new includeMenu on the next layout pass.
     */
    public void setCi_mode( int mode){
        mIndicatorMode = Mode.values()[mode];
        Log.e("ci", "setCi_mode: "+ mIndicatorMode );

        createMovingItem();
    }

    /***********************************
     * setters
     ********************************/

    public void setIndicatorRadius(float indicatorRadius) {
        // Like the other setters here, this only stores the value; nothing is re-laid out or
        // redrawn until the next layout pass.
        mIndicatorRadius = indicatorRadius;
    }

    public void setIndicatorMargin(float indicatorMargin) {
        mIndicatorMargin = indicatorMargin;
    }

    public void setIndicatorBackground(int indicatorBackground) {
        // Only dots created afterwards by setViewPager take this colour.
        mIndicatorBackground = indicatorBackground;
    }

    public void setIndicatorSelectedBackground(int indicatorSelectedBackground) {
        // Applied only when createMovingItem next runs.
        mIndicatorSelectedBackground = indicatorSelectedBackground;
    }

    public void setIndicatorLayoutGravity(Gravity indicatorLayoutGravity) {
        mIndicatorLayoutGravity = indicatorLayoutGravity;
    }

    public void setIndicatorMode(Mode indicatorMode) {
        // Unlike setCi_mode, this does not rebuild the moving dot, so its transfer mode and
        // includeMenu stay as before until setViewPager or setCi_mode runs.
        mIndicatorMode = indicatorMode;
    }

    public enum Gravity {
        LEFT,
        CENTER,
        RIGHT
    }

    public enum Mode {
        INSIDE,
        OUTSIDE,
        SOLO,
        MENU
    }
}
