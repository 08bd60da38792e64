/*
 * Fills the language_list_item binding and shows the language item's local name in rlItemText. The
 * RelativeLayout root is at index 0 and rl_item_text at index 1. Because the root is the base
 * class's rlItem field, no extra root field is kept. setLanguageItem sets bit 0x1, notifies
 * listeners and asks for a rebind; executeBindings then clears the flags, reads the current item
 * and sets the text.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.BR;

/**
 * Binds the language_list_item layout: views by id, included layouts by their root tag.
 */
public class LanguageListItemBindingImpl extends LanguageListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_item_text, 1);
  }

  public LanguageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LanguageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]);
    // The root's tag is cleared through rlItem, since rlItem is the same view as bindings[0].
    this.rlItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidation, one bit above the languageItem bit 0x1.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.languageItem == variableId) {
      setLanguageItem((com.weldelia.eufycommon.pojo.LanguageItem) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setLanguageItem(@Nullable com.weldelia.eufycommon.pojo.LanguageItem languageItem) {
    this.mLanguageItem = languageItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.languageItem);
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
      mDirtyFlags = 0;
    }
    // 0x3 covers both bits, so the text is set after setLanguageItem and after invalidateAll,
    // including the first pass from the constructor. With a null item, the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      com.weldelia.eufycommon.pojo.LanguageItem languageItem = mLanguageItem;
      rlItemText.setText(languageItem != null ? languageItem.getLocalName() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
