package com.tencent.rdelivery

import com.tencent.raft.standard.net.IRNetwork
import com.tencent.raft.standard.storage.IRStorage
import com.tencent.rdelivery.dependency.AbsLog
import com.tencent.rdelivery.dependency.TaskInterface

/**
 * 接入方注入的网络、存储、任务调度与日志实现
 */
class DependencyInjector(
    val netInterface: IRNetwork,
    val storageFactory: IRStorage.IRStorageFactory,
    val taskInterface: TaskInterface,
    val logInterface: AbsLog?
)
