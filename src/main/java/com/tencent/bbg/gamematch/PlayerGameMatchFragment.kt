/*
 * Hosts the player's match-waiting screen, with a status title, a tip line and an animation that
 * changes with the match state. onCreateView inflates the binding and starts the matching
 * animation right away. setMatchGameText then swaps the texts and the animation for each
 * PlayerGameMatchState, and cancelAnimation stops playback. Because binding is lateinit and is
 * only set in onCreateView, both public methods must be called after the view exists.
 */
package com.tencent.bbg.gamematch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.bbg.gamematch.databinding.FragmentPlayerGameMatchBinding
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment

class PlayerGameMatchFragment : ReportAndroidXFragment() {
    /**
     * Assigned only in onCreateView, and read by every other member.
     */
    private lateinit var binding: FragmentPlayerGameMatchBinding

    companion object {
        const val TAG = "GameMatchFragment"
        fun newInstance(): PlayerGameMatchFragment {
            return PlayerGameMatchFragment()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlayerGameMatchBinding.inflate(inflater)
        startAnimation(GameMatchAnimationParams.MATCHING)
        return binding.root.apply {
            AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this@PlayerGameMatchFragment, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setReport()
    }

    /**
     * Uses the same report wiring as the dialog: it links this root under the first fragment's
     * view when that view is present and tags it as the enter_room_loading module.
     */
    private fun setReport() {
        // Attach the report node to the host page's first fragment view
        val firstView = activity?.supportFragmentManager?.fragments?.get(0)?.requireView()
        if (firstView != null) {
            ReportHelper.setLogicParent(binding.root, firstView)
        }
        ReportHelper.setModParams(binding.root, ReportModule.HalfPop("enter_room_loading"))
    }

    /**
     * MATCHING selects the matching animation, and any other state plays the result animation. For
     * example, NO_MATCHING_ROOM plays match_result.json with images from match_result_images.
     */
    fun setMatchGameText(matchText: PlayerGameMatchState) {
        binding.apply {
            tvGameMatchStatusTitle.setText(matchText.title)
            tvGameMatchStatusTips.setText(matchText.tips)
            if (matchText == PlayerGameMatchState.MATCHING) {
                startAnimation(GameMatchAnimationParams.MATCHING)
            } else {
                startAnimation(GameMatchAnimationParams.MATCHING_RESULT)
            }
        }
    }

    /**
     * One view is reused for every animation, so the file and its image folder are set before each
     * playAnimation call.
     */
    private fun startAnimation(params: GameMatchAnimationParams) {
        binding.gameMatchAnimationView.apply {
            setAnimation(params.animationName)
            imageAssetsFolder = params.imageAssetsFolder
            playAnimation()
        }
    }

    fun cancelAnimation() {
        binding.gameMatchAnimationView.cancelAnimation()
    }

}
