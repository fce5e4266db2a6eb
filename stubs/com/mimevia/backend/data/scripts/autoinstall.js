// 自动安装 (config key script_autoinstall, run while the accessibility service is on): for a minute,
// taps the package installer's 继续安装 / 安装 / 完成 buttons whenever the installer is in front.
var labels = ["继续安装", "安装", "完成"];
for (var n = 0; n < 60; n++) {
    var s = Packages.com.mimevia.automator.accessibility.AccessibilityService.Companion.getAccessibilityService();
    var root = s == null ? null : s.getRootInActiveWindow();
    if (root != null && String(root.getPackageName()).indexOf("packageinstaller") >= 0) {
        for (var k = 0; k < labels.length; k++) {
            var nodes = root.findAccessibilityNodeInfosByText(labels[k]);
            for (var j = 0; j < nodes.size(); j++) {
                var b = nodes.get(j);
                if (String(b.getText()) == labels[k] && b.isClickable()) b.performAction(Packages.android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK);
            }
        }
    }
    java.lang.Thread.sleep(1000);
}
