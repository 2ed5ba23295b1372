/*
 * Packs readable files, walking directories recursively, into a zip in the app's cache directory.
 * collectFilesToPack gathers FileEntry records through putFile and, when their total size exceeds
 * the limit, keeps only the newest files that fit. packFiles then writes each kept file under its
 * path relative to its source's parent. Each FileEntry reads size and modification time once, when
 * it is created, and that snapshot drives both the sort order and the zip headers.
 */
package com.tencent.tddiag.upload

import android.content.Context
import com.google.common.io.ByteStreams
import com.tencent.tddiag.util.LogUtil
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object PackingHelper {
  private const val TAG = "tddiag.pack"

  fun packFiles(
    context: Context,
    srcList: List<File>,
    srcLimit: Long
  ): File? {
    val entries = collectFilesToPack(srcList, srcLimit)

    if (entries.isEmpty()) {
      LogUtil.i(TAG, "nothing packed")
      return null
    }

    // The external cache is used only when it is writable; otherwise the internal cache is used.
    val cacheDir = context.externalCacheDir
      ?.takeIf { it.canWrite() }
      ?: context.cacheDir
    val tmpDir = File(cacheDir, "tddiag_tmp")
    tmpDir.mkdirs()
    // A timestamp plus a random suffix keeps two packs from sharing one file name.
    val tmpFile = File(
      tmpDir,
      "${System.currentTimeMillis()}_${(Math.random() * Int.MAX_VALUE).toInt()}.zip"
    )
    try {
      ZipOutputStream(tmpFile.outputStream().buffered()).use { zipOutput ->
        for (entry in entries) {
          val relPath = getRelativePath(entry.path, entry.basePath)
          LogUtil.d(TAG, "put path=$relPath")
          zipOutput.putNextEntry(ZipEntry(relPath).apply {
            time = entry.lastModifiedTime
            size = entry.size
          })
          // Copying stops at the size recorded in the entry, so a file that grows while being
          // packed cannot exceed its header size.
          entry.file.inputStream().use { input ->
            ByteStreams.limit(input, entry.size).copyTo(zipOutput)
          }
          zipOutput.closeEntry()
        }
      }
      return tmpFile
    } catch (e: Exception) {
      if (tmpFile.exists()) {
        tmpFile.delete()
      }
      throw e
    }
  }

  internal fun collectFilesToPack(
    srcList: List<File>,
    srcLimit: Long
  ): MutableList<FileEntry> {
    val entries = ArrayList<FileEntry>()
    for (file in srcList) {
      // Every file under one source shares this base, so source /a/logs gives base /a/ and entry
      // names such as logs/x.log.
      val basePath = file.parentFile?.absolutePath.orEmpty() + "/"
      putFile(file, basePath, entries)
    }

    // Check if it's necessary to drop older files
    val rawSize = entries.sumOf { it.size }
    if (rawSize > srcLimit) {
      var totalSize = 0L
      // Sorting puts the newest files first, so the files dropped below are the oldest.
      entries.sort()
      // With limit 100 and newest-first sizes 40, 50, 30, the total reaches 120 at i=2, so only
      // the last file is dropped, and later smaller files are not tried.
      for (i in entries.indices) {
        totalSize += entries[i].size
        if (totalSize > srcLimit) {
          LogUtil.i(TAG, "skip ${entries.size - i} files due to too large")
          entries.subList(i, entries.size).clear()
          break
        }
      }
    }
    return entries
  }

  internal fun putFile(
    src: File,
    basePath: String,
    dst: MutableList<FileEntry>
  ) {
    if (!src.canRead()) {
      LogUtil.i(TAG, "can not read ${src.absolutePath}")
      return
    }
    if (src.isFile) {
      dst.add(FileEntry(src, basePath))
    } else if (src.isDirectory) {
      for (child in src.listFiles().orEmpty()) {
        putFile(child, basePath, dst)
      }
    } else {
      LogUtil.i(TAG, "Invalid file type ${src.absolutePath}")
    }
  }

  internal fun getRelativePath(path: String, basePath: String): String {
    if (!path.startsWith(basePath)) {
      throw IllegalStateException("base not match")
    }
    return path.substring(basePath.length)

  }

  data class FileEntry(
    val file: File,
    val basePath: String
  ) : Comparable<FileEntry> {

    val path = file.absolutePath
    val size = file.length()
    val lastModifiedTime = file.lastModified()

    /**
     * Orders files by newer modification time first and breaks ties by path.
     */
    override fun compareTo(other: FileEntry): Int {
      return when {
        lastModifiedTime == other.lastModifiedTime -> path.compareTo(other.path)
        lastModifiedTime < other.lastModifiedTime -> 1
        lastModifiedTime == other.lastModifiedTime -> 0
        else -> -1
      }
    }

    /**
     * Two entries are equal when their absolute paths match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FileEntry) return false
      return path == other.path
    }

    override fun hashCode(): Int {
      return path.hashCode()
    }
  }
}
