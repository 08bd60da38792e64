/*
 * Shows short toasts with a custom view: the trimmed message in white on the app's dialog
 * background drawable, inside the platform single-line list item layout. One overload centres the
 * toast vertically and the other pins it to the top at given offsets. Both take their context from
 * ContextUtil.
 */
package com.dortevex.basiccomp.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dranetor.utils.system.ContextUtil;
import com.dortevex.basiccomp.R;

public class CommonUtils {

    public static void showCommonToast(String message) {
        // Null, empty or whitespace-only messages show nothing. Any other message is trimmed
        // before it is shown.
        if (message == null || message.trim().isEmpty()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) ContextUtil.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The platform simple_list_item_1 layout supplies a TextView with id text1, which is
        // restyled below.
        View view = inflater.inflate(android.R.layout.simple_list_item_1, null);
        view.setBackgroundResource(R.drawable.dialog_formatting_sd_bg);
        TextView text = view.findViewById(android.R.id.text1);
        text.setText(message.trim());
        text.setTextColor(Color.WHITE);
        Toast toast = new Toast(ContextUtil.getContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void showCommonToast(String message, int x, int y) {
        if (message == null || message.trim().isEmpty()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) ContextUtil.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(android.R.layout.simple_list_item_1, null);
        view.setBackgroundResource(R.drawable.dialog_formatting_sd_bg);
        TextView text = view.findViewById(android.R.id.text1);
        text.setText(message.trim());
        text.setTextColor(Color.WHITE);
        Toast toast = new Toast(ContextUtil.getContext());
        // The y value pushes the toast down from the top edge by that many pixels; for example, y
        // = 200 places it 200 px below the top.
        toast.setGravity(Gravity.TOP, x, y);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

}
