/*
 * Pairs a scan action code with the scanned text content.
 */
package com.mimevia.event;

/**
 * 扫描结果
 */
public class ScanResult {

    public int action;
    public String content;

    public ScanResult(int action,String content){
        this.action = action;
        this.content = content;
    }
}
