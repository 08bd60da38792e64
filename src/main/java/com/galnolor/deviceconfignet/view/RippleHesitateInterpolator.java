/*
 * Maps t to 0.5·((2t−1)³+1), which is fast near 0 and 1 and flat at 0.5; for example, 0.25 maps to
 * 0.4375.
 */
package com.galnolor.deviceconfignet.view;

import android.view.animation.Interpolator;

public class RippleHesitateInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        input *= 2;
        input -= 1;
        return 0.5f * (input * input * input + 1);
    }

}
