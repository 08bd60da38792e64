/*
 * Keeps the screen customization layout in step with a ScreenCustomVM and a TitleBarVM. Two
 * ObservableField<String> values from the view model fill the overview and screen list text views,
 * and the three clickable rows pass their clicks to the view model's OnClickListener. Setters and
 * observable callbacks set bits in mDirtyFlags (0x1 contentVM, 0x2 overview text field, 0x4 screen
 * list text field, 0x8 titleBarVM, 0x10 full refresh). executeBindings reads and clears those bits
 * and updates only the views they affect, registering the text fields again each time it reads
 * them. The included header binding receives the title bar model and runs in the same pass.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.ScreenCustomVM;

/**
 * Implements Listener so the three OnClickListener wrappers can call back into
 * _internalCallbackOnClick with their source ids.
 */
@SuppressWarnings("unchecked")
public class ActivityScreenCustomBindingImpl extends ActivityScreenCustomBinding implements com.dortevex.selmetro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 to 5 are the bound rows and text views, 6 is the
        // included header and 7 to 14 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The header layout is included directly in the root at slot 0, and its binding goes to
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {6},
            new int[] {com.dortevex.selmetro.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.tv_over_view, 8);
        sViewsWithIds.put(R.id.iv_overview_arrow, 9);
        sViewsWithIds.put(R.id.tv_screen_list, 10);
        sViewsWithIds.put(R.id.iv_screen_list_arrow, 11);
        sViewsWithIds.put(R.id.tv_tap_to_change, 12);
        sViewsWithIds.put(R.id.tap_to_change_name, 13);
        sViewsWithIds.put(R.id.switch_tap, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included layout_header; it is invalidated, queried, given the lifecycle owner
     * and executed along with this binding.
     */
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mContainedBinding1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback is created once, in the constructor, with its own source id: 1 for the
     * overview row, 2 for the screen list row and 3 for the tap-to-change row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityScreenCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityScreenCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 contentVM, 1 the overview text field, 2 the screen list text
        // field, 3 titleBarVM.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dortevex.eufyhome.commonmodule.widget.SwitchView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.llOverview.setTag(null);
        this.llScreenList.setTag(null);
        this.llTapToChange.setTag(null);
        this.mContainedBinding1 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[6];
        setContainedBinding(this.mContainedBinding1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvScreenListName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; the masks 0x17, 0x10, 0x18, 0x13 and 0x15 in executeBindings
                // all include it.
                mDirtyFlags = 0x10L;
        }
        mContainedBinding1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContainedBinding1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: contentVM
        if (12 == variableId) {
            setContentVM((ScreenCustomVM) variable);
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

    public void setContentVM(@Nullable ScreenCustomVM ContentVM) {
        // Slot 0 now listens to this view model instead of the previous one.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // 0x1 makes both text fields be read again from the new view model; click handling
            // needs no bit because it looks up the view model at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // The title bar model takes slot 3, since slots 1 and 2 hold the text fields.
        updateRegistration(3, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mContainedBinding1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 hold ObservableField<String> objects registered in executeBindings, which
        // is why their casts differ from those of the view model slots.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((ScreenCustomVM) object, fieldId);
            case 1 :
                return onChangeContentVMOverviewDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeContentVMScreenListDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(ScreenCustomVM ContentVM, int fieldId) {
        // A new or wholly changed view model may return different ObservableField objects, so 0x1
        // makes both be fetched again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentVMOverviewDescText(androidx.databinding.ObservableField<java.lang.String> ContentVMOverviewDescText, int fieldId) {
        // The overview text field reported a change; 0x2 refreshes only tvName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentVMScreenListDescText(androidx.databinding.ObservableField<java.lang.String> ContentVMScreenListDescText, int fieldId) {
        // The screen list text field changed; 0x4 refreshes only tvScreenListName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        // 0x8 sends the title bar model to the header again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so changes that arrive during this pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentVMOverviewDescTextGet = null;
        java.lang.String contentVMScreenListDescTextGet = null;
        com.dortevex.selmetro.vm.ScreenCustomVM contentVM = mContentVM;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        androidx.databinding.ObservableField<java.lang.String> contentVMOverviewDescText = null;
        androidx.databinding.ObservableField<java.lang.String> contentVMScreenListDescText = null;

        // 0x17 covers every bit that depends on contentVM or its text fields; a change to the
        // title bar alone (0x8) skips this block.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: a set on the overview field makes dirtyFlags 0x2; 0x2 & 0x13 is nonzero and
            // 0x2 & 0x15 is zero, so only the overview text is read and applied.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.overviewDescText
                        contentVMOverviewDescText = contentVM.getOverviewDescText();
                    }
                    // Registration follows whichever field object the current view model returns,
                    // so only that object's changes mark bit 0x2.
                    updateRegistration(1, contentVMOverviewDescText);


                    // With no view model or no field the text stays null.
                    if (contentVMOverviewDescText != null) {
                        // read contentVM.overviewDescText.get()
                        contentVMOverviewDescTextGet = contentVMOverviewDescText.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.screenListDescText
                        contentVMScreenListDescText = contentVM.getScreenListDescText();
                    }
                    // Same registration for the screen list field, in slot 2, marking bit 0x4.
                    updateRegistration(2, contentVMScreenListDescText);


                    if (contentVMScreenListDescText != null) {
                        // read contentVM.screenListDescText.get()
                        contentVMScreenListDescTextGet = contentVMScreenListDescText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh; a new view model needs no new
            // listeners because each click reads mContentVM afresh.
            this.llOverview.setOnClickListener(mCallback1);
            this.llScreenList.setOnClickListener(mCallback2);
            this.llTapToChange.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The header gets the title bar model on a new model, a change to it, or a full
            // refresh.
            this.mContainedBinding1.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contentVMOverviewDescTextGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScreenListName, contentVMScreenListDescTextGet);
        }
        // Runs the header's pending bindings in the same pass.
        executeBindingsOn(mContainedBinding1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three source ids take the same path: mContentVM is read at click time and its
        // OnClickListener receives the clicked row view, and the click is dropped if either of
        // them is null.
        switch(sourceId) {
            case 1: {
                ScreenCustomVM contentVM = mContentVM;
                if (contentVM != null) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                ScreenCustomVM contentVM = mContentVM;
                if (contentVM != null) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                ScreenCustomVM contentVM = mContentVM;
                if (contentVM != null) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
