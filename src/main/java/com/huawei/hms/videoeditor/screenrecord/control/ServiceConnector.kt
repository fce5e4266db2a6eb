/*
 * Adapts ScreenRecordService to its own ServiceListener and forwards each finished recording path
 * back to that service.
 */
package com.huawei.hms.videoeditor.screenrecord.control

import com.huawei.hms.videoeditor.screenrecord.service.ScreenRecordService

internal class ServiceConnector(private val service: ScreenRecordService) :
    ScreenRecordService.ServiceListener {
    override fun onRecordFinished(path: String?) = service.onRecordFinished(path)
}
