package com.mimevia.room.entity;

/**
 * A learned verification-code rule: a sample SMS, the code found in it and the regex that pulls
 * such a code out of similar messages. Table smscoderegex, id assigned by the database.
 */
public class SmsCodeRegex {

    public int id;

    //短信样本
    public String sms;

    //验证码
    public String verificationCode;

    //提取规则
    public String regex;

    public SmsCodeRegex() {
    }
}
