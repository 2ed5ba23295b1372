/*
 * Screen that lists the accounts the user follows, paging them in through FollowListViewModel.
 * onCreate builds the RecyclerView with a FansFollowListAdapter inside a LoadMoreAdapterWrapper,
 * registers the LiveData observers, installs the back button and the scroll listener, and then
 * requests the first page. Later pages are requested from onLoadMore while the view model reports
 * more data. The follow count first shows the "follow_num" intent extra and is replaced by the
 * profile's follow_count after a follow-state change triggers a profile reload. Touch and
 * configuration events are forwarded to EventCollector.
 */
package com.tencent.bbg.usercenter.followlist

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.UserProfileViewModel
import com.tencent.bbg.usercenter.common.FansFollowItemData
import com.tencent.bbg.usercenter.common.FansFollowItemDecoration
import com.tencent.bbg.usercenter.common.FansFollowListAdapter
import com.tencent.bbg.usercenter.common.LoadMoreAdapterWrapper
import com.tencent.bbg.usercenter.common.LoadMoreRecyclerOnScrollListener
import com.tencent.bbg.usercenter.databinding.ActivityFollowListBinding
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.common.topx
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage

@RoutePage(path = "usercenterfollowlist")
class FollowListActivity : AppCompatActivity() {

    /**
     * Both view models are scoped to this activity through ViewModelProvider(this).
     */
    private val followListVM: FollowListViewModel by lazy {
        ViewModelProvider(this).get(FollowListViewModel::class.java)
    }
    private val userProfileVM: UserProfileViewModel by lazy {
        ViewModelProvider(this).get(UserProfileViewModel::class.java)
    }
    private lateinit var binding: ActivityFollowListBinding
    private var hintViewStubContent: View? = null

    /**
     * The divider heights are converted to pixels through topx and passed to the item decoration
     * in initView.
     */
    private val itemDividerHeight = 20.topx()
    private val itemTopDividerHeight = 28.topx()

    private var innerAdapter: FansFollowListAdapter? = null
    private var adapter: LoadMoreAdapterWrapper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.initBar(this, true)
        binding = ActivityFollowListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run before the observers and the scroll listener, because they use adapter
        // and innerAdapter, which stay null until it runs.
        initView()
        initObserver()
        initClick()
        initData()
    }

    private fun initView() {
        innerAdapter = FansFollowListAdapter(this, followListVM,
                FansFollowListAdapter.FansOrFollow.FOLLOW)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.addItemDecoration(FansFollowItemDecoration(itemTopDividerHeight, itemDividerHeight))
        // The wrapper is built around the inner adapter, so the RecyclerView sees the load-more
        // wrapper rather than the list adapter itself.
        adapter = innerAdapter?.let { LoadMoreAdapterWrapper(it) }
        binding.rvList.adapter = adapter
    }

    private fun calcIfShowEmptyList(dataList: List<FansFollowItemData>) {
        if(dataList.size == 0) {
            if (hintViewStubContent == null) {
                // The stub is inflated once, the first time an empty list arrives. Later calls
                // only toggle visibility, and a non-empty list before that leaves the hint
                // uninflated.
                hintViewStubContent = findViewById<ViewStub>(R.id.stubEmptyHint).inflate()
            }
            hintViewStubContent?.isVisible = true
        } else {
            hintViewStubContent?.isVisible = false
        }
    }

    private fun initObserver() {
        followListVM.fansFollowDataListChangedLive.observe(this, Observer {
            // True means a follow state changed: the rows are redrawn and the profile is reloaded
            // so the count header can update. False shows an error toast.
            if(it) {
                adapter?.notifyDataSetChanged()
                userProfileVM.getUserProfileData()
            }else{
                ToastHelper.showToast(R.string.follow_error, 3)
            }
        })

        userProfileVM.userInfoLiveData.observe(this, Observer {
            if(it != null) {
                // A null follow_count is shown as "0". A null profile leaves the current text
                // unchanged.
                binding.tvNumFollow.text = it.follow_count?.toString() ?:"0"
            }
        })

        followListVM.followListDataFailLive.observe(this, Observer {
            ToastHelper.showToast(R.string.follow_error, 3)
            // Any failure also stops the load-more footer, so a failed page ends paging in the UI
            // until another load is triggered.
            adapter?.setLoadState(LoadMoreAdapterWrapper.LOADING_END)
        })

        followListVM.followListDataLive.observe(this, Observer {
            // The delivered list is handed to the inner adapter, and the wrapper is then notified,
            // because the wrapper is the RecyclerView's adapter.
            innerAdapter?.addALLData(it)
            adapter?.notifyDataSetChanged()
            // The empty hint is decided from the list just delivered.
            calcIfShowEmptyList(it)
        })
    }

    private fun initData() {
            followListVM.getUserFollowList()
        // A missing extra shows 0 until profile data arrives.
        val followNum = intent.getIntExtra("follow_num",0)
        binding.tvNumFollow.text = "$followNum"
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener {
            finish()
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.rvList.addOnScrollListener(object : LoadMoreRecyclerOnScrollListener() {

            override fun onLoadMore() {
                // Request the next page only while the server reports more data
                if(followListVM.hasMoreData()){
                    followListVM.getUserFollowList()
                    // The footer is set to loading only after the request has been launched.
                    adapter?.setLoadState(LoadMoreAdapterWrapper.LOADING)
                }else{
                    adapter?.setLoadState(LoadMoreAdapterWrapper.LOADING_END)
                }
            }
        })
    }

    // Report touch events to the analytics collector before and after dispatching
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false, true)
        val dispatchTouchEvent = super.dispatchTouchEvent(event)
        // The second call receives the result of the normal dispatch, and that result is returned
        // unchanged.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, dispatchTouchEvent, false)
        return dispatchTouchEvent
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // The new configuration is reported after the framework has handled it.
        EventCollector.getInstance().onActivityConfigurationChanged(this, configuration)
    }

}
