/*
 * Shows a horizontal pager of game cards inside a FrameLayout and lets callers swap the data, mark
 * one card as selected and listen for page selection. In onFinishInflate, initView inflates the
 * banner layout and adds it to this view, and then initGameViewPager wires the pager RecyclerView
 * to the adapter. That order is required: the lazy adapter captures the lateinit binding, so
 * touching pagerAdapter earlier throws. Selection styling goes through the adapter, which finds
 * holders in a weak position cache first and then asks the RecyclerView.
 */
package com.tencent.bbg.ui_component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.ui_component.RecyclerViewPager.OnPageListener
import com.tencent.bbg.ui_component.blurview.BlurView
import com.tencent.bbg.ui_component.blurview.SupportRenderScriptBlur
import com.tencent.bbg.ui_component.databinding.LayoutGameBannerBinding
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

class GameBannerView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    companion object {
        private const val TAG = "GameBannerView"

        private const val DEFAULT_BLUR_RADIUS = 10.0f
        private const val DEFAULT_SCREEN_PAGE_LIMIT = 2
        private const val DEFAULT_FILLET_SIZE = 8
        private const val DEFAULT_CURRENT_ITEM = 0
    }

    /**
     * Binds GameViewPagerData items into card holders and keeps a position-to-holder cache so
     * selection styling can reach cards that are already bound without rebinding them.
     */
    class GameViewPagerAdapter(val binding: LayoutGameBannerBinding) :
        androidx.recyclerview.widget.RecyclerView.Adapter<GameViewPagerAdapter.GameViewPagerHolder>() {

        /**
         * 数据源
         */
        private var dataList:List<GameViewPagerData>?=null

        /**
         * Maps adapter position to the last holder bound there, held weakly so recycled or
         * detached holders can be collected; a holder's old entry is dropped when it is bound again,
         * other stale keys stay until overwritten.
         */
        private val cacheHolder = HashMap<Int,WeakReference<GameViewPagerHolder>>()

        /**
         * Stores the caller's list reference as given and rebinds everything with a full data-set
         * change, with no per-item diffing.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun updateData(bannerListData:List<GameViewPagerData>){
            this.dataList = bannerListData
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): GameViewPagerHolder{
            val layoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_game_banner_item,parent,false)
            return GameViewPagerHolder(layoutView)
        }

        override fun onBindViewHolder(holder: GameViewPagerHolder,position: Int){
            // A recycled holder may still be cached under its previous position. Removing it first
            // keeps one holder from being styled for two positions, and this runs even when the
            // new position is out of range.
            cacheHolder.values.removeAll { it.get() === holder }
            dataList?.let {data->
                if (position >=0 && position <data.size){
                    holder.updateGameInfo(data[position])
                    cacheHolder[position] = WeakReference(holder)
                }
            }
            // Runs for every bind, including out-of-range positions. getItemId is not overridden,
            // so it passes RecyclerView's default id.
            EventCollector.getInstance().onRecyclerBindViewHolder(holder, position,getItemId(position))
        }

        override fun getItemCount(): Int {
           return dataList?.size?:0
        }

        fun setSelect(position: Int){
            // When the weak reference is missing or cleared, the RecyclerView is asked for the
            // holder at that adapter position. If that card is not laid out, nothing is styled.
            val holder = cacheHolder[position]?.get()?:binding.gameBannerPager.findViewHolderForAdapterPosition(position)
            if (holder is GameViewPagerHolder){
                holder.setSelect()
            }

        }

        fun setUnselect(position: Int){
            // Walks only positions that have been bound and cached; positions never bound are left
            // untouched.
            cacheHolder.entries.forEach {
                val key = it.key
                if (key != position){
                    val value = it.value.get()
                    if (value!=null){
                        value.setUnSelect()
                    }else{
                        // When the cached reference was cleared, the holder is looked up by the
                        // cached key instead.
                        val holder = binding.gameBannerPager.findViewHolderForAdapterPosition(key)
                        if (holder is GameViewPagerHolder){
                            holder.setSelect()
                        }
                    }

                }
            }
        }

        class GameViewPagerHolder(private val root:View):androidx.recyclerview.widget.RecyclerView.ViewHolder(root) {

            private val bannerBgIv = root.findViewById<RoundImageView>(R.id.game_banner_item_bg)
            private val bannerGameIconIv = root.findViewById<RoundImageView>(R.id.game_banner_icon)

            private val bannerGameNameTv = root.findViewById<TextView>(R.id.game_banner_name)

            /**
             * Runs once per holder. It makes the blur view blur the item root and uses the
             * background image's drawable as the frame clear drawable, and auto-update redraws the
             * blur as the content changes.
             */
            init {
                root.findViewById<BlurView>(R.id.game_banner_blur)
                    .setupWith(root as ViewGroup)
                    .setFrameClearDrawable(bannerBgIv.background)
                    .setBlurAlgorithm(SupportRenderScriptBlur(root.context))
                    .setBlurRadius(DEFAULT_BLUR_RADIUS)
                    .setBlurAutoUpdate(true)
                    .setHasFixedTransformationMatrix(true)
            }

            @MainThread
            fun updateGameInfo(gameViewPagerData:GameViewPagerData){
                bannerGameNameTv.text = gameViewPagerData.gameName
                bannerBgIv.load(gameViewPagerData.gameBannerImage, useCache = false)
                bannerGameIconIv.load(gameViewPagerData.gameIcon, useCache = false)
            }

            /**
             * Replaces the whole root background, so any background set by the item layout is lost
             * after the first selection call.
             */
            fun setSelect(){
                root.background = ResourceHelper.getDrawable(R.drawable.bg_game_banner_select)
            }

            fun setUnSelect(){
               root.background = ResourceHelper.getDrawable(R.drawable.bg_game_banner_un_select)
            }
        }

    }


    private lateinit var gameBannerBinding:LayoutGameBannerBinding

    /**
     * Lazy so that construction waits until gameBannerBinding has been assigned in initView.
     */
    private val pagerAdapter by lazy {
        GameViewPagerAdapter(gameBannerBinding)
    }

    /**
     * Soft references can be cleared under memory pressure. Cleared entries remain in the list and
     * are skipped during dispatch.
     */
    private val listenerCaches = ArrayList<SoftReference<OnPageListener>>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
        initGameViewPager()
    }

    data class GameViewPagerData(
        val gameName:String="",
        val gameIcon:String="",
        val gameBannerImage:String="",
        val gameADImage:String="",
        val gameADVideo:String="",
        val gameADColor:String="#94C6FD"
    )

    private fun initView(){
        /**
         * Inflated with no parent, so addView gives the root FrameLayout's default params, which
         * are match_parent in both directions.
         */
        gameBannerBinding = LayoutGameBannerBinding.inflate(LayoutInflater.from(context)).also {
            this.addView(it.root)
        }

    }

    @SuppressLint("WrongConstant")
    private fun initGameViewPager(){
        gameBannerBinding.gameBannerPager.run {
            layoutManager = LinearLayoutManager(this@GameBannerView.context,androidx.recyclerview.widget.RecyclerView.HORIZONTAL,false)
            setHasFixedSize(true)
            isLongClickable = false
            // Keeps two off-screen item views ready, so swiping back to them does not need a
            // rebind.
            setItemViewCacheSize(DEFAULT_SCREEN_PAGE_LIMIT)
            // No item animator, so the full refresh in updateData redraws without change
            // animations.
            itemAnimator = null
            adapter = pagerAdapter
            setPageSelectListener(object :OnPageListener{
                override fun onPageSelected(index: Int) {
                    if (index<0||index>pagerAdapter.itemCount){
                       return
                    }
                    // Forwards to each listener that is still alive, in registration order.
                    listenerCaches.forEach { listener ->
                        listener.get()?.onPageSelected(index)
                    }

                }

            })
        }

    }

    /**
     * findCallBack only matches live entries equal to callback, so a listener already registered
     * is not added twice.
     */
    fun registerOnPageChange(callback: OnPageListener){
        val findCallBack = findCallBack(callback)
        if (findCallBack?.get() == null){
            listenerCaches.add(SoftReference(callback))
        }
    }

    /**
     * If no live entry matches, remove(null) leaves the list unchanged.
     */
    fun unRegisterOnPageChange(callback: OnPageListener){
        val findCallBack = findCallBack(callback)
        listenerCaches.remove(findCallBack)
    }

    fun updateData(bannerListData:List<GameViewPagerData>){
        pagerAdapter.updateData(bannerListData)
    }

    /**
     * Select runs first, and unselect skips the key equal to position. For example, with cached
     * keys 0, 1 and 2 and position 1, card 1 gets the selected background and cards 0 and 2 are
     * handled as unselected.
     */
    fun updateSelectPosition(position: Int){
        setPositionSelect(position)
        setPositionUnSelect(position)
    }

    private fun findCallBack(callback: OnPageListener):SoftReference<OnPageListener>?{
        return listenerCaches
            .find { it.get() == callback }
    }

    private fun setPositionSelect(position:Int){
        pagerAdapter.setSelect(position)
    }

    private fun setPositionUnSelect(position:Int){
         pagerAdapter.setUnselect(position)
    }
}
