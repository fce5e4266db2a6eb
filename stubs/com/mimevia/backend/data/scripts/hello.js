// 你好世界: greets with the device model.
var Build = Packages.android.os.Build;
Packages.com.blankj.utilcode.util.ToastUtils.showLong("你好，" + Build.BRAND + " " + Build.MODEL);
