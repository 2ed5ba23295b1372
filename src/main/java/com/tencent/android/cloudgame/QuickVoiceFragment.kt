/*
 * Builds a one-column list of quick-voice phrases for the in-game scene. When a phrase is tapped,
 * it sends that phrase through the room chat service held by the activity's CloudGamePlayModel.
 * The fragment keeps no state of its own: the binding, adapter and listener are all created anew
 * in each onCreateView call.
 */
package com.tencent.android.cloudgame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.android.cloudgame.databinding.FragmentQuickVoiceListBinding
import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.quickvoice.QuickInput
import com.tencent.bbg.quickvoice.QuickVoiceManager
import androidx.lifecycle.ViewModelProvider
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.VoiceScene

/**
 * The in-game quick voices, shown in the cloud game's floating room-manager panel; a tap sends the
 * voice to the room's chat.
 */
class QuickVoiceFragment : Fragment() {
    companion object {
        private const val TAG = "QuickVoiceFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentQuickVoiceListBinding.inflate(inflater, container, false)
        // The phrase list is read once, when the view is created, and handed to the adapter.
        val adapter = MyQuickVoiceRecyclerViewAdapter(QuickVoiceManager.getQuickVoiceText(VoiceScene.SCENE_IN_GAME))
        // The listener is set before the adapter is attached, so no tap can arrive while the
        // listener is missing.
        adapter.itemClickListener = object : MyQuickVoiceRecyclerViewAdapter.ItemClickListener<QuickInput> {
            override fun onItemClick(itemInfo: QuickInput?, position: Int) {
                val content = itemInfo?.text
                // Items with null or empty text end here, so no empty message is ever sent to the
                // chat.
                if (content.isNullOrEmpty()) {
                    return
                }
                Logger.i(TAG, "send quick voice, voiceId is ${itemInfo.voiceId}")
                // A ViewModelProvider keyed on the activity returns the activity-scoped
                // CloudGamePlayModel, shared with the activity, rather than a fragment-local
                // model. requireActivity throws if the fragment is not attached.
                ViewModelProvider(requireActivity())[CloudGamePlayModel::class.java].roomChartService.sendMessage(
                    content, 1, itemInfo.voiceId, IRoomChatService.DanmuType.QUICK_VOICE
                )
            }
        }
        // LinearLayoutManager's default vertical orientation puts one phrase on each row.
        binding.quickVoiceList.layoutManager = LinearLayoutManager(context)
        binding.quickVoiceList.adapter = adapter
        return binding.root
    }
}
