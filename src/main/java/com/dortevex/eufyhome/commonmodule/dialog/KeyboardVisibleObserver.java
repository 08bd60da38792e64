/*
 * Tells a listener whether the soft keyboard appears to be open by checking, on every global
 * layout of a view's tree, how much of the window is covered at the bottom. The listener is called
 * on every layout pass, not only when the state changes. Only the most recently added listener is
 * kept for removal.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibleObserver {

    /**
     * Covered height in pixels at or below which the keyboard counts as hidden.
     */
    private static final int MIN_HEIGHT = 200;

    private View mView = null;

    private KeyboardOnGlobalLayoutListener mKeyboardOnGlobalLayoutListener = null;

    public KeyboardVisibleObserver(View view){

        this.mView = view;

    }

    /**
     * Adding again replaces the stored listener without removing the old one, so removeOnListener
     * removes only the latest.
     */
    public void addOnListener(OnKeyboardVisibleListener listener){

        mKeyboardOnGlobalLayoutListener = new KeyboardOnGlobalLayoutListener(listener);

        mView.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardOnGlobalLayoutListener);
    }

    public void removeOnListener(){

        mView.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardOnGlobalLayoutListener);
    }

    private class KeyboardOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

        private OnKeyboardVisibleListener mListener = null;

        public KeyboardOnGlobalLayoutListener(OnKeyboardVisibleListener mListener) {
            this.mListener = mListener;
        }

        @Override
        public void onGlobalLayout() {

            if(mListener == null){
                return;
            }

            Rect rect = new Rect();
            mView.getWindowVisibleDisplayFrame(rect);

            // Example: root 2000 px tall and visible frame bottom 1200 gives diff 800 > 200, so
            // the keyboard counts as visible.
            int diff = mView.getRootView().getHeight() - rect.bottom;

            if(diff <= MIN_HEIGHT){
                mListener.onKeyboardVisible(false);
            }else{
                mListener.onKeyboardVisible(true);
            }

        }
    }


    public interface OnKeyboardVisibleListener{

        void onKeyboardVisible(boolean isVisible);
    }
}
