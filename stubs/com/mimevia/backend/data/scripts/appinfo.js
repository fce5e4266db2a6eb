// 应用信息: version and package of this app.
var A = Packages.com.blankj.utilcode.util.AppUtils;
Packages.com.blankj.utilcode.util.ToastUtils.showLong(A.getAppName() + " " + A.getAppVersionName() + " (" + A.getAppPackageName() + ")");
