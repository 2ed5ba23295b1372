/*
 * Builds a CommonDialog on a Robolectric activity with a message and two buttons but no title,
 * shows it, then checks the rendered views and how the clicks are wired. Views are looked up by id
 * on the dialog after show(), so show() has to come before the lookups.
 */
package com.tencent.bbg.base.framework.dialog

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import com.tencent.base.framework.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The common dialog shows only the parts that were set, and each button runs its own callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonDialogTest {

    @Test
    fun buttonsRunTheirOwnCallbacksAndUnsetPartsStayHidden() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        val dialog = CommonDialog(activity).apply {
            setMessageText("message")
            setNegativeText("no")
            setPositiveText("yes")
            setOnNegativeClickListener { clicks += "negative" }
            // The positive callback also dismisses the dialog, which is why the final isShowing
            // check is false; the negative callback only records its click.
            setOnPositiveClickListener { clicks += "positive"; dismiss() }
        }
        dialog.show()
        assertTrue(dialog.isShowing)

        val title = dialog.findViewById<TextView>(R.id.tv_title)!!
        val positive = dialog.findViewById<TextView>(R.id.tv_action_positive)!!
        assertEquals(View.GONE, title.visibility)
        assertEquals(View.VISIBLE, positive.visibility)
        assertEquals("message", dialog.findViewById<TextView>(R.id.tv_message)!!.text.toString())

        dialog.findViewById<TextView>(R.id.tv_action_negative)!!.performClick()
        positive.performClick()
        // The list's order shows that each click ran its own callback exactly once, in click
        // order: negative first, then positive.
        assertEquals(listOf("negative", "positive"), clicks)
        assertTrue(!dialog.isShowing)
    }
}
