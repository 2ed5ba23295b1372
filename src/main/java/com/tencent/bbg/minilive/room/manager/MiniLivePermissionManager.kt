/*
 * Gets the microphone permission (RECORD_AUDIO) for the mini live room as one suspend call that
 * resumes with true or false. requestPermission checks the current state first. If the permission
 * is missing, it may show a notice dialog, then hands the continuation to doRequestPermission,
 * whose listener resumes it. Two flags kept in KV decide whether the notice appears: whether a
 * request has ever been made, and whether the last denial reported a rationale. After a denial, a
 * second dialog offers cancel or the system settings page, and both paths resume with false.
 */
package com.tencent.bbg.minilive.room.manager

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapperType
import com.tencent.bbg.api.dialog.IDialogService
import com.tencent.bbg.kt.resumeIfActive
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.R
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.bbg.utils.resource.ResourceHelper.getString
import com.tencent.qqlive.modules.vb.permission.export.IVBOnRequestPermissionResultListener
import com.tencent.qqlive.modules.vb.permission.export.Permission
import com.tencent.qqlive.modules.vb.permission.service.IVBPermissionService
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object MiniLivePermissionManager {

  private const val TAG = "MiniLivePermissionManager"

  private val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)

  private const val KEY_MINI_LIVE_PERMISSIOIN_SHOULD_SHOW_RATIONALE =
    "mini_live_permissioin_should_show_rationale"
  private const val KEY_MINI_LIVE_PERMISSION_FIRST_REQUEST =
    "mini_live_permission_first_request"

  /**
   * Reads true when nothing is stored, so the notice dialog precedes the very first request;
   * doRequestPermission sets it to false before asking.
   */
  private var isFirstRequestPermission: Boolean  // 是否第一次申请权限
    get() = KV.getBool(KEY_MINI_LIVE_PERMISSION_FIRST_REQUEST, true)
    set(value) {
      KV.put(KEY_MINI_LIVE_PERMISSION_FIRST_REQUEST, value)
    }

  /**
   * Reads false until a denial has been recorded, and only the failure callback writes it.
   */
  private var shouldShowRequestPermissionRationale: Boolean  // 上次拒绝后系统是否建议展示申请理由
    get() = KV.getBool(KEY_MINI_LIVE_PERMISSIOIN_SHOULD_SHOW_RATIONALE, false)
    private set(value) {
      KV.put(KEY_MINI_LIVE_PERMISSIOIN_SHOULD_SHOW_RATIONALE, value)
    }

  /**
   * Suspends until a dialog button or the permission listener calls resumeIfActive. For example, a
   * granted permission returns true at once with no dialog, while a denial always ends in false
   * after the second dialog closes.
   */
  suspend fun requestPermission(activity: FragmentActivity): Boolean =
      suspendCancellableCoroutine { continuation ->
        val permissionResult = RAFT.get(IVBPermissionService::class.java)
            .checkPermissionsSync(activity, permissions)

        Logger.i(TAG, "requestPermission permissions : $permissionResult")

        // Any permission not granted makes the whole result false; an empty result list leaves it
        // true.
        var isPermissionGranted = true
        for (permission in permissionResult) {
          if (!(permission.granted)) {
            isPermissionGranted = false
            break
          }
        }

        Logger.i(TAG, "requestPermission isPermissionGranted : $isPermissionGranted")

        if (isPermissionGranted) {
          continuation.resumeIfActive(true)
          return@suspendCancellableCoroutine
        }

        // Example: first call gives true || false, so the notice shows; after a denial with
        // rationale true it shows again; after a denial with rationale false and the first flag
        // cleared, the request goes straight to the service.
        val shouldShowPermissionNotice: Boolean =
            isFirstRequestPermission || shouldShowRequestPermissionRationale

        Logger.i(TAG, "requestPermission shouldShowPermissionNotice = $shouldShowPermissionNotice")

        if (shouldShowPermissionNotice) {
          // The request starts only after the user taps a notice button, so the coroutine stays
          // suspended while the notice is open.
          showPermissionNoticeDialog(activity) {
            doRequestPermission(activity, continuation)
          }
        } else {
          doRequestPermission(activity, continuation)
        }
      }

  private fun doRequestPermission(activity: FragmentActivity,
      continuation: CancellableContinuation<Boolean>) {
    Logger.i(TAG, "doRequestPermission")
    // Cleared before the request, so even an interrupted request stops later calls from treating
    // themselves as first.
    isFirstRequestPermission = false

    RAFT.get(IVBPermissionService::class.java)
        .requestPermission(activity, permissions, false, object : IVBOnRequestPermissionResultListener {
          override fun onRequestPermissionSuccess() {
            Logger.i(TAG, "onRequestPermissionSuccess")

            continuation.resumeIfActive(true)
          }

          override fun onRequestPermissionFailure(notGrant: MutableList<Permission>?) {
            Logger.i(TAG, "onRequestPermissionFailure notGrant = $notGrant")

            // A null or empty list stores false, and a single entry with a rationale stores true;
            // this decides whether the next call shows the notice.
            shouldShowRequestPermissionRationale =
                notGrant?.any { it.shouldShowRequestPermissionRationale } ?: false

            // The denial dialog is built inside a coroutine on Injection.mainScope instead of
            // directly in the listener.
            Injection.mainScope.launch {
              showNotGrantPermissionDialog(activity) {
                Logger.i(TAG, "onRequestPermissionFailure")
                // Resumes with false whichever button is pressed; opening the settings page does
                // not recheck or change the result.
                continuation.resumeIfActive(false)
              }
            }
          }
        })
  }

  private fun showPermissionNoticeDialog(activity: FragmentActivity,
      clickCallBack: () -> Unit) {
    val wrapper = RAFT.get(IDialogService::class.java)
        .createCommonDialog(activity, ICommonDialogWrapperType.CommonType4)

    wrapper.getContentTextView()?.let {
      it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
      it.setTextColor(ResourceHelper.getColor(R.color.c999999))
    }

    // The key listener returns true for the back key, so back is consumed and the dialog closes
    // only through a button.
    wrapper.setTitle(getString(R.string.live_permission_notice_dialog_title))
        .setContent(getString(R.string.live_permission_notice_dialog_content))
        .setRightBtName(getString(R.string.live_permission_notice_dialog_btn))
        .setContentGravity(Gravity.START)
        .setCommonOnKeyListener(
            DialogInterface.OnKeyListener { dialog, keyCode, event ->
              keyCode == KeyEvent.KEYCODE_BACK
            })
        .setDialogClickListener(object : ICommonDialogClickListener {
          // Both buttons run the same callback, so either one continues to the system request.
          override fun onLeftClick(view: View) {
            clickCallBack()
            wrapper.dismiss()
          }

          override fun onRightClick(view: View) {
            clickCallBack()
            wrapper.dismiss()
          }
        })
        .show()
  }

  private fun showNotGrantPermissionDialog(activity: FragmentActivity,
      clickCallBack: () -> Unit) {
    Logger.i(TAG, "showNotGrantPermissionDialog")

    val wrapper = RAFT.get(IDialogService::class.java)
        .createCommonDialog(activity, ICommonDialogWrapperType.CommonType2)

    // As with the notice dialog, back is swallowed and only the two buttons close it.
    wrapper.setContent(getNotGrantPermissionContent())
        .setLeftBtName(getString(R.string.dialog_btn_cancel))
        .setRightBtName(getString(R.string.dialog_btn_set_permission))
        .setContentGravity(Gravity.START)
        .setCommonOnKeyListener(
            DialogInterface.OnKeyListener { dialog, keyCode, event ->
              keyCode == KeyEvent.KEYCODE_BACK
            })
        .setDialogClickListener(object : ICommonDialogClickListener {
          override fun onLeftClick(view: View) {
            wrapper.dismiss()
            clickCallBack()
          }

          override fun onRightClick(view: View) {
            // The callback resumes the caller before the settings page opens, so the caller gets
            // false even if the user grants the permission there.
            clickCallBack()
            gotoPermissionSettingPage(activity)
            wrapper.dismiss()
          }
        })
        .show()
  }

  /**
   * Bolds the first occurrence of the bold phrase in the full notice. Example: a phrase found at
   * index 10 with length 6 is styled over [10, 16).
   */
  private fun getNotGrantPermissionContent(): SpannableString {
    val content = getString(R.string.live_no_permission_notice)
    val spannableString = SpannableString(content)
    val boldContent = getString(R.string.live_no_permission_notice_bold)
    val boldStart = spannableString.indexOf(boldContent)
    val boldEnd = boldStart + boldContent.length
    spannableString.setSpan(StyleSpan(Typeface.BOLD), boldStart, boldEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
  }

  private fun gotoPermissionSettingPage(activity: Activity) {
    RAFT.get(IVBPermissionService::class.java).showSystemPermissionPage(activity)
  }

}
