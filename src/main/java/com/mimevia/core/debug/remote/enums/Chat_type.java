/*
 * Tells whether a message goes to a single recipient or to a group.
 */
package com.mimevia.core.debug.remote.enums;

public enum Chat_type {
    chat,//单人单聊，需要指定消息对象
    groupChat//群聊，需要指定群聊的群id
}
