/*
 * Edits one invite configuration given as a JSON string. setInviteaction parses it into a
 * JSONObject, fills read-only labels from its fields and loads its data object into a JSON editor.
 * The open switch writes straight into that object, and save replaces its data with the editor
 * content before sending the whole object through UserManager.updateinviteconfig. The editor
 * reports formatted or failed output back through formatOutput, which shows it in the result text.
 * setInviteaction has to run before the switch is toggled or save is pressed, since both write
 * into the parsed object.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.mimevia.Actions;
import com.mimevia.androidjs.databinding.ViewInviteConfigBinding;
import com.mimevia.network.UserManager;
import com.mimevia.utils.Callback;
import com.mimevia.utils.DrawableUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.supets.pet.jsonview.JSONEditView;
import com.supets.pet.jsonview.JSONFormatUtil;

public class AppInviteConfigView extends ConstraintLayout implements JSONEditView.JSONEditViewListener {
    private ViewInviteConfigBinding binding;
    /**
     * Null until setInviteaction runs.
     */
    private JSONObject inviteaction;

    /**
     * Latest editor JSON, set on successful formatting, on save and on load.
     */
    public String datastr;
    /**
     * The data object's JSON as last loaded, which reset restores.
     */
    public String orginaldata;
    public String orginalinviteconfig;

    public AppInviteConfigView(Context context) {
        this(context,null);
    }

    public AppInviteConfigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context,attrs);
    }

    private void initview(Context context, AttributeSet attrs) {
        binding = ViewInviteConfigBinding.inflate(LayoutInflater.from(context),this);
        binding.btSave.setOnClickListener(view -> save());
        binding.btReset.setOnClickListener(view -> reset());
        binding.btCheck.setOnClickListener(view -> check());
        binding.btCopy.setOnClickListener(view -> copy());
        // The bind-phone switch only displays the config value, and users cannot toggle it.
        binding.swBindPhone.setClickable(false);
        // Pushes the result text back into the editor for formatting; the outcome returns through
        // formatOutput.
        binding.changeview.setOnClickListener(view -> binding.jsoneditView.formatJsonInput(binding.jsonresult.getText().toString()));
        binding.changejson.setOnClickListener(view -> binding.jsoneditView.doFormatOutput());
        binding.jsoneditView.setJSONEditViewListener(this);
        binding.swOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                inviteaction.put("open",isChecked);
            }
        });
    }


    
    @Override
    public void formatOutput(String update, boolean correct) {
        // Valid JSON is stored in datastr and shown pretty-printed in black; invalid text is shown
        // as it is in red, and datastr keeps its earlier value.
        if(correct){
            datastr = update;
            binding.jsonresult.setText(JSONFormatUtil.log(update));
            binding.jsonresult.setTextColor(Color.argb(255,0,0,0));
        }else{
            binding.jsonresult.setText(update);
            binding.jsonresult.setTextColor(Color.argb(255,255,0,0));
        }
    }
    
    public void save() {
        datastr = binding.jsoneditView.getJsonContent();
        try {
            inviteaction.put("data", JSON.parseObject(datastr));
        } catch (JSONException e) {
            ToastUtils.showLong(e.getMessage());
            return;
        }
        UserManager.getInstance().updateinviteconfig(inviteaction, new Callback() {
            @Override
            public void call(Object v) {
                // The callback's value is cast to String, so a result that is not text would fail
                // here.
                ToastUtils.showLong((String) v);
            }
        });
    }
    
    public void check(){
        
    }
    
    public void reset() {
        // Does nothing when the loaded config had no data object.
        if (orginaldata!=null) {
            binding.jsoneditView.formatJsonInput(orginaldata);
            binding.jsonresult.setText(orginaldata);
        }
    }

    public void copy() {
        // Copies the result panel text, not the editor content.
        String jsonstr = binding.jsonresult.getText().toString();
        Actions.copydebug(jsonstr);
    }
    
    public JSONObject getInviteaction() {
        return inviteaction;
    }

    public void setInviteaction(String invitedata) {
        orginalinviteconfig = invitedata;
        inviteaction = JSON.parseObject(invitedata);
        DrawableUtils.setImage(binding.imIcon.getContext(),inviteaction.getString("icon"),binding.imIcon);
        // inviteaction is assigned above, so if setChecked fires the switch listener, the listener
        // writes the same value into a parsed object rather than a null one.
        binding.swOpen.setChecked(inviteaction.getBooleanValue("open"));
        if(inviteaction.getString("name")!=null) {
            binding.tvAppname.setText(inviteaction.getString("name"));
        }else {
            binding.tvAppname.setText("未命名");
        }
        if(inviteaction.getString("pkg")!=null) {
            binding.tvPkg.setText(inviteaction.getString("pkg"));
        }else {
            binding.tvPkg.setText("包名未设置");
        }
        // fastjson's getIntValue and getFloatValue give 0 for missing keys, so absent numbers show
        // as 0.
        binding.tvLevel.setText(inviteaction.getIntValue("level")+"");
        binding.tvFirst.setText("首日可提："+inviteaction.getFloatValue("firstreward"));
        binding.tvSum.setText("长期收益："+inviteaction.getFloatValue("sumreward"));
        binding.tvFirstTime.setText("首次耗时："+inviteaction.getIntValue("firstrewardtime"));
        binding.tvPerincome.setText("邀请一人收益："+inviteaction.getFloatValue("invitereward"));

        if(inviteaction.getJSONObject("invitetype")!=null) {
            binding.tvInvitetype.setText("邀请方式:"+inviteaction.getJSONObject("invitetype").toJSONString());
        }else {
            binding.tvInvitetype.setText("邀请方式:");
        }

        if(inviteaction.getJSONObject("tomoneytype")!=null) {
            binding.tvTomoneyType.setText("提现方式："+inviteaction.getJSONObject("tomoneytype").toJSONString());
        }else {
            binding.tvTomoneyType.setText("提现方式：");
        }

        binding.swBindPhone.setChecked(inviteaction.getBooleanValue("bindphone"));

        binding.tvDesc.setText(inviteaction.getString("desc"));

        JSONObject data = inviteaction.getJSONObject("data");
        if(data!=null) {
            // The copy used by reset and the current text both start from the same serialised
            // data.
            orginaldata = datastr = data.toJSONString();
            binding.jsoneditView.formatJsonInput(datastr);
            binding.jsonresult.setText(datastr);
        }

    }


}
