/*
 * Names a script event and carries an action code, a message and optional data.
 */
package com.mimevia.event;

public class ScriptEvent {

    public String name;
    public int action;
    public Object message;
    public Object data;

    /**
     * Leaves data null, so receivers must handle a missing payload when this constructor is used.
     */
    public ScriptEvent(String name, int action, Object message){
        this.name = name;
        this.action = action;
        this.message = message;
    }

    public ScriptEvent(String name, int action, Object message,Object data){
        this.name = name;
        this.action = action;
        this.message = message;
        this.data = data;
    }


}
