// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for Chart.animateX/animateY. */
public final class Easing {
    public interface EasingFunction extends TimeInterpolator {}

    public static final EasingFunction Linear = t -> t;
    public static final EasingFunction EaseInOutQuad = t -> t < 0.5f ? 2f * t * t : 1f - 2f * (1f - t) * (1f - t);

    private Easing() {}
}
