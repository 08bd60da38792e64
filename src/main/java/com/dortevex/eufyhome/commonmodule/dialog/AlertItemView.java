/*
 * A FrameLayout that inflates a small alert bar with an icon, a text and a cancel button; show and
 * dismiss only toggle its visibility. Tapping the text packs the stored title, text, icon resource
 * and checkbox flag into a Bundle and opens the "/common/dialog/alert" route through
 * Utils.startActivity, while tapping cancel hides the bar. The setters only store values that are
 * read at tap time, so they can be called at any point before the tap.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.eufyhome.commonmodule.R;

public class AlertItemView extends FrameLayout{
    private View alertIconView = null;
    private TextView alertTextTv = null;
    private Button alertCancelBtn = null;

    public String bigDialogTitle = null;
    public String bigDialogText = null;
    /**
     * Stays 0 if setBigDialogIconRes is never called, and 0 is then sent as icon_res_id.
     */
    public int bigDialogIconRes = 0;
    public boolean visibleDontRemindMeCb = false;


    public AlertItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlertItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing attachToRoot true adds the layout's children directly into this FrameLayout,
        // which is why the findViewById calls below must come after it.
        LayoutInflater.from(context).inflate(R.layout.common_alert_dialog_custom_layout, this, true);

        alertCancelBtn = findViewById(R.id.alert_cancel);
        alertTextTv = findViewById(R.id.alert_text);
        alertIconView = findViewById(R.id.alert_icon);

        alertCancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE also releases the bar's layout space, unlike INVISIBLE.
                dismiss();
            }
        });

        alertTextTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read when the tap happens, so later setter calls still take
                // effect; unlike AlertModel.onTextClick, this Bundle has no need_tips_icon or
                // is_error entries.
                Bundle bundle = new Bundle();
                bundle.putString("title", bigDialogTitle);
                bundle.putString("describe", bigDialogText);
                bundle.putInt("icon_res_id", bigDialogIconRes);
                bundle.putBoolean("visible_dont_remind_me", visibleDontRemindMeCb);
                Utils.startActivity("/common/dialog/alert", bundle);
            }
        });
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public boolean isShowing()
    {
        // Counts only VISIBLE as showing, so an INVISIBLE bar reports false.
        return getVisibility() == VISIBLE;
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    public void setAlertText(String text) {
        alertTextTv.setText(text);
    }

    public void setDialogTitle(String title) {
        bigDialogTitle = title;
    }

    public void setDialogText(String text) {
        bigDialogText = text;
    }

    public void setBigDialogIconRes(int iconRes) {
        bigDialogIconRes = iconRes;
    }

    public void setVisibleDontRemindMeCb(boolean visible) {
        visibleDontRemindMeCb = visible;
    }
}
