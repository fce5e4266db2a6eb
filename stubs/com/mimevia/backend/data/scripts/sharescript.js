// 工具接收 (config key script_sharescript): runs the tool of a scanned "sharescript:" QR code. The
// code carries the shared tool as JSON (short ones) or as its market id; it arrives as "sharescript".
var S = Packages.com.mimevia.core.script.Scripts;
var shared = String(sharescript).trim();
if (shared.charAt(0) != "{") {
    // a market id: the market answers the tool (with its own level limit)
    var url = Packages.com.mimevia.network.AppConfigManager.INSTANCE.getKeyValue("scripturl") + "?action=getscript&id=" + encodeURIComponent(shared);
    var answer = Packages.com.mimevia.utils.OkHttpUtils.getInstance().getDataString(url);
    shared = answer == null ? "" : String(answer);
}
// broken JSON leaves tool unset, and the user is told as for an unknown id
try { var tool = shared.charAt(0) == "{" ? Packages.com.blankj.utilcode.util.GsonUtils.fromJson(shared, Packages.com.mimevia.config.bean.script.Script) : null; } catch (e) { }
if (tool == null || tool.path == null) Packages.com.blankj.utilcode.util.ToastUtils.showLong(new java.lang.StringBuilder("分享的工具不存在或等级不足"));
else S.runScript(tool, null, null);
