/*
 * Adds a tag group to a fresh stub server, signs in to the main screen, and follows the real
 * screens from the discovery header to the edit page. There it changes gender, tag and birthday in
 * turn. Each change is checked both on screen and in the account the server holds; waitFor polls
 * because answers arrive later, and waitForShown finds each sheet once it is shown. The account's
 * sex is set to 0 after sign-in, so the edit page can only show female from the server's answer.
 */
package com.tencent.bbg.usercenter.editprofile

import android.view.View
import android.widget.TextView
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.texts
import com.tencent.bbg.roomlive.AppFromLauncher.toasts
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForShown
import com.tencent.bbg.roomlive.AppFromLauncher.waitForView
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.UserProfileActivity
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.Tag
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.TagGroup
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.TagType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId

/**
 * Edit profile, from the start: the discovery header opens the profile, and its edit
 * button the edit page with the account the server answered; the gender row opens its picker in a sheet;
 * the pick is shown and sent at once, and the server keeps it; the tag sheet shows the catalogue on its first
 * open and its confirm sends the tag picked; the birthday picked is sent and kept, and the profile then
 * shows its age, and the account page its birthday. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UserProfileEditActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun pickedGenderIsShownAndKeptByTheServer() {
        // Added before sign-in, so the catalogue holds one group of type 2 with the single tag 7
        // that the tag sheet later offers.
        server.state().addTagGroup(TagGroup.Builder().type(TagType.Builder().tag_type_id(2).value("爱好").build())
            .tags(listOf(Tag.Builder().tag_id(7).tag_type("2").value("赛车").idx(0).build())).build())
        val main = signInToMain()
        val me = server.state().account()
        // The server's live account object: changing it changes the server's answers, and the
        // waits below see what the requests write.
        me.sex = 0
        waitForView(main.window.decorView) { it.id == com.tencent.bbg.R.id.userHeader }.performClick()
        val profile = next(main)
        assertTrue(profile is UserProfileActivity)
        val name = profile.findViewById<TextView>(R.id.tv_username)!!
        // Waiting for the server's nick ensures the profile has loaded before its edit button is
        // used.
        waitFor { name.text.toString() == me.nick }

        profile.findViewById<View>(R.id.tv_editprofile)!!.performClick()
        val activity = next(profile)
        assertTrue(activity is UserProfileEditActivity)
        val gender = activity.findViewById<TextView>(R.id.tv_gender)!!
        // Sex 0 shows as female.
        assertEquals(activity.getString(R.string.female), gender.text.toString())

        activity.findViewById<View>(R.id.container_edit_gender)!!.performClick()
        val male = waitForShown(activity) { it.id == R.id.male_selected_view }
        male.performClick()
        // The confirm button is looked up from the picked view's root, which is the sheet's own
        // view tree.
        male.rootView.findViewById<View>(R.id.confirm_button)!!.performClick()
        waitFor { gender.text.toString() == activity.getString(R.string.male) }
        // Picking male is sent as sex 1.
        waitFor { me.sex == 1 }
        waitFor { activity.getString(R.string.edit_profile_success) in toasts() }

        // The tag sheet shows the catalogue the first time it opens, and its confirm sends the tag picked there.
        activity.findViewById<View>(R.id.container_edit_signature)!!.performClick()
        val chip = waitForShown(activity) { it is TextView && it.text.toString() == "赛车" }
        chip.performClick()
        chip.rootView.findViewById<View>(R.id.confirm_button)!!.performClick()
        // The server keeps exactly the one tag picked, id 7.
        waitFor { me.tags.map { it.tag_id } == listOf(7) }
        // The sheet closes after confirm, so its chip leaves the window.
        waitFor { !chip.isAttachedToWindow }

        // The birthday sheet's picker starts at 1995-01-01, and its submit sends that day.
        activity.findViewById<View>(R.id.container_edit_birthday)!!.performClick()
        waitForShown(activity) { it.id == R.id.tv_submit }.performClick()
        val day = LocalDate.of(1995, 1, 1)
        // Birth is kept as epoch seconds at the start of that day in the system time zone.
        waitFor { me.birth == day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() }
        assertEquals("1995-01-01", activity.findViewById<TextView>(R.id.tv_birthday)!!.text.toString())
        // The profile opened again shows the age (and star sign), and its account page the birthday.
        waitForView(main.window.decorView) { it.id == com.tencent.bbg.R.id.userHeader }.performClick()
        val again = next(main)
        // Period.between counts whole years only, so a birthday not yet reached this year is not
        // counted.
        val age = Period.between(day, LocalDate.now()).years
        // texts gathers the texts shown under the decor view. The expected entry joins the age and
        // the star sign with a middle dot.
        waitFor { "$age · 摩羯座" in texts(again.window.decorView) }
        again.findViewById<View>(R.id.item_uinfo)!!.performClick()
        val account = next(again)
        // Until the view exists, ?.text.toString() yields the string "null", so the wait keeps
        // polling instead of throwing.
        waitFor { account.findViewById<TextView>(R.id.tv_birthday)?.text.toString() == "1995-01-01" }
    }
}
