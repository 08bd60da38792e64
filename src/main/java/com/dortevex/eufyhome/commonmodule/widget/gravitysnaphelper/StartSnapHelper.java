/*
 * Picks the item to snap to from the first visible one and measures how far its left edge lies
 * from the start padding, so a scroll ends with that item flush at the start. The horizontal
 * OrientationHelper is made on first use and reused by both methods.
 */
package com.dortevex.eufyhome.commonmodule.widget.gravitysnaphelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Snaps a horizontal list so that an item's start edge lines up with the list's start. */
public class StartSnapHelper extends LinearSnapHelper {
    private OrientationHelper helper;

    private OrientationHelper helper(RecyclerView.LayoutManager lm) {
        if (helper == null) helper = OrientationHelper.createHorizontalHelper(lm);
        return helper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager lm, @NonNull View target) {
        OrientationHelper h = helper(lm);
        // The distance is decorated start minus start padding: an item starting at 30 px with 16
        // px padding needs a 14 px scroll. Layouts that cannot scroll horizontally get 0.
        return new int[]{lm.canScrollHorizontally() ? h.getDecoratedStart(target) - h.getStartAfterPadding() : 0, 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        if (!(lm instanceof LinearLayoutManager)) return super.findSnapView(lm);
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        int first = llm.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return null;
        // Once the last item is fully visible, no snap view is returned, so the list can rest at
        // its end.
        if (llm.findLastCompletelyVisibleItemPosition() == lm.getItemCount() - 1) return null;
        View view = lm.findViewByPosition(first);
        OrientationHelper h = helper(lm);
        if (view == null) return null;
        // The first item is kept while at least half its width is on screen. With width 200, an
        // end at 120 snaps to it, and an end at 80 moves on to the next position.
        boolean mostlyShown = h.getDecoratedEnd(view) >= h.getDecoratedMeasurement(view) / 2 && h.getDecoratedEnd(view) > 0;
        return mostlyShown ? view : lm.findViewByPosition(first + 1);
    }
}
