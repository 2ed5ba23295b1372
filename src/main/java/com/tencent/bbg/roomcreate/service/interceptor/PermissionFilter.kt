/*
 * A chain step that lets room preparation continue only after permission is granted through the
 * activity that ActivityStackManager reports as current. It switches to the main dispatcher,
 * checks that this activity is a FragmentActivity, and asks MiniLivePermissionManager to request
 * permission with it. Only a grant leads to chain.next; otherwise it returns a failure carrying
 * the localized permission-denied string.
 */
package com.tencent.bbg.roomcreate.service.interceptor

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.RoomPrepareResult
import com.tencent.bbg.base.framework.interceptor.SuspendChain
import com.tencent.bbg.base.framework.interceptor.SuspendProcessor
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.room.manager.MiniLivePermissionManager
import com.tencent.bbg.roomcreate.R
import com.tencent.bbg.utils.resource.ResourceHelper
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 权限校验
 */
class PermissionFilter: SuspendProcessor<Context, RoomPrepareResult> {
    companion object {
        private const val TAG = "PermissionFilter"
    }

    override suspend fun proceed(chain: SuspendChain<Context, RoomPrepareResult>, model: Context): Result<RoomPrepareResult> {
        // The whole block runs on Main, including chain.next, so later steps also start on the
        // main dispatcher.
        return withContext(Dispatchers.Main){
            val currentActivity = ActivityStackManager.getInstance().currentActivity
            // A null current activity also fails this check.
            if (currentActivity !is FragmentActivity) {
                Logger.i(TAG, "currentActivity is not FragmentActivity")
                Result.failure(IllegalStateException(ResourceHelper.getString(R.string.permission_denied)))
            } else{
                val isGranted = MiniLivePermissionManager.requestPermission(currentActivity)
                Logger.i(TAG, "isPermissionGranted = $isGranted")
                if (isGranted) {
                    chain.next(model)
                } else{
                    // The message is the same as in the wrong-activity case, so callers cannot
                    // tell the two failures apart by message.
                    Result.failure(IllegalStateException(ResourceHelper.getString(R.string.permission_denied)))
                }
            }
        }

    }
}
