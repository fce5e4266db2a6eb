// 剪贴板查看: the text on the clipboard.
var text = Packages.com.blankj.utilcode.util.ClipboardUtils.getText();
Packages.com.blankj.utilcode.util.ToastUtils.showLong(text == null || text.length() == 0 ? "剪贴板是空的" : "剪贴板：" + text);
