/*
 * Callback for a click on a list item, with its view and position.
 */
package com.dortevex.selmetro.ui.activity.feedback;

import android.view.View;

public interface OnItemClickListener {
    public void onItemClick(View view, int position);

}
