/*
 * Shows a horizontal strip of game icons where one icon at a time is selected. The view adds its
 * RecyclerView once inflated, and the list is driven by the GameSelectViewPage adapter and
 * CenterLayoutManager. A tap or setGameSelected ends in itemClick, which restyles the new and old
 * holders and reports the new position. Selection lives in currentSelectionPosition and
 * cacheHolder, which rebinds read so that scrolled-back items look right. After each updateList,
 * the first item bound is auto-selected unless itemClick runs first.
 */
package com.tencent.bbg.roomcreate.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.roomcreate.R
import com.tencent.bbg.roomcreate.report.RoomCreateGameSlideElement
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GameCfg

class GameSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
{

    /**
     * Receives the position of each newly selected game, whether it came from a tap,
     * setGameSelected or the automatic first selection.
     */
    interface GameSelectClickListener
    {
        fun onClick(position: Int)
    }

    private val gameSelectView by lazy {
        RecyclerView(context)
    }

    private val gameSelectAdapter by lazy {
        GameSelectViewPage(gameSelectView)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate only runs after inflation from XML, so the list appears only when the
        // view is inflated that way.
        addView(gameSelectView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        initView()
    }

    private fun initView() {
        gameSelectView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        gameSelectView.layoutManager = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        gameSelectView.setHasFixedSize(true)
        gameSelectView.isLongClickable = false
        // Keeps up to two off-screen holders bound before they go to the shared recycled pool.
        gameSelectView.setItemViewCacheSize(DEFAULT_SCREEN_PAGE_LIMIT)
        // With no item animator, the notifyItemChanged calls made on selection changes rebind
        // without the default change fade.
        gameSelectView.itemAnimator = null
        gameSelectView.adapter = gameSelectAdapter

        gameSelectView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Gives the first item a d10 inset on its left and the last item a d10 inset on
                // its right, so the strip has end spacing without every item being padded.
                val position = parent.getChildAdapterPosition(view)
                if (position == 0){
                    outRect.left = ResourceHelper.getDimension(R.dimen.d10).toInt()
                }else if (position == gameSelectAdapter.getItemCount() - 1){
                    outRect.right = ResourceHelper.getDimension(R.dimen.d10).toInt()
                }
            }
        })
    }

    fun updateData(bannerListData: List<GameCfg>) {
        gameSelectAdapter.updateList(bannerListData)
    }

    fun setGameSelectClickListener(clickListener: GameSelectClickListener?) {
        gameSelectAdapter.clickListener = clickListener
    }

    /**
     * Scrolls to a position and then selects it through itemClick, which does nothing if that
     * position is already selected.
     */
    fun setGameSelected(gamePosition: Int)
    {
        // Positions 0 and the last one jump there directly, because the list cannot scroll far
        // enough to centre an end item. Other positions smooth-scroll until the item is centred;
        // CenterLayoutManager ignores the State passed in.
        when (gamePosition)
        {
            0,gameSelectAdapter.getItemCount() - 1 ->
            {
                gameSelectView.scrollToPosition(gamePosition)
            }

            else ->
            {
                //滚动到的位置居中
                gameSelectView.layoutManager?.smoothScrollToPosition(gameSelectView,RecyclerView.State(),gamePosition)
            }
        }

        // This can run before the target holder exists, in which case setSelect falls back to
        // notifyItemChanged and the selection is applied when the item binds.
        gameSelectAdapter.itemClick(gamePosition)
    }

    /**
     * Owns the selection state and keeps the RecyclerView so it can restyle live holders directly
     * instead of waiting for a rebind.
     */
    class GameSelectViewPage(private val recyclerView: RecyclerView) :RecyclerView.Adapter<GameSelectViewPage.GameSelectViewHolder>()
    {

        private var gameSelectDataList: List<GameCfg>? = null

        /**
         * Position-to-selected flags, read by onBindViewHolder once firstLoad is false; a position
         * with no entry binds as unselected.
         */
        private val cacheHolder = HashMap<Int, Boolean>()

        var clickListener: GameSelectClickListener? = null

        /**
         * -1 means nothing is selected yet; setUnselect ignores it because it is outside 0 until
         * itemCount.
         */
        private var currentSelectionPosition: Int = -1

        private var firstLoad = true

        @SuppressLint("NotifyDataSetChanged")
        fun updateList(selectDataList: List<GameCfg>) {
            this.gameSelectDataList = selectDataList
            cacheHolder.clear()
            // Resetting firstLoad makes the next bind select an item and call the listener again,
            // unless itemClick picks one first.
            firstLoad = true
            currentSelectionPosition = -1
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameSelectViewHolder {
            val inflate =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_game_select_item, parent, false)
            return GameSelectViewHolder(inflate)
        }

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(holder: GameSelectViewHolder, position: Int)
        {
            // The click handler captures the position passed at bind time, so a tap selects
            // whatever index this holder was last bound to.
            if (gameSelectDataList != null && position >= 0 && position < itemCount) {
                holder.setOnClickListener { view ->
                    itemClick(position)
                    EventCollector.getInstance().onViewClicked(view)
                }
                gameSelectDataList?.get(position)?.let {
                    it.game_info.let { gameInfo ->
                        holder.updateGameInfo(gameInfo)
                    }
                    initReport(holder, position, gameSelectDataList!!)
                }
                // Only the first bind after updateList auto-selects, and it takes whichever
                // position binds first. Later binds restore the look from cacheHolder, which also
                // resets recycled holders that still show another item's selection.
                if (firstLoad) {
                    setFirstSelect(holder, position)
                } else {
                    if (cacheHolder[position] == true) {
                        holder.setSelect()
                    } else {
                        holder.setUnSelect()
                    }
                }
            }
            EventCollector.getInstance().onRecyclerBindViewHolder(
                holder,
                position,
                getItemId(position)
            )
        }

        /**
         * Tags the holder's background layout with its position and game id for the slide-element
         * report.
         */
        private fun initReport(
            holder: GameSelectViewHolder,
            position: Int,
            dataList: List<GameCfg>
        ) {
            val itemCoinsData = dataList[position]
            ReportHelper.setElementIdWithParams(holder.selectItemLayBg,
                RoomCreateGameSlideElement(position,itemCoinsData.game_info.gameid,""))
        }

        override fun getItemCount(): Int {
            return gameSelectDataList?.size ?: 0
        }

        /**
         * A repeated position is ignored, so the listener only fires on a real change. Example,
         * moving from 2 to 5: holder 5 is styled selected, holder 2 unselected, and cacheHolder
         * ends as {5=true, 2=false}. The listener then gets 5, and position 2 is rebound so any
         * holder for it that is not laid out also shows unselected.
         */
        fun itemClick(position: Int) {
            if (currentSelectionPosition != position) {
                Logger.i(TAG, " onBindViewHolder cur=$currentSelectionPosition nextPosition=$position ")
                firstLoad = false
                //先设置下一个选中的
                setSelect(position)
                //设置前一个选中的
                setUnselect(currentSelectionPosition)
                cacheHolder[position] = true
                cacheHolder[currentSelectionPosition] = false
                clickListener?.onClick(position)
                notifyItemChanged(currentSelectionPosition)
                currentSelectionPosition = position
            }
        }

        /**
         * Unlike itemClick, this styles only the given holder, because updateList has cleared any
         * previous selection.
         */
        private fun setFirstSelect(holder: GameSelectViewHolder, position: Int) {
            firstLoad = false
            //设置当前选中的
            holder.setSelect()
            cacheHolder[position] = true
            clickListener?.onClick(position)
            currentSelectionPosition = position
        }

        /**
         * If the position has no laid-out holder, it is marked for rebind instead. That rebind
         * runs on a later layout pass, after itemClick has set cacheHolder[position] to true, so
         * onBindViewHolder styles it as selected.
         */
        private fun setSelect(position: Int) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
            if (viewHolder == null) {
                notifyItemChanged(position)
            } else {
                if (viewHolder is GameSelectViewHolder) {
                    viewHolder.setSelect()
                }
            }
        }

        /**
         * Only restyles a holder that is currently laid out; any other holder for lastPosition is
         * corrected by itemClick's notifyItemChanged.
         */
        private fun setUnselect(lastPosition: Int) {
            if (lastPosition in 0 until itemCount) {
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(lastPosition)
                if (viewHolder is GameSelectViewHolder) {
                    viewHolder.setUnSelect()
                }
            }
        }

        /**
         * Keeps its own isSelect flag so that setUnSelect can skip holders that are already
         * unselected.
         */
        class GameSelectViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

            private var isSelect = false

            /**
             * The margin used when unselected is 0, which removes the side margins that setSelect
             * adds.
             */
            private var unSelectMargin = 0

            val selectItemLayBg: FrameLayout =
                root.findViewById(R.id.game_select_item_bg_lay)
            private val selectItemImg: ImageView = root.findViewById(R.id.game_select_item_bg)
            private val selectDrawable: Drawable? =
                ResourceHelper.getDrawable(R.drawable.bg_game_list_select)
            private val unSelectDrawable: Drawable? =
                ResourceHelper.getDrawable(R.drawable.bg_game_list_un_select)
            private val unSelectPadding: Int = //未选中时候的 padding 值
                ResourceHelper.getDimension(R.dimen.d07).toInt()
            private val selectPadding : Int = //选中时候的 padding 值
                ResourceHelper.getDimension(R.dimen.d02p5).toInt()
            private val selectMargin: Int = //选中后的margin值，用于实现边缘对齐
                ResourceHelper.getDimension(R.dimen.d04p5).toInt()

            /**
             * New holders start dimmed, with the layout's own background and padding. setUnSelect
             * leaves them that way because isSelect starts false.
             */
            init {
                selectItemImg.alpha = DEFAULT_IMG_ALPHA
            }


            /**
             * Loads the game icon with Glide and rounds its corners by d14.
             */
            fun updateGameInfo(selectData: GameInfo) {
                val roundingParams = RoundedCorners(
                    ResourceHelper.getDimension(R.dimen.d14).toInt()
                )
                GlideUtil.loadImage(
                    selectItemImg,
                    selectData.icon,
                    RequestOptions.bitmapTransform(roundingParams)
                )
            }

            fun setOnClickListener(clickListener: View.OnClickListener?) {
                selectItemLayBg.setOnClickListener(clickListener)
            }

            /**
             * Restyles every time, even if the holder is already selected. The margins are changed
             * in place on the existing params, so the layout must be a child of a ConstraintLayout
             * or the cast throws.
             */
            @MainThread
            fun setSelect() {
                Logger.i(
                    TAG,
                    " GameSelectViewHolder setSelect $isSelect position $bindingAdapterPosition "
                )
                isSelect = true
                selectItemImg.alpha = 1F
                selectItemLayBg.background = selectDrawable
                selectItemLayBg.setPadding(selectPadding, selectPadding, selectPadding, selectPadding)
                val layoutParams = selectItemLayBg.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(selectMargin,0,selectMargin,0)
            }

            @MainThread
            fun setUnSelect() {
                Logger.i(
                    TAG,
                    " GameSelectViewHolder setUnSelect $isSelect position $bindingAdapterPosition "
                )
                if (!isSelect) {
                    return
                }
                isSelect = false
                selectItemImg.alpha = DEFAULT_IMG_ALPHA
                selectItemLayBg.background = unSelectDrawable
                selectItemLayBg.setPadding(unSelectPadding, unSelectPadding, unSelectPadding, unSelectPadding)
                val layoutParams = selectItemLayBg.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(unSelectMargin,0,unSelectMargin,0)
            }
        }
    }

    /**
     * A linear layout manager whose smooth scrolls use CenterSmoothScroller; the state argument is
     * not used.
     */
    class CenterLayoutManager : LinearLayoutManager
    {
        constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
            context,
            orientation,
            reverseLayout
        )

        override fun smoothScrollToPosition(
            recyclerView: RecyclerView?,
            state: RecyclerView.State?,
            position: Int
        ) {
            if (recyclerView == null){
                return
            }
            val smoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(recyclerView.context)
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }

        class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context)
        {

            companion object{
                const val MILLISECONDS_PER_INCH = 200f
            }

            /**
             * Returns the shift that puts the view's centre on the box's centre and ignores
             * snapPreference. Example: a box of 0..1000 (centre 500) and a view of 700..900
             * (centre 800) give 500 - 800 = -300, which moves the item 300 px toward the start.
             */
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                return (boxStart + (boxEnd - boxStart) / 2 -
                        (viewStart + (viewEnd - viewStart) / 2))
            }

            /**
             * Gives milliseconds per pixel as 200 ms per inch divided by the screen's dots per
             * inch. At densityDpi 400 that is 0.5 ms per pixel, so a 1000 px scroll takes about
             * 500 ms.
             */
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return if (displayMetrics != null) {
                    MILLISECONDS_PER_INCH / displayMetrics.densityDpi
                } else {
                    super.calculateSpeedPerPixel(null)
                }
            }

        }
    }

    companion object {

        private const val TAG = "GameSelectView"
        private const val DEFAULT_SCREEN_PAGE_LIMIT = 2
        /**
         * The icon alpha for unselected items; selected icons use 1.
         */
        private const val DEFAULT_IMG_ALPHA = 0.7f
    }
}
