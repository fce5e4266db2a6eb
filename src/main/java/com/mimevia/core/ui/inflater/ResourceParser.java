package com.mimevia.core.ui.inflater;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.mimevia.core.ui.inflater.util.Drawables;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves resource references of layout attributes ("@drawable/x", "@mipmap/x", "@layout/x",
 * "@android:drawable/x" or a bare drawable name) and gives access to the Drawables parser.
 */
public class ResourceParser {

    private final Drawables drawables;

    public ResourceParser(Drawables drawables) {
        this.drawables = drawables;
    }

    public Drawables getDrawables() {
        return drawables;
    }

    /**
     * The resource id, or -1 when the reference does not resolve. A bare name is looked up as a
     * drawable.
     */
    public int parseId(String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        Context context = Utils.getApp();
        String ref = value.trim();
        if (ref.startsWith("@")) {
            ref = ref.substring(1);
        }
        String pkg = context.getPackageName();
        if (ref.startsWith("android:")) {
            pkg = "android";
            ref = ref.substring("android:".length());
        }
        String type = "drawable";
        int slash = ref.indexOf('/');
        if (slash >= 0) {
            type = ref.substring(0, slash);
            ref = ref.substring(slash + 1);
        } else if (TextUtils.isDigitsOnly(ref)) {
            return Integer.parseInt(ref);
        }
        int id = context.getResources().getIdentifier(ref, type, pkg);
        if (id == 0 && slash < 0) {
            id = context.getResources().getIdentifier(ref, "mipmap", pkg);
        }
        return id == 0 ? -1 : id;
    }

    /**
     * Several references separated by commas, spaces or "|", in order; unresolved ones are left
     * out.
     */
    public List<Integer> parseIds(String value) {
        List<Integer> ids = new ArrayList<>();
        if (TextUtils.isEmpty(value)) {
            return ids;
        }
        for (String part : value.trim().split("[\\s,|]+")) {
            int id = parseId(part);
            if (id != -1) {
                ids.add(id);
            }
        }
        return ids;
    }

    public int parseLayoutId(String value) {
        String ref = value.trim();
        if (!ref.contains("/")) {
            ref = "@layout/" + ref;
        }
        return parseId(ref);
    }
}
