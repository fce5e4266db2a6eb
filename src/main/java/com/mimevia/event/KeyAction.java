/*
 * Holds a key event's action code, key, repeat count and interval; the constructor's time argument
 * goes into number.
 */
package com.mimevia.event;

public class KeyAction {

    public int action;
    public int key;
    public int number;
    public int interval;

    public KeyAction(int action, int key, int time, int interval){
        this.action = action;
        this.key = key;
        this.number = time;
        this.interval = interval;
    }


}
