// Stand-in for MagicIndicator (not served here), written for this project from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A scrolling row of the adapter's titles, padded left and right, with the adapter's indicator
 * below them. The selected page's title is told so and scrolled to the middle.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private final HorizontalScrollView mScrollView;
    private final LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private boolean mSkimOver;
    private int mLeftPadding, mRightPadding, mSelected;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() { rebuild(); }
    };

    public CommonNavigator(Context context) {
        super(context);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mTitleContainer = new LinearLayout(context);
        mScrollView.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() { return mAdapter; }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) return;
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(mObserver);
        rebuild();
    }

    /** Kept for callers: titles change only when a page is selected, so those between the old and the new page are always passed over. */
    public boolean isSkimOver() { return mSkimOver; }
    public void setSkimOver(boolean skimOver) { mSkimOver = skimOver; }
    public int getLeftPadding() { return mLeftPadding; }
    public void setLeftPadding(int padding) { mLeftPadding = padding; mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0); }
    public int getRightPadding() { return mRightPadding; }
    public void setRightPadding(int padding) { mRightPadding = padding; mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0); }

    public IPagerTitleView getPagerTitleView(int index) {
        View v = index >= 0 && index < mTitleContainer.getChildCount() ? mTitleContainer.getChildAt(index) : null;
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }

    private void rebuild() {
        mTitleContainer.removeAllViews();
        if (mIndicator instanceof View) removeView((View) mIndicator);
        mIndicator = null;
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) mTitleContainer.addView((View) title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // MagicIndicator's navigator passes the indicator the position and width of every title
        // once they are laid out. This stub gives the indicator no title positions, only the page
        // events forwarded below.
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mAdapter.getCount() > 0) onPageSelected(Math.min(mSelected, mAdapter.getCount() - 1));
    }

    @Override
    public void notifyDataSetChanged() { rebuild(); }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView t = getPagerTitleView(i);
            if (t == null) continue;
            if (i == position) t.onSelected(i, count); else t.onDeselected(i, count);
        }
        if (mIndicator != null) mIndicator.onPageSelected(position);
        View selected = position >= 0 && position < count ? mTitleContainer.getChildAt(position) : null;
        if (selected != null) post(() -> mScrollView.smoothScrollTo(selected.getLeft() + selected.getWidth() / 2 - mScrollView.getWidth() / 2, 0));
    }

    /**
     * MagicIndicator's navigator also scrolls the title row along with the swipe and tells titles
     * that they are being entered or left as the offset changes. This stub only forwards the event
     * to the indicator.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
    }

    @Override public void onAttachToMagicIndicator() { rebuild(); }
    @Override public void onDetachFromMagicIndicator() {}
}
