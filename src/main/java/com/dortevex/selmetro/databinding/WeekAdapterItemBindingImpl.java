/*
 * Binds one week-list entry to a row layout that holds two groups of week cells: the views named
 * ...41 to ...44 and the views named ...51 to ...55. setItem stores the entry and marks it dirty.
 * The library later runs executeBindings, which reads up to five entries from the entry's list and
 * turns each entry's status and is_read into visibilities and its showWeekTitle into text. Entries
 * 0–3 feed the matching views in both groups, and entry 4 feeds only the ...55 views. mDirtyFlags
 * is shared by the setter, invalidateAll and the binding pass, and it is read and written only
 * under the instance lock.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.core2.netscene.respond.WeekListIndexResponse;
import com.dortevex.selmetro.R;

import java.util.List;

public class WeekAdapterItemBindingImpl extends WeekAdapterItemBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns a bindings-array slot to each view that carries no binding expression, filling
        // slots 28–51. Slot 0 (the root) and slots 1–27 (the expression-bound views) are found by
        // mapBindings through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_head_desc, 28);
        sViewsWithIds.put(R.id.tv_month_title, 29);
        sViewsWithIds.put(R.id.view_padding, 30);
        sViewsWithIds.put(R.id.fl_contain, 31);
        sViewsWithIds.put(R.id.fl_week_contain_4, 32);
        sViewsWithIds.put(R.id.fl_week_4_3, 33);
        sViewsWithIds.put(R.id.iv_week_4_3, 34);
        sViewsWithIds.put(R.id.fl_week_4_1, 35);
        sViewsWithIds.put(R.id.iv_week_4_1, 36);
        sViewsWithIds.put(R.id.fl_week_4_2, 37);
        sViewsWithIds.put(R.id.iv_week_4_2, 38);
        sViewsWithIds.put(R.id.fl_week_4_4, 39);
        sViewsWithIds.put(R.id.iv_week_4_4, 40);
        sViewsWithIds.put(R.id.fl_week_contain_5, 41);
        sViewsWithIds.put(R.id.fl_week_5_4, 42);
        sViewsWithIds.put(R.id.iv_week_5_4, 43);
        sViewsWithIds.put(R.id.fl_week_5_3, 44);
        sViewsWithIds.put(R.id.iv_week_5_3, 45);
        sViewsWithIds.put(R.id.fl_week_5_1, 46);
        sViewsWithIds.put(R.id.iv_week_5_1, 47);
        sViewsWithIds.put(R.id.fl_week_5_2, 48);
        sViewsWithIds.put(R.id.iv_week_5_2, 49);
        sViewsWithIds.put(R.id.fl_week_5_5, 50);
        sViewsWithIds.put(R.id.iv_week_5_5, 51);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The array is sized at 52, one past the highest slot, 51, used in sViewsWithIds.
     */
    public WeekAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast takes the slot the layout mapping gave that view, listed in the order the
     * superclass constructor declares its view parameters. Changing one order without the other
     * hands a view to the wrong field or fails with ClassCastException. The 0 means no observable
     * fields are watched.
     */
    private WeekAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[31]
                , (android.widget.FrameLayout) bindings[35]
                , (android.widget.FrameLayout) bindings[37]
                , (android.widget.FrameLayout) bindings[33]
                , (android.widget.FrameLayout) bindings[39]
                , (android.widget.FrameLayout) bindings[46]
                , (android.widget.FrameLayout) bindings[48]
                , (android.widget.FrameLayout) bindings[44]
                , (android.widget.FrameLayout) bindings[42]
                , (android.widget.FrameLayout) bindings[50]
                , (android.widget.FrameLayout) bindings[32]
                , (android.widget.FrameLayout) bindings[41]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[26]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[27]
        );
        // Clears the tags that mapBindings used to find the expression-bound views, now that each
        // one is held in a field.
        this.llWeek41Title.setTag(null);
        this.llWeek42Title.setTag(null);
        this.llWeek43Title.setTag(null);
        this.llWeek44Title.setTag(null);
        this.llWeek51Title.setTag(null);
        this.llWeek52Title.setTag(null);
        this.llWeek53Title.setTag(null);
        this.llWeek54Title.setTag(null);
        this.llWeek55Title.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWeek41Title.setTag(null);
        this.tvWeek42Title.setTag(null);
        this.tvWeek43Title.setTag(null);
        this.tvWeek44Title.setTag(null);
        this.tvWeek51Title.setTag(null);
        this.tvWeek52Title.setTag(null);
        this.tvWeek53Title.setTag(null);
        this.tvWeek54Title.setTag(null);
        this.tvWeek55Title.setTag(null);
        this.viewWeek41RedDot.setTag(null);
        this.viewWeek42RedDot.setTag(null);
        this.viewWeek43RedDot.setTag(null);
        this.viewWeek44RedDot.setTag(null);
        this.viewWeek51RedDot.setTag(null);
        this.viewWeek52RedDot.setTag(null);
        this.viewWeek53RedDot.setTag(null);
        this.viewWeek54RedDot.setTag(null);
        this.viewWeek55RedDot.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass; hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than OR-ing them: bit 0x2 alone is enough, because
            // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting value of -1, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the same id that setItem passes to notifyPropertyChanged. Any other id is ignored
        // and reported back as false, so the caller learns this binding has no such variable.
        if (46 == variableId) {
            // The cast throws ClassCastException if something other than a WeekList arrives under
            // id 46. Null passes through and resets every slot to its defaults on the next pass.
            setItem((com.dortevex.core2.netscene.respond.WeekListIndexResponse.WeekList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dortevex.core2.netscene.respond.WeekListIndexResponse.WeekList Item) {
        // The field is written before the lock is taken. A pass that snapshots the flags after
        // this call reads this item.
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the item variable changed, using the same id
        // that setVariable checks.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setItem arriving during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so every slot in this pass comes from the same entry.
        WeekListIndexResponse.WeekList item = mItem;
        List<WeekListIndexResponse.WeekItem> itemList = null;
        WeekListIndexResponse.WeekItem itemListGet0 = null;
        WeekListIndexResponse.WeekItem itemListGet1 = null;
        WeekListIndexResponse.WeekItem itemListGet2 = null;
        WeekListIndexResponse.WeekItem itemListGet3 = null;
        WeekListIndexResponse.WeekItem itemListGet4 = null;
        int itemListGet0Status = 0;
        int itemListGet1Status = 0;
        int itemListGet2Status = 0;
        int itemListGet3Status = 0;
        int itemListGet4Status = 0;
        boolean itemListGet0IsRead = false;
        boolean itemListGet1IsRead = false;
        boolean itemListGet2IsRead = false;
        boolean itemListGet3IsRead = false;
        boolean itemListGet4IsRead = false;
        String itemListGet0ShowWeekTitle = null;
        String itemListGet1ShowWeekTitle = null;
        String itemListGet2ShowWeekTitle = null;
        String itemListGet3ShowWeekTitle = null;
        String itemListGet4ShowWeekTitle = null;
        boolean itemListGet0StatusInt3 = false;
        boolean itemListGet1StatusInt3 = false;
        boolean itemListGet2StatusInt3 = false;
        boolean itemListGet3StatusInt3 = false;
        boolean itemListGet4StatusInt3 = false;
        int itemListGet0IsReadViewGONEViewVISIBLE = 0;
        int itemListGet1IsReadViewGONEViewVISIBLE = 0;
        int itemListGet2IsReadViewGONEViewVISIBLE = 0;
        int itemListGet3IsReadViewGONEViewVISIBLE = 0;
        int itemListGet4IsReadViewGONEViewVISIBLE = 0;
        int itemListGet0StatusInt3ViewGONEViewVISIBLE = 0;
        int itemListGet1StatusInt3ViewGONEViewVISIBLE = 0;
        int itemListGet2StatusInt3ViewGONEViewVISIBLE = 0;
        int itemListGet3StatusInt3ViewGONEViewVISIBLE = 0;
        int itemListGet4StatusInt3ViewGONEViewVISIBLE = 0;

        // Bit 0x1 (a new item) and bit 0x2 (invalidateAll) both lead to a full recompute; with
        // neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemList null, so all five entries stay null and every slot
                // keeps its default values.
                if (item != null) {
                    // read item.list
                    itemList = item.list;
                }

                // getFromList returns null for an index outside the list. For example, a list of
                // three entries fills entries 0–2 and leaves entries 3 and 4 null.
                if (itemList != null) {
                    // read item.list.get(4)
                    itemListGet4 = getFromList(itemList, 4);
                    // read item.list.get(1)
                    itemListGet1 = getFromList(itemList, 1);
                    // read item.list.get(3)
                    itemListGet3 = getFromList(itemList, 3);
                    // read item.list.get(0)
                    itemListGet0 = getFromList(itemList, 0);
                    // read item.list.get(2)
                    itemListGet2 = getFromList(itemList, 2);
                }

                // A null entry keeps status 0, is_read false and a null title. The steps below
                // turn these into a visible title row, a visible red dot and empty title text.
                if (itemListGet4 != null) {
                    // read item.list.get(4).status
                    itemListGet4Status = itemListGet4.status;
                    // read item.list.get(4).showWeekTitle
                    itemListGet4ShowWeekTitle = itemListGet4.showWeekTitle;
                    // read item.list.get(4).is_read
                    itemListGet4IsRead = itemListGet4.is_read;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemListGet4IsRead) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if (itemListGet1 != null) {
                    // read item.list.get(1).status
                    itemListGet1Status = itemListGet1.status;
                    // read item.list.get(1).is_read
                    itemListGet1IsRead = itemListGet1.is_read;
                    // read item.list.get(1).showWeekTitle
                    itemListGet1ShowWeekTitle = itemListGet1.showWeekTitle;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemListGet1IsRead) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if (itemListGet3 != null) {
                    // read item.list.get(3).showWeekTitle
                    itemListGet3ShowWeekTitle = itemListGet3.showWeekTitle;
                    // read item.list.get(3).is_read
                    itemListGet3IsRead = itemListGet3.is_read;
                    // read item.list.get(3).status
                    itemListGet3Status = itemListGet3.status;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemListGet3IsRead) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if (itemListGet0 != null) {
                    // read item.list.get(0).showWeekTitle
                    itemListGet0ShowWeekTitle = itemListGet0.showWeekTitle;
                    // read item.list.get(0).status
                    itemListGet0Status = itemListGet0.status;
                    // read item.list.get(0).is_read
                    itemListGet0IsRead = itemListGet0.is_read;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemListGet0IsRead) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                if (itemListGet2 != null) {
                    // read item.list.get(2).is_read
                    itemListGet2IsRead = itemListGet2.is_read;
                    // read item.list.get(2).showWeekTitle
                    itemListGet2ShowWeekTitle = itemListGet2.showWeekTitle;
                    // read item.list.get(2).status
                    itemListGet2Status = itemListGet2.status;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemListGet2IsRead) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read item.list.get(n).status == 3
                itemListGet4StatusInt3 = itemListGet4Status == 3;
                // Only status 3 hides an entry's title row. Any other value, including the default
                // 0 of a missing entry, keeps the row visible.
                itemListGet1StatusInt3 = itemListGet1Status == 3;
                itemListGet3StatusInt3 = itemListGet3Status == 3;
                itemListGet0StatusInt3 = itemListGet0Status == 3;
                itemListGet2StatusInt3 = itemListGet2Status == 3;

                // read item.list.get(n).is_read ? View.GONE : View.VISIBLE
                itemListGet4IsReadViewGONEViewVISIBLE = itemListGet4IsRead ? View.GONE : View.VISIBLE;
                // is_read true hides the red dot, while false, the default, shows it. For example,
                // an entry with status 3 and is_read false gets its title row set to GONE but its
                // red dot left VISIBLE.
                itemListGet1IsReadViewGONEViewVISIBLE = itemListGet1IsRead ? View.GONE : View.VISIBLE;
                itemListGet3IsReadViewGONEViewVISIBLE = itemListGet3IsRead ? View.GONE : View.VISIBLE;
                itemListGet0IsReadViewGONEViewVISIBLE = itemListGet0IsRead ? View.GONE : View.VISIBLE;
                itemListGet2IsReadViewGONEViewVISIBLE = itemListGet2IsRead ? View.GONE : View.VISIBLE;

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemListGet4StatusInt3) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemListGet1StatusInt3) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemListGet3StatusInt3) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemListGet0StatusInt3) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemListGet2StatusInt3) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read item.list.get(n).status == 3 ? View.GONE : View.VISIBLE
                itemListGet4StatusInt3ViewGONEViewVISIBLE = itemListGet4StatusInt3 ? View.GONE : View.VISIBLE;
                itemListGet1StatusInt3ViewGONEViewVISIBLE = itemListGet1StatusInt3 ? View.GONE : View.VISIBLE;
                itemListGet3StatusInt3ViewGONEViewVISIBLE = itemListGet3StatusInt3 ? View.GONE : View.VISIBLE;
                itemListGet0StatusInt3ViewGONEViewVISIBLE = itemListGet0StatusInt3 ? View.GONE : View.VISIBLE;
                itemListGet2StatusInt3ViewGONEViewVISIBLE = itemListGet2StatusInt3 ? View.GONE : View.VISIBLE;
        }

        // Pushes the computed values to the views. Entry 0 drives ...41 and ...51, entry 1 drives
        // ...42 and ...52, entry 2 drives ...43 and ...53, entry 3 drives ...44 and ...54, and
        // entry 4 drives only ...55.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llWeek41Title.setVisibility(itemListGet0StatusInt3ViewGONEViewVISIBLE);
            this.llWeek42Title.setVisibility(itemListGet1StatusInt3ViewGONEViewVISIBLE);
            this.llWeek43Title.setVisibility(itemListGet2StatusInt3ViewGONEViewVISIBLE);
            this.llWeek44Title.setVisibility(itemListGet3StatusInt3ViewGONEViewVISIBLE);
            this.llWeek51Title.setVisibility(itemListGet0StatusInt3ViewGONEViewVISIBLE);
            this.llWeek52Title.setVisibility(itemListGet1StatusInt3ViewGONEViewVISIBLE);
            this.llWeek53Title.setVisibility(itemListGet2StatusInt3ViewGONEViewVISIBLE);
            this.llWeek54Title.setVisibility(itemListGet3StatusInt3ViewGONEViewVISIBLE);
            this.llWeek55Title.setVisibility(itemListGet4StatusInt3ViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so repeated passes with the same titles do not reset the TextViews.
            TextViewBindingAdapter.setText(this.tvWeek41Title, itemListGet0ShowWeekTitle);
            TextViewBindingAdapter.setText(this.tvWeek42Title, itemListGet1ShowWeekTitle);
            TextViewBindingAdapter.setText(this.tvWeek43Title, itemListGet2ShowWeekTitle);
            TextViewBindingAdapter.setText(this.tvWeek44Title, itemListGet3ShowWeekTitle);
            TextViewBindingAdapter.setText(this.tvWeek51Title, itemListGet0ShowWeekTitle);
            TextViewBindingAdapter.setText(this.tvWeek52Title, itemListGet1ShowWeekTitle);
            TextViewBindingAdapter.setText(this.tvWeek53Title, itemListGet2ShowWeekTitle);
            TextViewBindingAdapter.setText(this.tvWeek54Title, itemListGet3ShowWeekTitle);
            TextViewBindingAdapter.setText(this.tvWeek55Title, itemListGet4ShowWeekTitle);
            // The red dots follow is_read, not status, so an entry can hide its title row and
            // still show its dot.
            this.viewWeek41RedDot.setVisibility(itemListGet0IsReadViewGONEViewVISIBLE);
            this.viewWeek42RedDot.setVisibility(itemListGet1IsReadViewGONEViewVISIBLE);
            this.viewWeek43RedDot.setVisibility(itemListGet2IsReadViewGONEViewVISIBLE);
            this.viewWeek44RedDot.setVisibility(itemListGet3IsReadViewGONEViewVISIBLE);
            this.viewWeek51RedDot.setVisibility(itemListGet0IsReadViewGONEViewVISIBLE);
            this.viewWeek52RedDot.setVisibility(itemListGet1IsReadViewGONEViewVISIBLE);
            this.viewWeek53RedDot.setVisibility(itemListGet2IsReadViewGONEViewVISIBLE);
            this.viewWeek54RedDot.setVisibility(itemListGet3IsReadViewGONEViewVISIBLE);
            this.viewWeek55RedDot.setVisibility(itemListGet4IsReadViewGONEViewVISIBLE);
        }
    }
}
