/*
 * Keeps a live list of loudspeaker headline items. Initial data comes in through updateData, which
 * decodes every block of each section into items and saves any paging cursor found in the
 * section's extra data. A loop started at construction checks that cursor once a minute. While a
 * cursor is set, it fetches the next page and decodes it the same way, so each successful fetch
 * replaces the posted list. The cursor lives in the companion object, so all instances share it
 * and it outlives any one of them.
 */
package com.tencent.bbg.loudspeaker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.bbg.datamodel.util.ProtoBufUtilsExt
import com.tencent.bbg.ibase.universal.datasource.AbsCommonPagingServer
import com.tencent.bbg.ibase.universal.datasource.PagingInfoModel
import com.tencent.bbg.ibase.universal.datasource.PagingResult
import com.tencent.bbg.ibase.universal.datasource.UnSectionServer
import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import trpc.bbg.common_proto.HeadLine
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.NextPageInfo
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionNextPageRequest
import trpc.bbg.common_proto.SectionNextPageResponse

class LoudspeakerViewModel:ViewModel() {
    /**
     * Resolved on first use, so the RAFT thread service is looked up only when the loop scope is
     * first built.
     */
    private val ioThread by lazy { RAFT.get(IVBThreadService::class.java).ioExecutorService }

    private val loopServiceScope by lazy {
        // SupervisorJob stops one failed child from cancelling the scope; onCleared cancels only
        // loopJob, not this scope.
        CoroutineScope(SupervisorJob() + ioThread.asCoroutineDispatcher())
    }

    private var loopJob: Job? = null

    companion object {
        private const val TAG = "LoudspeakerViewModel"
        /**
         * 60 * 1000 ms, so the loop wakes once a minute.
         */
        private const val TIME_INTERVAL = 60 * 1000L

        /**
         * Paging cursor read by requestData and overwritten by parseData; while it is null no page
         * is requested, and a null decode result stops polling until later data sets it again.
         */
        private var nextPageInfo: NextPageInfo? = null
    }

    val loudspeakerDataLive = MutableLiveData<ArrayList<LoudspeakerItemData>>()


    init {
        startLoopJob()
    }

    // Periodically requests the next page once paging info is known
    private fun startLoopJob() {
        // Cancelling first keeps a repeat call from leaving two loops running.
        loopJob?.cancel()
        loopJob = loopServiceScope.launch {
            while (isActive) {
                // The check runs before the first delay, so a cursor already left by an earlier
                // instance triggers a fetch at once.
                if (nextPageInfo != null) {
                    try {
                        requestData()
                    } catch (e: Exception) {
                        Logger.e(TAG, "requestData exception", e)
                    }
                }
                delay(TIME_INTERVAL)
            }
        }
    }

    private fun requestData() {
        // The loop only starts this fetch and does not wait for it; it runs in viewModelScope, so
        // clearing the ViewModel cancels it.
        viewModelScope.launch(Dispatchers.IO) {
            val unSectionServer: AbsCommonPagingServer =
                UnSectionServer()
            val result = unSectionServer.loadNextPageData(nextPageInfo?.let {
                PagingInfoModel(nextPageInfo = it)
            })
            // Any other result leaves both the list and the cursor unchanged.
            if (result is PagingResult.OnNext<*>) {
                parseData(result.data as Section)
            }
        }
    }


    fun updateData(module: Module) {
        // Each section posts its own list; LiveData merges postValue calls made before the main
        // thread runs, so observers may see only the last section's list.
        for (section in module.sections) {
            parseData(section)
        }
    }


    private fun parseData(section: Section) {
        val loudspeakerList = ArrayList<LoudspeakerItemData>()
        for (block in section.block_list.blocks) {
            // A block whose data does not decode still yields an item, with null icon and text,
            // and the block itself is kept.
            val headLine = ProtoBufUtilsExt.decode(HeadLine::class.java, block.data)
            loudspeakerList.add(
                LoudspeakerItemData(
                    icon_url = headLine?.icon_url,
                    text = headLine?.text,
                    block = block
                )
            )
        }

        // Each entry overwrites the cursor in turn, so the last entry decides it; a section with
        // no entries keeps the old cursor.
        for (entry in section.extra_any_data.data) {
            nextPageInfo =
                ProtoBufUtilsExt.decode(NextPageInfo::class.java, entry.value)
        }

        // A new list instance is built and posted every time; a posted list is never changed.
        loudspeakerDataLive.postValue(loudspeakerList)
    }


    public override fun onCleared() {
        loopJob?.run {
            cancel()
        }
        loopJob = null

        super.onCleared()
    }
}
