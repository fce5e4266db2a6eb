package com.mimevia.config.bean.config;

/**
 * Credentials of one Baidu speech service, as listed by the config server.
 */
public class BaiduConfig {
    public String name;
    public String appid;
    public String appkey;
    public String secretkey;

    public String getName() {
        return name;
    }

    public String getAppid() {
        return appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getSecretkey() {
        return secretkey;
    }
}
