/*
 * Swaps between two title views as the list scrolls: one inside the list (the bottom title) and
 * one looked up from the root view (the top title). The ids come from layout attributes. The views
 * are found on a scroll event once the list has a child, and a one-shot layout listener then
 * measures the offset. Later scrolls compare the estimated scroll distance with that offset and
 * copy the text into the top title when it shows.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.R;

public class TitleRecyclerView extends RecyclerView {

    private TextView mBottomTitleTv = null, mTopTitleTv = null;
    private int mBottomResId = -1, mTopResId = -1;
    /**
     * Scroll distance past which the top title takes over; -1 means not yet measured, and the
     * layout listener only measures while it is negative.
     */
    private int mOffset = -1;
    private Rect mRect = new Rect();
    public TitleRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TitleRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public TitleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);

        // Until both titles are found, a scroll event only attempts the lookup, so swapping starts
        // from the next event.
        if(mBottomTitleTv == null || mTopTitleTv == null) {
            initTextView();
            return;
        }

        try {
            // A first visible position above 0 means item 0 is entirely off screen, so the top
            // title shows whatever the offset.
            if(this.getVisibleItemPosition() > 0 || this.getScrolledDistance() > mOffset) {
                mTopTitleTv.setText(mBottomTitleTv.getText());
                mTopTitleTv.setVisibility(View.VISIBLE);
                mBottomTitleTv.setVisibility(View.INVISIBLE);
            } else {
                mTopTitleTv.setVisibility(View.INVISIBLE);
                mBottomTitleTv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            LogUtil.d(this, e.getMessage());
        }

    }

    private int getScrolledDistance() {
        LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();
        View firstChild = getChildAt(0);
        int firstVisiPos = getVisibleItemPosition();
        int childJustPos = firstVisiPos + 1;
        // Estimates scrolled pixels as if every item up to the first visible one had the first
        // child's height: at position 2 with 100 px rows and a decorated bottom of 40, that is
        // 3*100 - 40 = 260.
        int lastBottomInAllEle = childJustPos * firstChild.getHeight();
        int firstBottomEl = llm.getDecoratedBottom(firstChild);
        int scrollDiff = lastBottomInAllEle - firstBottomEl;

        return scrollDiff;
    }

    private int getVisibleItemPosition() {
        LinearLayoutManager llm = (LinearLayoutManager)getLayoutManager();
        if(llm == null)
            return 0;

        return llm.findFirstVisibleItemPosition();
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleScrollView);
        mBottomResId = typedArray.getResourceId(R.styleable.TitleScrollView_title_bottom, 0);
        mTopResId = typedArray.getResourceId(R.styleable.TitleScrollView_title_top, 0);
        // An unset title_top gives the default 0 from getResourceId, so the header_title id is
        // used instead.
        if(mTopResId == 0) {
            mTopResId = R.id.header_title;
        }
        typedArray.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void initTextView() {
        // 如果子View为null，不处理
        if(getChildAt(0) == null) {
            return;
        }

        // 获取底部Title和顶部Title
        mBottomTitleTv = findViewById(mBottomResId);
        mTopTitleTv = getRootView().findViewById(mTopResId);
        if(mBottomTitleTv == null || mTopTitleTv == null) {
            return;
        }

        // 保证window已绘制完成，然后去计算偏移量
        mBottomTitleTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if(mOffset < 0) {
                    // 获取当前View的Rect
                    Rect rect = new Rect();
                    getGlobalVisibleRect(rect);

                    // 获取底部Title的Rect
                    mBottomTitleTv.getGlobalVisibleRect(mRect);

                    // 计算底部标题基线下的行高（的高度）
                    int diff = mBottomTitleTv.getLineHeight() - mBottomTitleTv.getBaseline();
                    // 计算偏移量
                    mOffset = mRect.bottom - diff - rect.top;
                    // The offset is the title's bottom less the part of a line below its baseline,
                    // taken from this list's top: bottom 300, line height 40, baseline 30 and top
                    // 100 give 300 - 10 - 100 = 190. A negative result becomes 0.
                    if(mOffset < 0) {
                        mOffset = 0;
                    }

                    mBottomTitleTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }
}
