/*
 * Registers the MVVM data-binding adapters for TextView and View with DataBinding when
 * businessInit is called, acting as the IDataBindingInitBridge implementation declared through the
 * RServiceImpl annotation.
 */
package com.tencent.bbg.ibase.universal.service

import android.view.View
import android.widget.TextView

import androidx.annotation.Keep

import com.tencent.qqlive.modules.mvvm_architecture.databinding.DataBinding
import com.tencent.qqlive.modules.mvvm_architecture.databinding.IDataBindingInitBridge
import com.tencent.qqlive.modules.mvvm_architecture.databinding.adpater.TextViewBindingAdapter
import com.tencent.qqlive.modules.mvvm_architecture.databinding.adpater.ViewBindingAdapter
import com.tencent.raft.raftannotation.RServiceImpl

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@RServiceImpl(bindInterface = IDataBindingInitBridge::class)
class DataBindingInitBridgeImpl : IDataBindingInitBridge {

    override fun businessInit() {
        /** MVVM 框架 业务初始化*/
        DataBinding.registerAdapter(TextView::class.java, TextViewBindingAdapter())
        DataBinding.registerAdapter(View::class.java, ViewBindingAdapter())
    }

}
