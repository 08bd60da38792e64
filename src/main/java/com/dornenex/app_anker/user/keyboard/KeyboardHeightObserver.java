/*
 * Callback contract that receives a keyboard height and an int direction code.
 */
package com.dornenex.app_anker.user.keyboard;

public interface KeyboardHeightObserver {

    void onKeyboardHeightChanged(int height, int showDirection);
}
