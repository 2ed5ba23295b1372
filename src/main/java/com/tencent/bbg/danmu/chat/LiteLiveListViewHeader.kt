/*
 * Pull-to-refresh header: a FrameLayout wrapping an inflated container whose height the caller
 * drives through setVisibleHeight as the pull progresses. setState moves among four states
 * (normal, ready, refreshing, finish) and chooses which of the hint text and the loading animation
 * is shown. setHint swaps the three hint strings, and updateText reapplies the one for the current
 * state. mState is the state that both setState and updateText read.
 */
package com.tencent.bbg.danmu.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.bbg.danmu.R

/**
 * 列表下拉刷新的头部视图
 */
class LiteLiveListViewHeader
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var mContainer: FrameLayout? = null
    private var mHintTextView: TextView? = null
    private var mState = STATE_NORMAL
    private var mLoadingView: View? = null
    private var mHintNormal: CharSequence? = null
    private var mHintReady: CharSequence? = null
    private var mHintLoading: CharSequence? = null

    init {
        initView(context)
    }

    // 头部容器初始高度为 0，通过 setVisibleHeight 调整
    private fun initView(context: Context) {
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        mContainer = LayoutInflater.from(context).inflate(R.layout.layout_litelive_listview_header, null) as FrameLayout
        addView(mContainer, lp)
        // These lookups search this view's subtree, so they find the hint and loading views only
        // because the container was added on the line before.
        mHintTextView = findViewById<View>(R.id.xlistview_header_hint_textview) as TextView
        mLoadingView = findViewById(R.id.loading_ani)
        // These are resource defaults that setHint may later replace.
        mHintNormal = resources.getText(R.string.xlistview_header_hint_normal)
        mHintReady = resources.getText(R.string.xlistview_header_hint_ready)
        mHintLoading = resources.getText(R.string.xlistview_header_hint_loading)
    }

    // A null argument keeps the current string for that state, so a caller can change a single
    // hint, e.g. setHint(null, text, null).
    fun setHint(normal: CharSequence?, ready: CharSequence?, loading: CharSequence?) {
        if (normal != null) {
            mHintNormal = normal
        }
        if (ready != null) {
            mHintReady = ready
        }
        if (loading != null) {
            mHintLoading = loading
        }
        updateText()
    }

    fun updateText() {
        // Only the text changes here, except while refreshing, where the hint is also hidden
        // because the loading animation takes its place.
        if (mState == STATE_NORMAL) {
            mHintTextView!!.setText(mHintNormal)
        } else if (mState == STATE_READY) {
            mHintTextView!!.setText(mHintReady)
        } else if (mState == STATE_REFRESHING) {
            mHintTextView!!.visibility = View.INVISIBLE
            mHintTextView!!.setText(mHintLoading)
        } else if (mState == STATE_FINISH) {
            mHintTextView!!.setText("刷新完成")
        }
    }

    fun setState(state: Int) {
        // Asking for the current state again returns at once and leaves the views untouched.
        if (state == mState) return
        if (state == STATE_REFRESHING) {
            mHintTextView!!.visibility = View.INVISIBLE
        } else {
            mHintTextView!!.visibility = View.VISIBLE
        }
        when (state) {
            STATE_NORMAL -> {
                mHintTextView!!.setText(mHintNormal)
                // The normal state ends with the hint hidden, overriding the VISIBLE set just
                // above.
                mHintTextView!!.visibility = View.INVISIBLE
                mLoadingView!!.visibility = View.GONE
            }
            STATE_READY -> {
                if (mState != STATE_READY) {
                    mHintTextView!!.setText(mHintReady)
                    mHintTextView!!.visibility = View.VISIBLE
                    mLoadingView!!.visibility = View.GONE
                }
            }
            STATE_REFRESHING -> {
                mHintTextView!!.visibility = View.GONE
                mLoadingView!!.visibility = View.VISIBLE
            }
            STATE_FINISH -> {
                mHintTextView!!.setText("刷新完成")
                mHintTextView!!.visibility = View.VISIBLE
                mLoadingView!!.visibility = View.GONE
            }
            else -> {
            }
        }
        // The state is recorded only after the branches, so they can still see the previous state.
        mState = state
    }

    fun setTimeContainerVisible(visible: Boolean) {
    }

    fun getVisibleHeight(): Int {
        return mContainer!!.height
    }

    // Negative heights are clamped, e.g. -15 becomes 0. The new height shows after the next layout
    // pass, so getVisibleHeight may report the old value until then.
    fun setVisibleHeight(height: Int) {
        var height = height
        if (height < 0) height = 0
        val lp = mContainer!!.layoutParams
        lp.height = height
        mContainer!!.layoutParams = lp
    }

    companion object {
        const val STATE_NORMAL = 0
        const val STATE_READY = 1
        const val STATE_REFRESHING = 2
        const val STATE_FINISH = 3
    }
}
