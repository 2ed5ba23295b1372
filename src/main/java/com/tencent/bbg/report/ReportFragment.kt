/*
 * Connects fragments to page reporting. After the view is created, the root view is registered
 * under the fragment's pageId, and a null pageId means nothing is registered.
 */
package com.tencent.bbg.report

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tencent.qqlive.module.videoreport.VideoReport

/**
 * Base of the app's fragments for page reporting: a fragment that names a page (pageId) has its
 * root view reported as that page.
 */
abstract class ReportFragment : Fragment(), IPageReport {

    /**
     * The default is null, so a subclass has to override pageId before its views are reported.
     */
    override val pageId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setReportPageId(view)
    }

    /**
     * The hook is open, so a subclass can register a different object than the root view.
     */
    open fun setReportPageId(page: Any) {
        pageId?.let { VideoReport.setPageId(page, it) }
    }
}
