/*
 * Backs a ListView of chat messages, turning each MessageData into a speaker-name line and a
 * content line chosen by the message type. Messages are appended with addMessages and dropped from
 * the front with removeFirstMessage or by value with removeAllItems, and every change redraws the
 * whole list. Rows reuse their inflated view through a ViewHolder stored in the view's tag. unInit
 * passes this adapter, as a HandlerKeyable, to ThreadCenter.clear.
 */
package com.tencent.bbg.minilive.debug.common.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.tencent.bbg.minilive.R
import com.tencent.falco.utils.ArraySetList
import com.tencent.falco.utils.ThreadCenter
import com.tencent.ilivesdk.messageservice_interface.model.MessageData
import com.tencent.qqlive.module.videoreport.collect.EventCollector

import java.io.UnsupportedEncodingException

class ChatAdapter(private val mContext: Context?) : BaseAdapter(), ThreadCenter.HandlerKeyable{
    /**
     * Messages in display order; getCount, getItem and getView all index into it by position.
     */
    private val mItems = ArraySetList<MessageData>()

    override fun getCount(): Int {
        return mItems.size()
    }

    override fun getItem(position: Int): Any {
        return mItems[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder
        var contentView: View? = null
        // On first use the row is inflated and its two TextViews are cached in the tag; a reused
        // view skips both inflation and findViewById.
        if (convertView == null) {
            contentView =
                LayoutInflater.from(mContext).inflate(R.layout.chat_msg_list_item, null, false)
            viewHolder = ViewHolder()
            viewHolder.name = contentView!!.findViewById(R.id.msg_name_tw)
            viewHolder.content = contentView.findViewById(R.id.msg_content_tw)
            contentView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
            contentView = convertView
        }

        val item = getItem(position) as MessageData
        var text = ""
        // Only the last text element counts, because each one overwrites text. The string's UTF-8
        // bytes are decoded again as UTF-8.
        for (element in item.msgContent.mMsgElements) {
            // element type 1: text
            if (element.mElementType == 1) {
                try {
                    text = String(
                        element.mTextMsg.mTextStr.toByteArray(Charsets.UTF_8),
                        Charsets.UTF_8
                    )
                } catch (e: UnsupportedEncodingException) {
                    Log.e(TAG, "e = $e")
                }
            }
        }
        // trim with it <= ' ' strips leading and trailing spaces and control characters, as Java's
        // String.trim does, before the separator is added; for example " x " shows as "x: ".
        viewHolder.name!!.text = item.mSpeakerInfo.mSpeakerName.trim { it <= ' ' } + ": "
        // message type 3: enter room, 1: text, 2: gift
        when (item.mMessageType) {
            3 -> viewHolder.content!!.text = "进入直播间"
            1 -> viewHolder.content!!.text = text
            // For a gift that has a name and an mSendCount of 3, the content is the fixed prefix,
            // then " x3", a measure word and the gift name. With an empty name, only a generic
            // gift word follows the prefix, and a missing mGiftInfo leaves the line empty.
            2 ->
                if (item.mGiftInfo != null){
                    val giftContent= StringBuilder("  送出 ")
                    val giftInfo: MessageData.GiftInfo = item.mGiftInfo
                    if (!TextUtils.isEmpty(giftInfo.mGiftName)){
                        giftContent.append(" x")
                        giftContent.append(giftInfo.mSendCount)
                        giftContent.append("个")
                        giftContent.append(giftInfo.mGiftName)
                    } else {
                        giftContent.append("礼物")
                    }
                    viewHolder.content!!.text = giftContent.toString()
                } else {
                    viewHolder.content!!.text = ""
                }
            else -> viewHolder.content!!.text = ""
        }
        EventCollector.getInstance().onListGetView(position, convertView, parent, getItemId(position))
        return contentView!!
    }

    fun unInit() {
        // Call this when the adapter is discarded; messages in mItems are left as they are.
        ThreadCenter.clear(this)
    }

    /**
     * 往列表中添加消息
     * @param msgList 消息
     */
    fun addMessages(msgList: ArraySetList<MessageData>) {
        // notifyDataSetChanged runs once for each appended message, so every addition triggers a
        // redraw of the list.
        for (data in msgList) {
            mItems.add(data)
            notifyDataSetChanged()
        }
    }

    /**
     * 从列表开头移除指定数量的聊天消息
     * @param num 要移除第条数
     */
    fun removeFirstMessage(num: Int) {
        // Removes num messages from the head of mItems; with num 0 or below the loop does nothing,
        // but the list is still redrawn.
        for (i in 0 until num) {
            mItems.removeFirst()
        }
        notifyDataSetChanged()
    }

    /**
     * 从列表中移除指定的聊天消息
     * @param itemList 消息实体列表
     */
    fun removeAllItems(itemList: List<MessageData>?) {
        // The argument must not be null, and the list is redrawn once after all removals.
        mItems.removeAll(itemList!!)
        notifyDataSetChanged()
    }

    class ViewHolder {
        var name: TextView? = null
        var content: TextView? = null
    }

    companion object {
        private const val TAG = "ChatAdapter"
        const val MAX_ITEM_COUNT = 120
    }
}
