/*
 * Shows a row of share targets, QQ and WeChat, for sending log files, and each tap asks
 * ReportLogViewModel to share to that app. onViewCreated runs setup in a fixed order. The view
 * model comes first because click handlers and the observer call it. Then the target list is
 * filled, the views are built from it, and the loading-state observer starts. The observer shows a
 * loading dialog on start. On error or completion it dismisses the dialog and calls the registered
 * OnShareListener, and an error also shows its message as a toast.
 */
package com.tencent.bbg.usercenter.reportlog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.tencent.bbg.liveflow.observe
import com.tencent.bbg.ui_component.dialog.DialogShowUtils
import com.tencent.bbg.ui_component.dialog.LoadingDialog
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.FragmentReportlogBinding
import com.tencent.bbg.usercenter.event.LoadingEvent
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

class ReportLogFragment : ReportAndroidXFragment() {

  companion object {
    const val TAG = "ReportLogFragment"
  }

  private lateinit var binding: FragmentReportlogBinding

  /**
   * Null until initViewModels runs, so calls made through ?. before that do nothing.
   */
  private var reportLogViewModel: ReportLogViewModel? = null
  private var onShareListener: OnShareListener? = null
  private var loadingDialog: LoadingDialog? = null
  /**
   * Filled by initData and turned into views by initView. Entry order is the order in which items
   * are added to layoutShareItem.
   */
  private val shareTargetList = arrayListOf<ShareItemData>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentReportlogBinding.inflate(inflater)
    val view = binding.root
    AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, view)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViewModels()
    initData()
    initView()
    initObserver()
  }

  private fun initView() {
    with(binding) {
      // Clears existing children so the row holds only the items built from the current list.
      layoutShareItem.removeAllViews()
      shareTargetList.forEach { shareItemData ->
        addItemData(layoutShareItem, shareItemData)
      }
    }
  }

  private fun initViewModels() {
    reportLogViewModel = ViewModelProvider(this)[ReportLogViewModel::class.java]
  }

  private fun addItemData(root: ViewGroup, shareItemData: ShareItemData) {
    // Inflated without a parent, so its layout comes from the params passed to addView below: wrap
    // content with a d24 end margin.
    val shareItemView =
      layoutInflater.inflate(R.layout.item_share_log, null) as ViewGroup
    val shareIconView = shareItemView.findViewById<ImageView>(R.id.iv_icon)
    shareIconView.setImageResource(shareItemData.iconId)
    val shareTextView = shareItemView.findViewById<TextView>(R.id.tv_title)
    shareTextView.setText(shareItemData.titleId)
    val layoutParams =
      LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      )
    layoutParams.marginEnd = ResourceHelper.getDimension(R.dimen.d24).toInt()
    shareItemView.setOnClickListener {
      // The action is chosen by icon resource, so an item with any other icon only records the
      // click.
      when(shareItemData.iconId) {
        R.drawable.ic_wechat_friends ->{
          reportLogViewModel?.tryShareLogFilesToWeChat(requireContext())
        }
        R.drawable.ic_qq_friend ->{
          reportLogViewModel?.tryShareLogFilesToQQ(requireContext())
        }
      }
      EventCollector.getInstance().onViewClicked(it)
    }
    root.addView(shareItemView, layoutParams)
  }

  private fun initData() {
    shareTargetList.add(
      ShareItemData(
        iconId = R.drawable.ic_qq_friend,
        titleId = R.string.txt_qq_friends
      )
    )
    shareTargetList.add(
      ShareItemData(
        iconId = R.drawable.ic_wechat_friends,
        titleId = R.string.txt_wechat_friends
      )
    )
  }

  private fun initObserver(){
    // filterNotNull drops empty states, and collection is tied to the fragment's lifecycleScope.
    reportLogViewModel?.stateFlowOf(false, LoadingEvent::class.java)
      ?.filterNotNull()
      ?.flowOn(Dispatchers.Unconfined)
      ?.observe(lifecycleScope) { loadingEvent ->
        when (loadingEvent) {
          is LoadingEvent.OnStart -> showLoadingDialog(requireContext())
          is LoadingEvent.OnError -> {
            dismissLoadingDialog()
            showToast(loadingEvent.msg)
            onShareListener?.onShare()
          }
          is LoadingEvent.OnComplete -> {
            dismissLoadingDialog()
            onShareListener?.onShare()
          }
        }
    }
  }

  private fun showLoadingDialog(context: Context) {
    // One dialog is created on the first OnStart and reused for later ones.
    loadingDialog = loadingDialog ?: LoadingDialog(context)
    loadingDialog?.let { DialogShowUtils.show(it) }
  }

  private fun dismissLoadingDialog() {
    loadingDialog?.let { DialogShowUtils.dismiss(it) }
  }

  fun registerOnShareListener(onShareListener: OnShareListener) {
    this.onShareListener = onShareListener
  }

  private fun showToast(msg: String?) {
    // A null or empty message shows no toast.
    if(msg.isNullOrEmpty()){
      return
    }
    ToastHelper.showToast(msg)
  }

  /**
   * Called when a share attempt ends, whether it failed or completed.
   */
  interface OnShareListener {
    fun onShare()
  }

  data class ShareItemData(val iconId: Int, val titleId: Int)
}
