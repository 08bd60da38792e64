/*
 * Shows OKDialog in a Robolectric activity to check its content text, the single OK callback, and
 * how OK and cancel dismiss it. The show helper themes the activity and initialises SkinEngine
 * before showing. It then runs the main looper so the fragment transaction completes before the
 * dialog's views are looked up.
 */
package com.dortevex.eufyhome.commonmodule.dialog

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dortevex.eufyhome.commonmodule.R
import com.weldelia.eufycommon.base.darkmode.SkinEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OKDialogTest {

    /**
     * The theme and the SkinEngine setup come before dialog.show, because the dialog's views are
     * inflated when the transaction runs on idle.
     */
    private fun show(dialog: OKDialog): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        SkinEngine.getInstance().init(activity, R.style.ThemeLightMode, intArrayOf(), arrayOf())
        dialog.show(activity.supportFragmentManager, "ok")
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun okShowsTheContentAndReportsTheTapOnce() {
        var taps = 0
        val dialog = OKDialog().setContent("Remove this device?").setOnOKClickListener { taps++ }
        show(dialog)
        // The dialog's views are looked up under ll_root in the dialog's window.
        val root = dialog.dialog!!.findViewById<View>(R.id.ll_root)!!
        assertEquals("Remove this device?", root.findViewById<TextView>(R.id.text_content)!!.text.toString())

        // Clicking OK calls the listener once. After the looper runs, dialog is null, which means
        // the fragment was dismissed.
        root.findViewById<View>(R.id.btn_ok)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, taps)
        assertNull(dialog.dialog)
    }

    @Test
    fun onlyOkHidesCancelAndCancelDismissesWithoutReporting() {
        var taps = 0
        val single = OKDialog().setOnlyShowOK(true).setContent("Saved")
        show(single)
        // With setOnlyShowOK(true), cancel is GONE rather than INVISIBLE, so it takes no space.
        assertEquals(View.GONE, single.dialog!!.findViewById<View>(R.id.btn_cancel)!!.visibility)

        val both = OKDialog().setContent("Leave?").setOnOKClickListener { taps++ }
        show(both)
        // Cancel must not call the OK listener.
        both.dialog!!.findViewById<View>(R.id.btn_cancel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, taps)
        // Either outcome counts as closed: the dialog cleared, or kept but not showing.
        assertTrue(both.dialog == null || !both.dialog!!.isShowing)
    }
}
