// Helpers the backend stand-in puts in front of every page script it serves. A page script runs
// with its page bound as "activity"; run as a plain URL script, "activity" is undefined.
var Api = {
    base: String(Packages.com.mimevia.constant.Constants.backend),
    get: function (path) {
        var s = Packages.com.mimevia.utils.OkHttpUtils.getInstance().getDataString(this.base + path);
        return s == null ? null : JSON.parse(String(s));
    },
    post: function (path, body) {
        var s = Packages.com.mimevia.utils.OkHttpUtils.getInstance().postJson(this.base + path, JSON.stringify(body));
        return s == null ? null : JSON.parse(String(s));
    }
};
var Users = Packages.com.mimevia.network.UserManager.getInstance();

function toast(msg) {
    // A StringBuilder picks showLong(CharSequence), not the format overload.
    Packages.com.blankj.utilcode.util.ToastUtils.showLong(new java.lang.StringBuilder(String(msg)));
}

function onUi(fn) {
    activity.runOnUiThread(new java.lang.Runnable({run: fn}));
}

function inBackground(fn) {
    new java.lang.Thread(new java.lang.Runnable({run: function () {
        try {
            fn();
        } catch (e) {
            toast("请求失败：" + e);
        }
    }})).start();
}

// Copies a user answered by the backend into the app's login state.
function saveUser(user) {
    Users.setUser(Packages.com.alibaba.fastjson.JSON.parseObject(JSON.stringify(user), Packages.com.mimevia.config.bean.user.User));
}

// Fetches the logged-in user again (coins, level, expiry); false when not logged in or refused.
function refreshUser() {
    var token = String(Users.getUserToken());
    if (token == "") return false;
    var r = Api.get("user?action=info&uniIdToken=" + encodeURIComponent(token));
    if (r == null || r.code != 0) return false;
    saveUser(r.user);
    return true;
}

// A scrolling column with a title that replaces the page content. Call on the UI thread.
function Form(title) {
    var W = Packages.android.widget;
    var dp = activity.getResources().getDisplayMetrics().density;
    var box = new W.LinearLayout(activity);
    box.setOrientation(W.LinearLayout.VERTICAL);
    box.setPadding(16 * dp, 16 * dp, 16 * dp, 16 * dp);
    var scroll = new W.ScrollView(activity);
    scroll.addView(box);
    this.add = function (view) {
        box.addView(view);
        return view;
    };
    this.text = function (s, size) {
        var v = new W.TextView(activity);
        v.setText(String(s));
        v.setTextSize(size || 16);
        v.setPadding(0, 8 * dp, 0, 8 * dp);
        return this.add(v);
    };
    this.input = function (hint, password) {
        var v = new W.EditText(activity);
        v.setHint(hint);
        v.setSingleLine(true);
        // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
        if (password) v.setInputType(0x81);
        return this.add(v);
    };
    this.button = function (label, onClick) {
        var v = new W.Button(activity);
        v.setText(label);
        v.setOnClickListener(new Packages.android.view.View.OnClickListener({onClick: function () {
            onClick();
        }}));
        return this.add(v);
    };
    this.text(title, 22);
    activity.setContentView(scroll);
}
