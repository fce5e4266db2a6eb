// 电量查看: battery level from the BatteryManager service.
var app = Packages.com.blankj.utilcode.util.Utils.getApp();
var bm = app.getSystemService(Packages.android.content.Context.BATTERY_SERVICE);
var level = bm.getIntProperty(Packages.android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY);
Packages.com.blankj.utilcode.util.ToastUtils.showLong("当前电量 " + level + " / 100");
