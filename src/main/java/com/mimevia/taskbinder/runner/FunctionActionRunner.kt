package com.mimevia.taskbinder.runner

import com.mimevia.room.entity.TaskAction
import com.mimevia.utils.AppUtils

class FunctionActionRunner :TaskActionRunner{
    override fun run(taskAction: TaskAction?): Boolean {
        // A null action throws here.
        when(taskAction!!.actionname){
            "启动应用","启动"->{
                // The first param is the app name. With no params, nothing is launched.
                if(taskAction.params!=null&&taskAction.params.size>0){
                    AppUtils.launchAppName(taskAction.params[0])
                    return true;
                }else{
                    return false;
                }
            }
        }
        // Any other action name is reported as not handled.
        return  false
    }

    override fun pauseTag(tag: String) {

    }

    override fun resume(tag: String) {

    }

    override fun stopTag(tag: String) {

    }

    override val type: Int
        get() {
            return 4;
        }

    override fun stop() {
    }


}
