/*
 * Models one chat message for display: who sent it, which room it belongs to, which side it sits
 * on, its text and styling, and when it was made. The two static factories build the two kinds of
 * message the code creates: one from a speech recognition result and one from text the user typed.
 * Both set only identity, text, room, time and icon, and leave the styling and money fields at
 * their defaults of 0, false or null.
 */
package com.mimevia.room.entity;

import com.mimevia.config.bean.recog.RecogEvent;

public class ChatContent {
    public int id;


    public String room;
    public int direction;
    public String timeformat;
    public boolean receive;
    public double money;


    public int iconsize;   //图标大小
    public int contentsize;
    public String backgroundcolor;
    public String word;

    //来源
    public int from;

    public long time;

    //聊天内容
    public String content;

    //用户
    public String user;

    public String icon;

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getTimeformat() {
        return timeformat;
    }

    public void setTimeformat(String timeformat) {
        this.timeformat = timeformat;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getIconsize() {
        return iconsize;
    }

    public void setIconsize(int iconsize) {
        this.iconsize = iconsize;
    }

    public int getContentsize() {
        return contentsize;
    }

    public void setContentsize(int contentsize) {
        this.contentsize = contentsize;
    }

    public String getBackgroundcolor() {
        return backgroundcolor;
    }

    public void setBackgroundcolor(String backgroundcolor) {
        this.backgroundcolor = backgroundcolor;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Builds a message from a recognition event. The best result goes into word while content
     * stays null, from is 5 and direction is 1, which puts it opposite the typed messages from
     * getUserWord, which use direction 2. o must be non-null, since bestResult is read from it
     * straight away.
     */
    public static ChatContent fromRecognEvent(RecogEvent o){
        ChatContent chatContent=new ChatContent();
        chatContent.setFrom(5);
        chatContent.setDirection(1);
        chatContent.setWord(o.bestResult);
        // Same room string as getUserWord, so recognised and typed messages are grouped together.
        chatContent.setRoom("commond");
        chatContent.setUser("语音识别");
        // Stamped with the wall-clock time when this object is built, not when the speech was
        // heard.
        chatContent.setTime(System.currentTimeMillis());
        chatContent.setIcon("@mipmap/app_icon");
        return chatContent;
    }

    /**
     * Builds a typed user message, the reverse of fromRecognEvent: the text goes into content and
     * word is set to an empty string. from is 1 and user is "0", so these messages can be told
     * apart from recognised ones by either field.
     */
    public static  ChatContent getUserWord(String word){
        ChatContent chatContent=new ChatContent();
        chatContent.from=1;
        chatContent.word="";
        chatContent.direction=2;
        chatContent.content=word;

        chatContent.user="0";
        chatContent.room="commond";

        chatContent.time=System.currentTimeMillis();
        chatContent.icon="@mipmap/app_icon";
        return chatContent;
    }

}
