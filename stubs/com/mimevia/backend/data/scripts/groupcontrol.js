// 群控设置 (config key script_groupcontrol): the 群控主机 card's settings open the group-control screen.
var app = Packages.com.blankj.utilcode.util.Utils.getApp();
var i = new Packages.android.content.Intent(app, Packages.com.mimevia.core.debug.GroupControlActivity);
app.startActivity(i.addFlags(Packages.android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
