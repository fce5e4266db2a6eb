package com.mimevia.core.console;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.mimevia.core.ui.activity.LogActivity;
import com.mimevia.runtime.api.AbstractConsole;
import com.mimevia.runtime.exception.ScriptInterruptedException;
import com.mimevia.utils.Callback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * In-memory console. The app holds one global console (shown by LogActivity); every script gets
 * its own console whose lines are also copied to the global one. The global console's lines go
 * to logcat too.
 * Views (ConsoleView) follow a console through LogListener.
 */
public class ConsoleImpl extends AbstractConsole {

    private static final String LOG_TAG = "ConsoleImpl";

    public static class LogEntry {
        public final int id;
        public final int level;
        public final long time;
        public CharSequence content;
        /**
         * False while the entry was written by print and the next print may extend it.
         */
        public boolean newLine;

        LogEntry(int id, int level, CharSequence content, boolean newLine) {
            this.id = id;
            this.level = level;
            this.content = content;
            this.newLine = newLine;
            this.time = System.currentTimeMillis();
        }

        @Override
        public String toString() {
            return String.valueOf(content);
        }
    }

    public interface LogListener {
        void onNewLog(LogEntry entry);

        void onLogClear();

        /**
         * Title, filter, highlight, input, size or background changed.
         */
        void onStateChanged(ConsoleImpl console);
    }

    private static final AtomicInteger sIds = new AtomicInteger();

    private final Context mContext;
    private final ConsoleImpl mGlobalConsole;
    private volatile String mName;
    private final List<LogEntry> mLogs = new ArrayList<>();
    private final CopyOnWriteArrayList<LogListener> mListeners = new CopyOnWriteArrayList<>();
    private final LinkedBlockingQueue<String> mInput = new LinkedBlockingQueue<>();
    private volatile int mMaxLines = 5000;
    private volatile CharSequence mTitle = "";
    private volatile boolean mCanInput = false;
    private volatile int mLogSize = 14;
    private volatile String mBackground;
    private volatile String mFilter;
    private volatile String mHighlight;
    private volatile boolean mShown = false;

    /**
     * The global console.
     */
    public ConsoleImpl(Context context) {
        this(context, null, null);
    }

    /**
     * A script console; name prefixes the lines copied to globalConsole.
     */
    public ConsoleImpl(Context context, ConsoleImpl globalConsole, String name) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mGlobalConsole = globalConsole;
        mName = name;
    }

    public void addLogListener(LogListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeLogListener(LogListener listener) {
        mListeners.remove(listener);
    }

    /**
     * A copy of the current lines, oldest first.
     */
    public List<LogEntry> getLogEntries() {
        synchronized (mLogs) {
            return new ArrayList<>(mLogs);
        }
    }

    /**
     * Name of the script this console belongs to; prefixes the lines copied to the global console.
     */
    public void setName(String name) {
        mName = name;
    }

    public ConsoleImpl getGlobalConsole() {
        return mGlobalConsole;
    }

    @Override
    public String println(int level, CharSequence line) {
        String text = line == null ? "" : line.toString();
        if (mGlobalConsole == null) {
            // Script lines reach logcat once, through the global console.
            Log.println(toLogPriority(level), LOG_TAG, text);
        }
        LogEntry entry = new LogEntry(sIds.incrementAndGet(), level, text, true);
        add(entry);
        if (mGlobalConsole != null) {
            mGlobalConsole.println(level, mName == null ? text : "[" + mName + "] " + text);
        }
        return text;
    }

    @Override
    protected void write(int level, CharSequence data) {
        String text = data == null ? "" : data.toString();
        LogEntry target = null;
        synchronized (mLogs) {
            if (!mLogs.isEmpty()) {
                LogEntry last = mLogs.get(mLogs.size() - 1);
                if (!last.newLine && last.level == level) {
                    last.content = last.content.toString() + text;
                    target = last;
                }
            }
        }
        if (target != null) {
            for (LogListener l : mListeners) {
                l.onStateChanged(this);
            }
        } else {
            add(new LogEntry(sIds.incrementAndGet(), level, text, false));
        }
        if (mGlobalConsole != null) {
            mGlobalConsole.write(level, text);
        }
    }

    private void add(LogEntry entry) {
        synchronized (mLogs) {
            mLogs.add(entry);
            while (mLogs.size() > mMaxLines) {
                mLogs.remove(0);
            }
        }
        for (LogListener l : mListeners) {
            l.onNewLog(entry);
        }
    }

    /**
     * Logs a throwable with its script stack (error level). Interruptions are ignored: they mean
     * the script was stopped on purpose.
     */
    public void error(Throwable t) {
        if (t == null || ScriptInterruptedException.causedByInterrupted(t)) {
            return;
        }
        println(Log.ERROR, describe(t));
    }

    public static String describe(Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null && cause.getCause() != cause
                && !(cause instanceof org.mozilla.javascript.RhinoException)) {
            cause = cause.getCause();
        }
        if (cause instanceof org.mozilla.javascript.RhinoException) {
            org.mozilla.javascript.RhinoException re = (org.mozilla.javascript.RhinoException) cause;
            StringBuilder sb = new StringBuilder(re.details());
            if (re.sourceName() != null) {
                sb.append(" (").append(re.sourceName()).append('#').append(re.lineNumber()).append(')');
            }
            String stack = re.getScriptStackTrace();
            if (stack != null && !stack.isEmpty()) {
                sb.append('\n').append(stack.trim());
            }
            return sb.toString();
        }
        String msg = cause.getMessage();
        return cause.getClass().getSimpleName() + (msg == null ? "" : ": " + msg);
    }

    @Override
    public void show() {
        mShown = true;
        Intent intent = new Intent(mContext, LogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void hide() {
        mShown = false;
        ActivityUtils.finishActivity(LogActivity.class);
    }

    public boolean isShowing() {
        return mShown;
    }

    @Override
    public void clear() {
        synchronized (mLogs) {
            mLogs.clear();
        }
        for (LogListener l : mListeners) {
            l.onLogClear();
        }
    }

    /**
     * The console has no floating window of its own; it is shown by LogActivity.
     */
    @Override
    public Object getFloatyWindow() {
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title == null ? "" : title;
        notifyStateChanged();
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    /**
     * Writes every line to a new file under the log directory.
     */
    @Override
    public void save() {
        File dir = getLogDir();
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(LOG_TAG, "cannot create " + dir);
            return;
        }
        String name = "console_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(new Date()) + ".log";
        FileIOUtils.writeFileFromString(new File(dir, name), getText());
    }

    public File getLogDir() {
        File base = mContext.getExternalFilesDir(null);
        if (base == null) {
            base = mContext.getFilesDir();
        }
        return new File(base, "logs");
    }

    /**
     * Every line joined with new lines.
     */
    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (LogEntry entry : getLogEntries()) {
            sb.append(entry.content);
            if (entry.newLine) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }

    @Override
    public void setCanInput(boolean canInput) {
        mCanInput = canInput;
        notifyStateChanged();
    }

    public boolean isCanInput() {
        return mCanInput;
    }

    /**
     * Text typed into a console view; it completes a pending rawInput.
     */
    public void submitInput(String input) {
        mInput.offer(input == null ? "" : input);
        println(Log.DEBUG, "> " + input);
    }

    /**
     * Waits for the next line typed into the console (the input box is shown while waiting).
     */
    public String rawInput() {
        boolean before = mCanInput;
        setCanInput(true);
        try {
            return mInput.take();
        } catch (InterruptedException e) {
            throw new ScriptInterruptedException(e);
        } finally {
            setCanInput(before);
        }
    }

    @Override
    public void setLogSize(int logSize) {
        mLogSize = logSize;
        notifyStateChanged();
    }

    public int getLogSize() {
        return mLogSize;
    }

    @Override
    public void setBackground(String file) {
        mBackground = file;
        notifyStateChanged();
    }

    public String getBackground() {
        return mBackground;
    }

    /**
     * Passes the text of the newest saved log file, or null when none exists.
     */
    @Override
    public void loadLastest(Callback callback) {
        File[] files = getLogDir().listFiles((dir, name) -> name.endsWith(".log"));
        File newest = null;
        if (files != null) {
            for (File f : files) {
                if (newest == null || f.lastModified() > newest.lastModified()) {
                    newest = f;
                }
            }
        }
        callback.call(newest == null ? null : FileIOUtils.readFile2String(newest));
    }

    @Override
    public void loadCurrent(Callback callback) {
        callback.call(getText());
    }

    /**
     * Views show only lines containing keyword; null or empty shows all.
     */
    @Override
    public void filter(String keyword) {
        mFilter = keyword;
        notifyStateChanged();
    }

    public String getFilter() {
        return mFilter;
    }

    @Override
    public void highlight(String word) {
        mHighlight = word;
        notifyStateChanged();
    }

    public String getHighlight() {
        return mHighlight;
    }

    @Override
    public void setMaxLines(int maxLines) {
        mMaxLines = Math.max(1, maxLines);
        synchronized (mLogs) {
            while (mLogs.size() > mMaxLines) {
                mLogs.remove(0);
            }
        }
        notifyStateChanged();
    }

    private void notifyStateChanged() {
        for (LogListener l : mListeners) {
            l.onStateChanged(this);
        }
    }

    private static int toLogPriority(int level) {
        if (level < Log.VERBOSE) {
            return Log.VERBOSE;
        }
        if (level > Log.ASSERT) {
            return Log.ASSERT;
        }
        return level;
    }
}
