/*
 * Lets the user choose a beauty filter from a dialog and applies it through the effect render
 * service. The first button click builds the dialog from the filter config and records each row's
 * type in mTypes by position. A tap maps the row index back to a type. The -1 type renders that
 * entry's effect and resets the others, while any other type is marked selected at progress 50 and
 * rendered. onPrepared makes the button visible, and destroy drops the context and the type list.
 */
package com.tencent.bbg.minilive.debug.anchor.module.prepare

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.anchor.OnLivePreparedListener
import com.tencent.bbg.minilive.debug.anchor.PrepareLiveActivity
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.beautyfilterservice_interface.BeautyFilterServiceInterface
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class FilterFaceModule(activity: PrepareLiveActivity, root: ViewGroup) : OnLivePreparedListener {

    /**
     * Built on the first click and reused afterwards, so the config is turned into dialog rows
     * only once.
     */
    private var mFilterDialog: AlertDialog? = null
    private val mFilterButton: Button
    /**
     * Holds the filter type for each dialog row, in the same order as the items array, so the
     * click handler can turn a tapped index into a type.
     */
    private val mTypes = ArrayList<Int>()
    private var mContext: Context? = null
    private val mBeautyFilterServiceInterface: BeautyFilterServiceInterface =
        MiniSDK.getService(BeautyFilterServiceInterface::class.java) as BeautyFilterServiceInterface

    init {
        mFilterButton = root.findViewById<View>(R.id.filter_face) as Button
        activity.registerListener(this)
        mContext = activity

        mFilterButton.setOnClickListener {
            showFilterSelectedDialog()
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    private fun showFilterSelectedDialog() {
        if (mFilterDialog == null) {
            val config = DemoBeautyFilterConfig.getFilterConfig(mContext)
            // When there is no config, only a toast is shown and nothing is cached, so the next
            // click tries again.
            if (config == null) {
                MiniSDK.getService(ToastInterface::class.java).showToast("无可用滤镜")
                return
            }
            val items = arrayOfNulls<String>(config.size)
            for (i in items.indices) {
                // type -1 marks the "no filter" entry
                if (config[i].type == -1) {
                    items[i] = "无"
                } else {
                    items[i] = config[i].name
                }
                // Filled in step with items, so index i in both refers to config[i]. For example,
                // config types [-1, 3] give row 0 → -1 and row 1 → 3.
                mTypes.add(config[i].type)
            }
            mFilterDialog = AlertDialog.Builder(mContext)
                .setTitle("滤镜选择")
                .setItems(items) { dialog, which ->
                    if (mTypes[which] != -1) {
                        handleFilter(mTypes[which])
                    } else {
                        handleNoFilter()
                    }
                    dialog.dismiss()
                }
                .create()
        }
        mFilterDialog?.show()
    }

    /**
     * Passes the -1 entry's effect to the render service, and sets every other entry's progress to
     * 0 and clears its selection.
     */
    private fun handleNoFilter() {
        val config = DemoBeautyFilterConfig.getFilterConfig(mContext)
        for (info in config!!) {
            if (info.type == -1) {
                val effect = info.convert2FilterEffect()
                mBeautyFilterServiceInterface.effectRenderService.setEffectItem(effect)
            } else {
                info.progress = 0
                info.isSelected = false
            }
        }
    }

    /**
     * Clears the selection on every entry first. Each entry whose type matches then gets progress
     * 50, is marked selected, has its effect rendered and shows a toast, in config order.
     */
    private fun handleFilter(filterType: Int) {
        val config = DemoBeautyFilterConfig.getFilterConfig(mContext)
        for (info in config!!) {
            info.isSelected = false
            if (info.type == filterType) {
                info.setProgress(50)
                info.isSelected = true
                val effect = info.convert2FilterEffect()
                mBeautyFilterServiceInterface.effectRenderService.setEffectItem(effect)
                MiniSDK.getService(ToastInterface::class.java)
                    .showToast("滤镜：" + info.name + " 选择成功!", 2)
            }
        }
    }

    override fun onPrepared() {
        mFilterButton.visibility = View.VISIBLE
    }

    override fun hideView() {

    }

    override fun destroy() {
        mContext = null
        mTypes.clear()
    }
}
