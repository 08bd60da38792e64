// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib.style;

/** Colours, drawables and texts of the selector's screens (0 or null: the default). */
public class PictureParameterStyle {
    public boolean isChangeStatusBarFontColor, isOpenCompletedNumStyle, isOpenCheckNumStyle;
    public int pictureStatusBarColor, pictureTitleBarBackgroundColor, pictureContainerBackgroundColor, pictureBottomBgColor,
            picturePreviewBottomBgColor, pictureNavBarColor;
    public int pictureTitleUpResId, pictureTitleDownResId, pictureLeftBackIcon, pictureTitleTextColor, pictureCancelTextColor,
            pictureRightDefaultTextColor, pictureRightSelectedTextColor;
    public int pictureCheckedStyle, pictureCheckNumBgStyle, picturePreviewTextColor, pictureUnPreviewTextColor, pictureCompleteTextColor,
            pictureUnCompleteTextColor;
    /** The external preview shows a delete button when pictureExternalPreviewGonePreviewDelete is true. */
    public int pictureExternalPreviewDeleteStyle, pictureOriginalControlStyle, pictureOriginalFontColor;
    public boolean pictureExternalPreviewGonePreviewDelete;
    public int pictureEufyChooseStyle, pictureEufyLeftBackStyle;
    public String picturePreviewText, pictureTakePictureText;
}
