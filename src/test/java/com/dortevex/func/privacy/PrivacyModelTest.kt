/*
 * Checks that PrivacyModel marks the named policy phrases in a TextView as clickable spans. The
 * helper sets the text, asks the model to link the strings with the given ids, and collects the
 * text each PricacyClickableSpan covers. A phrase missing from the text gets no span.
 */
package com.dortevex.func.privacy

import android.app.Application
import android.text.Spanned
import android.widget.TextView
import com.dortevex.eufyhome.commonmodule.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyModelTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * ids holds string resources whose text is searched for in the view's text. The result is the
     * set of linked substrings.
     */
    private fun links(text: CharSequence, vararg ids: Int): Set<String> {
        val view = TextView(context).apply { setText(text) }
        PrivacyModel().initSpannableString(view, context, null, ids)
        val shown = view.text as Spanned
        return shown.getSpans(0, shown.length, PricacyClickableSpan::class.java)
            .map { shown.substring(shown.getSpanStart(it), shown.getSpanEnd(it)) }.toSet()
    }

    /** The policy-update text, as PrivacyUpdateActivity builds it, links both policy names. */
    @Test
    fun theUpdateTextLinksBothPolicyNames() {
        val agreement = context.getString(R.string.privacy_policy_update_user_agreement)
        val privacy = context.getString(R.string.privacy_policy_update_privacy_policy)
        // The update text is formatted with both names inserted.
        val content = context.getString(R.string.privacy_policy_update_content, agreement, privacy)
        assertEquals(
            setOf(agreement, privacy),
            links(content, R.string.privacy_policy_update_user_agreement, R.string.privacy_policy_update_privacy_policy)
        )
        // Only a name that appears in the text is linked. The user agreement is absent here, so
        // only the privacy name gets a span.
        assertEquals(setOf(privacy), links("Read the $privacy.", R.string.privacy_policy_update_user_agreement, R.string.privacy_policy_update_privacy_policy))
    }
}
