/*
 * Pages a caller-supplied list of Views, one page per view. instantiateItem adds the view at that
 * position to the container and returns the view itself as the page key, so isViewFromObject is an
 * identity check and destroyItem removes that view.
 */
package com.weldelia.eufycommon.account.login;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {

    private List<View> mPager;

    public void setPager(List<View> pager) {
        mPager = pager;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, as before the first setPager call, gives zero pages.
        return mPager == null ? 0 : mPager.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mPager.get(position));
        return mPager.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
