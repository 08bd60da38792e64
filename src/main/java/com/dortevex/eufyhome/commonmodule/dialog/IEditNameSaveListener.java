/*
 * Callback that EditNameDialog's submit button calls with the clicked view and the text currently
 * in the name field.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.view.View;

public interface IEditNameSaveListener {
    public void onSaveBtClicked(View view , String editTxt);
}
