/*
 * Robolectric tests of the help screens. They cover the FAQ grid grouped by product, the
 * per-product FAQ page with its chat, call and feedback links, and the feedback form with its
 * device picker, issue tags and attachments. Each test gets its own ShareCloud, whose server state
 * holds submitted feedback, uploaded files and rating events, and stop closes it. Screens are
 * launched by intent or by the router path /help/feedback and then located with cloud.opened.
 * Results from picker screens are handed back to the waiting screen through Robolectric shadows,
 * since no real activity result is delivered.
 */
package com.dortevex.selmetro.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.LinearLayout
import com.linyuzai.expandablegridview.ExpandableGridView
import androidx.recyclerview.widget.RecyclerView
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.eufyhome.commonmodule.widget.tagview.TagGroup
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.Ui
import com.dortevex.selmetro.ui.activity.feedback.AndroidHttp
import com.dortevex.selmetro.ui.activity.feedback.FeedbackNewActivity
import com.dortevex.selmetro.ui.activity.feedback.FeedbackSuccessActivity
import com.dortevex.selmetro.ui.activity.menu.CallUsActivity
import com.dortevex.selmetro.ui.activity.menu.ConnectPrivacyActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.PictureSelectorExternalUtils
import com.weldelia.deviceshare.ShareCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The FAQ by product with contact and live chat, and feedback with pictures and a video. */
@RunWith(RobolectricTestRunner::class)
class HelpFeedbackTest {
    private val cloud = ShareCloud()
    /**
     * A getter, so each read returns the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = cloud.close()

    @Test
    fun faqOfMyScaleThenLiveChatAndCallNumbers() {
        cloud.withScale("ann@x.io")
        // the menu's help entry
        app.startActivity(Intent(app, HelpActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val help = cloud.opened(HelpActivity::class.java)
        val grid = help.findViewById<ExpandableListView>(R.id.expandGridHelp)
        // my scale first (its own group), then the seven other models
        assertEquals(2, grid.expandableListAdapter.groupCount)
        // Builds child 0 of group 0 straight from the adapter instead of from a laid-out list; its
        // first child is the entry that is clicked.
        val row = grid.expandableListAdapter.getChildView(0, 0, false, null, grid) as LinearLayout
        row.getChildAt(0).performClick()
        val faq = cloud.opened(HelpActivity2::class.java)
        val list = faq.findViewById<RecyclerView>(R.id.mHelpList)
        cloud.until { list.adapter!!.itemCount == 4 } // three for every scale, one for the T9148

        faq.findViewById<View>(R.id.llChat).performClick()
        val chat = cloud.opened(ConnectPrivacyActivity::class.java)
        assertEquals("https://apps.voc.ai/live-chat/", shadowOf(chat.webView).lastLoadedUrl)
        faq.findViewById<View>(R.id.tvContactCall).performClick()
        val call = cloud.opened(CallUsActivity::class.java)
        assertTrue(call.findViewById<RecyclerView>(R.id.callNumberRecyclerView).adapter!!.itemCount >= 2)
        faq.findViewById<View>(R.id.tvContactFeedback).performClick()
        // The feedback link is checked through the next started intent rather than by opening the
        // screen, so its extras can be read.
        val feedback: Intent = shadowOf(app).nextStartedActivity
        assertEquals(FeedbackNewActivity::class.java.name, feedback.component!!.className)
        // The owned scale's model code is passed on to the feedback form.
        assertEquals("eufy T9148", feedback.getStringExtra("product_code"))
    }

    @Test
    fun withoutScalesTheFaqOffersEveryModel() {
        cloud.register("ann@x.io")
        cloud.signIn("ann@x.io")
        app.startActivity(Intent(app, HelpActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val grid = cloud.opened(HelpActivity::class.java).findViewById<ExpandableListView>(R.id.expandGridHelp)
        // With no scale there is a single group; the cast reaches the grid adapter, whose group 0
        // holds eight models.
        assertEquals(1, grid.expandableListAdapter.groupCount)
        assertEquals(8, (grid as ExpandableGridView).expandableGridAdapter.getChildrenCount(0))
    }

    @Test
    fun lowRatingFeedbackAsksWhichScaleThenSendsAndRecordsTheEvent() {
        cloud.withScale("ann@x.io")
        // the rating prompt's low-score path opens the feedback with no product
        Utils.startActivity("/help/feedback", Bundle().apply { putBoolean("if_rating", true); putLong("function_id", 7) })
        val screen = cloud.opened(FeedbackNewActivity::class.java)
        // Text and a tag are filled in, but no product was handed in, so the first submit must be
        // refused.
        screen.findViewById<EditText>(R.id.et_feedback).setText("Pairing takes several tries.")
        (screen.findViewById<TagGroup>(R.id.issue_type_group).getChildAt(1)).performClick()
        val submit = screen.findViewById<View>(R.id.common_header_end_tv)
        // Without a product, the submit shows the select-device toast and reveals the warning
        // instead of sending.
        submit.performClick()
        assertEquals(screen.getString(R.string.help_feedback_select_device_toast), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.selectDeviceWarn).visibility)

        Ui.tap(screen, R.id.ll_select_device)
        val picker = cloud.opened(HelpSelectDeviceActivity::class.java)
        val list = picker.findViewById<RecyclerView>(R.id.recycler_select_device)
        // The list is measured and laid out by hand because findViewHolderForAdapterPosition
        // returns null until a layout pass has made view holders.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount) // only the model I own
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The picker only sets its result, so the test passes that code and intent back to the
        // feedback screen as the answer to the request the screen started.
        assertEquals(FeedbackNewActivity.SELECT_DEVICE_CODE, shadowOf(picker).resultCode)
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the header ignores a second tap within half a second

        submit.performClick()
        // A lambda, so each call re-reads the server's links; the events are the entries keyed
        // under rating.event/.
        val events = { cloud.server.state.links.filterKeys { it.startsWith("rating.event/") }.values }
        // Both the feedback and the rating event must be present before the assertions read them.
        cloud.until { cloud.server.state.feedback.size == 1 && events().isNotEmpty() }
        assertEquals("eufy T9148", cloud.server.state.feedback.values.single()["product_code"].asString)
        val event = events().single()
        assertEquals("FEEDBACK_SUBMIT", event["rating_step"].asString)
        // The function id put in the start bundle is carried into the recorded event.
        assertEquals(7, event["function_id"].asInt)
    }

    /** The picker's system document picker answers with [file]. */
    private fun pick(file: File) {
        // Lets the add-cell tap finish opening the picture selector before it is looked up.
        cloud.idle()
        val picker = cloud.opened(PictureSelectorActivity::class.java)
        // Answers the request the selector started with RESULT_OK and a file URI, as the system
        // document picker would.
        val request = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Clears recorded starts so later nextStartedActivity checks do not see this picker's
        // request.
        shadowOf(app).clearNextStartedActivities()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the screen ignores a second start of one screen within a second
    }

    @Test
    fun feedbackNeedsTextThenUploadsPictureAndVideoAndShowsSuccess() {
        // Reports a camera feature, which the form's camera add cell needs.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        AndroidHttp.install()
        cloud.withScale("ann@x.io")
        Utils.startActivity("/help/feedback", Bundle().apply { putString("product_code", "eufy T9148"); putString("product_name", "P2") })
        val screen = cloud.opened(FeedbackNewActivity::class.java)
        val submit = screen.findViewById<View>(R.id.common_header_end_tv)

        // With no text, only the blank toast is expected and nothing is sent.
        submit.performClick()
        assertEquals(screen.getString(R.string.help_feedback_feedback_blank_toast), ShadowToast.getTextOfLatestToast())

        (screen.findViewById<TagGroup>(R.id.issue_type_group).getChildAt(0)).performClick()
        screen.findViewById<EditText>(R.id.et_feedback).setText("The scale shows 2 kg more than my doctor's scale.")
        val photo = File(app.cacheDir, "photo.png").apply {
            // A real 40x30 PNG is written so the picture can be decoded; the clip is 4096 bytes
            // whose values count up and wrap.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val cells = screen.findViewById<RecyclerView>(R.id.photoRecyclerView)
        // Each tap first lays out the window again so the target cell has a view holder.
        fun add(cell: Int) { Ui.layOut(screen.window.decorView); Ui.tap(cells.findViewHolderForAdapterPosition(cell)!!.itemView.findViewById(R.id.rlAdd)) }
        add(0) // the camera cell
        pick(photo)
        add(cells.adapter!!.itemCount - 1) // the video cell, last
        pick(video)
        cloud.until { PictureSelectorExternalUtils.videoList != null } // after the compression
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.photoRecyclerView).adapter!!.itemCount) // the picture, the video, one add cell

        submit.performClick()
        cloud.until { cloud.server.state.feedback.size == 1 }
        val sent = cloud.server.state.feedback.values.single()
        assertEquals("eufy T9148", sent["product_code"].asString)
        assertEquals("ann@x.io", sent["email"].asString)
        val uploads = cloud.server.files.filterKeys { it.startsWith("feedback/") }.values
        // Upload sizes are matched to the two file sizes; both lists are sorted so the order of
        // the uploads does not matter.
        assertEquals(listOf(photo.length(), video.length()).sorted(), uploads.map { it.size.toLong() }.sorted())
        // Both attachments are listed under images in the sent feedback.
        assertEquals(2, sent["images"].asJsonArray.size())
        cloud.until { screen.isFinishing }
        val success = cloud.opened(FeedbackSuccessActivity::class.java)
        // Calls the done handler directly with any view; the screen is expected to finish.
        success.onDoneClick(success.window.decorView)
        assertTrue(success.isFinishing)
    }

    @Test
    fun deletingAPictureAtTheLimitTellsTheGridOfNoRemovedCell() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        cloud.withScale("ann@x.io")
        Utils.startActivity("/help/feedback", Bundle().apply { putString("product_code", "eufy T9148") })
        val screen = cloud.opened(FeedbackNewActivity::class.java)
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(ByteArray(64)) }
        val cells = screen.findViewById<RecyclerView>(R.id.photoRecyclerView)
        var told = 0 // the cell count that the grid's changes add up to
        // Tracks the count from notifications alone: a full change resets it to the item count,
        // inserts add to it and removes subtract from it.
        cells.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { told = cells.adapter!!.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        fun cell(position: Int): View { Ui.layOut(screen.window.decorView); return cells.findViewHolderForAdapterPosition(position)!!.itemView }
        // Taps the add cell at the given position, then answers the picker with the photo.
        fun addPhoto(camera: Int) { Ui.tap(cell(camera).findViewById(R.id.rlAdd)); pick(photo) }
        (0..2).forEach(::addPhoto) // three, the most: no camera cell
        Ui.tap(cell(0).findViewById(R.id.iv_del)) // the camera cell comes back after the two left: four cells still
        assertEquals(cells.adapter!!.itemCount, told)
        // Two pictures are left, so the add cell sits at position 2 again.
        addPhoto(2)
        // Tapping a picture opens its preview in the picture selector.
        Ui.tap(cell(0))
        // The non-null assertion fails the test if no view labelled Delete is shown.
        Ui.tap(cloud.shown(cloud.opened(PictureSelectorActivity::class.java), "Delete")!!) // in the preview
        assertEquals(cells.adapter!!.itemCount, told)
        screen.onBackPressed() // which drops the picked pictures, so the next feedback screen starts empty
    }
}
