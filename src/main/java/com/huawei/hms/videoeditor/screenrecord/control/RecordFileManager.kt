/*
 * Manages screen recordings in the app's external ScreenRecords folder: it makes timestamped file
 * names, lists recordings as HVERecordFile entries, and renames them. Both listing and renaming
 * build entries through createRecordFile, which reads the file's name, modification time, length
 * and duration. Callers get one shared instance from getInstance. renameCount is state that
 * renameRecord carries across its recursive calls and clears to zero once a free name is found.
 */
package com.huawei.hms.videoeditor.screenrecord.control

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import com.huawei.hms.videoeditor.screenrecord.data.HVERecordFile
import com.huawei.hms.videoeditor.screenrecord.service.ScreenRecordService
import com.huawei.hms.videoeditor.screenrecord.util.HveLogUtil
import java.io.File
import java.text.SimpleDateFormat
import java.text.StringCharacterIterator
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RecordFileManager(context: Context) {
    /**
     * Suffix number for the next rename attempt; it stays zero between completed renames.
     */
    var renameCount: Int = 0
    var appContext: Context = context
    /**
     * Null when external storage is unavailable; listRecords accepts a null directory and then
     * returns an empty list.
     */
    var recordsDir: File? = context.applicationContext.getExternalFilesDir("ScreenRecords")

    companion object{
        private var instance: RecordFileManager? = null
        // Lazily creates the singleton under a lock and keeps the application context, so a later
        // context argument has no effect.
        fun getInstance(context: Context): RecordFileManager {
            instance ?: synchronized(this) {
                instance ?: RecordFileManager(context.applicationContext).also {
                    it.appContext = context.applicationContext
                    instance = it
                }
            }
            return instance!!
        }
    }

    fun buildFileName(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Adds 100 ms before formatting, and Calendar leniency carries any overflow, so 950 ms
        // becomes 050 in the next second.
        calendar.set(Calendar.MILLISECOND, calendar.get(Calendar.MILLISECOND) + 100)
        val dateFormat = SimpleDateFormat("yyyyMMdd-HHmmssSSS", Locale.ENGLISH)
        return "${dateFormat.format(calendar.time)}.mp4"
    }

    /**
     * Returns entries newest first, or an empty list when storage is not mounted or the directory
     * is null or empty; empty files found along the way are deleted rather than listed.
     */
    fun listRecords(file: File?): List<HVERecordFile> {
        val state = Environment.getExternalStorageState()
        val list = ArrayList<HVERecordFile>()

        if (Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state) {
            val files = file?.listFiles()
            if (files.isNullOrEmpty()) return list

            // Sorting ascending and then reversing puts the most recently modified file at index
            // 0.
            val sortedFiles = files.sortedWith(LastModifiedComparator()).reversed()
            sortedFiles.forEach { file ->
                // While recording, the first listed file is the one still being written
                if (ScreenRecordService.isRecording && sortedFiles.indexOf(file) == 0) return@forEach

                if (!file.isMp4File()) return@forEach

                if (file.length() == 0L) {
                    file.delete()
                } else {
                    list.add(createRecordFile(file))
                }
            }
        } else {
            return list
        }
        return list
    }

    fun createRecordFile(file: File): HVERecordFile {
        // The name is the text before the last dot, so "a.b.mp4" gives "a.b".
        val name = file.nameWithoutExtension
        val date = Date(file.lastModified())

        // Any failure while opening or reading the file gives a null duration, which becomes 0 ms
        // below.
        val duration = try {
            val uri = Uri.fromFile(file)
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(appContext.applicationContext, uri)
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } catch (ex: Exception) {
            null
        }
        var milliseconds: Long = 0
        if (duration != null && duration.isNotEmpty()) {
            milliseconds = duration.toLong()
        }
        val length = file.length()

        return HVERecordFile(name, date, milliseconds, length, Uri.fromFile(file))
    }

    /**
     * Finds the file on disk as name plus ".mp4" beside the URI path and returns the input
     * unchanged if it is missing; otherwise it retries with increasing suffixes until the target
     * is free.
     */
    fun renameRecord(file: HVERecordFile, newName: String): HVERecordFile {
        val parent = File(file.uri.path).parentFile
        val existFile = File(parent, "${file.name}.mp4")
        if (!existFile.exists()) {
            HveLogUtil.error("FileUtils", "renameRecord: fileHVE does not exist")
            return file
        }

        // For newName "clip", the first try is "clip.mp4", then "clip(1).mp4", "clip(2).mp4", and
        // so on.
        val rename = if (renameCount != 0) "$newName($renameCount).mp4" else "$newName.mp4"
        val targetFile = File(parent, rename)
        return if (!targetFile.exists()) {
            renameCount = 0
            existFile.renameTo(targetFile)
            // The returned entry is rebuilt from the renamed file, so its name, URI and metadata
            // match the new path.
            createRecordFile(File(targetFile.path))
        } else {
            renameCount += 1
            renameRecord(file, newName)
        }
    }

    /**
     * Measures free space on the external storage root as available blocks times block size, then
     * scales that to megabytes.
     */
    fun getAvailableStorageMb(): Float {
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)

        var result = ""
        val blockSizeLong = statFs.blockSizeLong
        val availableBlocksLong = statFs.availableBlocksLong
        if (availableBlocksLong != 0L) {
            val size = availableBlocksLong * blockSizeLong
            // The divisor is 1024 on API 24 and below and 1000 on newer versions.
            val unit = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) 1024 else 1000
            if (-unit < size && size < unit) {
                result = "$size B"
            } else {
                var newSize = size
                val characterIterator = StringCharacterIterator("KMGTPE")
                while (newSize <= -999950L || newSize >= 999950L) {
                    newSize /= unit
                    characterIterator.next()
                }
                result = if ("memory_check" == "file_size") {
                    String.format("%.1f %c", newSize / unit.toFloat(), characterIterator.current())
                } else {
                    size.toString()
                }
            }
        } else {
            result = "0.0"
        }

        // Dividing the byte text twice by 1024 gives megabytes, so 2097152 bytes become 2.0; no
        // available blocks give 0.0.
        return result.replace(",", ".").toFloat() / 1024 / 1024
    }
}
