/*
 * Gives console implementations shared formatting and level-numbered logging, so subclasses only
 * supply raw output through write and line output through println. Each named log method maps to a
 * fixed level and goes through printf, which formats the message and passes it to println. print
 * formats the same way but calls write instead. assertTrue logs at level 7 and then throws, and
 * catchException logs at level 6 before save.
 */
package com.mimevia.runtime.api;

import com.mimevia.runtime.exception.ScriptException;

public abstract class AbstractConsole implements Console {

    private boolean isAutoHide = false;

    @Override
    public boolean isAutoHide() {
        return isAutoHide;
    }

    public void setAutoHide(boolean autoHide) {
        isAutoHide = autoHide;
    }

    public void printf(int level, Object data, Object... options) {
        println(level, format(data, options));
    }

    /**
     * Null data yields just a newline. Without options the text is returned unchanged, so "100%"
     * stays "100%"; with options it is a format pattern, so ("%d items", 3) gives "3 items".
     */
    public CharSequence format(Object data, Object... options) {
        if (data == null) {
            return "\n";
        }
        if (options == null || options.length == 0) {
            return data.toString();
        }
        return String.format(data.toString(), options);
    }

    @Override
    public void print(int level, Object data, Object... options) {
        write(level, format(data, options));
    }

    @Override
    public void verbose(Object data, Object... options) {
        printf(2, data, options);
    }

    @Override
    public void log(Object data, Object... options) {
        printf(3, data, options);
    }

    @Override
    public void info(Object data, Object... options) {
        printf(4, data, options);
    }

    @Override
    public void warn(Object data, Object... options) {
        printf(5, data, options);
    }

    @Override
    public void error(Object data, Object... options) {
        printf(6, data, options);
    }

    @Override
    public void assertTrue(boolean value, Object data, Object... options) {
        if (!value) {
            printf(7, data, options);
            // Throwing after printing ends the script, and the AssertionError carries the same
            // formatted text that was logged.
            throw new ScriptException(new AssertionError(format(data, options)));
        }
    }


    public void catchException(Throwable ex) {
        printf(6, ex.getLocalizedMessage());
        save();
    }

    protected abstract void write(int level, CharSequence data);

}
