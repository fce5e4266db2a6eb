/*
 * Feeds Script entries to a PlanetAdapter. Each script becomes a PlanetView that shows its name,
 * its download count and its first tag in a randomly chosen color, and getPopularity reports the
 * script's runtime. setHotscripts replaces the list and notifies, while the constructor only
 * stores it.
 */
package com.mimevia.core.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mimevia.config.bean.script.Script;
import com.mimevia.core.widget.soulplanet.adapter.PlanetAdapter;
import com.mimevia.core.widget.soulplanet.view.PlanetView;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class HotScriptAdapter extends PlanetAdapter {
    public HotScriptAdapter() {
    }

    public List<Script> getHotscripts() {
        return hotscripts;
    }

    public void setHotscripts(List<Script> hotscripts) {
        this.hotscripts = hotscripts;
        notifyDataSetChanged();
    }

    private List<Script> hotscripts;

    public HotScriptAdapter(List<Script> hotscripts) {
        this.hotscripts = hotscripts;
    }

    @Override
    public int getCount() {
        return hotscripts != null ? hotscripts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Entries are not exposed through getItem; getView and getPopularity read hotscripts by
        // position directly.
        return null;
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        Script script = hotscripts.get(position);
        PlanetView planetView = new PlanetView(context);
        planetView.setSign(script.getName());
        // One color is drawn per view and used for both the star and the match text, so the two
        // always agree.
        int color = getRandomColorFulColor();
        planetView.setStarColor(color);
        planetView.setHasShadow(true);
        // The first tag, if any, is shown with the download count.
        planetView.setMatch(script.download + "", script.tag != null && !script.tag.isEmpty() ? script.tag.get(0) : "");
        planetView.setMatchColor(color);
        // The sizes are fixed in dp and converted to pixels: 50 wide, 85 high, with 20 of top
        // padding.
        int width = SizeUtils.dp2px(50);
        int height = SizeUtils.dp2px(85);
        int padding = SizeUtils.dp2px(20);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        planetView.setPadding(0, padding, 0, 0);
        planetView.setLayoutParams(layoutParams);
        return planetView;
    }

    private int getRandomColorFulColor() {
        // Math.random() lies in [0, 1), so the product falls between the negative constant and
        // zero before it is cast to an int color.
        return (int) (Math.random() * -15724528);
    }

    @Override
    public int getPopularity(int position) {
        // The runtime value is the popularity the planet view receives for that position.
        return hotscripts.get(position).runtime;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {

    }
}
