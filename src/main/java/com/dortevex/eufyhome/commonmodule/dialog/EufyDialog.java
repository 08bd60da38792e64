/*
 * A centred confirmation dialog with a title, a description and either two buttons or one,
 * configured through the nested Builder. Builder.builder turns any string resource ids into text.
 * The constructor then copies the settings, inflates the data-bound layout and fills it at once,
 * so the views exist before show(). onClick routes each button to the matching method of a
 * SimpleEufyDialogClickListener, whose default behaviour is to dismiss. The static factories build
 * ready-made dialogs for discarding unsaved changes and for switching location.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.databinding.CommonEufyDialogBinding;

public class EufyDialog extends Dialog implements View.OnClickListener {
    /**
     * Applied only when above 0, and only to the left and right buttons; the single button keeps
     * its layout size.
     */
    private float btnTextSize = 0;//按钮的字体大小
    private String leftBtnText = null;//左面按钮的文字
    private String rightBtnText = null;//右边按钮的文字
    /**
     * A non-empty value switches the dialog to single-button mode, and the left and right texts
     * are then not shown.
     */
    private String singleBtnText = null;//中间按钮的文字 (左边和右边按钮被隐藏)
    private String titleText = null;//标题文字
    private CharSequence describeText = null;//描述文字
    /**
     * When true, the description's gravity is cleared instead of using the layout's alignment.
     */
    private boolean needLeftAlignment = false;
    private SimpleEufyDialogClickListener listener = null; //dialog点击监听
    private CommonEufyDialogBinding mBinding = null;
    /**
     * Passed as a Typeface style (e.g. Typeface.BOLD, 1) when above 0; 0 leaves the layout's
     * style.
     */
    private int leftBtnTextStyle = 0;//左按钮字体Style
    private int rightBtnTextStyle = 0;//右按钮字体Style

    EufyDialog(Context context, Builder builder) {
        super(context, R.style.CommonEufyDialogStyle);
        this.leftBtnText = builder.leftBtnText;
        this.rightBtnText = builder.rightBtnText;
        this.singleBtnText = builder.singleBtnText;
        this.titleText = builder.titleText;
        this.describeText = builder.describeText;
        this.needLeftAlignment = builder.needLeftAlignment;
        this.btnTextSize = builder.btnTextSize;
        this.leftBtnTextStyle = builder.leftBtnTextStyle;
        this.rightBtnTextStyle = builder.rightBtnTextStyle;

        // Without a listener from the builder, every button simply dismisses the dialog.
        this.listener = builder.listener == null ? new SimpleEufyDialogClickListener() : builder.listener;


        // Inflated in the constructor rather than in onCreate, so updateDescribe and the bound
        // views work before show().
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.common_eufy_dialog, null, false);

        if (btnTextSize > 0) {
            mBinding.dialogBtnLeft.setTextSize(btnTextSize);
            mBinding.dialogBtnRight.setTextSize(btnTextSize);
        }

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        View v = window.getDecorView();
        // The window fills the screen with no decor padding, leaving the layout to position the
        // visible card.
        v.setPadding(0, 0, 0, 0);
        //获得布局
        WindowManager.LayoutParams lp = window.getAttributes();
        //宽度填充
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);

        setContentView(mBinding.getRoot());
        // Comes from the builder, whose default is false, so the back key does nothing unless
        // setCancelable(true) was called.
        setCancelable(builder.cancelable);

        initWidget();
    }

    public void setListener(SimpleEufyDialogClickListener listener) {
        this.listener = listener;
    }

    private void initWidget() {
        // Mode choice: with singleBtnText "OK" only the centre button shows; with null or "" the
        // two-button row shows with the left and right texts.
        if (TextUtils.isEmpty(singleBtnText)) {
            mBinding.dialogBtn.setVisibility(View.GONE);
            mBinding.dialogDoubleBtnsLayout.setVisibility(View.VISIBLE);
            mBinding.dialogBtnLeft.setText(leftBtnText);
            mBinding.dialogBtnRight.setText(rightBtnText);
        } else {
            mBinding.dialogBtn.setVisibility(View.VISIBLE);
            mBinding.dialogDoubleBtnsLayout.setVisibility(View.GONE);
            mBinding.dialogBtn.setText(singleBtnText);
        }

        mBinding.dialogTitle.setText(titleText);
        // Checks the view's text after setText, so a null and an empty title both hide the title.
        if (TextUtils.isEmpty(mBinding.dialogTitle.getText())) {
            mBinding.dialogTitle.setVisibility(View.GONE);
        }
        mBinding.dialogDescribeTv.setText(describeText);
        // Link taps are enabled only for a SpannableString. A description given as a resource id
        // reaches here as a plain String from Builder.builder, so it gets no link handling.
        if (describeText instanceof SpannableString) {
            mBinding.dialogDescribeTv.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight means pressing a link shows no selection colour.
            mBinding.dialogDescribeTv.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
        }
        if (needLeftAlignment) {
            mBinding.dialogDescribeTv.setGravity(Gravity.NO_GRAVITY);
        }

        if(leftBtnTextStyle > 0){
            // Keeps the current typeface and only changes its style.
            mBinding.dialogBtnLeft.setTypeface(mBinding.dialogBtnLeft.getTypeface(), leftBtnTextStyle);
        }

        if(rightBtnTextStyle >0){
            mBinding.dialogBtnRight.setTypeface(mBinding.dialogBtnRight.getTypeface(), rightBtnTextStyle);
        }

        mBinding.dialogBtnLeft.setOnClickListener(this);
        mBinding.dialogBtnRight.setOnClickListener(this);
        mBinding.dialogBtn.setOnClickListener(this);

        // Assumes the background view's drawable is a GradientDrawable. The fill, text and divider
        // colours are read from the current theme's attributes.
        GradientDrawable drawable = (GradientDrawable) mBinding.background.getBackground();
        drawable.setColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.c2));
        mBinding.dialogTitle.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));
        mBinding.dialogDescribeTv.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));
        mBinding.dialogDivider.setBackgroundColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.neutral));
        mBinding.dividerDouble.setBackgroundColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.neutral));
    }

    public void updateDescribe(@StringRes int descRes) {
        // Resolves the resource to a string and delegates, so only the plain-text path updates the
        // view.
        String desc = getContext().getResources().getString(descRes);
        updateDescribe(desc);
    }

    public void updateDescribe(String describe) {
        this.describeText = describe;
        // Because the binding exists from construction, this updates the description immediately,
        // whether or not the dialog is showing.
        mBinding.dialogDescribeTv.setText(describeText);
    }

    @Override
    public void onClick(View v) {
        // If setListener(null) was called, clicks do nothing at all, not even dismiss.
        if (listener != null) {
            if (v == mBinding.dialogBtnLeft) {
                listener.onLeftBtnClick(this, v);
            } else if (v == mBinding.dialogBtnRight) {
                listener.onRightBtnClick(this, v);
            } else if (v == mBinding.dialogBtn) {
                listener.onSingleBtnClick(this, v);
            }
        }
    }

    /**
     * dialog点击的监听
     */
    private interface IEufyDialogClickListener {
        void onLeftBtnClick(EufyDialog dialog, View v);

        void onRightBtnClick(EufyDialog dialog, View v);

        void onSingleBtnClick(EufyDialog dialog, View v);
    }

    /**
     * Default listener whose every method dismisses the dialog. Subclasses override one method and
     * call super to keep the dismissal.
     */
    public static class SimpleEufyDialogClickListener implements IEufyDialogClickListener {

        @Override
        public void onLeftBtnClick(EufyDialog dialog, View v) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onRightBtnClick(EufyDialog dialog, View v) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onSingleBtnClick(EufyDialog dialog, View v) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }


    /**
     * Each text has a String setter and a resource-id setter that write separate fields; builder()
     * merges them, preferring the String.
     */
    public static class Builder {
        private float btnTextSize = 0;//按钮的字体大小
        private String leftBtnText = null;//左面按钮的文字
        private int leftBtnTextRes = 0;//左面按钮的文字的资源id
        private String rightBtnText = null;//右边按钮的文字
        private int rightBtnTextRes = 0;//右面按钮的文字的资源id
        private String singleBtnText = null;//中间按钮的文字
        private int singleBtnTextRes = 0;//中间按钮的文字的资源id
        private String titleText = null;//标题文字
        private int titleTextRes = 0;//标题文字的资源id
        private CharSequence describeText = null;//描述文字
        private int describeTextRes = 0;//描述文字的id
        /**
         * Defaults to false, so built dialogs ignore the back key unless this is set.
         */
        private boolean cancelable = false;//是否可以取消
        private boolean needLeftAlignment = false;//描述文字是否左对齐
        private SimpleEufyDialogClickListener listener = null; //dialog点击监听

        private int leftBtnTextStyle = 0;//左按钮字体Style
        private int rightBtnTextStyle = 0;//右按钮字体Style

        public Builder setListener(SimpleEufyDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 设置描述信息左对齐
         */
        public Builder setNeedLeftAlignment(boolean needAlignment) {
            this.needLeftAlignment = needAlignment;
            return this;
        }

        /**
         * 按钮字体大小
         */
        public Builder setBtnTextSize(float textSize) {
            this.btnTextSize = textSize;
            return this;
        }

        /**
         * 设置左边按钮文字
         */
        public Builder setLeftBtnText(String leftBtnText) {
            this.leftBtnText = leftBtnText;
            return this;
        }

        /**
         * 设置左边按钮文字
         */
        public Builder setLeftBtnText(int leftBtnTextRes) {
            this.leftBtnTextRes = leftBtnTextRes;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 设置右边按钮文字
         */
        public Builder setRightBtnText(String rightBtnText) {
            this.rightBtnText = rightBtnText;
            return this;
        }

        /**
         * 设置右边按钮文字
         */
        public Builder setRightBtnText(int rightBtnTextRes) {
            this.rightBtnTextRes = rightBtnTextRes;
            return this;
        }

        /**
         * 设置底部按钮文字,如果设置这个按钮,则隐藏左右按钮
         */
        public Builder setSingleBtnText(String singleBtnText) {
            this.singleBtnText = singleBtnText;
            return this;
        }

        /**
         * 设置底部按钮文字,如果设置这个按钮,则隐藏左右按钮
         */
        public Builder setSingleBtnText(int singleBtnTextRes) {
            this.singleBtnTextRes = singleBtnTextRes;
            return this;
        }

        /**
         * 设置标题
         */
        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /**
         * 设置标题
         */
        public Builder setTitleText(int titleTextRes) {
            this.titleTextRes = titleTextRes;
            return this;
        }

        /**
         * 设置描述信息
         */
        public Builder setDescribeText(CharSequence describeText) {
            this.describeText = describeText;
            return this;
        }

        /**
         * 设置描述信息
         */
        public Builder setDescribeText(int describeTextRes) {
            this.describeTextRes = describeTextRes;
            return this;
        }

        public Builder setLeftBtnTextStyle(int leftBtnTextStyle) {
            this.leftBtnTextStyle = leftBtnTextStyle;
            return this;
        }

        public Builder setRightBtnTextStyle(int rightBtnTextStyle) {
            this.rightBtnTextStyle = rightBtnTextStyle;
            return this;
        }

        /**
         * A resource id is used only when the matching text is null and the id is above 0. For
         * example, setLeftBtnText("OK") plus setLeftBtnText(R.string.x) gives "OK". The returned
         * dialog is fully set up but not shown.
         */
        public EufyDialog builder(Context context) {
            if (leftBtnText == null && leftBtnTextRes > 0) {
                leftBtnText = context.getString(leftBtnTextRes);
            }
            if (rightBtnText == null && rightBtnTextRes > 0) {
                rightBtnText = context.getString(rightBtnTextRes);
            }
            if (singleBtnText == null && singleBtnTextRes > 0) {
                singleBtnText = context.getString(singleBtnTextRes);
            }
            if (titleText == null && titleTextRes > 0) {
                titleText = context.getString(titleTextRes);
            }
            if (describeText == null && describeTextRes > 0) {
                describeText = context.getString(describeTextRes);
            }
            return new EufyDialog(context, this);
        }
    }


    /**
     * "Don't save" dismisses the dialog and then finishes the activity unless it is already
     * finishing. "Yes" keeps the default dismissal.
     */
    public static EufyDialog getDataModifyDialog(final Activity activity) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.schedule_not_save_dialog).setLeftBtnText(R.string.option_do_not_save).setRightBtnText(R.string.common_yes).setListener(new SimpleEufyDialogClickListener() {
            @Override
            public void onLeftBtnClick(EufyDialog dialog, View v) {
                super.onLeftBtnClick(dialog, v);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        });
        return builder.builder(activity);
    }

    /**
     * Same as the one-argument version, but "Yes" also calls rightClick with the pressed button
     * after dismissing; rightClick must not be null.
     */
    public static EufyDialog getDataModifyDialog(final Activity activity, final View.OnClickListener rightClick) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.schedule_not_save_dialog).setLeftBtnText(R.string.option_do_not_save).setRightBtnText(R.string.common_yes).setListener(new SimpleEufyDialogClickListener() {
            @Override
            public void onLeftBtnClick(EufyDialog dialog, View v) {
                super.onLeftBtnClick(dialog, v);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }

            @Override
            public void onRightBtnClick(EufyDialog dialog, View v) {
                super.onRightBtnClick(dialog, v);
                rightClick.onClick(v);
            }
        });
        return builder.builder(activity);
    }

    /**
     * Back-key cancelable. A null clickListener falls back to the default listener, so both
     * buttons just dismiss.
     */
    public static EufyDialog getLocationSwitchDialog(final Activity activity, final EufyDialog.SimpleEufyDialogClickListener clickListener) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.home_loc_form_cfm).setLeftBtnText(R.string.common_cancel).setRightBtnText(R.string.location_switch).setListener(clickListener);
        builder.setCancelable(true);
        return builder.builder(activity);
    }

}
