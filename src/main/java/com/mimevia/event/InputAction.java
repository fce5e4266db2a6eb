/*
 * Bundles an input action code, text and position; the String argument is stored in an Object
 * field.
 */
package com.mimevia.event;

public class InputAction {

    public int action;
    public Object message;
    public int postion;

    public InputAction(int action,String message,int postion){
        this.action = action;
        this.message = message;
        this.postion = postion;
    }
}
