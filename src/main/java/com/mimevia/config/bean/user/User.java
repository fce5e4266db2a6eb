package com.mimevia.config.bean.user;

import java.util.List;

/**
 * The signed-in user as the backend returns it. tokenExpired and endtime are epoch milliseconds;
 * level -100 marks a banned user.
 */
public class User {
    public String _id;
    public String username;
    public String nickname;
    public String avatar;
    public int level;
    public String currenttoken;
    public long tokenExpired;
    public String my_invite_code;
    public List<String> inviter_uid;
    public int coin;
    public float money;
    public long endtime;

    public String get_id() {
        return _id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLevel() {
        return level;
    }

    public String getCurrenttoken() {
        return currenttoken;
    }

    public long getTokenExpired() {
        return tokenExpired;
    }

    public String getMy_invite_code() {
        return my_invite_code;
    }

    public List<String> getInviter_uid() {
        return inviter_uid;
    }

    public int getCoin() {
        return coin;
    }

    public float getMoney() {
        return money;
    }

    public long getEndtime() {
        return endtime;
    }
}
