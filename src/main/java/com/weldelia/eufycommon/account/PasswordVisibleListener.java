/*
 * Shows or masks a password field as a checkable button is toggled: checked shows plain text,
 * unchecked masks it.
 */
package com.weldelia.eufycommon.account;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

public class PasswordVisibleListener implements CompoundButton.OnCheckedChangeListener {
    private EditText pwdEt;

    public PasswordVisibleListener(EditText pwdEt) {
        this.pwdEt = pwdEt;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Swapping the transformation can move the cursor, so both branches put it back at the
            // end of the text.
            pwdEt.setSelection(pwdEt.length());
        } else {
            pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pwdEt.setSelection(pwdEt.length());
        }
    }
}
