/*
 * Holds the upload tasks that were loaded and the keys that were dropped.
 */
package com.tencent.tddiag.upload

data class LoadTasksResult(
  val tasks: List<UploadTask>,
  val droppedKeys: List<String>
)
