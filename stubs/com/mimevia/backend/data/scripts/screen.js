// 屏幕信息: screen size and density.
var S = Packages.com.blankj.utilcode.util.ScreenUtils;
Packages.com.blankj.utilcode.util.ToastUtils.showLong("屏幕 " + S.getScreenWidth() + "x" + S.getScreenHeight() + "，密度 " + S.getScreenDensityDpi() + "dpi");
