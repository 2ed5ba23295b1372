/*
 * Keeps a process-wide list of in-flight download tasks so that every download of one resource can
 * be cancelled by its id. FileDownloader adds tasks through taskStart, and DownloadCallbackWrapper
 * removes them through taskComplete.
 */
package com.tencent.rdelivery.reshub.download

object DownloadingTaskManager {

    private val tasks = ArrayList<DownloadingTask>()

    fun cancelResTasks(resId: String): Boolean {
        val taskList = findResTasks(resId)
        if (taskList.isEmpty()) return false
        // Returns false when no task matches; all stops at the first cancel that returns false, so
        // the tasks after it are not cancelled.
        return taskList.all {
            it.cancel()
        }
    }

    internal fun taskStart(task: DownloadingTask) {
        addTask(task)
    }

    internal fun taskComplete(task: DownloadingTask) {
        removeTask(task)
    }

    @Synchronized
    private fun addTask(task: DownloadingTask) {
        tasks.add(task)
    }

    @Synchronized
    private fun removeTask(task: DownloadingTask) {
        tasks.removeAll {
            // Matches by identity, so a different task object with the same resId stays in the
            // list.
            it === task
        }
    }

    @Synchronized
    private fun findResTasks(resId: String): List<DownloadingTask> {
        val target = ArrayList<DownloadingTask>()
        tasks.forEach {
            if (it.resId == resId) {
                target.add(it)
            }
        }
        return target
    }

}
