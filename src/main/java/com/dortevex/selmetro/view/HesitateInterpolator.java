/*
 * Eases progress along a cubic through one half: fast at both ends, pausing at the midpoint.
 */
package com.dortevex.selmetro.view;

import android.view.animation.Interpolator;

public class HesitateInterpolator implements Interpolator {

    /**
     * 两端快中间慢的插值器
     */
    @Override
    public float getInterpolation(float input) {
        //减速到中点停顿，再加速到结束
        float aaa = input * 2 - 1;
        return (aaa * aaa * aaa + 1) * 0.5f;

    }
}
