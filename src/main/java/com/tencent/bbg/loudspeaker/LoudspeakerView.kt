/*
 * Shows a list of items one at a time by running an endless alpha animation in which each cycle
 * fades in, holds and fades out. The next item's icon and text are swapped in at each repeat.
 * updateData replaces the list and restarts from the first item. nowPosition is shared by the
 * repeat listener and the click handler, and both read it modulo the list size. A click sends the
 * current item's Block through IUNOperationService, and cycling stops on detach or once the host
 * activity is finishing or destroyed.
 */
package com.tencent.bbg.loudspeaker

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.tencent.bbg.R
import com.tencent.bbg.api.universal.IUNOperationService
import com.tencent.bbg.base.framework.widget.BbgConstraintLayout
import com.tencent.bbg.databinding.ViewHomeLoudspeakerBinding
import com.tencent.bbg.kt.invisible
import com.tencent.bbg.kt.visible
import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.utils.common.ClickFilter
import com.tencent.bbg.utils.common.ContextUtils
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.raft.raftframework.RAFT
import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.OperationMapKey

class LoudspeakerView : BbgConstraintLayout {

    companion object {
        private const val TAG = "LoudspeakerView"

        /**
         * One fade cycle lasts 3200 ms, so each item stays on screen for about 3.2 seconds.
         */
        private const val DEFAULT_TURNING_TIME = 3200L
    }

    private lateinit var binding: ViewHomeLoudspeakerBinding

    private var activity: Activity? = null

    /**
     * It is -1 until startTurning sets it to 0, and after that it is only incremented. It is read
     * modulo the list size, so with 3 items the positions 0, 1, 2, 3 map to items 0, 1, 2, 0.
     */
    private var nowPosition: Int = -1
    private val loudspeakerList = ArrayList<LoudspeakerItemData>()
    private lateinit var gradualAnimator: ObjectAnimator

    constructor(
        context: Context, attrs: AttributeSet? = null,
    ) : super(context, attrs) {
        // When this yields null, isDestroyed reports true, and the first repeat stops the
        // animation.
        activity = ContextUtils.getActivityOrNull(context)
        initView()
    }

    private fun initView() {
        binding = ViewHomeLoudspeakerBinding.inflate(
            LayoutInflater.from(context)
        )
        // The root stays hidden until non-empty data arrives.
        binding.root.invisible()
        addView(binding.root)

        // Fade in, hold, then fade out once per item
        gradualAnimator = ObjectAnimator.ofFloat(
            binding.root, "alpha", 0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
            1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
            1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0f
        )
        // There are 32 keyframes, so 31 intervals share the 3200 ms. Alpha rises from 0 to 1 in
        // the first interval, holds at 1, and falls back to 0 in the last interval.
        gradualAnimator.run {
            duration = DEFAULT_TURNING_TIME
            // -1 means repeat forever. RESTART jumps back to alpha 0, so each repeat begins a
            // fresh fade-in.
            repeatCount = -1
            repeatMode = ObjectAnimator.RESTART
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                // The content is swapped at the start of a cycle, when alpha is back at 0, so the
                // change is not seen.
                override fun onAnimationRepeat(animation: Animator) {
                    if (isDestroyed()) {
                        stopTurning()
                        return
                    }
                    // An empty list leaves the position unchanged and keeps the last content on
                    // screen.
                    if (loudspeakerList.isEmpty()) {
                        return
                    }
                    nowPosition++
                    val item = loudspeakerList[nowPosition % loudspeakerList.size]
                    showView(item)
                }

            })
        }

        // The click is reported to EventCollector whether or not an operation ran.
        binding.root.setOnClickListener(ClickFilter {
            if (loudspeakerList.isNotEmpty()) {
                // This guards against clicks that arrive before startTurning has set a position.
                if (nowPosition >= 0) {
                    val block = loudspeakerList[nowPosition % loudspeakerList.size].block
                    if (block != null) {
                        handleClickOperation(
                            block,
                            OperationMapKey.OPERATION_MAP_KEY_ACTION_WHOLE
                        )
                    }
                }
            }
            EventCollector.getInstance().onViewClicked(it)
        })

        ReportHelper.setElementIdWithParams(
            binding.root,
            "loudspeaker",
            ReportModule.TopBar().buildModParams()
        )
    }

    fun setBgAlpha(alpha: Int) {
        // Values outside 0..255 are ignored rather than clamped; for example, 300 leaves the
        // background alpha unchanged.
        if (alpha in 0..255) {
            binding.root.background.alpha = alpha
        }
    }

    /**
     * The items are copied into the view's own list, so later changes to dataList don't affect the
     * rotation.
     */
    fun updateData(dataList: ArrayList<LoudspeakerItemData>) {
        loudspeakerList.clear()
        loudspeakerList.addAll(dataList)
        startTurning()
    }

    private fun startTurning() {
        // Any running cycle is ended first, so a restart always begins a new fade-in at position
        // 0.
        stopTurning()
        nowPosition = 0
        // With an empty list, nothing starts and no item is shown.
        if (loudspeakerList.isNotEmpty()) {
            binding.root.visible()
            gradualAnimator.start()
            // The first item is shown right away, because onAnimationRepeat fires only after the
            // first cycle completes.
            val item = loudspeakerList[nowPosition % loudspeakerList.size]
            showView(item)
        }
    }

    private fun stopTurning() {
        gradualAnimator.run {
            // end() jumps the animator to its final keyframe, alpha 0.
            end()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.root.invisible()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
    }

    private fun showView(itemData: LoudspeakerItemData) {
        // A null icon_url or text is passed as-is to GlideUtil and to the TextView.
        GlideUtil.loadImage(binding.icon, itemData.icon_url)
        binding.text.text = itemData.text
    }

    override fun onDetachedFromWindow() {
        // Stopping here keeps the endless animator from running after the view leaves the window.
        stopTurning()
        super.onDetachedFromWindow()
    }

    private fun isDestroyed(): Boolean {
        // A missing activity is treated the same as a finishing or destroyed one.
        return activity == null || activity!!.isFinishing || activity!!.isDestroyed
    }

    /**
     * The Block and the OperationMapKey are handed to the operation service. Only onError reacts,
     * with a long toast; onComplete and onContinue do nothing.
     */
    private fun handleClickOperation(block: Block, clickType: OperationMapKey) {
        RAFT.get(IUNOperationService::class.java)
            .handleOperation(
                SchemeContext(context, true),
                clickType,
                block,
                object : ISchemeCallback {
                    override fun onComplete(
                        schemeContext: SchemeContext,
                        schemeInfo: SchemeInfoModel
                    ) {}

                    override fun onContinue(
                        schemeContext: SchemeContext,
                        schemeInfo: SchemeInfoModel
                    ) {}

                    override fun onError(
                        schemeContext: SchemeContext,
                        schemeInfo: SchemeInfoModel
                    ) {
                        ToastHelper.showLongToast(
                            ResourceHelper.getString(R.string.msg_handle_operation_failed)
                        )
                    }
                })
    }
}
