/*
 * Bottom popup that shows a script and offers save, download, run and cancel actions. A script
 * arrives as a Script object, as a JSON string parsed at once, or as any other string passed to
 * UserManager.getScriptById, which fills content and script later. onCreate binds the views, then
 * shows the raw JSON editor for user level 99 or above and a name, tag and description summary for
 * lower levels. The async load repeats that choice on the UI thread. Save and download both open
 * the script download dialog, run posts a ScriptEvent, and each ignores clicks while script is
 * null.
 */
package com.mimevia.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.alibaba.fastjson.JSON;
import com.mimevia.androidjs.R;
import com.mimevia.config.bean.script.Script;
import com.mimevia.core.script.Scripts;
import com.mimevia.core.widget.JsonEditView;
import com.mimevia.event.ScriptEvent;
import com.mimevia.network.UserManager;
import com.mimevia.utils.Callback;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import org.greenrobot.eventbus.EventBus;

public class ScriptContentPopup extends BottomPopupView {

    private JsonEditView scriptjson;
    private AppCompatButton save;
    private AppCompatButton download;
    private AppCompatButton run;
    private AppCompatButton cancel;
    private Script script;
    private String content;
    private TextView tvscript;
    public ScriptContentPopup(Context context, String scriptstr) {
        super(context);
        this.content=scriptstr;
        // Only text that starts with { and ends with } is parsed inline; for example a string like
        // {"name":"a"} becomes a Script here, while abc123 is sent to getScriptById.
        if(scriptstr.startsWith("{") && content.endsWith("}")){
            script= JSON.parseObject(content, Script.class);
        }else{
            loadScript(content);
        }
    }

    public void loadScript(String scriptstr) {
        UserManager.getInstance().getScriptById(scriptstr, new Callback() {
            @Override
            public void call(Object o) {
                String s=(String) o;
                // A null result or the exact failure string both count as a failed fetch, so only
                // a toast is shown and content and script keep their old values.
                if(s==null||s.equals("请求失败")){
                    ToastUtils.showLong("分享脚本获取失败");
                }else{
                    content=s;
                    script= JSON.parseObject(s, Script.class);
                    try {
                        // View updates are posted to the UI thread because the callback is not
                        // guaranteed to run there.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same threshold as onCreate: level 99 or above gets the JSON
                                // view, lower levels get the summary.
                                if(UserManager.getInstance().getUserLevel()>=99){
                                    scriptjson.setVisibility(VISIBLE);
                                    scriptjson.setJson(content);
                                }else{
                                    showScriptInfo(script);
                                }
                            }
                        });
                    }catch (Exception e){
                        LogUtils.e("scriptContentPopup",e);
                    }
                }
            }
        });
    }

    private void showScriptInfo(Script script) {
        // Builds three labelled lines: the name, the tag serialized to JSON by Gson, and the
        // description.
        tvscript.setText("名称："+script.name+"\n"+
                "关键词："+GsonUtils.toJson(script.tag)+"\n"+
                "描述："+script.desc
        );
    }

    public ScriptContentPopup(Context context, Script scriptstr) {
        super(context);
        this.script=scriptstr;
        // content is the Script as JSON, which is what the JSON view shows for level 99 and
        // above.
        this.content=GsonUtils.toJson(scriptstr);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvscript=(TextView)findViewById(R.id.tvscript);
        scriptjson=(JsonEditView) findViewById(R.id.jsoncontent);
        save=(AppCompatButton) findViewById(R.id.save);
        download=(AppCompatButton) findViewById(R.id.download);
        run=(AppCompatButton) findViewById(R.id.run);
        cancel=(AppCompatButton) findViewById(R.id.cancel);

        // 保存
        save.setOnClickListener(v->{
            // script stays null until a parse or fetch succeeds, and clicks before then do
            // nothing.
            if(script==null){
                return;
            }
            Scripts.showScriptDownLoadDialog(script);
        });
        // 保存
        download.setOnClickListener(v->{
            if(script==null){
                return;
            }
            Scripts.showScriptDownLoadDialog(script);
        });

        // 运行
        run.setOnClickListener(v->{
            if(script==null){
                return;
            }
            // Posts to the default EventBus with the script name, the code 418 and the Script
            // itself, for any registered subscriber.
            EventBus.getDefault().post(new ScriptEvent(script.name,418,script));
        });
        // 结束弹出窗口
        cancel.setOnClickListener(v->{
            dismiss();
        });
        // Exceptions from the level check or the view updates are swallowed, so the popup still
        // opens.
        try {
            if(UserManager.getInstance().getUserLevel()>=99){
                scriptjson.setVisibility(VISIBLE);
                scriptjson.setJson(content);
            }else{
                // While a fetch by getScriptById is still pending, script is null here and the
                // summary is shown later from loadScript.
                if(script!=null){
                    showScriptInfo(script);
                }
            }
        }catch (Exception ignored){
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_script_content;
    }

    @Override
    protected int getMaxHeight() {
        return ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight();
    }
}
