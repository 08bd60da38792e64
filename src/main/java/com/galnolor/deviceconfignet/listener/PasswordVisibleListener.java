/*
 * Switches an EditText between plain and masked text as a compound button is checked or unchecked.
 */
package com.galnolor.deviceconfignet.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

public class PasswordVisibleListener implements CompoundButton.OnCheckedChangeListener{
  private EditText pwdEt;

  public PasswordVisibleListener(EditText pwdEt) {
    this.pwdEt = pwdEt;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    // Checked shows the characters and unchecked masks them; both branches then put the cursor
    // after the last character so typing continues at the end.
    if (b) {
      pwdEt.setTransformationMethod(HideReturnsTransformationMethod
          .getInstance());
      pwdEt.setSelection(pwdEt.length());
    } else {
      pwdEt.setTransformationMethod(PasswordTransformationMethod
          .getInstance());
      pwdEt.setSelection(pwdEt.length());
    }
  }
}
