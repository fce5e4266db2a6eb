package com.mimevia.room;

/**
 * EventBus message: the cached script task list changed. position is the changed item, or -1
 * when the whole list was reloaded.
 */
public class ScriptTaskDataChange {

    private final int position;

    public ScriptTaskDataChange(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
