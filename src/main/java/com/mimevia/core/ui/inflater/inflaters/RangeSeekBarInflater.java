/*
 * Applies layout attributes, given as name/value strings, to a RangeSeekBar or a subclass by
 * turning each name into setter calls on the bar or on its left and right thumb objects. Many
 * attributes take either one value, passed to the bar-level setter, or two comma-separated values,
 * applied to the left and right thumbs in that order. Image attributes take either a data: string,
 * decoded on the spot, or a URI handed to the shared drawable loader, whose callback sets the
 * bitmap later. Names not listed fall through to BaseViewInflater, and parseShowMode maps
 * show-mode words or digits to integer codes.
 */
package com.mimevia.core.ui.inflater.inflaters;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import com.mimevia.core.image.ImageLoader;
import com.mimevia.core.ui.inflater.ResourceParser;
import com.mimevia.core.ui.inflater.util.Colors;
import com.mimevia.core.ui.inflater.util.Dimensions;
import com.mimevia.core.ui.inflater.util.Drawables;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;

import java.util.Map;

/**
 * Inflater for range seek bars; the type parameter lets a subclass such as VerticalRangeSeekBar
 * reuse the same attribute handling.
 */
public class RangeSeekBarInflater <V extends RangeSeekBar> extends BaseViewInflater<V>{
    public RangeSeekBarInflater(ResourceParser resourceParser) {
        super(resourceParser);
    }

    /**
     * Returns true when the name is matched here and applied, and the base result for unmatched
     * names. Float.valueOf throws NumberFormatException on malformed text, and nothing here
     * catches it, so a bad number ends the call. String.split drops trailing empty pieces, so
     * "4dp," yields one piece and takes the single-value path with the whole string.
     */
    @Override
    public boolean setAttr(V view, String attrName, String attrValue, ViewGroup parent, Map<String, String> attrs) {
        switch (attrName){
            case "progress_bitmap_default":
                // A data: prefix means inline image data, decoded at once; anything else is parsed
                // as a URI and loaded through the loader, so the bitmap is set only when the
                // callback runs.
                if(attrValue.startsWith("data:")){
                    view.setProgressBitmapDefault(Drawables.loadBase64Data(attrValue));
                }else{
                    getDrawables().load(view, Uri.parse(attrValue), new ImageLoader.BitmapCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            view.setProgressBitmapDefault(bitmap);
                        }
                    });
                }
                return true;
            case "indicator_drawable":
                // Two values give the left and right indicators separate drawables, so "a,b" sets
                // a on the left and b on the right; any other count passes the whole string to the
                // bar-level setter.
                String[] results3 = attrValue.split(",");
                if(results3.length==2) {
                    view.getLeftSeekBar().setIndicatorDrawable(getDrawables().parse(view, results3[0]));
                    view.getRightSeekBar().setIndicatorDrawable(getDrawables().parse(view, results3[1]));
                }
                else {
                    view.setIndicatorDrawable(getDrawables().parse(view, attrValue));
                }
                return true;
            case "thumb_scale_ratio":
                // The ratio goes through parseToPixel, the float variant, unlike the integer sizes
                // further down.
                String[] results2 = attrValue.split(",");
                if(results2.length==2) {
                    view.getLeftSeekBar().setThumbScaleRatio(Dimensions.parseToPixel(results2[0],view));
                    view.getRightSeekBar().setThumbScaleRatio(Dimensions.parseToPixel(results2[1],view));
                }
                else {
                    view.setThumbScaleRatio(Dimensions.parseToPixel(attrValue,view));
                }
                return true;
            case "max":
                // Min and max are plain floats with no unit handling, so "100" sets a maximum of
                // 100.
                view.setMaxProgress(Float.valueOf(attrValue));
                return true;
            case "min":
                view.setMinProgress(Float.valueOf(attrValue));
                return true;
            case "steps":
                // The step count is read with Dimensions.parseToIntPixel rather than
                // Integer.parseInt.
                view.setSteps(Dimensions.parseToIntPixel(attrValue,view));
                return true;
            case "progress":
                // Two values set both thumbs, so "20,80" puts the left at 20 and the right at 80;
                // any other count uses only the first piece, so "20,80,90" sets 20.
                String[] results = attrValue.split(",");
                if(results.length==2) {
                    view.setProgress(Float.valueOf(results[0]), Float.valueOf(results[1]));
                }
                else {
                    view.setProgress(Float.valueOf(results[0]));
                }
                return true;
            case "progress_height":
                view.setProgressHeight(Dimensions.parseToIntPixel(attrValue,view));
                return true;
            case "progress_radius":
                view.setProgressRadius(Dimensions.parseToIntPixel(attrValue,view));
                return true;
            case "progress_color":
                // This color parse takes the context; later cases pass the view itself to another
                // Colors.parse overload.
                view.setProgressColor(Colors.parse(view.getContext(),attrValue));
                return true;
            case "progress_default_color":
                view.setProgressDefaultColor(Colors.parse(view.getContext(),attrValue));
                return true;
            case "thumb_drawable":
                // Inline data becomes a bitmap for both thumbs through setThumbBitmap rather than
                // a drawable id, which matches the effect of thumb_bitmap.
                if(attrValue.startsWith("data:")){
                    view.setThumbBitmap(Drawables.loadBase64Data(attrValue));
                }else {
                    String[] results4 = attrValue.split(",");
                    // For a pair, each id is applied only when parseId does not return -1, so an
                    // unresolved half leaves that thumb's drawable as it was; the single-value
                    // path passes parseId's result without this check.
                    if (results4.length == 2) {
                        int id = getResourceParser().parseId(results4[0]);
                        if (id != -1) view.getLeftSeekBar().setThumbDrawableId(id);
                        int idr = getResourceParser().parseId(results4[1]);
                        if (idr != -1) view.getRightSeekBar().setThumbDrawableId(idr);
                    } else {
                        view.setThumbDrawableId(getResourceParser().parseId(attrValue));
                    }
                }
                return true;
            case "thumb_inactivated_drawable":
                if(attrValue.startsWith("data:")){
                    view.setThumbInactivatedBitmap(Drawables.loadBase64Data(attrValue));
                }else{
                    // Unlike thumb_drawable, this pair is applied without checking either id for
                    // -1.
                    String[] results6 = attrValue.split(",");
                    if (results6.length==2){
                        view.getLeftSeekBar().setThumbInactivatedDrawableId(getResourceParser().parseId(results6[0]));
                        view.getRightSeekBar().setThumbInactivatedDrawableId(getResourceParser().parseId(results6[1]));
                    }else {
                        view.setThumbInactivatedDrawableId(getResourceParser().parseId(attrValue));
                    }
                }
                return  true;
            case "thumb_bitmap":
                if(attrValue.startsWith("data:")){
                    view.setThumbBitmap(Drawables.loadBase64Data(attrValue));
                }else{
                    // The loaded bitmap goes to both thumbs through the bar-level setter;
                    // thumb_bitmap_left and thumb_bitmap_right each target one thumb.
                    getDrawables().load(view, Uri.parse(attrValue), new ImageLoader.BitmapCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            view.setThumbBitmap(bitmap);
                        }
                    });
                }
                return true;
            case "thumb_bitmap_left":
                if(attrValue.startsWith("data:")) {
                    // Inline data is decoded and given to the left thumb only; the right thumb
                    // keeps its current bitmap.
                    Bitmap bitmap= Drawables.loadBase64Data(attrValue);
                    view.getLeftSeekBar().setThumbBitmap(bitmap);
                }
                else {
                    getDrawables().load(view, Uri.parse(attrValue), new ImageLoader.BitmapCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            view.getLeftSeekBar().setThumbBitmap(bitmap);
                        }
                    });
                }
                return true;
            case "thumb_bitmap_right":
                if(attrValue.startsWith("data:")) {
                    Bitmap bitmap= Drawables.loadBase64Data(attrValue);
                    view.getRightSeekBar().setThumbBitmap(bitmap);
                }
                else {
                    // The callback holds the view, so the right thumb gets the bitmap whenever the
                    // load completes.
                    getDrawables().load(view, Uri.parse(attrValue), new ImageLoader.BitmapCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            view.getRightSeekBar().setThumbBitmap(bitmap);
                        }
                    });
                }
                return true;
            case "thumb_inactivated_bitmap":
                if(attrValue.startsWith("data:")){
                    view.setThumbInactivatedBitmap(Drawables.loadBase64Data(attrValue));
                }else{
                    // For a URI pair, two separate loads are started and nothing here orders their
                    // callbacks; each callback sets only its own thumb.
                    String[] results6 = attrValue.split(",");
                    if (results6.length==2){
                        getDrawables().load(view, Uri.parse(results6[0]), new ImageLoader.BitmapCallback() {
                            @Override
                            public void onLoaded(Bitmap bitmap) {
                                view.getLeftSeekBar().setThumbInactivatedBitmap(bitmap);
                            }
                        });
                        getDrawables().load(view, Uri.parse(results6[1]), new ImageLoader.BitmapCallback() {
                            @Override
                            public void onLoaded(Bitmap bitmap) {
                                view.getRightSeekBar().setThumbInactivatedBitmap(bitmap);
                            }
                        });
                    }else{
                        getDrawables().load(view, Uri.parse(attrValue), new ImageLoader.BitmapCallback() {
                            @Override
                            public void onLoaded(Bitmap bitmap) {
                                view.setThumbInactivatedBitmap(bitmap);
                            }
                        });
                    }
                }
                return  true;
            case "thumb_size":
                String[] results5 = attrValue.split(",");
                // Four values are left width, left height, right width and right height.
                if (results5.length==4){
                    view.getLeftSeekBar().setThumbWidth(Dimensions.parseToIntPixel(results5[0],view));
                    view.getLeftSeekBar().setThumbHeight(Dimensions.parseToIntPixel(results5[1],view));
                    view.getRightSeekBar().setThumbWidth(Dimensions.parseToIntPixel(results5[2],view));
                    view.getRightSeekBar().setThumbHeight(Dimensions.parseToIntPixel(results5[3],view));
                }else if(results5.length==3){
                    view.getLeftSeekBar().setThumbWidth(Dimensions.parseToIntPixel(results5[0],view));
                    view.getLeftSeekBar().setThumbHeight(Dimensions.parseToIntPixel(results5[1],view));
                    view.getRightSeekBar().setThumbWidth(Dimensions.parseToIntPixel(results5[2],view));
                    view.getRightSeekBar().setThumbHeight(Dimensions.parseToIntPixel(results5[2],view));
                }else if(results5.length==2){
                    view.getLeftSeekBar().setThumbWidth(Dimensions.parseToIntPixel(results5[0],view));
                    view.getLeftSeekBar().setThumbHeight(Dimensions.parseToIntPixel(results5[1],view));
                    view.getRightSeekBar().setThumbWidth(Dimensions.parseToIntPixel(results5[0],view));
                    view.getRightSeekBar().setThumbHeight(Dimensions.parseToIntPixel(results5[1],view));
                }else {
                    // Any other count, five values included, passes the whole string as both width
                    // and height, making the thumbs square.
                    view.setThumbWidth(Dimensions.parseToIntPixel(attrValue,view));
                    view.setThumbHeight(Dimensions.parseToIntPixel(attrValue,view));
                }
                return true;
            case "thumb_width":
                String[] results7 = attrValue.split(",");
                // A pair gives separate widths, so "20dp,30dp" sets the left to 20dp and the right
                // to 30dp.
                if(results7.length==2) {
                    view.getLeftSeekBar().setThumbWidth(Dimensions.parseToIntPixel(results7[0],view));
                    view.getRightSeekBar().setThumbWidth(Dimensions.parseToIntPixel(results7[1],view));
                }
                else {
                    view.setThumbWidth(Dimensions.parseToIntPixel(attrValue,view));
                }
                return true;
            case "thumb_height":
                String[] results8 = attrValue.split(",");
                if(results8.length==2) {
                    view.getLeftSeekBar().setThumbHeight(Dimensions.parseToIntPixel(results8[0],view));
                    view.getRightSeekBar().setThumbHeight(Dimensions.parseToIntPixel(results8[1],view));
                }
                else {
                    view.setThumbHeight(Dimensions.parseToIntPixel(attrValue,view));
                }
                return true;
            case "orientation":
                // Only vertical bars use this, with "left" mapped to 1 and every other value to 2;
                // for other bars the name is still reported as handled and nothing changes.
                if (view instanceof VerticalRangeSeekBar){
                    VerticalRangeSeekBar vertical = (VerticalRangeSeekBar) view;
                    vertical.setOrientation(attrValue.equals("left")?1:2);
                }
                return true;
            case "step_drawable":
                view.setStepsDrawableId(getResourceParser().parseId(attrValue));
                return  true;
            case "stepbitmap":
                // Returns false, reporting the name as not handled, without passing it to the base
                // inflater.
                return false;
            case "stepdrawable":
                // The ids are applied, yet the case returns false and does not reach the base
                // inflater.
                view.setStepsDrawable(getResourceParser().parseIds(attrValue));
                return  false;
            case "step_color":
                view.setStepsColor(Colors.parse(view,attrValue));
                return  true;
            case "progress_drawable_default":
                view.setProgressDefaultDrawableId(getResourceParser().parseId(attrValue));
                return true;
            case "progress_bitmap":
                if(attrValue.startsWith("data:")){
                    // Same data:-or-URI choice as progress_bitmap_default, but the result goes to
                    // setProgressBitmap.
                    view.setProgressBitmap(Drawables.loadBase64Data(attrValue));
                }else{
                    getDrawables().load(view, Uri.parse(attrValue), new ImageLoader.BitmapCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            view.setProgressBitmap(bitmap);
                        }
                    });
                }
                return true;
            case "progress_drawable":
                view.setProgressDrawableId(getResourceParser().parseId(attrValue));
                return true;
            case "step_width":
                // Step width, height and radius use the float parser.
                view.setStepsWidth(Dimensions.parseToPixel(attrValue,view));
                return  true;
            case "step_height":
                view.setStepsHeight(Dimensions.parseToPixel(attrValue,view));
                return  true;
            case "step_radius":
                view.setStepsRadius(Dimensions.parseToPixel(attrValue,view));
                return true;
            case "step_auto_bonding":
                // Only the exact lowercase text "true" turns bonding on; "TRUE" or "1" turn it
                // off.
                view.setStepsAutoBonding(attrValue.equals("true")?true:false);
                return true;
            case "mode":
                // 1: single thumb, 2: range
                view.setSeekBarMode(attrValue.equals("single")?1:2);
                return  true;
            case "indicator_arrow_size":
                String[] results9 = attrValue.split(",");
                if(results9.length==2) {
                    view.getLeftSeekBar().setIndicatorArrowSize(Dimensions.parseToIntPixel(results9[0],view));
                    view.getRightSeekBar().setIndicatorArrowSize(Dimensions.parseToIntPixel(results9[1],view));
                }
                else {
                    view.setIndicatorArrowSize(Dimensions.parseToIntPixel(attrValue,view));
                }
                return  true;
            case "tick_mark_layout_gravity":

                // "top" maps to 0, and any other value, an empty one included, maps to 1.
                view.setTickMarkLayoutGravity(attrValue.equals("top")? 0:1);
                return  true;
            case "tick_mark_text_array":
                // Each comma-separated piece becomes one tick label, so "low,mid,high" gives three
                // labels; trailing empty pieces are dropped by split.
                view.setTickMarkTextArray(attrValue.split(","));
                return true;
            case "tick_mark_text_margin":
                view.setTickMarkTextMargin(Dimensions.parseToIntPixel(attrValue,view));
                return true;
            case "tick_mark_text_size":
                view.setTickMarkTextSize(Dimensions.parseToIntPixel(attrValue,view));
                return true;
            case "tick_mark_text_color":
                view.setTickMarkTextColor(Colors.parse(view,attrValue));
                return true;
            case "tick_mark_in_range_text_color":
                view.setTickMarkInRangeTextColor(Colors.parse(view,attrValue));
                return true;
            case "tick_mark_mode":
                // Only "1" selects mode 1; any other text selects 0.
                view.setTickMarkMode(attrValue.equals("1")?1:0);
                return true;
            case "tick_mark_gravity":
                // 0: left, 1: center, 2: right
                if(attrValue.equals("left")){
                    view.setTickMarkGravity(0);
                }else if(attrValue.equals("center")){
                    view.setTickMarkGravity(1);
                }else if(attrValue.equals("right")){
                    view.setTickMarkGravity(2);
                } else{
                    // Unrecognised text falls back to center, the same as "center".
                    view.setTickMarkGravity(1);
                }
                return true;
            case "min_interval":
                // The minimum gap is a plain float, so "5" sets 5.
                view.setMinInterval(Float.valueOf(attrValue));
                return  true;
            case "range":
                String[] results10 = attrValue.split(",");
                // Two or three values call the matching setRange overload; any other count changes
                // nothing but still returns true.
                if(results10.length==2){
                    view.setRange(Float.valueOf(results10[0]),Float.valueOf(results10[1]));
                }else if(results10.length==3){
                    view.setRange(Float.valueOf(results10[0]),Float.valueOf(results10[1]),Float.valueOf(results10[2]));
                }
                return  true;
            case "indicator_show_mode":
                String[] results11 = attrValue.split(",");
                // Each half goes through parseShowMode, which trims, so "hide, show" still matches
                // despite the space after the comma.
                if(results11.length==2){
                    view.getLeftSeekBar().setIndicatorShowMode(parseShowMode(results11[0]));
                    view.getRightSeekBar().setIndicatorShowMode(parseShowMode(results11[1]));
                }else{
                    // Only the first piece is used, so any values after a third comma-separated
                    // item are ignored along with the second.
                    view.setIndicatorShowMode(parseShowMode(results11[0]));
                }
                return true;
            case "indicator_text_decimal_format":
                String[] results12 = attrValue.split(",");
                // Two comma-separated formats go to the left and right thumbs; otherwise the whole
                // string is used as the bar-level format.
                if(results12.length==2){
                    view.getLeftSeekBar().setIndicatorTextDecimalFormat(results12[0]);
                    view.getRightSeekBar().setIndicatorTextDecimalFormat(results12[1]);
                }else{
                    view.setIndicatorTextDecimalFormat(attrValue);
                }
                return  true;
            case "indicator_padding_left":
                String[] results13 = attrValue.split(",");
                if(results13.length==2){
                    view.getLeftSeekBar().setIndicatorPaddingLeft(Dimensions.parseToIntPixel(results13[0],view));
                    view.getRightSeekBar().setIndicatorPaddingLeft(Dimensions.parseToIntPixel(results13[1],view));
                }
                else {
                    view.setIndicatorPaddingLeft(Dimensions.parseToIntPixel(attrValue,view));
                }
                return true;
            case "indicator_padding_right":
                String[] results14 = attrValue.split(",");
                if(results14.length==2){
                    view.getLeftSeekBar().setIndicatorPaddingRight(Dimensions.parseToIntPixel(results14[0],view));
                    view.getRightSeekBar().setIndicatorPaddingRight(Dimensions.parseToIntPixel(results14[1],view));
                }
                else {
                    view.setIndicatorPaddingRight(Dimensions.parseToIntPixel(attrValue,view));
                }
                return true;
            case "indicator_padding_top":
                String[] results15 = attrValue.split(",");
                if(results15.length==2){
                    view.getLeftSeekBar().setIndicatorPaddingTop(Dimensions.parseToIntPixel(results15[0],view));
                    view.getRightSeekBar().setIndicatorPaddingTop(Dimensions.parseToIntPixel(results15[1],view));
                }
                else {
                    view.setIndicatorPaddingTop(Dimensions.parseToIntPixel(attrValue,view));
                }
                return true;
            case "indicator_padding_bottom":
                String[] results16 = attrValue.split(",");
                if(results16.length==2){
                    view.getLeftSeekBar().setIndicatorPaddingBottom(Dimensions.parseToIntPixel(results16[0],view));
                    view.getRightSeekBar().setIndicatorPaddingBottom(Dimensions.parseToIntPixel(results16[1],view));
                }
                else {
                    view.setIndicatorPaddingBottom(Dimensions.parseToIntPixel(attrValue,view));
                }
                return true;
            case "indicator_padding":
                // Here the pair separator is a pipe, written as a regex character class because a
                // bare pipe means alternation; each half is itself a comma-separated array, so
                // "1dp,2dp,3dp,4dp|5dp,6dp,7dp,8dp" gives each thumb its own padding array.
                String[] results17 = attrValue.split("[|]");
                if(results17.length==2){
                    view.getLeftSeekBar().setIndicatorPadding(Dimensions.parseToIntPixelArray(results17[0],view));
                    view.getRightSeekBar().setIndicatorPadding(Dimensions.parseToIntPixelArray(results17[1],view));
                }
                else {
                    // With no pipe the whole value is parsed as one array for the bar.
                    view.setIndicatorPadding(Dimensions.parseToIntPixelArray(attrValue,view));
                }
                return true;
            case "indicator_radius":
                String[] results18 = attrValue.split(",");
                if(results18.length==2){
                    // Radius uses the float parser, while width, height and margin below use the
                    // integer one.
                    view.getLeftSeekBar().setIndicatorRadius(Dimensions.parseToPixel(results18[0],view));
                    view.getRightSeekBar().setIndicatorRadius(Dimensions.parseToPixel(results18[1],view));
                }else{
                    view.setIndicatorRadius(Dimensions.parseToPixel(attrValue,view));
                }
                return true;
            case "indicator_width":
                String[] results19 = attrValue.split(",");
                if(results19.length==2){
                    view.getLeftSeekBar().setIndicatorWidth(Dimensions.parseToIntPixel(results19[0],view));
                    view.getRightSeekBar().setIndicatorWidth(Dimensions.parseToIntPixel(results19[1],view));
                }else {
                    view.setIndicatorWidth(Dimensions.parseToIntPixel(attrValue,view));
                }
                return true;
            case "indicator_height":
                String[] results20 = attrValue.split(",");
                if(results20.length==2){
                    view.getLeftSeekBar().setIndicatorHeight(Dimensions.parseToIntPixel(results20[0],view));
                    view.getRightSeekBar().setIndicatorHeight(Dimensions.parseToIntPixel(results20[1],view));
                }else {
                    view.setIndicatorHeight(Dimensions.parseToIntPixel(attrValue,view));
                }
                return true;
            case "indicator_margin":
                String[] results21 = attrValue.split(",");
                if(results21.length==2){
                    view.getLeftSeekBar().setIndicatorMargin(Dimensions.parseToIntPixel(results21[0],view));
                    view.getRightSeekBar().setIndicatorMargin(Dimensions.parseToIntPixel(results21[1],view));
                }else {
                    view.setIndicatorMargin(Dimensions.parseToIntPixel(attrValue,view));
                }
                return true;
            case "indicator_background_color":
                String[] results22 = attrValue.split(",");
                if(results22.length==2){
                    // These colors are parsed with the overload that takes the view.
                    view.getLeftSeekBar().setIndicatorBackgroundColor(Colors.parse(view,results22[0]));
                    view.getRightSeekBar().setIndicatorBackgroundColor(Colors.parse(view,results22[1]));
                }else{
                    view.setIndicatorBackgroundColor(Colors.parse(view, attrValue));
                }
                return true;
            case "indicator_text_size":
                String[] results23 = attrValue.split(",");
                if(results23.length==2){
                    view.getLeftSeekBar().setIndicatorTextSize(Dimensions.parseToIntPixel(results23[0],view));
                    view.getRightSeekBar().setIndicatorTextSize(Dimensions.parseToIntPixel(results23[1],view));
                }else{
                    view.setIndicatorTextSize(Dimensions.parseToIntPixel(attrValue,view));
                }

                return  true;
            case "indicator_text_color":
                String[] results24 = attrValue.split(",");
                if(results24.length==2){
                    view.getLeftSeekBar().setIndicatorTextColor(Colors.parse(view,results24[0]));
                    view.getRightSeekBar().setIndicatorTextColor(Colors.parse(view,results24[1]));
                }else{
                    view.setIndicatorTextColor(Colors.parse(view,attrValue));
                }

                return true;
            case "indicator_text_format":

                String[] results25 = attrValue.split(",");
                if(results25.length==2){
                    // Two string formats map to the left and right thumbs; a single one goes to
                    // the bar-level setter.
                    view.getLeftSeekBar().setIndicatorTextStringFormat(results25[0]);
                    view.getRightSeekBar().setIndicatorTextStringFormat(results25[1]);
                }else{
                    view.setIndicatorTextStringFormat(attrValue);
                }


                return  true;
            default:
                // Names not matched above are handled or rejected by BaseViewInflater.
                return super.setAttr(view,attrName,attrValue, parent, attrs);
        }
    }

    // 0: show when touched, 1: always hide, 2: always show after touch, 3: always show
    private int parseShowMode(String text) {
        // Trimming lets pieces with surrounding spaces, such as those left by splitting "a, b",
        // still match.
        String showmode = text.trim();
        switch (showmode){
            case "1":
            case "always_hide":
            case "hide":
                return 1;
            case "2":
            case "after_touch":
            case "always_show_after_touch":
                return 2;
            case "3":
            case "show":
            case "always_show":
                return 3;
            default:
                // Unknown text, an empty string included, falls back to 0.
                return 0;
        }
    }
}
