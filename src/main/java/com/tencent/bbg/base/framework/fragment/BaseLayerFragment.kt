/*
 * Wraps a subclass's content in a shared container layout that holds a title bar slot, a content
 * frame and a state overlay frame. onCreateView inflates the container and picks the floating or
 * normal bar slot. It then installs the title view, whose back button finishes the activity, and
 * fills the content frame from the first available source: getViewBinding, then getLayoutId, then
 * createContentView. showLoading and dismissLoading put a cached progress overlay into the state
 * frame and take it out again.
 */
package com.tencent.bbg.base.framework.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.tencent.base.framework.R
import com.tencent.base.framework.databinding.BaseViewContainBinding
import com.tencent.bbg.base.framework.ui.title.ICommonTitle
import com.tencent.bbg.base.framework.ui.title.SimpleTitleView
import com.tencent.bbg.kt.dp2Px
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector

abstract class BaseLayerFragment<VB : ViewBinding> : BaseFragment() {

  /**
   * Set only when getViewBinding returned non-null; cleared in onDestroyView.
   */
  var bindingNullable: VB? = null

  /**
   * 可以直接用到binding，而不用：.binding!!.{view} 这样
   * view可以直接binding.{view}
   */
  lateinit var binding: VB

  /**
   * Taken from the container binding; the !! at its assignment throws if the layout lacks it.
   */
  lateinit var contentContainer: FrameLayout

  var layerBinding: BaseViewContainBinding? = null

  /**
   * Set in both onCreateView and onViewCreated, and cleared only in onDestroy, so it stays true
   * after onDestroyView.
   */
  var inited = false

  /**
   * 子类可按需覆盖
   */
  open fun isUseTitleView(): Boolean {
    return true
  }

  /**
   * Null when isUseTitleView is false or onCreateTitleView returns null; setPageTitle then does
   * nothing.
   */
  var mTitleView: ICommonTitle? = null
  var titleContainer: FrameLayout? = null

  // 应该设置stateViewContainer下mStateLayout的上边距
  var mStateViewTopMargin = 0

  /**
   * Built once by showLoading and reused on later calls; onDestroyView does not clear it.
   */
  private var mStateLayout: ViewGroup? = null

  /**
   * 设置Root view的params在此方法中
   */
  open fun setRootParams() {}

  var stateViewContainer: FrameLayout? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Not attached to the container (false), because the fragment manager attaches the returned
    // root.
    layerBinding = BaseViewContainBinding.inflate(layoutInflater, container, false)
    contentContainer = layerBinding?.contentContainer!!
    stateViewContainer = layerBinding?.stateViewContainer
    // Runs right after inflation, before the title and content are added.
    setRootParams()
    inited = true

    titleContainer = if (useFloatBar()) {
      layerBinding?.floatBarContainer
    } else {
      layerBinding?.barContainer
    }

    if (isUseTitleView()) {
      mTitleView = onCreateTitleView()
      if (mTitleView == null) {
        titleContainer?.setVisibility(View.GONE)
      } else {
        titleContainer?.removeAllViews()
        // Back clicks finish the whole hosting activity and are then reported to the collector.
        mTitleView?.getBackView()?.setOnClickListener { view ->
          mActivity?.finish()
          EventCollector.getInstance().onViewClicked(view);
        }
        // The cast requires title implementations to be Views, otherwise it throws
        // ClassCastException.
        titleContainer?.addView(mTitleView as View)
        titleContainer?.setVisibility(View.VISIBLE)
      }
    } else {
      titleContainer?.setVisibility(View.GONE)
    }
    // Precedence example: a non-null binding wins even when getLayoutId returns a positive id; the
    // id is used only when the binding is null; if createContentView also returns null, the
    // content frame stays empty.
    val contentView = getViewBinding()
    if (contentView != null) {
      bindingNullable = contentView
      binding = bindingNullable!!
      contentContainer.addView(binding.root)
    } else if (getLayoutId() > 0) {
      // Inflates straight into contentContainer; on this path and the next one, the lateinit
      // binding is never assigned, and reading it throws.
      LayoutInflater.from(mActivity).inflate(getLayoutId(), contentContainer)
    } else {
      val view = createContentView(inflater, savedInstanceState)
      if (view != null) {
        contentContainer.removeAllViews()
        contentContainer.addView(view)
      }
    }

    val result =
      if (layerBinding != null) layerBinding!!.root else null

    // BaseFragment.onCreateView is bypassed here, so this method reports the view to the collector
    // itself.
    AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this,result)

    return result
  }

  override fun onDestroyView() {
    super.onDestroyView()
    bindingNullable = null
    layerBinding = null
    stateViewContainer = null
  }

  /**
   * @return 是否由顶部浮动栏
   */
  open fun useFloatBar(): Boolean {
    return false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    inited = true
  }

  override fun onDestroy() {
    inited = false
    super.onDestroy()
  }

  /**
   * 在stateViewContainer中显示加载中视图，由dismissLoading移除
   */
  fun showLoading() {
    // Clears whatever state view was shown before.
    stateViewContainer?.removeAllViews()
    if (mStateLayout == null) {
      // With no activity, mStateLayout stays null and nothing is shown.
      mStateLayout = mActivity?.let { NestedScrollView(it) }
      mStateLayout?.setBackgroundColor(resources.getColor(R.color.black_15))
      val progressBar = ProgressBar(mActivity)
      progressBar.indeterminateTintList = ColorStateList.valueOf(resources.getColor(R.color.loadingGray))
      val width = progressBar.dp2Px(36f)
      val params = FrameLayout.LayoutParams(width, width, Gravity.CENTER)
      mStateLayout?.addView(progressBar, params)
    }
    if (mStateLayout != null) {
      // A view can have only one parent, so the cached overlay is detached first; addView would
      // otherwise throw IllegalStateException.
      val parent = mStateLayout!!.parent
      if (parent is ViewGroup) {
        parent.removeView(mStateLayout)
      }
      // A click listener makes the overlay clickable, so taps on it don't reach the content below.
      mStateLayout?.setOnClickListener { view ->
        EventCollector.getInstance().onViewClicked(view);
      }
      val params = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT,
        Gravity.CENTER
      )
      mStateLayout?.let { stateViewContainer?.addView(it, params) }
    }
  }

  fun dismissLoading() {
    // Removes every child of the state container, not only the loading overlay.
    stateViewContainer?.removeAllViews()
  }

  /**
   * A non-null result takes precedence over getLayoutId and createContentView.
   */
  abstract fun getViewBinding(): VB?

  open fun createContentView(inflater: LayoutInflater, savedInstanceState: Bundle?): View? {
    return null
  }

  open fun getLayoutId(): Int {
    return 0
  }

  open fun onCreateTitleView(): ICommonTitle? {
    // Returns null when there is no activity, which hides the title container.
    return createSimple()
  }

  private fun createSimple(): SimpleTitleView? {
    return mActivity?.let { SimpleTitleView(it) }
  }

  fun setPageTitle(title: CharSequence) {
    mTitleView?.setTitle(title)
  }

}
