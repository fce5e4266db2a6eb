/*
 * A contract for runners that execute TaskActions, report a type, and stop, pause or resume by
 * tag.
 */
package com.mimevia.taskbinder.runner

import com.mimevia.room.entity.TaskAction

interface TaskActionRunner {

    val type: Int

    fun stop()
    fun pauseTag(tag: String)

    fun resume(tag: String)



    fun stopTag(tag: String)


    fun run(taskAction: TaskAction?): Boolean

}
