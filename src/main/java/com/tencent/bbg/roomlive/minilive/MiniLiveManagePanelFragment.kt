/*
 * A fragment whose whole view is the inflated mini-live manage layout. It reports the newly
 * created view to the videoreport fragment collector before returning it, so each creation of the
 * view is registered once.
 */
package com.tencent.bbg.roomlive.minilive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.bbg.room.databinding.FragmentMiniLiveManageBinding
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment

class MiniLiveManagePanelFragment : ReportAndroidXFragment() {

    companion object {
        const val TAG = "MiniLiveManagePanelFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the fragment manager attaches the root later.
        val rootView = FragmentMiniLiveManageBinding.inflate(inflater).root
        // Called after inflation and before returning, so the collector gets the finished root
        // view that the fragment will show.
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
