package com.dortevex.basiccomp.utils;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufyutils.utils.density.DensityUtil;

/** dp to px on the application's display. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dp) {
        return DensityUtil.dip2px(ContextUtil.getContext(), dp);
    }
}
