/*
 * Starts MainActivity in a new task and adds the optional data URI and extras when they are given.
 */
package com.tencent.bbg.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tencent.bbg.activity.MainActivity

object JumpHelper {

    @JvmStatic
    fun jumpMain(context: Context, data: Uri? = null, extra: Bundle? = null) {
        val intent = Intent(context, MainActivity::class.java)
        extra?.let { intent.putExtras(it) }
        data?.let { intent.data = it }
        // Assigning flags replaces any flags set earlier, so NEW_TASK is the only one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

}
