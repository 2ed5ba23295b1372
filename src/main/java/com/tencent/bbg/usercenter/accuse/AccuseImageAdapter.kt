/*
 * Backs the report screen's picture grid with a list of local image paths whose last entry is a
 * placeholder drawn as the add tile, plus a map from each path to the Uri used to load its
 * thumbnail. init seeds the placeholder and must run before addImage, which inserts new paths just
 * ahead of it. Each holder sends taps on the add tile to chooseNewAccusePictureCallback and taps
 * on its close icon to accusePictureRemoveCallback, after dropping the path from both collections.
 */
package com.tencent.bbg.usercenter.accuse

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.bbg.usercenter.R
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector

/**
 * 举报下图片适配器
 */
class AccuseImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //界面本地列表的集合
    val localImagePathList: ArrayList<String> = ArrayList()

    //路径到uri的集合
    val localImagePathUriMap: HashMap<String, Uri> = HashMap()

    var accusePictureRemoveCallback: AccusePictureRemoveCallback? = null

    // 需要变更图片的回调
    var chooseNewAccusePictureCallback: ChooseNewAccusePictureCallback? = null

    // 添加新的图片到集合并刷新列表
    fun addImage(imagePath: String, uri: Uri) {
        // The +1 counts the placeholder, so with four images plus the placeholder the size is 5
        // and the call is ignored.
        if (localImagePathList.size < MAX_ACCUSE_IMAGE_SIZE + 1) {
            // Inserting at size - 1 keeps the placeholder last; on an empty list the index is -1
            // and ArrayList.add throws, so init must run first.
            localImagePathList.add(localImagePathList.size - 1, imagePath)
            localImagePathUriMap[imagePath] = uri
            notifyDataSetChanged()
        }
    }

    /**
     * Resets the list to only the placeholder; the Uri map is left untouched.
     */
    fun init() {
        localImagePathList.clear()
        localImagePathList.add("")
    }

    interface AccusePictureRemoveCallback {
        fun onRemoved(imageLocalPath: String?)
    }

    interface ChooseNewAccusePictureCallback {
        fun onClick()
    }

    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_ADD_NEW = 1

        const val MAX_ACCUSE_IMAGE_SIZE = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = when (viewType) {
            VIEW_TYPE_NORMAL -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_accuse_addition_image, parent, false)
            }
            VIEW_TYPE_ADD_NEW -> {
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_accuse_addition_add_image, parent, false)
            }
            else -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_accuse_addition_image, parent, false)
            }
        }
        // The view type goes to the holder so its click handler can tell the add tile from an
        // image tile.
        return AccuseImageViewHolder(view, viewType)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data: String = localImagePathList[position]
        val accuseImage: AccuseImageAdapter.AccuseImageViewHolder = holder as AccuseImageViewHolder
        accuseImage.populateImageData(data)
        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position))
    }

    override fun getItemCount(): Int = localImagePathList.size

    /**
     * 最后一个是添加项
     */
    override fun getItemViewType(position: Int): Int {
        // With two images and the placeholder, positions 0 and 1 are images and position 2 is the
        // add tile.
        if (position == (localImagePathList.size - 1)) {
            return VIEW_TYPE_ADD_NEW
        }
        return VIEW_TYPE_NORMAL
    }

    inner class AccuseImageViewHolder(itemView: View, val viewType: Int) :
            RecyclerView.ViewHolder(itemView) {

        val localImage: ImageView?
        var deleteImage: ImageView?
        var imagePath: String? = null

        init {
            localImage = itemView.findViewById(R.id.iv_accuse_image)
            deleteImage = itemView.findViewById(R.id.iv_close)

            itemView.setOnClickListener {
                // 如果为最后一项，则需要选取新图片
                if (viewType == VIEW_TYPE_ADD_NEW) {
                    // 如果超出最大值，则toast提醒
                    if (localImagePathList.size >= MAX_ACCUSE_IMAGE_SIZE + 1) {
                        // Reached when the list already holds four images plus the placeholder.
                        ToastHelper.showToast(R.string.exceed_max_accuse_image_size)
                    } else {
                        chooseNewAccusePictureCallback?.onClick()
                    }
                }
                EventCollector.getInstance().onViewClicked(it)
            }

            // imagePath is read at click time, so the handler removes the path this holder was
            // last bound to; list removal drops only the first equal entry.
            deleteImage?.setOnClickListener {
                // 删除点击列表中的一项
                if (imagePath != null) localImagePathList.remove(imagePath)
                if (imagePath != null) localImagePathUriMap.remove(imagePath)
                accusePictureRemoveCallback?.onRemoved(imagePath)
                // A full refresh is used because every later item, including the add tile, shifts
                // up by one position.
                notifyDataSetChanged()
                EventCollector.getInstance().onViewClicked(it)
            }
        }


        fun populateImageData(currentImagePath: String) {
            imagePath = currentImagePath

            localImage?.let {
                // A path with no entry in the map passes null to the loader.
                GlideUtil.loadImage(it, localImagePathUriMap[currentImagePath])
            }
        }
    }
}
