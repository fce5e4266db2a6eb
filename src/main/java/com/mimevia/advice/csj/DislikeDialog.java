package com.mimevia.advice.csj;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.List;

/**
 * Custom "not interested" dialog for a CSJ template ad: one row per filter word of the ad, and the
 * personalisation prompt row when the ad has one. Choosing a row reports it and closes the dialog.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {
        void onClick(PersonalizationPrompt personalizationPrompt);
    }

    private final DislikeInfo dislikeInfo;
    private OnDislikeItemClick onDislikeItemClick;
    private OnPersonalizationPromptClick onPersonalizationPromptClick;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        this.onPersonalizationPromptClick = onPersonalizationPromptClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        List<FilterWord> words = dislikeInfo == null ? null : dislikeInfo.getFilterWords();
        if (words != null) {
            for (final FilterWord word : words) {
                list.addView(row(word.getName(), v -> {
                    dismiss();
                    if (onDislikeItemClick != null) onDislikeItemClick.onItemClick(word);
                }));
            }
        }
        final PersonalizationPrompt prompt = dislikeInfo == null ? null : dislikeInfo.getPersonalizationPrompt();
        if (prompt != null) {
            TextView row = row(prompt.getName(), v -> {
                dismiss();
                if (onPersonalizationPromptClick != null) onPersonalizationPromptClick.onClick(prompt);
            });
            row.setTextColor(Color.GRAY);
            list.addView(row);
        }
        setContentView(list);
    }

    private TextView row(String text, View.OnClickListener onClick) {
        TextView row = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getContext().getResources().getDisplayMetrics());
        row.setPadding(pad * 2, pad, pad * 2, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextColor(Color.BLACK);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setText(text);
        row.setOnClickListener(onClick);
        return row;
    }
}
