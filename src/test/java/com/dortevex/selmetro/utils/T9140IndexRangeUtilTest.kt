package com.dortevex.selmetro.utils

import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class T9140IndexRangeUtilTest {

    @Test
    fun bodyFatRangeFollowsSexAndAgeBand() {
        assertArrayEquals(floatArrayOf(14f, 24f), T9140IndexRangeUtil.getBodyFatRange(0, 35), 0.001f)
        assertArrayEquals(floatArrayOf(20f, 30f), T9140IndexRangeUtil.getBodyFatRange(1, 45), 0.001f)
        // ages past 70 use the last band
        assertArrayEquals(floatArrayOf(18f, 28f), T9140IndexRangeUtil.getBodyFatRange(0, 90), 0.001f)
    }
}
