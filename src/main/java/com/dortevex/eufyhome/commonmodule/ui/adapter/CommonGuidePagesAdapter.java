/*
 * Builds a multi-type list adapter for guide pages, where each page object supplies its own item
 * type, layout and binding. The constructor scans the initial list once to register layouts and
 * the done-button click IDs of final pages, and convert then hands each row back to its page.
 */
package com.dortevex.eufyhome.commonmodule.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.eufyhome.commonmodule.bean.BaseCommonGuidePage;

import java.util.ArrayList;
import java.util.List;

public class CommonGuidePagesAdapter<T extends BaseCommonGuidePage> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    public CommonGuidePagesAdapter(List<T> data) {
        super(data);
        if (data != null && data.size() > 0) {
            List<Integer> layoutList = new ArrayList<>();
            int layoutId;
            for (T item : data) {
                if (item == null) {
                    continue;
                }

                layoutId = item.getLayoutId();
                // Duplicates are skipped by layout ID, not by item type, so pages with layouts A,
                // A, B register two layouts. Only the list passed here is scanned.
                if (!layoutList.contains(layoutId)) {
                    addItemType(item.getItemType(), item.getLayoutId());
                    layoutList.add(layoutId);
                }

                // A final page's done button is registered as a child-click view, so the adapter's
                // child-click listener receives its taps.
                if (item.isFinalPage()) {
                    addChildClickViewIds(item.getDoneBtnId());
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCommonGuidePage item) {
        // The page binds its own row and is given both this adapter and the holder.
        item.convert(this, helper);
    }
}
