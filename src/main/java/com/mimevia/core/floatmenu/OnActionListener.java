package com.mimevia.core.floatmenu;

/**
 * 状态消息
 */
public interface OnActionListener {
    /**
     * @param message 需要发送的消息
     * @param data    消息内容
     */
    void onAction(String message, Object data);
}
