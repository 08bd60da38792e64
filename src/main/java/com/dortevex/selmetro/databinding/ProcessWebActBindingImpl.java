/*
 * Wires an inflated layout into the fields of ProcessWebActBinding. The layout's root LinearLayout
 * holds an included header binding, a FrameLayout, a WebViewSwipeRefreshLayout and a
 * ProgressWebView. One long, mDirtyFlags, records what changed: setTitleBarVM and the change
 * callbacks OR bits into it under the object's lock. executeBindings then takes and clears those
 * bits, and passes the title bar model to the header when bit 0x2 or the all-invalid bit 0x8 is
 * set. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the header
 * binding, so the header and this binding are refreshed and queried together.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class ProcessWebActBindingImpl extends ProcessWebActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: slot 0 is the root, slot 1 is the included header and slots 2 to 4
        // are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The header layout sits inside the view at slot 0, and its binding goes into slot 1,
        // which the constructor casts to LayoutHeaderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProcessWebActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 5-entry array, using sIncludes and sViewsWithIds
        // to choose each view's slot; the private constructor then casts and distributes the
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProcessWebActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (com.dortevex.selmetro.ui.activity.web.WebViewSwipeRefreshLayout) bindings[3]
            , (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[1]
            , (com.dortevex.selmetro.ui.activity.web.ProgressWebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the header binding as contained in this one, so its bindings run from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs after every field is assigned; it replaces the all-ones initial flags with 0x8 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x8, which executeBindings
                // treats like a title bar model change.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, since the header's bindings run inside this
        // binding's pass.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: contentVM
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.menu.ConnectPrivacyVM) variable);
        }
        // 115: titleBarVM
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.selmetro.vm.menu.ConnectPrivacyVM ContentVM) {
        // Only stores the reference; no observer is registered, no flag is set, no rebind is
        // requested, and executeBindings never reads it.
        this.mContentVM = ContentVM;
    }
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Observes the new model under local field id 1, so its change callbacks reach
        // onChangeTitleBarVM through onFieldChange.
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            // Example: with the flags at 0 this makes them 0x2, and 0x2 & 0xa is nonzero, so the
            // next executeBindings hands the model to the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names which observed object changed; any id outside 0 to 2 returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.menu.ConnectPrivacyVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.dortevex.selmetro.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.menu.ConnectPrivacyVM ContentVM, int fieldId) {
        // Only fieldId 0 sets the bit; a change reported for any other property returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dortevex.selmetro.databinding.LayoutHeaderBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock means a bit set during the pass survives for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        // 0xa is the title bar model bit 0x2 plus the all-invalid bit 0x8, so a change of only
        // contentVM (0x1) or of the header (0x4) skips the setter.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleBar.setTitleBarVM(titleBarVM);
        }
        // Runs the header's own pending bindings on every pass, whatever the flags were.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
