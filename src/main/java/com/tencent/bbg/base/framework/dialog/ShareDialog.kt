/*
 * Shows share targets as a five-column grid inside a bottom sheet, in a dialog window that fills
 * the screen from the bottom. onCreate inflates the layout, then initView finds the views and
 * wires their clicks and the sheet callback, then initData attaches the adapter. The sheet's slide
 * offset drives the indicator's progress, and tapping the indicator toggles the sheet between
 * expanded and collapsed. Tapping the root dismisses the dialog. Each handled click is also passed
 * to EventCollector after its own action runs.
 */
package com.tencent.bbg.base.framework.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.base.framework.R
import com.tencent.bbg.base.framework.widget.DialogIndicator
import com.tencent.qqlive.module.videoreport.collect.EventCollector

/**
 * 分享弹窗
 */
class ShareDialog(context: Context) : ImmersiveDialog(context, R.style.Bbg_Theme_Dialog_TranslateFromBottomShort) {

    companion object {
        private const val TAG = "ShareDialog"

        /**
         * Column count of the grid; with the three items built in initData, they fill one partial
         * row.
         */
        private const val DEFAULT_SPAN_COUNT = 5
    }

    /**
     * The view fields are assigned only in initView and read through safe calls, so a view whose
     * id is absent skips its step instead of throwing.
     */
    private var layoutRoot: CoordinatorLayout? = null
    private var layoutContent: ViewGroup? = null
    private var viewIndicator: DialogIndicator? = null
    private var layoutItemList: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, whose findViewById calls search this inflated layout.
        setContentView(R.layout.dialog_share)
        initView()
        initData()

    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the window exists; full width and height let the root take taps
        // that fall outside the sheet.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    private fun initView() {
        layoutRoot = findViewById<CoordinatorLayout?>(R.id.layout_root)?.apply {
            setOnClickListener {
                dismiss()
                EventCollector.getInstance().onViewClicked(it)
            }
        }
        layoutContent = findViewById(R.id.layout_content)
        // The callback is registered only if the content's params are CoordinatorLayout params
        // holding a BottomSheetBehavior; otherwise the chain yields null and nothing is added.
        layoutContent?.layoutParams?.let { it as? CoordinatorLayout.LayoutParams }?.behavior
            ?.let { it as? BottomSheetBehavior<*> }
            ?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {

                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // BottomSheetBehavior reports about -1 when hidden, 0 when collapsed and 1
                    // when expanded. viewIndicator is assigned after this callback is added, but
                    // it is already set by the time any slide happens.
                    viewIndicator?.setIndicatorProgress(slideOffset)
                }
            })
        viewIndicator = findViewById<DialogIndicator?>(R.id.view_indicator)?.apply {
            setOnClickListener { view ->
                layoutContent?.layoutParams?.let { it as? CoordinatorLayout.LayoutParams }?.behavior
                    ?.let { it as? BottomSheetBehavior<*> }?.let {
                        // Only the two resting states toggle, so a tap while dragging, settling or
                        // hidden changes nothing.
                        when (it.state) {
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                it.state = BottomSheetBehavior.STATE_COLLAPSED
                            }
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                it.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                            else -> {
                                // do nothing...
                            }
                        }
                    }
                EventCollector.getInstance().onViewClicked(view)
            }
        }
        layoutItemList = findViewById(R.id.rv_item_list)
        layoutItemList?.layoutManager = GridLayoutManager(context, DEFAULT_SPAN_COUNT, RecyclerView.VERTICAL, false)
    }

    private fun initData() {
        // No item sets onClickListener, so every cell is bound with a null listener.
        val itemList = listOf(
            ShareListItem(
                iconId = R.drawable.ic_wechat_friends,
                titleId = com.tencent.base.framework.R.string.txt_wechat_friends
            ),
            ShareListItem(
                iconId = R.drawable.ic_wechat_moment,
                titleId = R.string.txt_wechat_moment
            ),
            ShareListItem(
                iconId = com.tencent.base.framework.R.drawable.ic_qq_zone,
                titleId = R.string.txt_qq_zone
            )
        )


        // The layout manager is already set by initView.
        layoutItemList?.adapter = ShareListAdapter(context).apply {
            setData(itemList)
        }
    }
}
