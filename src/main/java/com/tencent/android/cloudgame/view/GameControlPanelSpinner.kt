/*
 * Builds a popup list of video definitions under a TextView and switches the cloud game's
 * definition when a row is tapped. The constructor first sets the anchor text from the
 * application's current definition. It then inflates one row per string-resource entry into a
 * vertical LinearLayout held by a PopupWindow, and tags each row for reporting. Row i maps to
 * definitionArray[i]. show() clears earlier highlights and opens the window. A tap updates the
 * anchor, highlights the row, requests the switch and closes the window after a short delay.
 */
package com.tencent.android.cloudgame.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.tencent.android.cloudgame.R
import com.tencent.bbg.api.yybcloudgame.Definition
import com.tencent.bbg.api.yybcloudgame.ICloudGameApplication
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class GameControlPanelSpinner(
    private val context: Context,
    private val anchor: TextView,
    private val gameApplication: ICloudGameApplication?
) {

    private var window: PopupWindow
    private val spinnerStringArray = context.resources.getStringArray(R.array.game_video_definition)
    /**
     * Order matters here: entry i is the definition applied when row i is tapped, and
     * initSpinnerValue reads the current definition assuming this same order in the string array.
     */
    private val definitionArray = arrayOf(
        Definition.Auto(),
        Definition.MSD(),
        Definition.SD(),
        Definition.HD()
    )
    private val spinnerItemList = ArrayList<TextView>()

    companion object {
        private const val TAG = "GameControlPanelSpinner"
        // Both sizes are resolved once, when the companion loads. The width sizes the popup, and
        // the height is reused as the upward offset in show().
        private val SPINNER_POPUP_WINDOW_ANCHOR_WIDTH: Int = ResourceHelper.getDimensionPixelSize(R.dimen.game_control_spinner_anchor_width)
        private val SPINNER_POPUP_WINDOW_ANCHOR_HEIGHT: Int = ResourceHelper.getDimensionPixelSize(R.dimen.game_control_spinner_anchor_height)
    }


    init {
        initSpinnerValue(spinnerStringArray)
        val contentView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.bg_game_control_panel_spinner_pop_bacground)
        }
        window = PopupWindow(contentView).apply {
            width = SPINNER_POPUP_WINDOW_ANCHOR_WIDTH
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            /*false：PopWindow 随着用户手指的按压而显示，并跟随手指的离开而隐藏；
             true：只有点击了屏幕上除了PopWindow的其它位置时才隐藏 */
            isOutsideTouchable = true
        }

        // Edge rows get their own layouts. With four entries, index 0 uses the first-item layout,
        // 3 uses the last-item layout, and 1 and 2 use the middle one. A single entry takes the
        // first branch.
        for (i in spinnerStringArray.indices) {
            val itemView: View
            val spinnerItem: TextView
            when (i) {
                0 -> {
                    itemView = LayoutInflater.from(context)
                        .inflate(R.layout.game_video_choose_spinner_drop_item_first, contentView, false)
                    spinnerItem = itemView.findViewById(R.id.game_control_spinner_display_txt)
                }
                (spinnerStringArray.size - 1) -> {
                    itemView = LayoutInflater.from(context)
                        .inflate(R.layout.game_video_choose_spinner_drop_item_last, contentView, false)
                    spinnerItem = itemView.findViewById(R.id.game_control_spinner_display_txt)

                }
                else -> {
                    itemView = LayoutInflater.from(context)
                        .inflate(R.layout.game_video_choose_spinner_drop_item, contentView, false)
                    spinnerItem = itemView.findViewById(R.id.game_control_spinner_display_txt)
                }
            }
            spinnerItem.text = spinnerStringArray[i]
            spinnerItemList.add(spinnerItem)
            contentView.addView(itemView)
            //添加上报
            setReport(contentView, spinnerItem, i)
            itemView.setOnFilterClickListener {
                anchor.text = spinnerItem.text
                spinnerItem.setTextColor(ResourceHelper.getColor(R.color.game_control_panel_text_color_selected))
                gameApplication?.switchDefinition(definitionArray[i])
                // Closing waits 200 ms so the selected color is visible before the popup goes
                // away.
                spinnerItem.postDelayed({
                    window.dismiss()
                }, 200)
                EventCollector.getInstance().onViewClicked(it)
            }
        }
    }

    /**
     * Links the popup content to the anchor as its logical report parent and tags the row as a
     * definition_list button carrying its index. This runs once per row, so the parent link is set
     * again each time with the same value.
     */
    private fun setReport(contentView: ViewGroup?, spinnerItem: TextView, index: Int) {
        contentView?.let { ReportHelper.setLogicParent(contentView, anchor) }
        ReportHelper.setElementIdWithParams(
            spinnerItem,
            ReportElement.Button(
                "definition_list",
                "清晰度选择结果",
                index
            )
        )
        //设置需要动态上报的元素id
        ReportHelper.setElementReuseIdentifier(spinnerItem, index.toString())
    }

    private fun initSpinnerValue(spinnerStringArray: Array<String>) {
        // A null application or an unmatched definition leaves the anchor text as it was and only
        // logs an error.
        when (gameApplication?.currentDefinition) {
            is Definition.Auto -> {
                anchor.text = spinnerStringArray[0]
            }
            is Definition.MSD -> {
                anchor.text = spinnerStringArray[1]
            }
            is Definition.SD -> {
                anchor.text = spinnerStringArray[2]
            }
            is Definition.HD -> {
                anchor.text = spinnerStringArray[3]
            }
            else -> {
                Logger.e(TAG, "unknown gameApplication resolution")
            }
        }
    }

    /**
     * 刷新内容
     */
    fun show() {
        // Rows are reset to the default color first, so a row highlighted by an earlier pick is
        // not still highlighted when the popup reopens.
        spinnerItemList.forEach {
            it.setTextColor(ResourceHelper.getColor(R.color.game_control_txt_color))
        }
        // The negative y offset lifts the popup by the anchor height dimension, so it overlaps the
        // anchor instead of sitting below it.
        window.showAsDropDown(anchor, 0, -SPINNER_POPUP_WINDOW_ANCHOR_HEIGHT)
    }

}
