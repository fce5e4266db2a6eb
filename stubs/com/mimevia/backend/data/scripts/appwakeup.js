// 唤醒页 (config key script_appwakeup_config): lists the tasks that run when their app page comes to
// the front (the 应用页 trigger of a task) with the page each one waits for.
var tasks = Packages.com.mimevia.core.script.Scripts.getAllTask();
var lines = [];
for (var i = 0; i < tasks.size(); i++) {
    var t = tasks.get(i);
    if (t.appforeopen) lines.push(t.name + "：" + t.apppkg + (t.appclass ? "/" + t.appclass : ""));
}
var text = lines.length ? lines.join("\n") : "还没有应用页唤醒任务：在任务设置中打开“应用页”触发并选择页面";
Packages.com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new java.lang.Runnable({run: function () {
    Packages.com.mimevia.utils.DialogUtils.materdialogalt(Packages.com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "应用页唤醒", text);
}}));
