/*
 * Base for one page of a guide shown in a BaseQuickAdapter list, pairing a layout with parcelable
 * page data. The layout id also serves as the multi-item view type, so pages with the same layout
 * share view holders. Subclasses bind their views in convert and name their done button.
 */
package com.dortevex.eufyhome.commonmodule.bean;

import android.os.Parcelable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Guide page data base
 */
public abstract class BaseCommonGuidePage<T extends Parcelable, K extends BaseViewHolder> implements MultiItemEntity {

    protected int mLayoutId;
    protected T mPageData;
    /**
     * No setter here, so it stays false unless a subclass assigns it.
     */
    protected boolean mFinalPage;

    public BaseCommonGuidePage() {
    }

    public BaseCommonGuidePage(int layoutId) {
        mLayoutId = layoutId;
    }

    public BaseCommonGuidePage(int layoutId, T pageData) {
        mLayoutId = layoutId;
        mPageData = pageData;
    }

    public boolean isFinalPage() {
        return mFinalPage;
    }


    public abstract int getDoneBtnId();

    public abstract void convert(BaseQuickAdapter<?, ?> adapter, K holder);

    @Override
    public int getItemType() {
        return mLayoutId;
    }

    public int getLayoutId() {
        return mLayoutId;
    }


    public T getPageData() {
        return mPageData;
    }

    public void setPageData(T pageData) {
        mPageData = pageData;
    }
}
