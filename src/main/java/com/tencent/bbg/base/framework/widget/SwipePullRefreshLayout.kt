package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-down-to-refresh container: the user's pull calls the listener set by setOnRefreshListener,
 * and setRefreshing(false) hides the spinner again.
 */
class SwipePullRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs)
