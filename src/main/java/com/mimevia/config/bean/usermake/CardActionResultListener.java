package com.mimevia.config.bean.usermake;

/**
 * Receives the server's answer to a card recharge, as the raw response text.
 */
public interface CardActionResultListener {
    void onSucceed(String result);
}
