/*
 * Shows a loading dialog that plays a match animation once and can display a result string. The
 * view binding is built lazily from the constructor's context, so onCreateView, setMatchResult and
 * cancelAnimation all work on the same view tree. onResume turns off dismissal by back press and
 * by touching outside, and starts the animation only on the first resume. Callers stop playback
 * with cancelAnimation and set the result text with setMatchResult.
 */
package com.tencent.bbg.gamematch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.tencent.bbg.AppContext
import com.tencent.bbg.base.framework.fragment.BbgCompatDialogFragment
import com.tencent.bbg.gamematch.databinding.DialogGameMatchBinding
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector

class GameMatchDialog(private val appContext: Context) : BbgCompatDialogFragment() {
    /**
     * The no-argument constructor lets the framework recreate the fragment, and it falls back to
     * the application context.
     */
    constructor() : this(AppContext.getApplication().applicationContext)
    companion object {
        const val TAG = "GameMatchDialog"
    }

    /**
     * Inflated without a parent from the constructor's context rather than the activity's, so the
     * layout resolves against that context.
     */
    private val binding: DialogGameMatchBinding by lazy {
        DialogGameMatchBinding.inflate(LayoutInflater.from(appContext))
    }

    /**
     * Guards startAnimation so that coming back to the dialog after a pause does not replay the
     * animation.
     */
    private var isFirstLoad = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LoadingDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root.apply {
            AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this@GameMatchDialog, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setReport()
    }

    private fun setReport() {
        // Attach the report node to the host page's first fragment view
        val firstView = activity?.supportFragmentManager?.fragments?.get(0)?.requireView()
        if (firstView != null) {
            ReportHelper.setLogicParent(binding.root, firstView)
        }
        // Tags the dialog root as the enter_room_loading half-pop module whether or not a logical
        // parent was found.
        ReportHelper.setModParams(binding.root, ReportModule.HalfPop("enter_room_loading"))
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume so that back presses cannot dismiss the dialog, which leaves
        // dismissal to the caller.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(cancelableOnTouchOutside())
        if (isFirstLoad) {
            startAnimation()
            isFirstLoad = false
        }
    }

    private fun startAnimation() {
        binding.gameMatchAnimationView.playAnimation()
    }

    fun cancelAnimation() {
        binding.gameMatchAnimationView.cancelAnimation()
    }

    fun setMatchResult(@StringRes matchResult: Int) {
        // Resolves the resource through the constructor's context, so the text follows that
        // context's configuration.
        binding.matchResultTv.text = appContext.getString(matchResult)
    }

    private fun cancelableOnTouchOutside(): Boolean {
        return false
    }

}
