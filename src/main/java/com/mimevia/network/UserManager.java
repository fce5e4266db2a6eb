/*
 * Keeps the app's one logged-in user, restores it from a preferences store at startup, and calls
 * the reward, invite, script, article and card-charge endpoints on its behalf. The instance from
 * getInstance registers itself on EventBus, so posted RewardEvents reach receiveCoinMessage on a
 * background thread. Most network methods take the user's token through checkUserToken or
 * getUserToken and send it in a query string or JSON body; every POST body also gets a sign from
 * getSignStr and generateSign. Coins granted by the server are added to currentuser, which is then
 * reposted on EventBus.
 */
package com.mimevia.network;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mimevia.Pref;
import com.mimevia.advice.bean.RewardEvent;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.config.ArticlesItem;
import com.mimevia.config.bean.user.User;
import com.mimevia.config.bean.usermake.CardActionResultListener;
import com.mimevia.constant.Constants;
import com.mimevia.event.EventMessage;
import com.mimevia.utils.AppUtils;
import com.mimevia.utils.Callback;
import com.mimevia.utils.FastSPUtils;
import com.mimevia.utils.OkHttpUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserManager {
    /**
     * Logged-in user. It is null until a saved login is parsed or setUser is called, and most
     * getters fall back to defaults while it is null.
     */
    private User currentuser = null;
    /**
     * Raw JSON stored under the "userinfo" preference key, read once by the constructor.
     */
    String userinfo;
    /**
     * Counts calls to checkUserState; nothing shown reads it.
     */
    int trynum = 0;
    FastSPUtils fsp;
    /**
     * Unique device id from DeviceUtils. It is sent as "device" in invite and card requests and
     * used in the nickname fallback.
     */
    String device;
    String username;

    public String getRewardurl() {
        return rewardurl;
    }

    public UserManager setRewardurl(String rewardurl) {
        this.rewardurl = rewardurl;
        return this;
    }

    String rewardurl;

    public String getUsername() {
        return username;
    }

    public UserManager setUsername(String username) {
        this.username = username;
        return this;
    }

    /**
     * True when the requested level is strictly above the user's level, or above 0 when nobody is
     * logged in. Example: a user at level 2 asked about level 3 gives true, and about level 2
     * gives false. A null argument fails during unboxing and falls into the catch, which yields
     * true.
     */
    public boolean isSuperUserLevel( Integer userlevel) {
        try {
            if(currentuser!=null)
            {
                return userlevel>currentuser.level;
            }
            return userlevel>0;
        }catch (Exception e)
        {

        }
        return true;
    }

    String scripturl;

    public String getScripturl() {
        return scripturl;
    }

    public UserManager setScripturl(String scripturl) {
        this.scripturl = scripturl;
        return this;
    }

    /**
     * Runs on every restore and save. A level of -100 turns off AndroidJsManager.mEnable and posts
     * a sticky EventMessage, so subscribers that register later still receive it. The method
     * returns true in both branches.
     */
    private boolean checkUserState(User currentuser) {
        trynum++;
        if (currentuser.level == -100) {//该用户已被封禁
            AndroidJsManager.mEnable = false;
            EventBus.getDefault().postSticky(new EventMessage(-100, Utils.getApp().getString(R.string.devicedenied)));
            return true;
        }
        return true;
    }

    String invitebaseurl;

    /**
     * Registering here is what lets receiveCoinMessage receive RewardEvents. The endpoint fields
     * start from Constants and can be replaced later through the fluent setters.
     */
    public UserManager() {
        EventBus.getDefault().register(this);
        fsp = Pref.getAppVersionSp();
        userinfo = fsp.getString("userinfo");
        rewardurl = Constants.rewardurl;
        scripturl = Constants.scripturl;
        invitebaseurl = Constants.inviteurl;
        device = DeviceUtils.getUniqueDeviceId();
        // Restores the saved login; its token expiry is still checked on every use.
        if (!TextUtils.isEmpty(userinfo)) {
            currentuser = JSON.parseObject(userinfo, User.class);
            if (currentuser != null) checkUserState(currentuser);
        }
    }

    private static UserManager userManager = null;

    /**
     * Creates the instance lazily on the first call. The second null check inside the lock stops
     * two threads that both saw null from building two instances, each of which would register on
     * EventBus.
     */
    public static UserManager getInstance() {
        if (userManager == null) {
            synchronized (UserManager.class) {
                if (userManager == null) {
                    userManager = new UserManager();
                }
            }
        }
        return userManager;
    }


    /**
     * A token is usable only if a user exists, the token is non-empty and tokenExpired is strictly
     * later than now. An expiry equal to the current millisecond already counts as expired.
     */
    private boolean checkUserToken() {
        if (currentuser == null)
            return false;
        if (TextUtils.isEmpty(currentuser.currenttoken))
            return false;
        if (currentuser.tokenExpired <= System.currentTimeMillis())
            return false;
        return true;
    }

    public User getUser() {
        return currentuser;
    }

    public void setUser(User user) {
        currentuser = user;
        saveuser();
    }

    /**
     * State is checked before writing, so a banned level raises its event at save time too. A null
     * user is also serialized, which is why the constructor null-checks the parsed result.
     */
    private void saveuser() {
        if (currentuser != null) checkUserState(currentuser);
        fsp.put("userinfo", JSON.toJSONString(currentuser));
    }

    public boolean isLogin() {
        return currentuser != null;
    }

    public int getUserLevel() {
        if (currentuser != null) {
            return currentuser.level;
        }
        return 0;
    }

    /**
     * Prefers the nickname, then a label built from the user's invite code, and without a user a
     * "uni:" label built from the device id.
     */
    public String getUserNickName() {
        if (currentuser != null) {
            if (currentuser.nickname != null)
                return currentuser.nickname;
            return "本地账号:" + currentuser.my_invite_code;
        }
        return "uni:" + device;
    }

    /**
     * Runs on an EventBus background thread, so the blocking postJson call is allowed here. The
     * request is sent only if a reward URL is set, canReward allows the action and the token is
     * valid, checked in that order.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receiveCoinMessage(RewardEvent rewardEvent) {
        if (TextUtils.isEmpty(rewardurl))
            return;
        if(!canReward(rewardEvent.rewardaction))
            return;
        if (!checkUserToken())
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("action", "appreward");
        if (currentuser != null) {
            map.put("uniIdToken", currentuser.currenttoken);
            map.put("level", currentuser.level);
            // Only the first inviter in the list is sent.
            if (currentuser.inviter_uid != null && currentuser.inviter_uid.size() > 0) {
                map.put("inviter_id", currentuser.inviter_uid.get(0));
            }
        }
        map.put("platform", rewardEvent.platform);
        map.put("brand",Build.BRAND);
        map.put("model",Build.MODEL);
        map.put("rewardtype", rewardEvent.rewardtype);
        map.put("rewardaction", rewardEvent.rewardaction);
        map.put("adtype", rewardEvent.adtype);
        map.put("time", rewardEvent.time);
        // Coin amounts are included only for reward type 3.
        if (rewardEvent.rewardtype == 3) {
            map.put("coin", rewardEvent.getCoin());
        }
        if (rewardEvent.data != null) {
            map.put("data", rewardEvent.data);
        }
        // The sign covers every field put so far and is added last, so "sign" itself is not part
        // of the signed string.
        String sign = UserManager.generateSign(UserManager.getSignStr(map), "MD5", AppUtils.getAppSignatureSHA1());
        map.put("sign", sign);
        try {
            String data = OkHttpUtils.getInstance().postJson(rewardurl, GsonUtils.toJson(map));
            if (data != null) {
                JSONObject jobj = JSON.parseObject(data);
                // Code 0 means success. The returned coin count is added to the in-memory user,
                // which is then reposted so listeners can refresh.
                if (jobj.getIntValue("code") == 0) {
                    if (currentuser != null) {
                        currentuser.coin += jobj.getIntValue("coin");
                        EventBus.getDefault().post(currentuser);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rate-limits by action name. Each branch passes the action as key, a window value and true to
     * Pref.isSuperTime, whose result decides. The "show" test runs first, so a name that contains
     * both "show" and "click" gets the 60000 window. Names that match none of the three are always
     * allowed.
     */
    public boolean canReward(String rewardaction) {
        if(rewardaction.contains("show")){
            return Pref.isSuperTime(rewardaction,60000,true);
        }else if(rewardaction.contains("click")){
            return Pref.isSuperTime(rewardaction,30*60000,true);
        }else if(rewardaction.contains("video")){
            return Pref.isSuperTime(rewardaction,2*60000,true);
        }
        return true;
    }

    /**
     * Undoes the constructor's registration; after this, RewardEvents are no longer received.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
    }

    public int getUserCoin() {
        if (currentuser != null) {
            return currentuser.coin;
        }
        return 0;
    }

    public float getUserMoney() {
        if (currentuser != null) {
            return currentuser.money;
        }
        return 0f;
    }

    /**
     * The Observable is cold: the blocking GET runs on each subscription, on the subscriber's
     * scheduler. Without a valid token, getUserToken gives an empty string and the URL carries an
     * empty uniIdToken.
     */
    public Observable<JSONArray> getMyAppInviteConfigs() {
        return Observable.create(new ObservableOnSubscribe<JSONArray>() {
            @Override
            public void subscribe(ObservableEmitter<JSONArray> emitter) throws Exception {
                String requesturl = invitebaseurl + "?action=myinviteconfigs&&uniIdToken=" + getUserToken();
                String data = OkHttpUtils.getInstance().getDataString(requesturl);
                if (data != null) {
                    emitter.onNext(JSON.parseArray(data));
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable(Utils.getApp().getString(R.string.getdataerr)));
                }
            }
        });
    }

    /**
     * Returns null, after a toast, when a logged-in user's level is below 99, so callers must
     * null-check before subscribing. A caller with no user gets the Observable.
     */
    public Observable<JSONArray> getSystemAppInviteConfigs() {
        if (currentuser != null && currentuser.level < 99) {
            ToastUtils.showLong(R.string.nowusernoallow);
            return null;
        }
        return Observable.create(new ObservableOnSubscribe<JSONArray>() {
            @Override
            public void subscribe(ObservableEmitter<JSONArray> emitter) throws Exception {
                String requesturl = invitebaseurl + "?action=getsystemappinvitconfigs&&uniIdToken=" + getUserToken();
                String data = OkHttpUtils.getInstance().getDataString(requesturl);
                if (data != null) {
                    emitter.onNext(JSON.parseArray(data));
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable(Utils.getApp().getString(R.string.getdataerr)));
                }
            }
        });
    }

    public String getUserId() {
        if (currentuser != null)
            return currentuser._id;
        return "123456";
    }

    /**
     * The token is checked before anything is queued. Without a valid token, the callback gets the
     * login-timeout text right away.
     */
    public void updateinviteconfig(JSONObject inviteaction, Callback callback) {
        if (checkUserToken()) {
            ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    if (invitebaseurl == null)
                        return null;
                    Map<String, Object> map = new HashMap<>();
                    map.put("action", "updateinviteconfig");
                    if (currentuser != null)
                        map.put("uniIdToken", currentuser.currenttoken);
                    map.put("inviteconfig", inviteaction);
                    map.put("device", device);
                    map.put("network", NetworkUtils.getNetworkOperatorName());
                    String sign = generateSign(getSignStr(map), "MD5", AppUtils.getAppSignatureSHA1());
                    map.put("sign", sign);
                    String data = OkHttpUtils.getInstance().postJson(invitebaseurl, GsonUtils.toJson(map));
                    if (data != null) {
                        JSONObject jobj = JSON.parseObject(data);
                        if (jobj.getIntValue("code") == 0) {
                            if (currentuser != null) {
                                currentuser.coin = currentuser.coin + jobj.getIntValue("coin");
                                EventBus.getDefault().post(currentuser);
                            }
                        }
                        // The raw response goes back for any code, and a null response is replaced
                        // by the network-error text. An exception goes to the empty onFail, so the
                        // callback is not called.
                        return data;
                    } else {
                        return Utils.getApp().getString(R.string.netrequesterr);
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    if (callback != null)
                        callback.call(result);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            if (callback != null)
                callback.call(Utils.getApp().getString(R.string.loginbeforetimeout));
        }
    }

    /**
     * Returns an empty string rather than null when checkUserToken fails, so URLs built from it
     * never contain "null".
     */
    public String getUserToken() {
        if (checkUserToken())
            return currentuser.currenttoken;
        return "";
    }

    /**
     * The article host comes from app config, with Constants.apiurl as default. The user's level
     * is sent, and it is 0 without a user.
     */
    public Observable<List<ArticlesItem>> getHelpArticle(final String title, final int page) {
        return Observable.create(new ObservableOnSubscribe<List<ArticlesItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ArticlesItem>> emitter) throws Exception {
                String artcleurl = AppConfigManager.INSTANCE.getKeyValueWithDefault("articleurl", Constants.apiurl);
                String requesturl = artcleurl + "/?action=gethelparticle&group=" + title + "&level=" + getUserLevel() + "&page=" + page + "&version=" + Constants.appversion;
                String data = OkHttpUtils.getInstance().getDataString(requesturl);
                if (data != null) {
                    emitter.onNext(JSON.parseArray(data, ArticlesItem.class));
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable(Utils.getApp().getString(R.string.getdataerr)));
                }
            }
        });
    }

    /**
     * Unlike updateinviteconfig, no token check comes first. The raw response, null included, goes
     * straight to the callback.
     */
    public void deleteinviteconfig(String id, Callback callback) {
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                String requesturl = invitebaseurl + "?action=deleteinviteconfig&&uniIdToken=" + getUserToken() + "&id=" + id;
                return OkHttpUtils.getInstance().getDataString(requesturl);
            }

            @Override
            public void onSuccess(Object result) {
                if (callback != null) callback.call(result);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    /**
     * Runs on the IO pool. The callback is called without a null check, and on failure it gets a
     * fixed failure text instead of a response.
     */
    public void getScriptById(String id, Callback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                String requesturl = scripturl + "?action=getscript&&uniIdToken=" + getUserToken() + "&id=" + id;
                return OkHttpUtils.getInstance().getDataString(requesturl);
            }

            @Override
            public void onSuccess(Object result) {
                callback.call(result);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                callback.call("请求失败");
            }
        });

    }

    /**
     * Without a user, falls back to the "invitecode" value from app config.
     */
    public String getInvitedCode() {
        if (currentuser != null)
            return currentuser.my_invite_code;
        else
            return AppConfigManager.INSTANCE.getKeyValue("invitecode");
    }

    /**
     * A user counts as new while their endtime is still in the future.
     */
    public boolean isNewUser() {
        if (currentuser != null) {
            return currentuser.endtime > System.currentTimeMillis();
        }
        return false;
    }

    /**
     * Builds "key=value" pairs, sorts them as whole strings and joins them with "&". Example:
     * {level=2, action=appreward} becomes "action=appreward&level=2". Because the "=" is part of
     * each string, "level2=x" sorts before "level=x", since '2' is lower than '='. Values are
     * turned to text by string concatenation.
     */
    public static String getSignStr(Map<String, Object> reqParamMap) {
        List<String> list = new ArrayList(reqParamMap.size());
        for (String key : reqParamMap.keySet()) {
            list.add(key + "=" + reqParamMap.get(key));
        }
        String sign = null;
        Collections.sort(list);
        for (int i = 0; i < list.size(); i++) {
            if (i == 0)
                sign = list.get(i);
            else
                sign += "&" + list.get(i);
        }
        return sign;
    }

    /**
     * Appends the key to the content, hashes the UTF-8 bytes with the named algorithm and returns
     * lowercase hex. An MD5 digest is 16 bytes, so the result is 32 characters. An unknown
     * algorithm name becomes an IllegalArgumentException.
     */
    public static String generateSign(String content, String algorithm, String key) {
        content += key;
        MessageDigest md;
        try {
            md = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] encodedHash = md.digest(content.getBytes(StandardCharsets.UTF_8));
        return bytesToHex(encodedHash);
    }

    private static String bytesToHex(byte[] hash) {
        StringBuilder hexString = new StringBuilder();
        for (byte b : hash) {
            // Formatting a Byte with %02x gives its unsigned two-digit form, so -1 becomes "ff",
            // not a sign-extended value.
            hexString.append(String.format("%02x", b));
        }
        return hexString.toString();
    }

    /**
     * The card host comes from the "cardchargehost" config, or the API host plus "/http/card/".
     * The listener is called on the worker thread, with the raw response, only when one comes
     * back. A null response returns false without notifying it.
     */
    public void chargeCard(String cardno, String passwd, String userid, String type, CardActionResultListener listener) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                String cardhost = AppConfigManager.INSTANCE.getKeyValueWithDefault("cardchargehost", AppConfigManager.INSTANCE.getAppconfig().getApihost() + "/http/card/");
                Map<String, Object> map = new HashMap<>();
                map.put("action", "cardcharge");
                map.put("card", cardno);
                map.put("code", passwd);
                map.put("user", userid);
                map.put("channel", type);
                map.put("device", device);
                String sign = UserManager.generateSign(UserManager.getSignStr(map), "MD5", AppUtils.getAppSignatureSHA1());
                map.put("sign", sign);
                String data = OkHttpUtils.getInstance().postJson(cardhost, GsonUtils.toJson(map));
                if (data != null) {
                    if (listener != null)
                        listener.onSucceed(data);
                    return true;
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {

            }
        });

    }
}
