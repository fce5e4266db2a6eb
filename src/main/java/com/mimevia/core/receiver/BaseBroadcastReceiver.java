/*
 * Receives system broadcasts and passes each one's action, with this receiver's tag and the
 * intent, to the task manager so that scripts waiting on that action can be woken. The static
 * runTask starts a given script task marked as woken by a broadcast, and hands it a copy of the
 * intent as an argument.
 */
package com.mimevia.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mimevia.config.bean.script.ExecutionConfig;
import com.mimevia.core.task.TaskManager;
import com.mimevia.room.entity.ScriptTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

public class BaseBroadcastReceiver extends BroadcastReceiver {
        /**
         * Identifies to the task manager which receiver delivered the broadcast; subclasses can
         * set their own, and the default is "BaseBroadcastReceiver".
         */
        protected String tag="";

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public BaseBroadcastReceiver() {
            tag="BaseBroadcastReceiver";
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception raised while dispatching is shown as a short toast instead of leaving
            // onReceive.
            try {
                String action = intent.getAction();
                LogUtils.d("broadcast wakeup",tag,action,this.toString());
                TaskManager.getInstance().notifyActionWakeUpScript(tag,action,intent);

            } catch (Exception e) {
                ToastUtils.showShort(e.getMessage());

            }

        }

        public static void runTask(String action, Intent intent, ScriptTask task) {
            LogUtils.d("broadcast", action);
            // The wake type is set on the task before the execution config is built from it.
            task.setAwaketype("broadcast");
            ExecutionConfig config =ExecutionConfig.fromScriptTask(task);
            // The intent is cloned, so the script gets its own Intent object rather than the one
            // the framework delivered.
            config.setArgument("intent",intent.clone());
            TaskManager.getInstance().runTask(task,"broadcast", config,null);
        }

    }
