/*
 * Declares the five view references and the title bar variable for the activity_screen_custom_edit
 * layout, and leaves setTitleBarVM to a concrete subclass. The inflate and bind factories pass
 * this layout id to ViewDataBinding.inflateInternal or bind. Overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScreenCustomEditBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout clSketchMap;
    public final android.widget.ImageView ivSketchMap;
    public final androidx.recyclerview.widget.RecyclerView rvShow;
    public final android.widget.TextView tvSketchMapTitle;
    public final android.widget.TextView tvTip;
    // variables
    @Bindable
    protected com.dortevex.selmetro.vm.TitleBarVM mTitleBarVM;

    /**
     * Views arrive in the order the subclass takes them from its bindings array; each is stored
     * once and never reassigned.
     */
    protected ActivityScreenCustomEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSketchMap
        , android.widget.ImageView ivSketchMap
        , androidx.recyclerview.widget.RecyclerView rvShow
        , android.widget.TextView tvSketchMapTitle
        , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSketchMap = clSketchMap;
        this.ivSketchMap = ivSketchMap;
        this.rvShow = rvShow;
        this.tvSketchMapTitle = tvSketchMapTitle;
        this.tvTip = tvTip;
    }
    /**
     * The setter belongs to the subclass; getTitleBarVM returns the last value stored, or null
     * before any has been set.
     */
    public abstract void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM);
    @Nullable
    public com.dortevex.selmetro.vm.TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }
    /**
     * When attachToRoot is false the view is not added to root, which then only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityScreenCustomEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScreenCustomEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dortevex.selmetro.R.layout.activity_screen_custom_edit, root, attachToRoot, component);
    }
    /**
     * No parent, so the layout's root view comes back unattached.
     */
    @NonNull
    public static ActivityScreenCustomEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScreenCustomEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dortevex.selmetro.R.layout.activity_screen_custom_edit, null, false, component);
    }
    /**
     * Binds a view that was already inflated from activity_screen_custom_edit instead of inflating
     * a new one.
     */
    public static ActivityScreenCustomEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast depends on the view having come from this layout, since the lookup is made by its
     * layout id.
     */
    @Deprecated
    public static ActivityScreenCustomEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityScreenCustomEditBinding)bind(component, view, com.dortevex.selmetro.R.layout.activity_screen_custom_edit);
    }
}
