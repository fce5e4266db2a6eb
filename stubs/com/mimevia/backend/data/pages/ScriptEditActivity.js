// 脚本编辑 page: the code editor (layout editor_view) for the file in the "path" extra
// (ServiceManager.editFile). Toolbar: save, beautify, run, debug; a tap on the line-number gutter
// sets a breakpoint, the debug bar steps through the debugged script. The functions keyboard
// (asset indices/all.json) inserts a call and asks for its first parameter with its picker.
var Ed = Packages.com.mimevia.editor;
var PFiles = Packages.com.mimevia.utils.pio.PFiles;
var path = String(activity.getIntent().getStringExtra("path"));
var b;

function listener(fn) {
    return new Packages.android.view.View.OnClickListener({onClick: function () {
        fn();
    }});
}

function save() {
    if (!PFiles.write(path, b.editor.getText())) return toast("保存失败");
    b.editor.markTextAsSaved();
    toast("已保存");
}

function script() {
    if (b.editor.isTextChanged()) save();
    return new Packages.com.mimevia.core.script.ScriptFile(path).toSource();
}

onUi(function () {
    b = Ed.databinding.EditorViewBinding.inflate(activity.getLayoutInflater());
    activity.setContentView(b.getRoot());
    b.toolbar.setTitle(activity.getIntent().getStringExtra("title"));
    var editor = b.editor;
    editor.setText(PFiles.read(path));
    editor.markTextAsSaved();
    editor.setDir(new java.io.File(path).getParent());

    var menu = new Packages.android.widget.LinearLayout(activity);
    b.toolbarMenu.addView(menu);
    [["保存", save],
        ["美化", function () {
            editor.beautifyCode(null);
        }],
        ["运行", function () {
            Packages.com.mimevia.core.script.Scripts.runScriptSource(script(), null, null);
        }],
        ["调试", function () {
            b.debugBar.setVisibility(0);
            Packages.com.mimevia.rhino.debug.DebuggerSingleton.get().debug(script(), null, null);
        }]].forEach(function (item) {
        var v = new Packages.com.mimevia.core.widget.ToolbarMenuItem(activity);
        v.setText(item[0]);
        v.setOnClickListener(listener(item[1]));
        menu.addView(v);
    });

    // completions of the word at the cursor, symbols and the functions keyboard
    var provider = new Ed.completion.JsCompletionProvider();
    var apply = new Ed.completion.CodeCompletionBar.OnHintClickListener({
        onHintClick: function (completions, pos) {
            editor.applyCompletion(completions, pos);
        },
        onHintLongClick: function () {
        }
    });
    b.codeCompletionBar.setOnHintClickListener(apply);
    b.symbolBar.setOnHintClickListener(apply);
    b.symbolBar.setCodeCompletions(Ed.completion.CodeCompletions.symbols());
    editor.setCursorChangeCallback(new Packages.com.mimevia.core.edit.Editor.CursorChangeCallback({
        onCursorChange: function () {
            var t = editor.getCodeEditText();
            b.codeCompletionBar.setCodeCompletions(provider.getCompletions(t.getText(), t.getSelectionStart()));
        }
    }));
    b.functions.setOnClickListener(listener(function () {
        b.functionsKeyboard.setVisibility(b.functionsKeyboard.getVisibility() == 0 ? 8 : 0);
    }));
    b.functionsKeyboard.setOnFunctionClickListener(new Ed.keyboard.FunctionsKeyboardView.OnFunctionClickListener({
        onFunctionClick: function (module, property) {
            // the call goes in with the cursor between its brackets, where the picker of its
            // first parameter (ActionEditor) puts the picked value
            editor.insert((property.isGlobal() ? "" : module.getName() + ".") + property.getName() + "()");
            var t = editor.getCodeEditText();
            t.setSelection(t.getSelectionStart() - 1);
            var params = property.getParams();
            if (params != null && !params.isEmpty()) Ed.actionedit.ActionEditor.INSTANCE.inputParam(activity, editor, params.get(0));
        },
        onFunctionLongClick: function () {
        }
    }));
    b.functionsKeyboard.loadModules(Ed.keyboard.FunctionsKeyboardView.DEFAULT_INDEX_ASSET, {
        onLoaded: function (modules) {
            provider.setModules(modules);
        }
    });

    b.debugBar.setDebugger(Packages.com.mimevia.rhino.debug.DebuggerSingleton.get());
    b.debugBar.setCodeEditor(editor, path);
});
