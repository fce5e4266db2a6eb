/*
 * Runs once per second on the recording service's handler. Each run reports the elapsed seconds to
 * the listener and stops the recording when storage runs low or the keyguard is locked.
 */
package com.huawei.hms.videoeditor.screenrecord.control

import com.huawei.hms.videoeditor.screenrecord.HVERecordListener
import com.huawei.hms.videoeditor.screenrecord.enums.HVEErrorCode
import com.huawei.hms.videoeditor.screenrecord.service.ScreenRecordService

class RecordProgressTask(private val service: ScreenRecordService) : Runnable {
    companion object {
        private fun showLowMemoryError() {
            val listener: HVERecordListener? = ScreenRecordManager.getListener()
            listener?.onRecordError(HVEErrorCode.LOW_MEMORY,
                "Video record is stopped, because of the memory is insufficient")
        }
    }

    override fun run() {
        ScreenRecordManager.getListener()?.onRecordProgress(ScreenRecordService.recordSeconds)
        // The listener sees the count before the increment. At the ninth report the counter
        // becomes 10, so the storage check below runs.
        ++ScreenRecordService.recordSeconds
        val availableSpace: Float
        if (ScreenRecordService.recordSeconds % 10 == 0) {
            availableSpace = service.fileUtils.getAvailableStorageMb()
            if (availableSpace < 70.0f) {
                service.stopRecording()
                // The error reaches the listener two seconds after the stop. Returning here skips
                // the one-second repost.
                service.handler?.postDelayed({ showLowMemoryError() }, 2000)
                return
            }
        }

        service.handler?.postDelayed(this, 1000)
        val keyguardManager = service.keyguardManager
        if (keyguardManager?.isKeyguardLocked == true) {
            service.stopRecording()
        }
    }
}
