/*
 * Bottom popup that lists a script's key entries for editing and lets the user add new ones. Each
 * row binds to one KeysItem of the script and writes edited text straight back into it, so the
 * script's list changes in place with no separate save step. New entries go through addnewKey,
 * which appends to the same list the adapter reads and then tells the adapter about the new row.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.androidjs.R;
import com.mimevia.config.bean.script.KeysItem;
import com.mimevia.config.bean.script.Script;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lxj.xpopup.core.BottomPopupView;

public class ScriptKeysPrefPopup extends BottomPopupView {

    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it null.
     */
    private Script mScript;
    private AppCompatButton bt_close;
    private AppCompatButton bt_add;
    private RecyclerView recyclerView;

    private TextInputEditText et_add_key;
    private TextInputEditText et_add_value;
    private TextView tvvaluetype;
    private TextInputEditText et_add_summary;

    public ScriptKeysPrefPopup(@NonNull Context context) {
        super(context);
    }

    public ScriptKeysPrefPopup(@NonNull Context context, Script script) {
        super(context);
        mScript=script;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_script_key_pref;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Any exception while wiring the views is logged under the scriptkey tag, and the
        // remaining setup steps are skipped.
        try{
            bt_close=findViewById(R.id.bt_close);
            bt_close.setOnClickListener(view -> dismiss());

            bt_add=findViewById(R.id.bt_add);
            bt_add.setOnClickListener(view -> addnewKey());

            tvvaluetype=findViewById(R.id.tv_data_type);
            tvvaluetype.setOnClickListener(view -> showDataType());

            et_add_key=findViewById(R.id.et_add_key);
            et_add_value=findViewById(R.id.et_add_value);
            et_add_summary=findViewById(R.id.et_add_summary);

            recyclerView=findViewById(R.id.rv_script_key_pref);
            recyclerView.setLayoutManager(new XLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));

            // The adapter holds the same Script reference, so later changes to its key list show
            // up in the next count.
            KeyAdapter adapter=new KeyAdapter(mScript);
            recyclerView.setAdapter(adapter);
        }catch (Exception e){
            Log.e("scriptkey",e.getMessage());
        }
    }

    private void addnewKey(){
        // Key and value must both be non-empty; the summary may be empty.
        if(TextUtils.isEmpty(et_add_key.getText())||TextUtils.isEmpty(et_add_value.getText())){
            ToastUtils.make().setBgColor(Color.RED).show(R.string.newaddkeyvaluenotempty);
            return;
        }
        // Entries added here are always created with newStringKeysItem and appended to the end of
        // the script's own key list (made for a script that has none yet).
        if (mScript.getKeys() == null) mScript.setKeys(new java.util.ArrayList<>());
        mScript.getKeys().add(KeysItem.newStringKeysItem(et_add_key.getText().toString(),et_add_value.getText().toString(),et_add_summary.getText().toString()));
        // After the append the new row sits at size - 1, so a fourth entry is inserted at position
        // 3.
        recyclerView.getAdapter().notifyItemInserted(mScript.getKeys().size() - 1);
    }


    private void showDataType(){

    }



    private class KeyViewHolder extends RecyclerView.ViewHolder{
        TextInputLayout tip_key;
        TextInputEditText et_key;
        /**
         * Listener from the last bind, kept so that a recycled holder can detach it.
         */
        TextWatcher watcher;
        public KeyViewHolder(@NonNull View itemView) {
            super(itemView);
            tip_key=itemView.findViewById(R.id.til_key);
            et_key=itemView.findViewById(R.id.et_key);
        }

        public void bind(Script script,int position){
            KeysItem keysItem=script.getKeys().get(position);
            tip_key.setHint(keysItem.getName()+":"+keysItem.getSummary());
            // The old listener is removed before setText so that loading the new value does not
            // write into the previous row's item; the new listener is added only after the text is
            // set, so loading it triggers no write.
            if(watcher!=null) et_key.removeTextChangedListener(watcher);
            // A null value shows as an empty field.
            et_key.setText(keysItem.getValue()!=null?keysItem.getValue():"");
            watcher=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Empty text is never written, so clearing a field leaves the item's previous
                    // value in place.
                    if(!TextUtils.isEmpty(editable.toString())){
                        keysItem.setValue(editable.toString());
                    }
                }
            };
            et_key.addTextChangedListener(watcher);
        }
    }

    private class KeyAdapter extends RecyclerView.Adapter<KeyViewHolder>{
        private Script script;
        public KeyAdapter(Script mScript) {
            script=mScript;
        }

        @NonNull
        @Override
        public KeyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new KeyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_script_key_pref,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull KeyViewHolder holder, int position) {
            holder.bind(script,position);
        }

        @Override
        public int getItemCount() {
            // A script with null keys shows no rows; this reads the popup's mScript, the same
            // object that was passed to the constructor.
            return mScript.getKeys() != null ? mScript.getKeys().size() : 0;
        }
    }
}
