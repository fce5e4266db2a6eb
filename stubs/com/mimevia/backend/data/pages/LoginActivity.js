// 登录 page: log in or register against the backend; the answered user (with its token and
// token expiry) becomes the app's current user.
onUi(function () {
    var f = new Form("登录");
    f.text(Users.isLogin() ? "当前账号：" + Users.getUserNickName() : "未登录");
    var name = f.input("用户名");
    var pass = f.input("密码", true);
    var code = f.input("邀请码（注册时选填）");

    function submit(action) {
        var body = {action: action, username: String(name.getText()), password: String(pass.getText())};
        if (action == "register") body.invitecode = String(code.getText());
        inBackground(function () {
            var r = Api.post("user", body);
            if (r == null) {
                toast("网络请求失败");
                return;
            }
            toast(r.msg);
            if (r.code != 0) return;
            saveUser(r.user);
            onUi(function () {
                activity.finish();
            });
        });
    }

    f.button("登录", function () {
        submit("login");
    });
    f.button("注册", function () {
        submit("register");
    });
});
