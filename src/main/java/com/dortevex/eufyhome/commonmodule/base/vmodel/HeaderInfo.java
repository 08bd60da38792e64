/*
 * Data-bound state and click handling for a shared screen header with a start icon, a title, an
 * end icon or text, and a tips icon. Layouts bind the ObservableFields and send clicks to onClick,
 * which drops clicks that CommonUtils.needClick rejects and dispatches by view id. A registered
 * callback takes over start and end clicks; without one, the start icon finishes the activity and
 * the end icon only logs. The static binding adapters apply resource ids and theme-attribute
 * colors.
 */
package com.dortevex.eufyhome.commonmodule.base.vmodel;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.KeyboardUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.utils.CommonUtils;

public class HeaderInfo {

    private Activity mActivity = null;
    public ObservableField<Integer> startIconRes = new ObservableField<>();
    public ObservableField<Integer> endIconRes = new ObservableField<>();
    public ObservableField<String> endTv = new ObservableField<>();
    /**
     * Holds a theme attribute id, not a color; setTextColor resolves it through
     * ThemeAttrValueUtil.
     */
    public ObservableField<Integer> endColor = new ObservableField<>(R.attr.t3);
    public ObservableField<Integer> backgroundRes = new ObservableField<>();
    public ObservableField<String> titleTv = new ObservableField<>();
    public ObservableField<Integer> titleColor = new ObservableField<>(R.attr.t1);
    /**
     * Holds a View visibility constant, so the title starts hidden but keeps its space.
     */
    public ObservableField<Integer> titleVisible = new ObservableField<Integer>(View.INVISIBLE);
    // 红点展示
    public ObservableField<Integer> redRodVisible = new ObservableField<Integer>(View.GONE);
    /**
     * Null by default, which makes onClick fall back to this class's own handlers.
     */
    private HeaderInfoClickCallback callback;

    public interface HeaderInfoClickCallback{
        void onEndIconClicked(View view);
        void onStartIconClicked(View view);
        void onTitleClicked(View view);
    }

    public void setCallback(HeaderInfoClickCallback callback) {
        this.callback = callback;
    }

    public HeaderInfo(Activity activity) {
        mActivity = activity;
    }

    @BindingAdapter({"background"})
    public static void setBackground(View view, int backgroundRes) {
        view.setBackgroundResource(backgroundRes);
    }

    @BindingAdapter({"src"})
    public static void setSrc(ImageView view, int src) {
        view.setImageResource(src);
    }

    @BindingAdapter({"viewTextColor"})
    public static void setTextColor(TextView view, int color) {
        // Zero means no attribute was given, so the view keeps its current text color.
        if (color == 0) {
            return;
        }
        view.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(color));
    }

    public void onStartIconClick() {
        LogUtil.d(this, "onStartIconClick()");
        if (mActivity != null) {
            mActivity.finish();
            KeyboardUtils.hideSoftInput(mActivity);
        }
    }

    public void onEndIconClick() {
        LogUtil.d(this, "onEndIconClick()");
    }

    public void onTipsIconClick(View view) {
        LogUtil.d(this, "onTipsIconClick()");
    }

    public void onClick(View view) {
        boolean needClick = CommonUtils.needClick(view);
        if (!needClick) {
            LogUtil.d(this, "onClick needClick = false");
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.common_header_start_icon) {
            if (callback!=null){
                callback.onStartIconClicked(view);
            }else {
                onStartIconClick();
            }
        } else if (viewId == R.id.common_header_end_icon || viewId == R.id.common_header_end_tv) {
            if (callback!=null){
                callback.onEndIconClicked(view);
            }else {
                onEndIconClick();
            }
        } else if (viewId == R.id.header_tips) {
            // Tips clicks skip the callback and go to onTipsIconClick, which subclasses can
            // override.
            onTipsIconClick(view);
        }
    }


}
