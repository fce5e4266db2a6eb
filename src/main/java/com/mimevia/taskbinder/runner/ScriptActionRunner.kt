package com.mimevia.taskbinder.runner

import com.mimevia.event.ScriptEvent
import com.mimevia.room.entity.TaskAction
import org.greenrobot.eventbus.EventBus

class ScriptActionRunner : TaskActionRunner {
    override fun run(taskAction: TaskAction?): Boolean {

        // Returns true as soon as the event is posted, without waiting for the script. A null
        // action throws.
        EventBus.getDefault().post(ScriptEvent(taskAction!!.name, 400, taskAction.script))
        return true


    }

    override fun pauseTag(tag: String) {

    }

    override fun resume(tag: String) {

    }

    override fun stopTag(tag: String) {

    }

    override val type: Int
        get() {
            return 1
        }

    override fun stop() {

    }
}
