/*
 * Shows a paged list of received gifts, grouped by day, under a date header that sticks to the top
 * while scrolling. Each page is fetched in a coroutine on a shared main scope and flattened into
 * date rows and gift rows. The rows are then either set or appended on the adapter, followed by a
 * load-more or load-over footer. The fields hasNextPage and nextPageNum decide when the scroll
 * listener may ask for the next page. The adapter stamps each row with a view tag and a content
 * description, and the scroll listener reads both to place and label the sticky date.
 */
package com.tencent.bbg.usercenter.wallet

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.ActivityGiftDetailBinding
import com.tencent.bbg.usercenter.request.QueryGiftDetailRequest
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.DayGroup
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Registers this screen with the router under this path.
 */
@RoutePage(path = "usercenter/gift_detail")
class GiftDetailActivity : AppCompatActivity() {
    companion object {
        const val TAG = "GiftDetailActivity"
        /**
         * Lottie file played by the load-more footer row.
         */
        const val LOAD_MORE_ANIMATION_NAME = "gift_detail_load_more_animation.json"
        /**
         * Assets folder that the load-more animation loads its images from.
         */
        const val LOAD_MORE_ANIMATION_IMG = "gift_detail_load_more_animation_img"
    }

    private lateinit var binding: ActivityGiftDetailBinding
    private lateinit var giftListAdapter: GiftListAdapter
    /**
     * True only between a response reporting has_next and the next request, so it gates both
     * paging and duplicate requests.
     */
    private var hasNextPage = false
    /**
     * Zero-based index of the page to fetch next; log lines add 1. It advances only after a
     * non-empty successful page, so a failed or empty page is asked for again under the same
     * index.
     */
    private var nextPageNum = 0

    /**
     * One list row. A date row sets only date; gift rows also carry their day's date so the
     * adapter can compare neighbours. isFirst/isLast pick the rounded backgrounds, and the two
     * footer flags select the footer view types.
     */
    data class GiftListItem(
        val name: String? = null,
        val giftNum: Int? = null,
        val giftTime: String? = null,
        val headerUrl: String? = null,
        val giftUrl: String? = null,
        val date: String,
        var isFirst: Boolean = false,
        var isLast: Boolean = false,
        var isLoadMoreItem: Boolean = false,
        var isLoadOverItem: Boolean = false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * The binding must exist before initView and before the response handler touches
         * binding.emptyLayout.
         */
        binding = ActivityGiftDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        /**
         * Loads page 0; later pages come only from the scroll listener.
         */
        requestNextPage()
    }

    private fun initView() {
        ImmersionBar.initBar(this, true)

        binding.titleBar.setTitle(ResourceHelper.getString(R.string.gift_detail))
        binding.titleBar.setBackgroundColor(ResourceHelper.getColor(R.color.profile_page_bg))
        binding.titleBar.setTitleRootBackgroud(ResourceHelper.getColor(R.color.profile_page_bg))
        binding.titleBar.bottomDivider?.visibility = View.GONE
        // The back button closes the screen and also reports the click to EventCollector.
        binding.titleBar.backView?.setOnFilterClickListener {
            finish()
            EventCollector.getInstance().onViewClicked(it)
        }

        // The adapter keeps the RecyclerView so appendData can restyle the row already on screen.
        giftListAdapter = GiftListAdapter(this, binding.giftList)
        binding.giftList.adapter = giftListAdapter
        binding.giftList.layoutManager = LinearLayoutManager(this)
        binding.giftList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 确认顶部粘连的 item
                val topView = recyclerView.findChildViewUnder(0F, 0F)
                // The row under the top-left pixel supplies the sticky label via the date stored
                // in its contentDescription; footer rows have none and are skipped.
                if (topView != null && topView.contentDescription != null) {
                    // The text is set only when it changes, so each scroll step does not re-set an
                    // identical string.
                    if (!TextUtils.equals(binding.stickyDate.text, topView.contentDescription)) {
                        binding.stickyDate.text = topView.contentDescription
                    }
                }
                // Probes just below the sticky header's bottom edge to find the row that is about
                // to push the header away.
                val stickyTopView = recyclerView.findChildViewUnder(0F, (binding.stickyDate.height + 1).toFloat())
                if (stickyTopView != null && stickyTopView.tag != null) {
                    val tag = stickyTopView.tag
                    val top: Int = stickyTopView.top
                    if (tag == GiftListAdapter.Companion.HAS_STICKY_VIEW) {
                        if (top > 0) {
                            // A date row entering under the header pushes it up by the overlap.
                            // Example: header 40 px tall, row top at 25 → translationY = -15.
                            binding.stickyDate.translationY = (top - binding.stickyDate.measuredHeight).toFloat()
                        } else {
                            binding.stickyDate.translationY = 0F
                        }
                    } else if (tag == GiftListAdapter.Companion.NONE_STICKY_VIEW) {
                        // A plain gift row under the header leaves it at rest.
                        binding.stickyDate.translationY = 0F
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 检测到加载更多项
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Paging triggers only once scrolling stops with the last row visible, and only
                // while the spinner's page is not yet asked for (hasNextPage).
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                    if (hasNextPage) {
                        Logger.d(TAG, "load more item show up, request next page")
                        requestNextPage()
                    }
                }
            }
        })
    }

    private fun requestNextPage() {
        // Cleared until the response sets it again, so a second idle stop before the response
        // arrives does not ask for the same page twice.
        hasNextPage = false
        // Runs on Injection.mainScope, so the binding and adapter are touched from the main
        // thread, but the job is not tied to this activity's lifecycle.
        Injection.mainScope.launch {
            Logger.i(TAG, "request page ${nextPageNum + 1}")
            val result = QueryGiftDetailRequest(nextPageNum).loadDataSuspend()
            if (result.isSuccess()) {
                // A null body or an empty day_groups list ends paging. Only page 0 shows the empty
                // layout, because later pages already have rows on screen.
                if (result.asSuccess().data?.day_groups.isNullOrEmpty()) {
                    Logger.i(TAG, "page ${nextPageNum + 1} is empty")
                    hasNextPage = false

                    // 无礼物记录时显示空布局
                    if (nextPageNum == 0) {
                        binding.emptyLayout.visibility = View.VISIBLE
                    }
                    return@launch
                }

                // day_groups is non-empty here, because the check above returned otherwise.
                val dataList = parseGiftListData(result.asSuccess().data!!.day_groups)
                // A missing has_next counts as the last page.
                val hasNext = result.asSuccess().data!!.has_next ?: false

                handleGiftListData(dataList, hasNext)
            } else {
                Logger.e(TAG, "fail to request page ${nextPageNum + 1} " +
                        "errorCode=${result.asError().errorCode} errorMsg=${result.asError().errorMsg}")
                ToastHelper.showToast("加载失败")
                hasNextPage = false

                // On a later page the load-more footer becomes a load-over footer, so the spinner
                // stops. A failed first page shows the empty layout instead.
                if (nextPageNum > 0) {
                    giftListAdapter.onLoadMoreFailed()
                } else {
                    binding.emptyLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    // 解析分页请求到的数据
    private fun parseGiftListData(dayGroup: List<DayGroup>): MutableList<GiftListItem> {
        // Flattens groups in order, one date row followed by that day's gifts. Example: day A with
        // 2 gifts and day B with 1 gives [dateA, A0(isFirst), A1(isLast), dateB, B0(isFirst,
        // isLast)].
        val dataList = mutableListOf<GiftListItem>()

        dayGroup.forEach { group ->
            val dateStr = generateDateText(group.day_begin!!.toLong())
            // A date row has only its date set.
            val dateItem = GiftListItem(
                date = dateStr
            )
            dataList.add(dateItem)

            group.reward_gifts.forEachIndexed { index, it ->
                val calendar = Calendar.getInstance()
                // reward_time is read as epoch milliseconds in the device's time zone.
                calendar.timeInMillis = it.reward_time!!.toLong()
                var hour = calendar.get(Calendar.HOUR_OF_DAY).toString()
                var minute = calendar.get(Calendar.MINUTE).toString()
                // Only minutes are zero-padded. Example: 9 h 5 min → "9:05".
                if (minute.length == 1) {
                    minute = "0$minute"
                }

                val giftItem = GiftListItem(
                    name = it.nick_name,
                    giftNum = it.quantity,
                    giftTime = "$hour:$minute",
                    headerUrl = it.avatar,
                    giftUrl = it.gift_logo,
                    date = dateStr,
                )

                // 给每组最上面和最下面的 item 添加标记，供绘制背景使用
                if (group.reward_gifts.size == 1) {
                    giftItem.isFirst = true
                    giftItem.isLast = true
                } else if (index == 0) {
                    giftItem.isFirst = true
                } else if (index == group.reward_gifts.size -1) {
                    giftItem.isLast = true
                }
                dataList.add(giftItem)
            }
        }

        // nextPageNum has not advanced yet, so this logs the same page number as the request.
        Logger.i(TAG, "page ${nextPageNum + 1} has ${dataList.size} items")
        return dataList
    }

    private fun handleGiftListData(dataList: MutableList<GiftListItem>, hasNext: Boolean) {
        // Page 0 replaces the whole list; later pages append to it.
        if (nextPageNum == 0) {
            giftListAdapter.setData(dataList)

            if (hasNext) {
                giftListAdapter.addLoadMoreItem()
            } else {
                // post waits until the new rows are laid out so the visible positions are current.
                // The load-over footer is added only when the list runs past the screen.
                binding.giftList.post {
                    val layoutManager = binding.giftList.layoutManager as LinearLayoutManager
                    if (layoutManager.findLastCompletelyVisibleItemPosition() < layoutManager.itemCount - 1) {
                        giftListAdapter.addLoadOverItem()
                    }
                }
            }
        } else {
            // appendData first drops the old load-more footer, so the new footer ends up after the
            // appended rows.
            giftListAdapter.appendData(dataList)

            if (hasNext) {
                giftListAdapter.addLoadMoreItem()
            } else {
                giftListAdapter.addLoadOverItem()
            }
        }

        // These two fields are updated only after the adapter holds the new rows, so the next idle
        // stop sees the footer and the right page index.
        hasNextPage = hasNext
        nextPageNum += 1
    }

    /**
     * Builds the day label in the device's time zone. Calendar.MONTH is zero-based, hence +1.
     * Example: 5 March of an earlier year gives year+month+day, a date whose day-of-year equals
     * today's gives the today label, and anything else gives month+day only.
     */
    private fun generateDateText(time: Long): String {
        val dateTime = Calendar.getInstance()

        dateTime.timeInMillis = time
        val nowDate = Calendar.getInstance()
        val dateText: String =  if (dateTime.get(Calendar.YEAR) < nowDate.get(Calendar.YEAR)) {
            dateTime.get(Calendar.YEAR).toString() + "年" +
            (dateTime.get(Calendar.MONTH) + 1).toString() + "月" +
            dateTime.get(Calendar.DATE).toString() + "日"
        } else if (dateTime.get(Calendar.DAY_OF_YEAR) == nowDate.get(Calendar.DAY_OF_YEAR)) {
            "今天"
        } else {
            (dateTime.get(Calendar.MONTH) + 1).toString() + "月" +
            dateTime.get(Calendar.DATE).toString() + "日"
        }
        return dateText
    }

    /**
     * Holds the flat row list built by parseGiftListData plus at most one footer, and renders date
     * rows, gift rows and footers.
     */
    class GiftListAdapter(private val context: Context, private val recyclerView: RecyclerView) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object {
            // item 的 tag 值，用于处理顶部粘连的日期
            const val FIRST_STICKY_VIEW = 1
            /**
             * Tag for a later row that starts a new day; the sticky header is pushed up by it.
             */
            const val HAS_STICKY_VIEW = 2
            /**
             * Tag for a plain gift row.
             */
            const val NONE_STICKY_VIEW = 3

            /**
             * Negative view types, so they cannot clash with the 0 that super.getItemViewType
             * returns for gift and date rows.
             */
            const val LOAD_MORE_ITEM = -1
            const val LOAD_OVER_ITEM = -2
        }

        /**
         * Date rows and gift rows share one layout; binding shows one of its two sections.
         */
        class GiftItemViewHolder(root: View) : RecyclerView.ViewHolder(root) {
            val giftLayout: ConstraintLayout = root.findViewById(R.id.gift_layout)
            val dateLayout: ConstraintLayout = root.findViewById(R.id.date_layout)
            val name: TextView = root.findViewById(R.id.user_name)
            val giftNum: TextView = root.findViewById(R.id.num)
            val time: TextView = root.findViewById(R.id.time)
            val header: ImageView = root.findViewById(R.id.header)
            val giftImage: ImageView = root.findViewById(R.id.gift_img)
            val date: TextView = root.findViewById(R.id.date)
        }

        class LoadMoreViewHolder(root: View) : RecyclerView.ViewHolder(root) {
            val animation: LottieAnimationView = root.findViewById(R.id.load_more_animation)
        }

        class LoadOverViewHolder(root: View) : RecyclerView.ViewHolder(root) {

        }

        /**
         * setData replaces this reference with the caller's list, so later appends change that
         * same list.
         */
        private var itemList: MutableList<GiftListItem> = mutableListOf()
        private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

        /**
         * A row flagged as load-more wins over the load-over flag; every other row uses the
         * default type.
         */
        override fun getItemViewType(position: Int): Int {
            if (itemList[position].isLoadMoreItem)
                return LOAD_MORE_ITEM
            if (itemList[position].isLoadOverItem)
                return LOAD_OVER_ITEM
            return super.getItemViewType(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Assigned in every branch of the when below before it is returned.
            lateinit var holder: RecyclerView.ViewHolder

            when (viewType) {
                LOAD_MORE_ITEM -> {
                    val itemView = layoutInflater.inflate(R.layout.item_gift_load_more, parent, false)
                    holder = LoadMoreViewHolder(itemView)
                }
                LOAD_OVER_ITEM -> {
                    val itemView = layoutInflater.inflate(R.layout.item_gift_load_over, parent, false)
                    holder = LoadOverViewHolder(itemView)
                }
                else -> {
                    val itemView = layoutInflater.inflate(R.layout.item_gift_detail, parent, false)
                    holder = GiftItemViewHolder(itemView)
                }
            }

            return holder
        }

        /**
         * A row shows a date when it is first or its date differs from the previous row. Because
         * parse puts a date row before each day's gifts, that date row differs from the day before
         * while its gifts match it.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val giftItem = itemList.get(position)

            if (holder is GiftItemViewHolder) {
                if (position == 0 || !TextUtils.equals(giftItem.date, itemList[position - 1].date)) {
                    // 同一天的第一个礼物道具（或整个列表的第一个 item），需要显示日期
                    holder.itemView.tag = if (position == 0) { FIRST_STICKY_VIEW } else { HAS_STICKY_VIEW }
                    holder.giftLayout.visibility = View.GONE
                    holder.dateLayout.visibility = View.VISIBLE
                    holder.date.text = giftItem.date
                } else {
                    // 剩余的礼物道具 item，显示对应的信息
                    holder.itemView.tag = NONE_STICKY_VIEW
                    holder.giftLayout.visibility = View.VISIBLE
                    holder.dateLayout.visibility = View.GONE
                    holder.name.text = giftItem.name
                    holder.giftNum.text = "x${giftItem.giftNum}"
                    holder.time.text = giftItem.giftTime
                    GlideUtil.loadCircleHeader(holder.header, giftItem.headerUrl)
                    GlideUtil.loadCircleHeader(holder.giftImage, giftItem.giftUrl)

                    // Background by position in the day: one gift gets the single shape, the first
                    // and last get their end shapes, and middle gifts get plain white.
                    holder.giftLayout.background = if (giftItem.isFirst && giftItem.isLast) {
                        ResourceHelper.getDrawable(R.drawable.bg_gift_detail_single_item)
                    } else if (giftItem.isLast) {
                        ResourceHelper.getDrawable(R.drawable.bg_gift_detail_last_item)
                    } else if (giftItem.isFirst) {
                        ResourceHelper.getDrawable(R.drawable.bg_gift_detail_first_item)
                    } else {
                        ResourceHelper.getDrawable(R.color.white)
                    }
                }

                // Set on both date and gift rows; the scroll listener reads it to label the sticky
                // header.
                holder.itemView.contentDescription = giftItem.date
            } else if (holder is LoadOverViewHolder) {

            } else if (holder is LoadMoreViewHolder) {
                // The animation is re-set and replayed each time the footer is bound.
                holder.animation.setAnimation(LOAD_MORE_ANIMATION_NAME)
                holder.animation.setImageAssetsFolder(LOAD_MORE_ANIMATION_IMG)
                holder.animation.playAnimation()
            }

            // Reports the bind to EventCollector for view tracking.
            EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position))
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        fun setData(giftList: MutableList<GiftListItem>) {
            itemList = giftList
            // A full refresh is used because the whole list is replaced.
            notifyDataSetChanged()
        }

        /**
         * Expects a non-empty current list and a non-empty page; last() and first() throw
         * otherwise.
         */
        fun appendData(listToAppend: MutableList<GiftListItem>) {
            if (itemList.last().isLoadMoreItem) {
                removeLastItem()
            }

            // 上一页的礼物最后一项与新追加的礼物在同一天，需要去除新追加的日期并更新显示
            if (isSameDayWithLastItem(listToAppend.first())) {
                val lastView = recyclerView.findViewHolderForAdapterPosition(itemList.size - 1)
                        as GiftItemViewHolder
                lastView.giftLayout.background = ResourceHelper.getDrawable(R.color.white)

                listToAppend.removeFirst()

                val sec = listToAppend.first()
                sec.isFirst = false
            }

            val oldPosition = itemList.size
            itemList.addAll(listToAppend)
            // The appended rows lie past the old end of the list, so they are reported as inserted.
            notifyItemRangeInserted(oldPosition, listToAppend.size)
        }

        /**
         * The footer copies the last row's date, so it groups with that day and needs a non-empty
         * list.
         */
        fun addLoadMoreItem() {
            itemList.add(GiftListItem(date = itemList.last().date, isLoadMoreItem = true))
            notifyItemInserted(itemList.size - 1)
        }

        fun addLoadOverItem() {
            itemList.add(GiftListItem(date = itemList.last().date, isLoadOverItem = true))
            notifyItemInserted(itemList.size - 1)
        }

        /**
         * Assumes the last row is the load-more footer and swaps it for the load-over footer.
         */
        fun onLoadMoreFailed() {
            removeLastItem()
            addLoadOverItem()
        }

        private fun removeLastItem() {
            itemList.removeLast()
            // After removal the size equals the removed row's old index.
            notifyItemRemoved(itemList.size)
        }

        /**
         * Compares the date labels built by generateDateText, so it checks label text, not
         * timestamps.
         */
        private fun isSameDayWithLastItem(giftItem: GiftListItem): Boolean {
            return TextUtils.equals(giftItem.date, itemList.last().date)
        }
    }

    /**
     * Reports each touch to EventCollector before and after dispatch, the second time with the
     * dispatch result.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)
        val result = super.dispatchTouchEvent(ev)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, result, false)
        return result
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes configuration changes on to EventCollector after the default handling.
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }
}
