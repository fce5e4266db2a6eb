// 卡密 page: recharge with a card number and activation code. Run without a page (config key
// script_card_active, after a card QR code was scanned) it charges the scanned "card" directly.
function charge(no, pwd) {
    Users.chargeCard(no, pwd, Users.getUserId(), "app", new Packages.com.mimevia.config.bean.usermake.CardActionResultListener({
        onSucceed: function (text) {
            var r = JSON.parse(String(text));
            if (r.code == 0) refreshUser();
            toast(r.msg);
        }
    }));
}

var scanned = typeof card != "undefined" && card != null ? card : null;
if (typeof activity == "undefined") {
    if (scanned != null) charge(String(scanned._id), scanned.code == null ? "" : String(scanned.code));
} else {
    onUi(function () {
        var f = new Form("卡密充值");
        f.text(Users.isLogin() ? "充值到：" + Users.getUserNickName() : "请先登录再充值");
        var no = f.input("卡号（8位）");
        var pwd = f.input("激活码（6位）");
        if (scanned != null) {
            no.setText(String(scanned._id));
            if (scanned.code != null) pwd.setText(String(scanned.code));
        }
        f.button("充值", function () {
            charge(String(no.getText()), String(pwd.getText()));
        });
    });
}
