/*
 * Tracks whether a fragment is actually visible within its page by merging three signals (the
 * user-visible hint, hidden changes, and resume/pause) into the single flag isVisibleInPage. It
 * turns each change of that flag into an onVisible or onInvisible callback, plus a one-time
 * initLazyData. Every signal goes through dealVisibleOrHidden, which ignores repeated states and
 * holds back callbacks until the view exists. Destroying the view re-arms the lazy load, so a
 * recreated view loads again.
 */
package com.tencent.bbg.base.framework.fragment

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.report.ReportFragment
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector

abstract class BaseFragment : ReportFragment() {

  /**
   * Log tag for the visibility traces; it defaults to the runtime subclass name.
   */
  var tagFragment = javaClass.simpleName

  /**
   * 当前fragment所属界面是否可见
   */
  var isVisibleInPage = false
  /**
   * True from onResume until onPause.
   */
  var isActive = false
  /**
   * True only between onViewCreated and onDestroyView or onDetach; while it is false, visibility
   * changes are recorded but no callbacks fire.
   */
  private var isPrepared = false
  /**
   * Stays true until initLazyData has run for the current view, so a page toggled visible several
   * times loads once.
   */
  private var isFirstLazyLoad = true

  var statisticsName: String? = null

  /**
   * Only the back key is routed, to handleBackPressed; every other key returns false.
   */
  open fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return handleBackPressed()
    }

    return false
  }

  open fun handleBackPressed(): Boolean {
    return false
  }

  /**
   * Falls back to the attached activity while the field is null.
   */
  var mActivity: FragmentActivity? = null
    get() = field ?: activity

  open fun initEventAndData() {}
  open fun initViewOnCreated() {}
  open fun initLazyData() {}
  open fun onVisible() {}
  open fun onInvisible() {}

  fun needResumeLoad(): Boolean {
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initEventAndData()
  }

  /**
   * Reset so that a newly created view gets its own lazy load.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    isFirstLazyLoad = true

    val view = super.onCreateView(inflater, container, savedInstanceState)

    AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, view)

    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViewOnCreated()
    // Replays a visibility that arrived before the view existed: dealVisibleOrHidden set
    // isVisibleInPage but skipped the callbacks, so onVisible and lazyLoad run here instead.
    isPrepared = true
    if (isVisibleInPage) {
      onVisible()
    }
    lazyLoad()
  }

  override fun onResume() {
    super.onResume()
    isActive = true
    // A BaseFragment parent is judged by its isVisibleInPage; any other parent is judged by its
    // userVisibleHint.
    val hasParent = parentFragment != null
    val parentVisible = hasParent && if (parentFragment is BaseFragment) {
      (parentFragment as BaseFragment).isVisibleInPage
    } else {
      parentFragment?.userVisibleHint ?: false
    }
    val parentFragmentsVisible = parentFragment != null && !parentFragment!!.isHidden && parentVisible
    // A child fragment becomes visible on resume only when its own hint is set and its parent is
    // visible and not hidden; a top-level fragment needs its own hint set and to be not hidden.
    if (!isVisibleInPage && userVisibleHint
      && parentFragmentsVisible && needResumeLoad()) {
      dealVisibleOrHidden(true)
    } else if (!isVisibleInPage && userVisibleHint && !isHidden && !hasParent && needResumeLoad()) {
      // attention:若有子fragment可见，嵌套的其它fragment也作为当前fragment的子fragment，不会i走到这
      dealVisibleOrHidden(true)
    }
  }

  override fun onPause() {
    super.onPause()
    dealVisibleOrHidden(false)
    isActive = false
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws ClassCastException if the host context is not a FragmentActivity.
    mActivity = context as FragmentActivity
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    dealVisibleOrHidden(isVisibleToUser)
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    dealVisibleOrHidden(!hidden)
  }

  /**
   * Example: the hint turns true before onViewCreated, so the flag becomes true and the method
   * returns early; onViewCreated then calls onVisible and lazyLoad. A second true is ignored
   * because the flag is already set.
   */
  private fun dealVisibleOrHidden(isVisibleToUser: Boolean) {
    if (isVisibleToUser) {
      if (isVisibleInPage) {
        return
      }
      isVisibleInPage = true
      Logger.d(tagFragment, " [onVisibleInViewPager]\t" + true + "\tprepared: " + isPrepared)
      if (!isPrepared) {
        return
      }
      onVisible()
      lazyLoad()
    } else {
      if (!isVisibleInPage) {
        return
      }
      isVisibleInPage = false
      Logger.d(tagFragment, " [onVisibleInViewPager]\t" + false + "\tprepared: " + isPrepared)
      if (!isPrepared) {
        return
      }
      onInvisible()
    }
  }

  /**
   * 可见且视图已准备好时，只执行一次懒加载
   */
  private fun lazyLoad() {
    if (isVisibleInPage && isFirstLazyLoad && isPrepared) {
      isFirstLazyLoad = false
      initLazyData()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing both flags means the next onViewCreated runs initLazyData again when visible.
    isPrepared = false
    isFirstLazyLoad = true
  }

  override fun onDetach() {
    super.onDetach()
    isPrepared = false
    isFirstLazyLoad = true
  }
}
