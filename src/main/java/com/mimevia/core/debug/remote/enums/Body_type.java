/*
 * Names the kinds of body a message can carry, with meanings noted inline.
 */
package com.mimevia.core.debug.remote.enums;

public enum Body_type {
    txt,//自由文本
    img,//图片，由一张图片格式为base64编码的图片组成
    audio,//音频，由一个录音文件组成
    loc,//地理位置，包含了地理位置的对象，包含一个位置名称字符串、经度和纬度两个数值类型
    script,
    command,
    file
}
