/*
 * A dialog that opens by growing out of an anchor view and closes by shrinking back into it, using
 * InhalingAnimatorHelper on its dialog_layout. The show listener starts the grow animation.
 * dismiss is overridden to play the shrink animation first, and only the helper's callback really
 * dismisses. Pages of tips go into a ViewPager with a circle indicator. They are built from HTML
 * in which img tags carry drawable resource ids.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.widget.indicator.SimpleCircleIndicator;

public class InhalingDialog extends Dialog implements DialogInterface.OnShowListener, InhalingAnimatorHelper.InhalingDismissListener {

    /**
     * Example: on a 1080 px wide screen the layout is 853 px wide and 1535 px tall.
     */
    private static final float RATIO_WIDTH_SCREEN = 0.79f;
    private static final float RATIO_HEIGHT_WIDTH = 1.8f;

    private Point mPoint = new Point();

    /**
     * Animates dialog_layout as the source toward the anchor view passed to the constructor.
     */
    InhalingAnimatorHelper mAnimatorHelper = null;

    private LinearLayout mIndicatorLayout = null;

    InhalingDialog(Context context, View view) {
        super(context, R.style.CommonInhalingDialogStyle);
        setContentView(R.layout.common_inhadling_dialog);

        View dialogLayout = findViewById(R.id.dialog_layout);
        ViewGroup.LayoutParams params = dialogLayout.getLayoutParams();
        params.width = (int)(Utils.getScreenWidth(context) * RATIO_WIDTH_SCREEN);
        params.height = (int)(params.width * RATIO_HEIGHT_WIDTH);
        dialogLayout.setLayoutParams(params);

        // The close button goes through the overridden dismiss, so it plays the shrink animation.
        findViewById(R.id.tips_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        mAnimatorHelper = new InhalingAnimatorHelper(findViewById(R.id.dialog_layout), view);
        setOnShowListener(this);
    }


    private View getDecorView(){
        if(getWindow() != null){

            return getWindow().getDecorView();
        }

        return null;
    }

    /**
     * The anchor view provides the context and is the view the dialog grows from and shrinks into.
     */
    public static InhalingDialog createInhalingDialog(View view){

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        location[1] += view.getHeight();

        InhalingDialog dialog = new InhalingDialog(view.getContext(), view);

        return dialog;
    }

    /**
     * 显示Dialog
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * Called once the window is shown, so dialog_layout is laid out and has a size for the
     * snapshot.
     */
    @Override
    public void onShow(DialogInterface dialog) {

        if(getWindow() != null){
            int[] location = new int[2];
            getWindow().getDecorView().getLocationOnScreen(location);
        }

        mAnimatorHelper.showView();

    }

    /**
     * Does nothing for a null or empty list; the adapter must be set before the indicator is bound
     * to the pager.
     */
    public void addTipsView(View ... views){

        if(views == null || views.length == 0){
            return;
        }

        initViewPager(views);

        ViewPager viewPager = (ViewPager)findViewById(R.id.tips_viewpager);

        ((SimpleCircleIndicator)findViewById(R.id.indicator)).setViewPager(viewPager);

    }

    /**
     * Does not close the dialog at once: the hide animation runs first, and the real dismissal
     * happens in onDismissCallback.
     */
    @Override
    public void dismiss() {

        if(getWindow() != null){
            int[] location = new int[2];
            getWindow().getDecorView().getLocationOnScreen(location);
        }

        mAnimatorHelper.hideView(this);
    }

    @Override
    public void onDismissCallback() {

        // Calls Dialog.dismiss directly, skipping the override, which would otherwise start the
        // animation again.
        super.dismiss();
    }

    private void initViewPager(final View ... views){

        ViewPager viewPager = (ViewPager)findViewById(R.id.tips_viewpager);

        // Pages are the given views themselves, not copies; isViewFromObject compares them by
        // identity.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(views[position]);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A view can have only one parent, so destroyItem has to remove it before the
                // pager can add it again.
                container.addView(views[position]);
                return views[position];
            }
        });

    }

    /**
     * The text is parsed as HTML; build it with getDrawableString for images and getEnterString
     * for line breaks.
     */
    public View getTipsPage(String text){

        View view = LayoutInflater.from(getContext()).inflate(R.layout.path_robovac_zoned_tips_layout, null);

        ((TextView)view.findViewById(R.id.tips_text)).setText(transformToSpanned(text));

        return view;
    }

    /**
     * Shows the text as is, without parsing HTML.
     */
    public View getNormalTipsPage(String text){

        View view = LayoutInflater.from(getContext()).inflate(R.layout.path_robovac_zoned_tips_layout, null);

        ((TextView)view.findViewById(R.id.tips_text)).setText(text);

        return view;
    }

    private Spanned transformToSpanned(String text){

        Spanned spanned = Html.fromHtml(text, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {


                // The img src is read as an integer resource id; a non-numeric src throws
                // NumberFormatException.
                int resId = Integer.parseInt(source);
                Drawable drawable =  getContext().getResources().getDrawable(resId);
                // Without bounds the drawable has no size and takes up no space in the text.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        }, null);

        return spanned;
    }

    /**
     * Example: resID 123 gives <img src='123'>, which transformToSpanned turns back into that
     * drawable.
     */
    public static String getDrawableString(int resID){

        return "<img src='" + resID + "'>";
    }

    public static String getEnterString(){

        return "<br />";
    }

}
