/*
 * Shows a title inside the scroll content (the bottom title) until the content scrolls past it,
 * then hides it and shows a second title found from the root view (the top title) with the same
 * text. The ids come from layout attributes, and the views are looked up on attachment. A one-shot
 * layout listener then measures the scroll offset that triggers the swap. Focus requests from
 * children can also be kept from the base class.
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
import androidx.core.widget.NestedScrollView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.R;

public class TitleScrollView extends NestedScrollView {

    private TextView mBottomTitleTv = null, mTopTitleTv = null;
    private int mBottomResId = -1, mTopResId = -1;
    /**
     * Scroll offset past which the top title shows; it stays -1 until measured, and the listener
     * only measures while it is negative.
     */
    private int mOffset = -1;
    private Rect mRect = new Rect();
    private boolean isShowBottomTitle = true;
    /**
     * When true, requestChildFocus skips the base behaviour, so a child gaining focus is not
     * scrolled into view.
     */
    private boolean needRewriteChildFocus = false;

    public boolean isNeedRewriteChildFocus() {
        return needRewriteChildFocus;
    }

    public void setNeedRewriteChildFocus(boolean needRewriteChildFocus) {
        this.needRewriteChildFocus = needRewriteChildFocus;
    }

    public TitleScrollView(@NonNull Context context) {
        this(context, null);
    }

    public TitleScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleScrollView);
        mBottomResId = typedArray.getResourceId(R.styleable.TitleScrollView_title_bottom, 0);
        mTopResId = typedArray.getResourceId(R.styleable.TitleScrollView_title_top, 0);
        if(mTopResId == 0) {
            mTopResId = R.id.header_title;
        }
        LogUtil.d(this, "init() mBottomResId = " + mBottomResId + ", mTopResId = " + mTopResId);
        typedArray.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The titles are looked up only here, so they must already be in the hierarchy and
        // setShowBottomTitle must be called before attachment to have any effect.
        initTextView();
    }

    private void initTextView() {
        // 获取底部Title
        mBottomTitleTv = findViewById(mBottomResId);
        // 获取顶部Title
        mTopTitleTv = getRootView().findViewById(mTopResId);

        // With the bottom title turned off, no offset is measured but both fields stay set, so
        // onScrollChanged compares against -1 and any scroll position of 0 or more shows the top
        // title.
        if(mBottomTitleTv == null || !isShowBottomTitle) {
            LogUtil.e(this, "initTextView() mBottomTitleTv is null");
            return;
        }
        if(mTopTitleTv == null) {
            LogUtil.e(this, "initTextView() mTopTitleTv is null");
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
                    // taken from this view's top: bottom 300, line height 40, baseline 30 and top
                    // 100 give 190. A title above this view's top clamps to 0.
                    if(mOffset < 0) {
                        mOffset = 0;
                    }

                    mBottomTitleTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        LogUtil.d(this, "onScrollChanged() mTopTitleTv = " + mTopTitleTv);
        // 如果title控件未初始化，不处理
        if(mBottomTitleTv == null || mTopTitleTv == null) {
            return;
        }

        // t is the vertical scroll position. The text is recopied on every scroll past the offset,
        // so a change to the bottom title reaches the top title on the next scroll.
        if(t > mOffset) {
            mTopTitleTv.setText(mBottomTitleTv.getText());
            mTopTitleTv.setVisibility(View.VISIBLE);
            mBottomTitleTv.setVisibility(View.INVISIBLE);
        } else {
            mTopTitleTv.setVisibility(View.INVISIBLE);
            mBottomTitleTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);

    }

    @Override
    public void requestChildFocus(View child, View focused) {
        LogUtil.e(this, "requestChildFocus() child = ", child.toString());
        if(!needRewriteChildFocus) {
            super.requestChildFocus(child, focused);
        }
    }

    public void setShowBottomTitle(boolean showBottomTitle) {
        isShowBottomTitle = showBottomTitle;
    }
}
