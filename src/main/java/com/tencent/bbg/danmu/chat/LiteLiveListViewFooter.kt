/*
 * A list footer that shows one hint text for the normal, ready and loading states, plus a separate
 * "no more" text. initView inflates the layout during construction and caches the content view and
 * both text views; every other method dereferences these with !!, so none may run before it.
 * setState, normal, loading, setNoMore and setEnableLoadMore switch visibility and text. show and
 * hide change the content height, and bottomMargin moves the content's margin. The hint strings
 * start as resource strings, and setHint replaces them.
 */
package com.tencent.bbg.danmu.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.bbg.danmu.R

class LiteLiveListViewFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? =
    null) : LinearLayout(context, attrs) {

    private var mContentView: View? = null

    private var mHintView: TextView? = null
    private var mNoMoreView: TextView? = null


    private var mHintLoading: CharSequence? = null

    private var mHintReady: CharSequence? = null
    private var mHintNormal: CharSequence? = null
    private var mNoMoreHint: String = ""
    private var mContext: Context? = null
    /**
     * A null argument keeps the current text for that state; updateText then refreshes the visible
     * hint.
     */
    fun setHint(
        loading: CharSequence?,
        normal: CharSequence?,
        ready: CharSequence?
    ) {
        if (loading != null) {
            mHintLoading = loading
        }
        if (normal != null) {
            mHintNormal = normal
        }
        if (ready != null) {
            mHintReady = ready
        }
        updateText()
    }

    /**
     * 当前的state
     */
    private var mState = STATE_NORMAL

    /**
     * update footer hint by state
     */
    fun updateText() {
        // In the loading state the current text is left as it is.
        when (mState) {
            STATE_NORMAL -> mHintView!!.text = mHintNormal
            STATE_READY -> mHintView!!.text = mHintReady
        }
    }

    /**
     * update state
     */
    fun setState(state: Int) {
        // The hint is hidden first, and only the ready state and the fallback branch show it
        // again. Loading keeps it GONE but still sets its loading text, and any unrecognized value
        // acts as normal.
        mHintView!!.visibility = GONE
        when (state) {
            STATE_READY -> {
                mHintView!!.visibility = VISIBLE
                mHintView!!.text = mHintReady
            }
            STATE_LOADING -> mHintView!!.text = mHintLoading
            else -> {
                mHintView!!.visibility = VISIBLE
                mHintView!!.text = mHintNormal
            }
        }
    }

    /**
     * 底部视图的bottomMargin，设置负值时忽略
     */
    var bottomMargin: Int
        get() {
            // 获得mContentView的LayoutParams对象
            val lp = mContentView!!.layoutParams as LayoutParams
            // The cast assumes the content view sits in a LinearLayout within the inflated layout;
            // any other parent type would throw.
            return lp.bottomMargin
        }
        set(height) {
            // A negative value such as -5 leaves the current margin unchanged.
            if (height < 0) {
                return
            }
            // 获得mContentView的LayoutParams对象
            val lp = mContentView!!.layoutParams as LayoutParams
            // 在mContentView的bottomMargin上传入一个高度;
            lp.bottomMargin = height
            // mContentView.LayoutParams(含有属性height,bottomMargin)
            mContentView!!.layoutParams = lp
        }

    /**
     * normal status
     */
    fun normal() {
        mHintView!!.visibility = VISIBLE
    }

    fun setNoMore() {
        // The no-more text is read at this moment, so setNoMoreHint must be called first. Until
        // then the text is "".
        mNoMoreView!!.visibility = VISIBLE
        mHintView!!.visibility = GONE
        mNoMoreView!!.text = mNoMoreHint
    }

    fun setEnableLoadMore() {
        // Undoes setNoMore by showing the hint again in place of the no-more text.
        mNoMoreView!!.visibility = GONE
        mHintView!!.visibility = VISIBLE
    }

    /**
     * loading status
     */
    fun loading() {
        mHintView!!.visibility = GONE
    }

    /**
     * hide bottom loading
     */
    fun hide() {
        // mContentView.LayoutParams对象
        val lp = mContentView!!.layoutParams as LayoutParams
        // A height of 0 collapses the content while the footer stays attached; show restores
        // WRAP_CONTENT.
        lp.height = 0
        // mContentView.LayoutParams(含有属性height,bottomMargin)
        mContentView!!.layoutParams = lp
    }

    /**
     * show loading
     */
    fun show() {
        // mContentView.LayoutParams对象
        val lp = mContentView!!.layoutParams as LayoutParams
        lp.height = LayoutParams.WRAP_CONTENT
        // mContentView.LayoutParams(含有属性height,bottomMargin)
        mContentView!!.layoutParams = lp
    }

    private fun initView(context: Context) {
        mContext = context
        // bottom loading
        LayoutInflater.from(context).inflate(R.layout.layout_litelive_listview_footer, this)

        mContentView = findViewById(R.id.xlistview_footer_content)
        // The casts throw if the inflated layout lacks these ids or they are not TextViews.
        mHintView = findViewById<View>(R.id.xlistview_footer_hint_textview) as TextView
        mNoMoreView = findViewById<View>(R.id.xlistview_footer_no_more_hint_textview) as TextView
        mHintLoading = resources.getText(R.string.xlistview_footer_hint_loading)
        mHintNormal = resources.getText(R.string.xlistview_footer_hint_normal)
        mHintReady = resources.getText(R.string.xlistview_footer_hint_ready)
    }

    fun setNoMoreHint(str: String) {
        mNoMoreHint = str
    }

    /**
     * Only the hint text is recolored; the no-more text keeps its own color.
     */
    fun setTextColor(color: Int) {
        mHintView!!.setTextColor(color)
    }

    fun setNormalHint(hint: String?) {
        // mHintNormal is not updated, so a later setState or updateText in the normal state puts
        // the stored normal hint back.
        mHintView!!.text = hint
    }

    companion object {
        const val STATE_NORMAL = 0
        const val STATE_READY = 1
        const val STATE_LOADING = 2
    }

    /**
     * This block comes after the property initializers, so the resource hints that initView sets
     * are not reset to null. Moving it above those declarations would let the initializers
     * overwrite them.
     */
    init {
        initView(context)
    }
}
