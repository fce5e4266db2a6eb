package com.mimevia.core.console;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows the lines of a ConsoleImpl, coloured by level, and follows it live. Verbose lines (the
 * engine's own messages) appear only after showDebug(). The input bar appears while the console
 * accepts input.
 */
public class ConsoleView extends FrameLayout implements ConsoleImpl.LogListener {

    private static final int[] COLORS = {
            0xFF9E9E9E, // verbose
            0xDE000000, // debug (console.log)
            0xFF43A047, // info
            0xFFFB8C00, // warn
            0xFFE53935, // error
            0xFFB71C1C  // assert
    };

    private final RecyclerView mLogList;
    private final LinearLayout mInputBar;
    private final EditText mInput;
    private final LogAdapter mAdapter = new LogAdapter();
    private final List<ConsoleImpl.LogEntry> mShown = new ArrayList<>();
    private ConsoleImpl mConsole;
    private boolean mShowDebug = false;
    private String mHighlight;
    private float mTextSize = 14;
    private String mBackground;

    public ConsoleView(Context context) {
        this(context, null);
    }

    public ConsoleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsoleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mLogList = new RecyclerView(context);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setStackFromEnd(true);
        mLogList.setLayoutManager(lm);
        mLogList.setAdapter(mAdapter);
        root.addView(mLogList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        mInputBar = new LinearLayout(context);
        mInputBar.setOrientation(LinearLayout.HORIZONTAL);
        mInputBar.setGravity(Gravity.CENTER_VERTICAL);
        mInput = new EditText(context);
        mInput.setSingleLine(true);
        mInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mInput.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });
        mInputBar.addView(mInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button submit = new Button(context);
        submit.setText("输入");
        submit.setOnClickListener(v -> submit());
        mInputBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mInputBar.setVisibility(GONE);
        root.addView(mInputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setConsole(ConsoleImpl console) {
        if (mConsole != null) {
            mConsole.removeLogListener(this);
        }
        mConsole = console;
        if (mConsole != null && isAttachedToWindow()) {
            mConsole.addLogListener(this);
        }
        reload();
    }

    public ConsoleImpl getConsole() {
        return mConsole;
    }

    /**
     * Also shows verbose lines, such as the start and end of each script.
     */
    public void showDebug() {
        mShowDebug = true;
        reload();
    }

    /**
     * Marks every occurrence of word (case-insensitive); null or empty clears the marks.
     */
    public void highlight(String word) {
        mHighlight = TextUtils.isEmpty(word) ? null : word;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mConsole != null) {
            mConsole.addLogListener(this);
            reload();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mConsole != null) {
            mConsole.removeLogListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onNewLog(ConsoleImpl.LogEntry entry) {
        post(() -> {
            if (accept(entry)) {
                mShown.add(entry);
                mAdapter.notifyItemInserted(mShown.size() - 1);
                mLogList.scrollToPosition(mShown.size() - 1);
            }
        });
    }

    @Override
    public void onLogClear() {
        post(() -> {
            mShown.clear();
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onStateChanged(ConsoleImpl console) {
        post(this::reload);
    }

    private void reload() {
        mShown.clear();
        if (mConsole != null) {
            for (ConsoleImpl.LogEntry entry : mConsole.getLogEntries()) {
                if (accept(entry)) {
                    mShown.add(entry);
                }
            }
            mInputBar.setVisibility(mConsole.isCanInput() ? VISIBLE : GONE);
            mTextSize = mConsole.getLogSize() > 0 ? mConsole.getLogSize() : 14;
            String background = mConsole.getBackground();
            if (!TextUtils.equals(background, mBackground)) {
                mBackground = background;
                applyBackground(background);
            }
            if (mConsole.getHighlight() != null) {
                mHighlight = mConsole.getHighlight();
            }
        }
        mAdapter.notifyDataSetChanged();
        if (!mShown.isEmpty()) {
            mLogList.scrollToPosition(mShown.size() - 1);
        }
    }

    private void applyBackground(String background) {
        if (TextUtils.isEmpty(background)) {
            setBackground(null);
            return;
        }
        if (background.startsWith("#")) {
            try {
                setBackgroundColor(Color.parseColor(background));
            } catch (IllegalArgumentException e) {
                Log.w("ConsoleView", "bad colour " + background);
            }
        } else if (new File(background).isFile()) {
            setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(background)));
        }
    }

    private boolean accept(ConsoleImpl.LogEntry entry) {
        if (!mShowDebug && entry.level <= Log.VERBOSE) {
            return false;
        }
        String filter = mConsole == null ? null : mConsole.getFilter();
        return TextUtils.isEmpty(filter) || String.valueOf(entry.content).contains(filter);
    }

    private void submit() {
        if (mConsole == null) {
            return;
        }
        String text = mInput.getText().toString();
        mInput.setText("");
        mConsole.submitInput(text);
    }

    private CharSequence decorate(CharSequence content) {
        if (mHighlight == null || content == null) {
            return content;
        }
        String text = content.toString();
        String lower = text.toLowerCase(Locale.getDefault());
        String word = mHighlight.toLowerCase(Locale.getDefault());
        int index = lower.indexOf(word);
        if (index < 0) {
            return content;
        }
        SpannableString spannable = new SpannableString(text);
        while (index >= 0) {
            spannable.setSpan(new BackgroundColorSpan(0xFFFFEB3B), index, index + word.length(), 0);
            index = lower.indexOf(word, index + word.length());
        }
        return spannable;
    }

    private static int colorOf(int level) {
        int i = level - Log.VERBOSE;
        if (i < 0) {
            i = 0;
        }
        if (i >= COLORS.length) {
            i = COLORS.length - 1;
        }
        return COLORS[i];
    }

    private class LogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setTypeface(Typeface.MONOSPACE);
            tv.setTextIsSelectable(true);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            tv.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ConsoleImpl.LogEntry entry = mShown.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            tv.setTextColor(colorOf(entry.level));
            tv.setText(decorate(entry.content));
        }

        @Override
        public int getItemCount() {
            return mShown.size();
        }
    }
}
