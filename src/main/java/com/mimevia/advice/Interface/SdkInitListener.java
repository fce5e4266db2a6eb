/*
 * Reports how initialisation ends: onSuccess, or onFailed with an int type and a message.
 */
package com.mimevia.advice.Interface;

public interface SdkInitListener {

    void onSuccess();

    void onFailed(int type,String msg);
}
