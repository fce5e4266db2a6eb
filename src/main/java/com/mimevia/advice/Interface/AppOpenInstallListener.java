/*
 * Receives the clicked dialog button as an int value.
 */
package com.mimevia.advice.Interface;

public interface AppOpenInstallListener {
    void onButtonClick(int value);
}
