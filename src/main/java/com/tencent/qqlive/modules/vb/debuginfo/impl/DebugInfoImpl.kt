/*
 * Builds a small vertical panel of debug titles and places it inside a host ViewGroup. A title can
 * be held down to copy its data to the clipboard. install reads the main and extra entries from an
 * IShowDebugInfo, removes any panel stored under the view tag debug_info_view_tag, creates a new
 * panel and stores it under that tag, which is how uninstall finds it later. Text size and
 * background come from DebugInfoManager's config, so a config must be set before any title is
 * shown.
 */
package com.tencent.qqlive.modules.vb.debuginfo.impl

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor
import com.tencent.qqlive.modules.vb.debuginfo.R
import com.tencent.qqlive.modules.vb.debuginfo.export.IExtraDebugInfo
import com.tencent.qqlive.modules.vb.debuginfo.export.IMainDebugInfo
import com.tencent.qqlive.modules.vb.debuginfo.export.IShowDebugInfo
import com.tencent.qqlive.utils.ColorUtils
import com.tencent.qqlive.utils.HandlerUtils

class DebugInfoImpl {

    /**
     * Host of the current panel. install replaces it, and uninstall acts only on the host set at
     * that moment.
     */
    private var mRootView: ViewGroup? = null
    private var mMainDebugInfo: IMainDebugInfo? = null
    private var mExtraDebugInfo: IExtraDebugInfo? = null
    private val DEBUG_VIEW_ELEVATION: Float = 30f

    /**
     * Returns false and leaves state unchanged when either argument is null. The entries are read
     * only here, so later changes in showDebugInfo appear only after another install.
     */
    fun install(root: ViewGroup?, showDebugInfo: IShowDebugInfo?): Boolean {
        if (showDebugInfo == null || root == null) return false
        mRootView = root
        mMainDebugInfo = showDebugInfo.getMainDebugInfo()
        mExtraDebugInfo = showDebugInfo.getExtraDebugInfo()
        return install()
    }

    private fun install(): Boolean {
        mRootView ?: return false
        // A RecyclerView host is refused and gets no panel, because its children are managed by
        // its layout manager.
        if (mRootView is RecyclerView) return false
        // Removing the tagged panel first stops repeated installs on the same host from stacking
        // panels.
        uninstall()
        val debugView = createDebugView()
        addDebugView(debugView)
        return true
    }


    fun uninstall(): Boolean {
        // Returns false only when no host has been installed yet.
        if (mRootView !is ViewGroup) return false

        val oldView = mRootView?.getTag(R.id.debug_info_view_tag)
        if (oldView is View) {
            mRootView?.removeView(oldView)
        }
        // Clearing the tag makes a second uninstall find nothing to remove, though it still
        // returns true.
        mRootView?.setTag(R.id.debug_info_view_tag, null)
        return true
    }

    private fun createDebugView(): View {
        val temp = LinearLayout(mRootView?.context)
        temp.orientation = LinearLayout.VERTICAL
        // Without a config the panel gets no background color.
        DebugInfoManager.getDebugInfoConfig()?.let {
            temp.setBackgroundColor(ColorUtils.getColor(it.mBackColor, temp.context));
        }
        addMainDebugView(temp)
        addExtraDebugView(temp)
        return temp
    }

    /**
     * A LinearLayout host gets layout params that depend on its orientation. Any other host gets
     * wrap-content params and places the panel as it places any new child.
     */
    private fun addDebugView(debugView: View?) {
        if (mRootView is LinearLayout) {
            addDebugView(mRootView as LinearLayout, debugView)
        } else {
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mRootView?.addView(debugView, params)
        }
        // Elevation exists only from Lollipop on. Raising the panel draws it above siblings with
        // lower elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            debugView?.elevation = DEBUG_VIEW_ELEVATION
        }
        mRootView?.setTag(R.id.debug_info_view_tag, debugView)
    }

    /**
     * In a horizontal host the panel fills the height. In a vertical host it fills the width.
     */
    private fun addDebugView(temp: LinearLayout, debugView: View?) {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (temp.orientation == LinearLayout.HORIZONTAL) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT

        } else if (temp.orientation == LinearLayout.VERTICAL) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        temp.addView(debugView, params)

        // Posting delays the margin update until measured sizes are likely to be available. The
        // panel is then pulled back by half the leftover space. For example, a vertical host 300
        // px tall holding a 100 px panel gives topMargin -(200 / 2.0) = -100. A horizontal host
        // 500 px wide holding a 100 px panel gives leftMargin -200, and the right and bottom
        // margins become 20.
        temp.post(object : Runnable {
            override fun run() {
                val viewParams = debugView?.layoutParams as LinearLayout.LayoutParams
                if (temp.orientation == LinearLayout.HORIZONTAL) {
                    params.leftMargin =
                        -((temp.measuredWidth - debugView!!.measuredWidth) / 2.0).toInt()
                    params.rightMargin = 20
                    params.bottomMargin = 20
                } else if (temp.orientation == LinearLayout.VERTICAL) {
                    params.topMargin =
                        -((temp.measuredHeight - debugView!!.measuredHeight) / 2.0).toInt()
                }
                debugView!!.layoutParams = viewParams
            }
        })
    }

    private fun addMainDebugView(parent: LinearLayout) {
        val debugInfoTitle = mMainDebugInfo?.getMainDebugInfoTitle()
        // An entry with no title gets no row, even if it has data.
        if (TextUtils.isEmpty(debugInfoTitle)) {
            return
        }
        val debugView = createDebugTextView()
        debugView.text = debugInfoTitle
        parent.addView(debugView)
        // The data is read once here and captured by the touch handler, so a copy returns what the
        // entry held when the panel was built.
        handleTouchEvent(debugView, mMainDebugInfo?.getMainDebugInfoData())

    }

    private fun addExtraDebugView(parent: LinearLayout) {
        val debugInfoTitle = mExtraDebugInfo?.getExtraDebugInfoTitle()
        if (TextUtils.isEmpty(debugInfoTitle)) {
            return
        }
        val debugView = createDebugTextView()
        debugView.text = debugInfoTitle
        parent.addView(debugView)
        handleTouchEvent(debugView, mExtraDebugInfo?.getExtraDebugInfoData())
    }

    private fun createDebugTextView(): TextView {
        val debugView = TextView(mRootView?.context)
        debugView.setTextColor(Color.BLACK)
        // Requires DebugInfoManager to hold a config, because the !! throws otherwise.
        debugView.textSize = DebugInfoManager.getDebugInfoConfig()!!.mTextSize
        debugView.setPadding(20, 20, 20, 20)
        // In a horizontal host, setEms fixes each row's width to 10 ems of the current text size.
        if (mRootView is LinearLayout
            && (mRootView as LinearLayout).orientation == LinearLayout.HORIZONTAL
        ) {
            debugView.setEms(10)
        }
        return debugView
    }

    /**
     * 单击长按复制
     */
    private fun handleTouchEvent(textView: TextView, data: String?) {
        // A title with no data is still shown, but it does not respond to touch.
        if (TextUtils.isEmpty(data)) {
            return
        }
        TouchHelper(textView, data).handleTouch()
    }

    /**
     * Turns a press held for DELAY_MILLIS (2000 ms) into a clipboard copy of mData. Releasing or
     * cancelling earlier drops the pending copy.
     */
    class TouchHelper(private val mView: View, private val mData: String?) {
        companion object {
            const val DELAY_MILLIS: Int = 2000
        }

        private val mRunnable: Runnable = object : Runnable {
            override fun run() {
                copy()
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        fun handleTouch() {
            mView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Removing first means a new press restarts the 2000 ms countdown
                            // instead of queuing a second copy.
                            HandlerUtils.removeCallbacks(mRunnable)
                            HandlerUtils.postDelayed(mRunnable, DELAY_MILLIS)
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            HandlerUtils.removeCallbacks(mRunnable)
                        }
                    }
                    // Returning true consumes the press so the up or cancel event reaches this listener.
                    return true
                }
            })
        }

        private fun copy() {
            val context: Context = mView.context;
            // android.content.ClipboardManager first appeared in Honeycomb. Older versions use the
            // text-only android.text.ClipboardManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                ClipboardMonitor.setText(clipboard, mData)
            } else {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as android.text.ClipboardManager
                clipboard.text = mData
            }
            // The toast confirms the copy on either branch.
            Toast.makeText(context, R.string.copy_debug_info_tips, Toast.LENGTH_SHORT)
                .show()
        }
    }
}
