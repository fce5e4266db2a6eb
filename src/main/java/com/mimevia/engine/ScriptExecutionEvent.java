package com.mimevia.engine;

/**
 * Posted (sticky) on EventBus whenever a script execution starts, ends or fails, so views showing
 * the running scripts can refresh.
 */
public class ScriptExecutionEvent {

    public static final int ON_START = 1001;
    public static final int ON_SUCCESS = 1002;
    public static final int ON_EXCEPTION = 1003;
    public static final int ON_ENGINE_CREATE = 1004;
    public static final int ON_ENGINE_REMOVE = 1005;

    private final int mCode;
    private final int mExecutionId;
    private final String mName;
    private final String mMessage;

    public ScriptExecutionEvent(int code, int executionId, String name, String message) {
        mCode = code;
        mExecutionId = executionId;
        mName = name;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    public int getExecutionId() {
        return mExecutionId;
    }

    public String getName() {
        return mName;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return "ScriptExecutionEvent{code=" + mCode + ", id=" + mExecutionId + ", name=" + mName + ", message=" + mMessage + "}";
    }
}
