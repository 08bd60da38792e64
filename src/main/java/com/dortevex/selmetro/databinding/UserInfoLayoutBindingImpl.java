/*
 * Concrete binding for user_info_layout. The constructor has mapBindings fill a 24-slot array,
 * finding slots 2 to 23 by view id through sViewsWithIds and slots 0 and 1, the root and the top
 * view, by their tags. It then passes each slot, cast to its view type, to the parent's fields.
 * Nothing is bound from variables, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a mask.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

public class UserInfoLayoutBindingImpl extends UserInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; e.g. R.id.addAccountAge
        // maps to 9, so addAccountAge is read from bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_info_id_contentview, 2);
        sViewsWithIds.put(R.id.user_info_id_scrollView, 3);
        sViewsWithIds.put(R.id.user_info_id_intput_contentview, 4);
        sViewsWithIds.put(R.id.user_info_id_username, 5);
        sViewsWithIds.put(R.id.user_info_id_username_warning, 6);
        sViewsWithIds.put(R.id.addAccountGender, 7);
        sViewsWithIds.put(R.id.user_info_id_gender_warning, 8);
        sViewsWithIds.put(R.id.addAccountAge, 9);
        sViewsWithIds.put(R.id.user_info_id_birthday_warning, 10);
        sViewsWithIds.put(R.id.tv_age_waring, 11);
        sViewsWithIds.put(R.id.addAccountHeight, 12);
        sViewsWithIds.put(R.id.user_info_id_height_warning, 13);
        sViewsWithIds.put(R.id.tv_height_waring, 14);
        sViewsWithIds.put(R.id.user_info_id_no_id, 15);
        sViewsWithIds.put(R.id.user_info_id_species, 16);
        sViewsWithIds.put(R.id.lladdAccountMode, 17);
        sViewsWithIds.put(R.id.addAccountMode, 18);
        sViewsWithIds.put(R.id.ll_limit_tips, 19);
        sViewsWithIds.put(R.id.tv_mode_limit_tips, 20);
        sViewsWithIds.put(R.id.tv_age_height_limit_tips, 21);
        sViewsWithIds.put(R.id.user_info_id_delete, 22);
        sViewsWithIds.put(R.id.user_info_id_viewpager, 23);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 matches the number of view fields in UserInfoLayoutBinding, one slot per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's constructor parameters, not slot order:
        // bindings[9] comes first because addAccountAge is the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.dortevex.selmetro.view.NoScrollViewPager) bindings[23]
            );
        // These two views sit at slots 0 and 1, outside sViewsWithIds, so they were found by tag;
        // their tags are cleared once the array is built.
        this.userInfoIdRootview.setTag(null);
        this.userInfoIdTopview.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and schedules a rebind, which runs executeBindings and clears
        // the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false: with 0 local fields passed to the parent, no observed object can report a
     * change that needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
