/*
 * Shows and hides the soft keyboard for a view, either at once or after a short delay, and adds
 * small EditText input helpers. Each delayed variant creates a one-shot Timer whose task cancels
 * the Timer before acting, so its thread ends after a single run. Keyboard calls go through the
 * InputMethodManager taken from the view's context.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class InputTools {
	public static void HideKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) v.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The isActive check means no hide request is sent when the input method reports no active
		// view.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		}
	}

	public static void showKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) v.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
	}


	/**
	 * status must be non-null; exactly "open" shows the keyboard after 300 ms, and any other value
	 * hides it.
	 */
	public static void KeyBoard(final EditText txtSearchKey, final String status) {

		final Timer timer = new Timer();

		timer.schedule(new TimerTask() {

			public void run() {

				// Cancelling first ends the Timer, whose thread would otherwise stay alive with
				// nothing scheduled.
				timer.cancel();

				InputMethodManager m = (InputMethodManager) txtSearchKey
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);

				if (status.equals("open")) {

					m.showSoftInput(txtSearchKey,
							InputMethodManager.SHOW_FORCED);

				} else {

					m.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);

				}

			}

		}, 300);

	}

	public static void TimerHideKeyboard(final View v) {

		final Timer timer = new Timer();

		timer.schedule(new TimerTask() {

			public void run() {

				timer.cancel();

				InputMethodManager imm = (InputMethodManager) v.getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);

				if (imm.isActive()) {

					imm.hideSoftInputFromWindow(
							v.getApplicationWindowToken(), 0);

				}

			}

		}, 10);

	}
	/**
	 * Reports InputMethodManager.isActive() and nothing else.
	 */
	public static boolean KeyBoard(EditText edittext) {

		InputMethodManager m = (InputMethodManager) edittext.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(m.isActive()){
			return true;
		}else {
			return false;
		}

	}
    //设置禁止EditText输入空格
	public static void setEditTextInhibitInputSpace(EditText editText){
		InputFilter filter=new InputFilter() {
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Only a source exactly equal to one space is dropped; a pasted "a b" passes
				// unchanged.
				if(source.equals(" ")) return "";
				return null;
			}
		};            
		// Replaces any filters already set on the EditText, such as a length limit.
		editText.setFilters(new InputFilter[]{filter});
	}
	
	public static boolean ifStringAllEmptyChar(String sInput) {
		for (int i = 0; i < sInput.length(); i++) {
			char input = sInput.charAt(i);
			// 32 is the space character; an empty string returns true, and a tab returns false.
			if (input != 32) {
				return false;
			}
		}
		return true;
	}
}
