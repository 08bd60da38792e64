/*
 * Builds the look of the picture selector screens as one PictureParameterStyle. It sets a dark
 * status, title and navigation bar, and chooses the colours and icons for the album title, the
 * back and close buttons, the numbered selection marks, the preview and completion text and the
 * original-image checkbox. Colours come either from fixed hex values or from app colour resources
 * resolved through the given context.
 */
package com.dortevex.selmetro.ui.activity.feedback.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.PictureParameterStyle;
import com.dortevex.selmetro.R;

/**
 * Description: Eufy风格图库
 */
public class EufyPictureStyle {
    
    /**
     * Each call builds and returns a new style object, so a caller can change the result without
     * affecting other callers. The context must be able to resolve the app's colour, drawable and
     * string resources.
     */
    public static PictureParameterStyle getEufyPictureStyle(Context context){
        PictureParameterStyle eufyStyle = new PictureParameterStyle();

        // 是否改变状态栏字体颜色(黑白切换)
        eufyStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        eufyStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ选择风格
        eufyStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        eufyStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 头部TitleBar 背景色
        eufyStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 整个页面背景色
        eufyStyle.pictureContainerBackgroundColor = ContextCompat.getColor(context, R.color.mainBlack);
        // 相册向上图标
        eufyStyle.pictureTitleUpResId = R.drawable.picture_icon_eufy_up;
        // 相册向下图标
        eufyStyle.pictureTitleDownResId = R.drawable.picture_icon_eufy_down;
        // 标题栏图标
        eufyStyle.pictureLeftBackIcon= R.drawable.ic_icon_outline_close;
        // 标题字体颜色
        eufyStyle.pictureTitleTextColor = ContextCompat.getColor(context, R.color.common_disabled_btn_c4);
        // 标题栏右侧文字颜色
        eufyStyle.pictureCancelTextColor = ContextCompat.getColor(context, R.color.picture_color_53575e);
        // 标题栏右侧文字颜色
        eufyStyle.pictureRightDefaultTextColor = ContextCompat.getColor(context, R.color.picture_color_53575e);
        // 标题栏右侧文字颜色（可选）
        eufyStyle.pictureRightSelectedTextColor = ContextCompat.getColor(context, R.color.color_primary_c1);
        // 图片列表预览数量圆点样式（可选）
        eufyStyle.pictureCheckedStyle = R.drawable.picture_eufy_num_selector;
        // 图片列表选中的勾选样式（如不需要可以直接注释掉）
        eufyStyle.pictureEufyChooseStyle = R.drawable.picture_eufy_select_cb;
        // 左标题返回键图标
        eufyStyle.pictureEufyLeftBackStyle = R.drawable.ic_icon_outline_left1;
        // 预览界面底部背景色(选择图库时)
        eufyStyle.pictureBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        // 勾选数字背景样式
        eufyStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览界面文字颜色（可选）
        eufyStyle.picturePreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        // 不可预览文字颜色（可选）
        eufyStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_9b);
        // 完成文字颜色（可选）
        eufyStyle.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.color_primary_c1);
        // 不可完成文字颜色（可选）
        eufyStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_53575e);
        // 预览界面底部背景色（可选）
        eufyStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式（可选）
        eufyStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 外部预览界面是否显示删除按钮（可选）
        eufyStyle.pictureExternalPreviewGonePreviewDelete = true;

        // 预览界面（原图按钮）勾选样式及文字颜色
        eufyStyle.pictureOriginalControlStyle = R.drawable.picture_original_eufy_checkbox;
        // Text colour of the original-image toggle label on the preview screen, paired with the
        // checkbox drawable set just above.
        eufyStyle.pictureOriginalFontColor = ContextCompat.getColor(context,R.color.common_bg_c8);

        // 设置NavBar颜色
        eufyStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // The preview label is read from string resources through the context, so it follows the
        // app's locale at the time of the call.
        eufyStyle.picturePreviewText = context.getString(R.string.picture_preview);
        // The take-picture label is a single space rather than text, so that entry shows no
        // visible words.
        eufyStyle.pictureTakePictureText=" ";

        return eufyStyle;
    }
}
