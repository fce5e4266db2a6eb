/*
 * Maps lyric-view attributes onto LrcView setters after first offering each attribute to
 * BaseViewInflater. Sizes are converted to integer pixels with Dimensions and colors go through
 * Colors. The play icon is either fetched asynchronously from an http(s) URL or parsed locally,
 * and unknown names return false.
 */
package com.mimevia.core.ui.inflater.inflaters;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.mimevia.core.image.ImageLoader;
import com.mimevia.core.ui.inflater.ResourceParser;
import com.mimevia.core.ui.inflater.util.Colors;
import com.mimevia.core.ui.inflater.util.Dimensions;
import com.mimevia.core.widget.lrc.LrcView;

import java.util.Map;

public class LrcViewInflater<V extends LrcView> extends BaseViewInflater<V> {

    public LrcViewInflater(ResourceParser parser) {
        super(parser);
    }

    @Override
    public boolean setAttr(V view, String name, String value, ViewGroup viewGroup, Map<String, String> attrMap) {
        // Base-class handling runs first, so a name it recognizes never reaches the switch below,
        // even if the switch also lists it.
        if (super.setAttr(view, name, value, viewGroup, attrMap))
            return true;
        switch (name) {
            // parseBoolean yields true only for "true", ignoring case; any other text sets false
            // rather than failing.
            case "isLrcIndicatorTextBold":
                view.setLrcIndicatorTextBold(Boolean.parseBoolean(value));
                break;
            case "lrcNormalTextColor":
                view.setNormalColor(Colors.parse(view, value));
                break;
            // Remote URLs are loaded through getDrawables().load, and the icon is set in the
            // callback after setAttr has already returned true. Any other value is resolved
            // synchronously by getDrawables().parse.
            case "playIcon":
                if (value.startsWith("http://") || value.startsWith("https://"))
                    getDrawables().load(view, value, new ImageLoader.DrawableCallback() {
                        @Override
                        public void onLoaded(Drawable drawable) {
                            view.setPlayDrawable(drawable);
                        }
                    });
                else
                    view.setPlayDrawable(getDrawables().parse(view, value));
                break;
            // Each size attribute is converted from dimension text to whole pixels in the context
            // of the view before reaching its setter.
            case "lrcLineSpaceSize":
                view.setLrcLineSpaceHeight(Dimensions.parseToIntPixel(value, view));
                break;
            case "indicatorTextSize":
                view.setIndicatorTextSize(Dimensions.parseToIntPixel(value, view));
                break;
            // indicatorLineHeight and indicatorLineWidth both call setIndicatorLineWidth, so
            // whichever is applied last wins.
            case "indicatorLineHeight":
                view.setIndicatorLineWidth(Dimensions.parseToIntPixel(value, view));
                break;
            // Delay values are plain integers passed through unchanged, and parseInt throws on
            // non-numeric text; lrcTouchDelay below behaves the same.
            case "indicatorTouchDelay":
                view.setIndicatorTouchDelay(Integer.parseInt(value));
                break;
            case "iconLineGap":
                view.setIconLineGap(Dimensions.parseToIntPixel(value, view));
                break;
            case "playIconWidth":
                view.setIconWidth(Dimensions.parseToIntPixel(value, view));
                break;
            case "noLrcTextSize":
                view.setNoLrcTextSize(Dimensions.parseToIntPixel(value, view));
                break;
            case "isLrcCurrentTextBold":
                view.setLrcCurrentTextBold(Boolean.parseBoolean(value));
                break;
            case "playIconHeight":
                view.setIconHeight(Dimensions.parseToIntPixel(value, view));
                break;
            case "lrcTextSize":
                view.setLrcTextSize(Dimensions.parseToIntPixel(value, view));
                break;
            case "indicatorLineColor":
                view.setIndicatorLineColor(Colors.parse(view, value));
                break;
            case "lrcTouchDelay":
                view.setTouchDelay(Integer.parseInt(value));
                break;
            case "indicatorTextColor":
                view.setIndicatorTextColor(Colors.parse(view, value));
                break;
            case "lrcCurrentTextColor":
                view.setCurrentPlayLineColor(Colors.parse(view, value));
                break;
            case "indicatorStartEndMargin":
                view.setIndicatorMargin(Dimensions.parseToIntPixel(value, view));
                break;
            case "indicatorLineWidth":
                view.setIndicatorLineWidth(Dimensions.parseToIntPixel(value, view));
                break;
            case "currentIndicateLrcColor":
                view.setCurrentIndicateLineTextColor(Colors.parse(view, value));
                break;
            case "noLrcTextColor":
                view.setNoLrcTextColor(Colors.parse(view, value));
                break;
            // Reached only for names that neither the base class nor this switch handles; every
            // matched case breaks to the shared return true.
            default:
                return false;
        }
        return true;
    }
}
