/*
 * Shows a landing dialog driven by a server response: show() does not display anything at once but
 * launches a ChannelJumpRequest on the IO dispatcher, then switches to Main and branches on the
 * returned JumpType. Depending on the type it completes, cancels, opens a scheme directly, or
 * loads a picture with Glide and only then displays the dialog, with click handlers that dismiss
 * it and finish the flow. Both callbacks must be set before show(), because most outcomes end by
 * invoking one of them.
 */
package com.tencent.bbg.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.tencent.bbg.R
import com.tencent.bbg.base.framework.dialog.ImmersiveDialog
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.bbg.module.scheme.service.ISchemeService
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.request.ChannelJumpRequest
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.utils.Utils
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.GetFirstJumpRsp
import com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.JumpType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 【功能】承接页
 *
 */
class ChannelJumpDialog(
    context: Context,
    private val lifecycleScope: LifecycleCoroutineScope,
) : ImmersiveDialog(context, R.style.Bbg_Theme_Dialog_ScaleFromCenterShort) {

    companion object {
        private const val TAG = "ChannelJumpDialog"
        private const val LANDING_BUTTON_START = "landing_start" // 上报-进入承接场景
        private const val LANDING_BUTTON_CANCEL = "landing_cancel" // 上报-关掉承接页
        private var LANDING_PAGE_TYPE = JumpType.JT_DEFAULT.name
    }

    /**
     * Inflated lazily against the decor view so the root gets layout params, but with attachToRoot
     * false, so onCreate can still hand it to setContentView.
     */
    private val rootView by lazy { inflater.inflate(R.layout.dialog_channel_jump, window?.decorView as? ViewGroup, false) }
    private var imgJump: ImageView? = null
    private var imgClose: ImageView? = null
    /**
     * Lateinit: if cancelJump or completeJump runs before its setter was called, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cancelCallback: (() -> Unit)
    private lateinit var completeCallback: (() -> Unit)

    init {
        // Views are looked up at construction, so setData can bind images and listeners before the
        // dialog is ever shown.
        initView(rootView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the inflated root carries no layout params, it falls back to MATCH_PARENT in both
        // directions.
        setContentView(rootView, rootView.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the window fills the screen, overriding the size set by the
        // dialog theme.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun show() {
        // Display is deferred: super.show() is reached only through showDialog, after the picture
        // has loaded.
        initData()
    }

    private fun showDialog() {
        super.show()
        Logger.i(TAG, "showDialog")
    }

    private fun initView(rootView: View) {
        imgJump = rootView.findViewById(R.id.channel_img)
        imgClose = rootView.findViewById(R.id.btn_close)
        setCanceledOnTouchOutside(false)
    }

    private fun initData() {

        // 接口请求
        lifecycleScope.launch(Dispatchers.IO) {

            val request = ChannelJumpRequest()
            val result = request.loadDataSuspend()
            // data may be null, for example when the response is not a success; the null branch
            // below then cancels.
            val data = result.asSuccess().data

            // 结果处理
            withContext(Dispatchers.Main) {
                // Types not listed fall into else and invoke neither callback. JT_H5 and JT_ROOM
                // share the same picture-dialog path.
                when (data?.type) {
                    JumpType.JT_DEFAULT -> completeJump() // 默认：完成承接
                    JumpType.JT_H5 -> setData(data)// 跳H5的渠道承接弹窗
                    JumpType.JT_SCHEMA -> handleScheme(data.schema) // 直接跳转普通Scheme
                    JumpType.JT_ROOM -> setData(data)          // 点击跳房间
                    JumpType.JT_DEFAULT_VIDEO -> cancelJump() // 取消承接
                    null -> cancelJump() // 无数据或无类型：取消承接
                    else -> {}
                }
                Logger.i(TAG, "ChannelJumpRsp: data=$data")
            }
        }
    }

    private fun setData(data: GetFirstJumpRsp) {
        // Report params are bound before the picture check, so they are set even when the flow
        // falls back to the scheme.
        setReport(data)
        // 兜底：无图则跳转scheme
        if (data.dialog == null || Utils.isEmpty(data.dialog.pic)) {
            // With no dialog or an empty picture, the scheme opens directly and the dialog is
            // never shown.
            handleScheme(data.schema)
            return
        }

        // 有图才弹窗显示
        imgJump?.let { imgJump ->
            Glide.with(imgJump)
                .load(data.dialog.pic)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(object : ImageViewTarget<Drawable>(imgJump) {
                    // Left empty so the base target does not set the drawable itself;
                    // onResourceReady sets it explicitly.
                    override fun setResource(resource: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // On a failed load the dialog stays hidden and the flow continues through
                        // the scheme instead.
                        handleScheme(data.schema)
                        Logger.i(TAG, "Glide.onLoadFailed")
                    }

                    override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                        super.onResourceReady(drawable, transition)
                        imgJump.setImageDrawable(drawable)
                        // The dialog becomes visible only here, once the picture is ready.
                        showDialog()
                    }
                })
        }

        // 点击跳转按钮
        this.imgJump?.setOnClickListener {
            // The dialog is dismissed before the scheme is handled, so the scheme's result
            // callbacks run with the dialog already gone.
            dismiss()
            handleScheme(data.schema)
            EventCollector.getInstance().onViewClicked(it)
        }

        // 关闭按钮
        this.imgClose?.setOnClickListener {
            dismiss()
            // Closing counts as completion, not cancellation, so the complete callback fires.
            completeJump()
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    private fun handleScheme(schema: String?) {
        // A null schema, or one parseUrl cannot turn into scheme info, ends in cancelJump;
        // onContinue takes no action.
        if (schema == null) {
            cancelJump()
            return
        }

        val service = RAFT.get(ISchemeService::class.java)
        val schemeContext = SchemeContext(context, false)
        val schemeInfo = service.parseUrl(schema)
        if (schemeInfo != null) {
            service.handleScheme(schemeContext, schemeInfo, object : ISchemeCallback {
                override fun onContinue(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel) {}
                override fun onComplete(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel) {
                    completeJump()
                    Logger.i(TAG, "scheme.onComplete")
                }

                override fun onError(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel) {
                    cancelJump()
                    Logger.i(TAG, "scheme.onError")
                }
            })
        } else {
            cancelJump()
        }
    }

    private fun cancelJump() {
        cancelCallback.invoke()
        Logger.i(TAG, "cancelJump")
    }

    private fun completeJump() {
        completeCallback.invoke()
        Logger.i(TAG, "completeJump")
    }

    fun setOnJumpCancelCallback(callback: () -> Unit) {
        this.cancelCallback = callback
    }

    fun setOnJumpCompleteCallback(callback: () -> Unit) {
        this.completeCallback = callback
    }

    private fun setReport(data: GetFirstJumpRsp) {
        // 上报-页面展现
        ReportHelper.setPageId(rootView, "page_discover")
        ReportHelper.setModParams(rootView, ReportModule.HalfPop("landing_page"))

        // 进入承接场景
        this.imgJump?.let {
            ReportHelper.setElementIdWithParams(
                it,
                ReportElement.Button(LANDING_BUTTON_START, "进入承接场景_" + data.type.name, 1)
            )
        }

        // 关掉承接页
        this.imgClose?.let {
            ReportHelper.setElementIdWithParams(
                it,
                ReportElement.Button(LANDING_BUTTON_CANCEL, "关掉承接页", 0)
            )
        }
    }
}
