// 金币 page: the current user's coins, level and expiry dates, refreshed from the backend.
onUi(function () {
    var f = new Form("我的金币");
    var info = f.text("");

    function day(ms) {
        return Number(ms) > 0 ? new Date(Number(ms)).toLocaleString() : "无";
    }

    function show() {
        var u = Users.getUser();
        info.setText(u == null ? "未登录" : "账号：" + Users.getUserNickName()
            + "\n等级：" + u.level + "\n金币：" + u.coin + "\n余额：" + u.money
            + "\n邀请码：" + u.my_invite_code + "\n会员到期：" + day(u.endtime)
            + "\n登录有效期至：" + day(u.tokenExpired));
    }

    f.button("刷新", function () {
        if (String(Users.getUserToken()) == "") {
            toast("请先登录");
            return;
        }
        inBackground(function () {
            toast(refreshUser() ? "已刷新" : "刷新失败，请重新登录");
            onUi(show);
        });
    });
    f.button("登录其他账号", function () {
        activity.startActivity(new Packages.android.content.Intent(activity, Packages.com.mimevia.page.LoginActivity));
    });
    show();
});
