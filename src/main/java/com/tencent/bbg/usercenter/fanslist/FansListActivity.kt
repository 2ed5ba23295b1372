/*
 * Fans list screen reached through the route "usercenter/fanslist". The list adapter shares the
 * activity-scoped FansListViewModel and is wrapped by LoadMoreAdapterWrapper, which is the adapter
 * set on the RecyclerView. initData requests the first page, and the fansListDataLive observer
 * appends each result, refreshes the list and toggles an empty hint. A request failure shows a
 * toast and ends the load-more state. Scrolling to the end fetches further pages only while the
 * view model reports more data. The fans count shown in the header comes from an intent extra.
 */
package com.tencent.bbg.usercenter.fanslist

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.common.FansFollowItemData
import com.tencent.bbg.usercenter.common.FansFollowItemDecoration
import com.tencent.bbg.usercenter.common.FansFollowListAdapter
import com.tencent.bbg.usercenter.common.LoadMoreAdapterWrapper
import com.tencent.bbg.usercenter.common.LoadMoreRecyclerOnScrollListener
import com.tencent.bbg.usercenter.databinding.ActivityFansListBinding
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.common.topx
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage

@RoutePage(path = "usercenter/fanslist")
class FansListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFansListBinding
    private val fansListVM: FansListViewModel by lazy {
        ViewModelProvider(this).get(FansListViewModel::class.java)
    }
    /**
     * Stays null until the first empty result, then holds the inflated hint so it can be shown or
     * hidden later.
     */
    private var hintViewStubContent : View? = null
    /**
     * Pixel sizes passed to the item decoration: 28 for the top gap and 20 between items.
     */
    private val itemDividerHeight = 20.topx()
    private val itemTopDividerHeight = 28.topx()
    private var innerAdapter: FansFollowListAdapter? = null
    /**
     * All refresh and load-state calls go through this wrapper, not the inner adapter.
     */
    private var adapter: LoadMoreAdapterWrapper? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.initBar(this, true)
        binding = ActivityFansListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserver()
        initClick()
        initData()
    }

    private fun initView() {
        innerAdapter = FansFollowListAdapter(this, fansListVM, FansFollowListAdapter.FansOrFollow.FANS)
        binding.rvList.layoutManager = (LinearLayoutManager(this))
        //自定义分割线添加
        binding.rvList.addItemDecoration(FansFollowItemDecoration(itemTopDividerHeight, itemDividerHeight))
        // The wrapper is null only if innerAdapter is null, which cannot happen after the
        // assignment above.
        adapter = innerAdapter?.let { LoadMoreAdapterWrapper(it) }
        binding.rvList.adapter = adapter
    }

    private fun initObserver() {
        //监听回调接口加载出来的数据
        fansListVM.fansListDataLive.observe(this) { dataList ->
            innerAdapter?.addALLData(dataList)
            adapter?.notifyDataSetChanged()
            // An empty list, for example size 0 on the first page, inflates and shows the hint.
            // Any non-empty list hides it.
            calcIfShowEmptyList(dataList)
        }
        //回调接口失败
        fansListVM.fansListDataLiveFailLive.observe(this) { _ ->
            ToastHelper.showToast(R.string.follow_error, 3)
            // Ends the loading state so the footer no longer shows a load in progress after the
            // failure.
            adapter?.setLoadState(LoadMoreAdapterWrapper.LOADING_END)
        }
        //监听是否关注状态变化
        fansListVM.fansFollowDataListChangedLive.observe(this) { state ->
            if (state) {
                // A successful follow change only needs a redraw. A failure shows the same error
                // toast as a failed load.
                adapter?.notifyDataSetChanged()
            } else {
                ToastHelper.showToast(R.string.follow_error, 3)
            }
        }
        //监听加载更多情况
        binding.rvList.addOnScrollListener(object : LoadMoreRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // The next page is requested only while more data exists. Otherwise the footer is
                // set to the end state.
                if (fansListVM.hasMoreData()) {
                    fansListVM.getFansList()
                    // The loading state is set right after the request starts. It is cleared only
                    // by the failure path or a later scroll that finds no more data.
                    adapter?.setLoadState(LoadMoreAdapterWrapper.LOADING)
                } else {
                    adapter?.setLoadState(LoadMoreAdapterWrapper.LOADING_END)
                }
            }
        })
    }

    private fun calcIfShowEmptyList(dataList: MutableList<FansFollowItemData>) {
        if (dataList.size == 0) {
            if (hintViewStubContent == null) {
                // A ViewStub can be inflated only once and leaves the hierarchy afterwards, so the
                // result is cached instead of calling findViewById again.
                hintViewStubContent =  findViewById<ViewStub>(R.id.stubEmptyHint).inflate()
            }
            hintViewStubContent?.visibility = View.VISIBLE
        } else {
            hintViewStubContent?.visibility = View.GONE
        }
    }

    private fun initData() {
        fansListVM.getFansList()
        // Falls back to 0 when the launching intent has no "fans_num" extra.
        val fansNum = intent.getIntExtra("fans_num", 0)
        val fansNumStr: String = fansNum.toString()
        binding.tvNumFans.text = fansNumStr
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener {
            finish()
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Same before-and-after reporting as the blacklist screen, passing the platform result
        // through unchanged.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false, true)
        val dispatchTouchEvent = super.dispatchTouchEvent(event)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, dispatchTouchEvent, false)
        return dispatchTouchEvent
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        EventCollector.getInstance().onActivityConfigurationChanged(this, configuration)
    }
}
