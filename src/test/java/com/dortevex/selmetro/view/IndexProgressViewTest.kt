package com.dortevex.selmetro.view

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

/** The index bar of the report's pages (pager_item_record_title). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IndexProgressViewTest {
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /** Left edge of the bubble [view] draws for [value] (healthy 18.5..25, bar 5..50, 900 px wide). */
    private fun bubbleLeft(view: IndexProgressView, value: Float): Int {
        view.apply { minValue = 5f; maxValue = 50f; minHealthy = 18.5f; maxHealthy = 25f; this.value = value }
        val exactly = View.MeasureSpec.EXACTLY
        view.measure(View.MeasureSpec.makeMeasureSpec(900, exactly), View.MeasureSpec.makeMeasureSpec(300, exactly))
        view.layout(0, 0, 900, 300)
        view.draw(Canvas(Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888)))
        val bubble = view.javaClass.getDeclaredField("bubbleDrawer").apply { isAccessible = true }.get(view) as Drawable
        return bubble.bounds.left
    }

    /** A value beyond the bar's maxValue or minValue sits on its own side of the normal segment, left to right and right to left. */
    @Test
    fun aValueBeyondTheBarsEndsStaysOnItsSide() {
        for (language in listOf("en", "ar")) {
            Locale.setDefault(Locale(language))
            val view = IndexProgressView(RuntimeEnvironment.getApplication())
            val low = bubbleLeft(view, 10f)
            val high = bubbleLeft(view, 30f)
            assertTrue(language, if (language == "ar") high < low else high > low)
            assertEquals("$language above maxValue", high, bubbleLeft(view, 60f))
            assertEquals("$language below minValue", low, bubbleLeft(view, 2f))
        }
    }
}
