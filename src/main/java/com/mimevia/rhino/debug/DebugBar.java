package com.mimevia.rhino.debug;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mimevia.core.widget.ToolbarMenuItem;
import com.mimevia.editor.R;
import com.mimevia.editor.databinding.FragmentDebugToolbarBinding;
import com.mimevia.editor.editor.CodeEditText;
import com.mimevia.editor.editor.CodeEditor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The debug panel under the code editor (layout editor_view): the debug buttons (layout
 * fragment_debug_toolbar: continue, step over, step into, step out, stop), where the script
 * stopped, the variables of that frame, and a field to evaluate an expression there. It shows
 * itself when the script stops and hides when the debugged script ends. With a CodeEditor it marks
 * the stop line in the editor and hands the editor's breakpoints to the debugger.
 */
public class DebugBar extends LinearLayout implements DebugCallback, Debugger.SessionListener {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentDebugToolbarBinding mToolbar;
    private TextView mPosition;
    private TextView mVariables;
    private EditText mExpression;
    private TextView mEvalResult;
    private Debugger mDebugger;
    private CodeEditor mCodeEditor;
    private String mSourceName;

    public DebugBar(Context context) {
        super(context);
        init();
    }

    public DebugBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DebugBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (8 * density);

        mToolbar = FragmentDebugToolbarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mToolbar.getRoot().setOrientation(HORIZONTAL);
        setUpItem(mToolbar.resumeScript, "继续", R.drawable.ic_play_circle_outline_black_48dp, v -> {
            if (mDebugger != null) {
                mDebugger.resume();
            }
        });
        setUpItem(mToolbar.stepOver, "单步跳过", 0, v -> {
            if (mDebugger != null) {
                mDebugger.stepOver();
            }
        });
        setUpItem(mToolbar.stepInto, "单步进入", 0, v -> {
            if (mDebugger != null) {
                mDebugger.stepInto();
            }
        });
        setUpItem(mToolbar.stepOut, "单步跳出", 0, v -> {
            if (mDebugger != null) {
                mDebugger.stepOut();
            }
        });
        setUpItem(mToolbar.stopScript, "停止", R.drawable.ic_stop_black_48dp, v -> {
            if (mDebugger != null) {
                mDebugger.stopScript();
            }
        });

        mPosition = new TextView(getContext());
        mPosition.setTypeface(Typeface.MONOSPACE);
        mPosition.setPadding(padding, padding / 2, padding, padding / 2);
        addView(mPosition, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ScrollView scroll = new ScrollView(getContext());
        mVariables = new TextView(getContext());
        mVariables.setTypeface(Typeface.MONOSPACE);
        mVariables.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mVariables.setTextIsSelectable(true);
        mVariables.setPadding(padding, 0, padding, 0);
        scroll.addView(mVariables);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (110 * density)));

        LinearLayout evalRow = new LinearLayout(getContext());
        evalRow.setOrientation(HORIZONTAL);
        evalRow.setGravity(Gravity.CENTER_VERTICAL);
        mExpression = new EditText(getContext());
        mExpression.setHint("表达式");
        mExpression.setSingleLine(true);
        mExpression.setTypeface(Typeface.MONOSPACE);
        mExpression.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mExpression.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mExpression.setOnEditorActionListener((v, actionId, event) -> {
            evaluate();
            return true;
        });
        evalRow.addView(mExpression, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView evalButton = new TextView(getContext());
        evalButton.setText("求值");
        evalButton.setPadding(padding * 2, padding, padding * 2, padding);
        TypedValue background = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)) {
            evalButton.setBackgroundResource(background.resourceId);
        }
        evalButton.setOnClickListener(v -> evaluate());
        evalRow.addView(evalButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        evalRow.setPadding(padding, 0, padding, 0);
        addView(evalRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEvalResult = new TextView(getContext());
        mEvalResult.setTypeface(Typeface.MONOSPACE);
        mEvalResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mEvalResult.setTextIsSelectable(true);
        mEvalResult.setPadding(padding, 0, padding, padding / 2);
        addView(mEvalResult, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        showRunning();
    }

    private void setUpItem(ToolbarMenuItem item, String text, int icon, OnClickListener listener) {
        item.setText(text);
        if (icon != 0) {
            item.setIcon(icon);
        } else {
            item.getImageView().setVisibility(GONE);
        }
        item.setOnClickListener(listener);
        item.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Connects the bar to debugger (DebuggerSingleton.get()); null disconnects it.
     */
    public void setDebugger(Debugger debugger) {
        if (mDebugger != null) {
            mDebugger.setDebugCallback(null);
            mDebugger.setSessionListener(null);
        }
        mDebugger = debugger;
        if (debugger != null) {
            debugger.setDebugCallback(this);
            debugger.setSessionListener(this);
            syncBreakpoints();
        }
    }

    public Debugger getDebugger() {
        return mDebugger;
    }

    /**
     * The editor whose breakpoints and stop line this bar handles; sourceName is the path (or
     * name) the edited script runs as.
     */
    public void setCodeEditor(CodeEditor editor, String sourceName) {
        if (mCodeEditor != null) {
            mCodeEditor.getCodeEditText().setOnBreakpointsChangedListener(null);
        }
        mCodeEditor = editor;
        mSourceName = sourceName;
        if (editor != null) {
            editor.getCodeEditText().setOnBreakpointsChangedListener(lines -> syncBreakpoints());
            syncBreakpoints();
        }
    }

    private void syncBreakpoints() {
        if (mDebugger == null || mCodeEditor == null || TextUtils.isEmpty(mSourceName)) {
            return;
        }
        Set<Integer> lines = mCodeEditor.getCodeEditText().getBreakpoints();
        List<Integer> rhinoLines = new ArrayList<>();
        for (int line : lines) {
            rhinoLines.add(line + 1);
        }
        mDebugger.setBreakpoints(mSourceName, rhinoLines);
    }

    private boolean isEditedSource(String url) {
        return mSourceName != null && Dim.sourceKey(mSourceName).equals(Dim.sourceKey(url));
    }

    private void evaluate() {
        final String expr = mExpression.getText().toString().trim();
        if (expr.isEmpty() || mDebugger == null) {
            return;
        }
        if (!mDebugger.isPaused()) {
            mEvalResult.setText("脚本未暂停");
            return;
        }
        mEvalResult.setText("…");
        final Debugger debugger = mDebugger;
        // the script thread evaluates it; wait for it off the main thread
        new Thread(() -> {
            final String result = debugger.eval(expr);
            mHandler.post(() -> mEvalResult.setText(expr + " = " + (result == null ? "脚本未暂停" : result)));
        }, "DebugBar-eval").start();
    }

    private void setStepEnabled(boolean enabled) {
        mToolbar.resumeScript.setEnabled(enabled);
        mToolbar.stepOver.setEnabled(enabled);
        mToolbar.stepInto.setEnabled(enabled);
        mToolbar.stepOut.setEnabled(enabled);
        float alpha = enabled ? 1f : 0.4f;
        mToolbar.resumeScript.setAlpha(alpha);
        mToolbar.stepOver.setAlpha(alpha);
        mToolbar.stepInto.setAlpha(alpha);
        mToolbar.stepOut.setAlpha(alpha);
    }

    private void showRunning() {
        mPosition.setText("运行中…");
        mVariables.setText("");
        setStepEnabled(false);
        if (mCodeEditor != null) {
            mCodeEditor.setDebuggingLine(-1);
        }
    }

    // ---- DebugCallback: called on the script thread ----

    @Override
    public void updateSourceText(Dim.SourceInfo sourceInfo) {
        final String url = sourceInfo.url();
        final int breakable = sourceInfo.breakableLines().length;
        mHandler.post(() -> {
            if (isEditedSource(url) && mDebugger != null && !mDebugger.isPaused()) {
                mPosition.setText("已载入 " + url + "（" + breakable + " 行代码）");
            }
        });
    }

    @Override
    public void enterInterrupt(final Dim.StackFrame frame, final String threadTitle, final String alertMessage) {
        // the variables are read here, on the stopped script thread
        final Map<String, String> variables = frame.getVariables();
        final String url = frame.getUrl();
        final int line = frame.getLineNumber();
        final String function = frame.getFunctionName();
        mHandler.post(() -> {
            setVisibility(VISIBLE);
            StringBuilder position = new StringBuilder();
            position.append("暂停于 ").append(url).append(':').append(line);
            if (!TextUtils.isEmpty(function)) {
                position.append("  ").append(function).append("()");
            }
            position.append("  ").append(threadTitle);
            if (!TextUtils.isEmpty(alertMessage)) {
                position.append('\n').append(alertMessage);
            }
            mPosition.setText(position);
            StringBuilder vars = new StringBuilder();
            for (Map.Entry<String, String> entry : variables.entrySet()) {
                if (vars.length() > 0) {
                    vars.append('\n');
                }
                vars.append(entry.getKey()).append(" = ").append(entry.getValue());
            }
            mVariables.setText(vars);
            mEvalResult.setText("");
            setStepEnabled(true);
            if (mCodeEditor != null) {
                CodeEditText editText = mCodeEditor.getCodeEditText();
                mCodeEditor.setDebuggingLine(isEditedSource(url) ? line - 1 : -1);
                editText.invalidate();
            }
        });
    }

    // ---- SessionListener ----

    @Override
    public void onResumed() {
        mHandler.post(this::showRunning);
    }

    @Override
    public void onSessionEnd() {
        mHandler.post(() -> {
            showRunning();
            mPosition.setText("调试结束");
            setVisibility(GONE);
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Debugger debugger = mDebugger;
        if (debugger != null && debugger.getDebugCallback() == this) {
            // a stopped script must not wait for a bar that is gone
            setDebugger(null);
            debugger.resume();
        }
    }
}
