/*
 * Concrete binding for layout_no_notification that copies mPromptText into promptEmptyTv.
 * setPromptText sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears these
 * bits under the lock and sets the text when either bit is present. No observable is registered,
 * so onFieldChange always returns false.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutNoNotificationBindingImpl extends LayoutNoNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are located through binding tags, not through ids.
        sViewsWithIds = null;
    }
    /**
     * Every bit set marks the binding as pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutNoNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 2-slot array: slot 0 is the root LinearLayout and slot 1 the prompt text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutNoNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: a plain String cannot be observed, so changes arrive only through
        // setPromptText.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promptEmptyTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the text to be applied even if setPromptText was never called.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // promptText
        if (81 == variableId) {
            setPromptText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromptText(@Nullable String promptText) {
        // Stored as given with no observer registration; null passes straight through to setText
        // on the next bind.
        this.mPromptText = promptText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock so a setter call during binding leaves a bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        String promptText = mPromptText;

        // Mask 0x3 covers both the setter and the full-refresh bit; for example, right after
        // construction the flags are 0x2 and the text is set even while mPromptText is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.promptEmptyTv, promptText);
        }
    }

}
