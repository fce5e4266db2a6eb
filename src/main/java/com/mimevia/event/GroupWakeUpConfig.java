/*
 * Carries one public on/off flag, set at construction.
 */
package com.mimevia.event;

public class GroupWakeUpConfig {

    public boolean open;

    public GroupWakeUpConfig(boolean open){
        this.open = open;
    }
}
