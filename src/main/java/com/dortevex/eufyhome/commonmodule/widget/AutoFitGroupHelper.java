/*
 * Keeps a group of AutoFitTextView instances at a shared text size. It listens to each member's
 * size changes and pushes one size back to all of them. add wraps each view's existing listener so
 * that listener still runs after the group's handler. onTextSizeChange tracks the smallest,
 * largest and latest size reported by any member, and the mode chosen at construction decides
 * which of these is applied. The no-argument constructor keeps the LAST mode.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.util.ArrayMap;
import android.util.TypedValue;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;

/**
 * TextView组的文本自适应
 */
public class AutoFitGroupHelper implements AutofitHelper.OnTextSizeChangeListener{

    @IntDef(
            value = {
                    FIT_MODE_NONE,      // 不作任何处理
                    FIT_MODE_LAST,      // 使用最新的文本尺寸
                    FIT_MODE_MIN,       // 使用最小的文本尺寸
                    FIT_MODE_MAX}       // 使用最大的文本尺寸
    )
    @Retention(RetentionPolicy.SOURCE)
    public @interface AutoFitMode{

    }
    /**
     * A NONE group still records the smallest, largest and latest sizes but never calls
     * updateTextSize.
     */
    public static final int FIT_MODE_NONE = 0;
    public static final int FIT_MODE_LAST = 1;
    public static final int FIT_MODE_MIN = 2;
    public static final int FIT_MODE_MAX = 3;

    // 文本自适应的方式
    private int mAutoFitMode = FIT_MODE_LAST;
    // 当前页面最小文本尺寸
    private float mMinTextSize = Integer.MAX_VALUE;
    // 当前页面最大文本尺寸
    private float mMaxTextSize = 0;
    // 当前文本的尺寸
    private float mCurrentTextSize = 0;

    // 自动适应文本大小的组件(view监听器)
    private ArrayMap<AutoFitTextView, AutofitHelper.OnTextSizeChangeListener> arrayMap = new ArrayMap<>();

    /**
     * The annotation is source-only, so any int is accepted at run time; a value that matches no
     * mode behaves like NONE.
     */
    public AutoFitGroupHelper(@AutoFitMode int autoFitMode) {
        mAutoFitMode = autoFitMode;
    }

    public AutoFitGroupHelper() {
        super();
    }

    // 添加自适应调整大小的组件
    public void add(AutoFitTextView autoFitTextView) {
        // Add and remove both lock the map before checking and changing it.
        synchronized (arrayMap){
            // A view added twice is ignored, so its listener is not wrapped a second time.
            if (!arrayMap.containsKey(autoFitTextView)){
                // Captured before it is replaced, so the wrapper can still forward to the listener
                // the view already had.
                final AutofitHelper.OnTextSizeChangeListener original = autoFitTextView.getOnTextSizeChangeListener();
                arrayMap.put(autoFitTextView, original);
                autoFitTextView.setOnTextSizeChangeListener(new AutofitHelper.OnTextSizeChangeListener() {
                    @Override
                    public void onTextSizeChange(float textSize, float oldTextSize) {
                        // Group handling runs first, so the group can resize members before the
                        // original listener hears of the change.
                        AutoFitGroupHelper.this.onTextSizeChange(textSize, oldTextSize);
                        if (original != null) {
                            original.onTextSizeChange(textSize, oldTextSize);
                        }
                    }
                });
            }
        }
    }

    private void remove(AutoFitTextView autoFitTextView) {
        synchronized (arrayMap){
            if (arrayMap.containsKey(autoFitTextView)){
                arrayMap.remove(autoFitTextView);
            }
        }
    }

    @Override
    public void onTextSizeChange(float textSize, float oldTextSize) {
        // mMinTextSize starts at Integer.MAX_VALUE and mMaxTextSize at 0, so the first report sets
        // both. In MIN mode, reports of 30, then 24, then 28 lower the cap to 30 and then to 24;
        // 28 is not a new minimum, so the cap stays at 24.
        if (textSize < mMinTextSize) {
            mMinTextSize = textSize;
            if (mAutoFitMode == FIT_MODE_MIN) {
                updateTextSize(mMinTextSize);
            }
        }
        if (textSize > mMaxTextSize) {
            mMaxTextSize = textSize;
            if (mAutoFitMode == FIT_MODE_MAX) {
                updateTextSize(mMaxTextSize);
            }
        }
        // Every changed size becomes the latest, even one the MIN or MAX checks above already
        // acted on.
        if (textSize != mCurrentTextSize) {
            mCurrentTextSize = textSize;
            if (mAutoFitMode == FIT_MODE_LAST) {
                updateTextSize(mCurrentTextSize);
            }
        }
    }

    /**
     * In MIN mode every member's upper limit is capped at the smallest size seen, so the whole
     * group shrinks to it. In MAX mode every member's lower limit is raised to the largest size
     * seen. In LAST mode every member is set to the latest size reported.
     */
    private void updateTextSize(float textSize) {
        // Walks only the map's keys; the stored original listeners play no part here.
        Iterator<AutoFitTextView> iterator = arrayMap.keySet().iterator();
        if (iterator != null) {
            while (iterator.hasNext()) {
                AutoFitTextView autoFitTextView = iterator.next();
                if (mAutoFitMode == FIT_MODE_MIN) {
                    autoFitTextView.setMaxTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } else if (mAutoFitMode == FIT_MODE_MAX){
                    autoFitTextView.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } else if (mAutoFitMode == FIT_MODE_LAST) {
                    // mCurrentTextSize, not textSize: a member that shrinks when set reports a newer
                    // size, which the rest of the loop then takes.
                    autoFitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCurrentTextSize);
                }
            }
        }
    }
}
