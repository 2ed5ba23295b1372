package com.tencent.bbg.gift

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tencent.bbg.App
import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.bbg.gift.databinding.ItemComboGiftBinding
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage
import com.tencent.raft.raftframework.RAFT
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The room's gift danmu: one row per combo, its count refreshed in place, at most two rows, and a
 * row leaves three seconds after its last gift.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftDanmuComponentTest {

    @Test
    fun comboKeepsOneRowTwoRowsAtMostAndRowsLeaveAfterThreeSeconds() {
        App.application = RuntimeEnvironment.getApplication()
        RAFT.init(App.application)
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val container = FrameLayout(context)
        val component = GiftDanmuComponent()
        component.init(container, context, none(GiftServiceInterface::class.java), none(IRoomChatService::class.java))
        component.setContainer(container)
        val rows = container.getChildAt(0) as LinearLayout

        component.respondToLocalGiftMessage(gift(uid = 1, seq = 100, num = 1, nick = "A"))
        component.respondToLocalGiftMessage(gift(uid = 1, seq = 100, num = 3, nick = "A"))
        assertEquals(1, rows.childCount)
        // the count catches up with the combo once the running count animation ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        val first = ItemComboGiftBinding.bind(rows.getChildAt(0).findViewById<android.view.View>(R.id.gift_danmu)!!)
        assertEquals("A", first.tvNickName.text.toString())
        assertEquals("3", first.tvGiftCount.text.toString())

        component.respondToLocalGiftMessage(gift(uid = 2, seq = 200, num = 1, nick = "B"))
        component.respondToLocalGiftMessage(gift(uid = 3, seq = 300, num = 1, nick = "C"))
        assertEquals(2, rows.childCount)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(0, rows.childCount)
    }

    private fun gift(uid: Long, seq: Long, num: Int, nick: String) = GiftMessage().apply {
        mPlayUid = uid
        mGiftId = 7
        mComboSeq = seq
        mGiftNum = num
        mGiftName = "rose"
        mConsumerNickName = nick
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> none(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } as T
}
