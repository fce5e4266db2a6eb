package com.mimevia.core.ui.inflater.inflaters;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mimevia.core.ui.inflater.DynamicLayoutInflater;
import com.mimevia.core.ui.inflater.ResourceParser;
import com.mimevia.core.ui.inflater.ViewCreator;
import com.mimevia.core.ui.inflater.util.Colors;
import com.mimevia.core.ui.inflater.util.Dimensions;
import com.mimevia.core.ui.inflater.util.Drawables;
import com.mimevia.core.ui.inflater.util.Ids;

import org.w3c.dom.Node;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Applies the attributes every view understands: id, size and margins ("w"/"h" or
 * "layout_width"/"layout_height", "margin*"), the layout parameters of the common parents
 * ("layout_weight", "layout_gravity", RelativeLayout rules, ConstraintLayout constraints),
 * padding, background, visibility and the other View properties, plus the usual TextView,
 * ImageView, CompoundButton and ProgressBar attributes. Subclasses add their own names and fall
 * back to this one.
 */
public class BaseViewInflater<V extends View> {

    public static final Map<String, Integer> VISIBILITY = new HashMap<>();
    public static final Map<String, ImageView.ScaleType> SCALE_TYPES = new HashMap<>();
    public static final Map<String, TextUtils.TruncateAt> ELLIPSIZE = new HashMap<>();
    public static final Map<String, Integer> INPUT_TYPES = new HashMap<>();

    static {
        VISIBILITY.put("visible", View.VISIBLE);
        VISIBILITY.put("invisible", View.INVISIBLE);
        VISIBILITY.put("gone", View.GONE);
        SCALE_TYPES.put("center", ImageView.ScaleType.CENTER);
        SCALE_TYPES.put("centerCrop", ImageView.ScaleType.CENTER_CROP);
        SCALE_TYPES.put("centerInside", ImageView.ScaleType.CENTER_INSIDE);
        SCALE_TYPES.put("fitCenter", ImageView.ScaleType.FIT_CENTER);
        SCALE_TYPES.put("fitEnd", ImageView.ScaleType.FIT_END);
        SCALE_TYPES.put("fitStart", ImageView.ScaleType.FIT_START);
        SCALE_TYPES.put("fitXY", ImageView.ScaleType.FIT_XY);
        SCALE_TYPES.put("matrix", ImageView.ScaleType.MATRIX);
        ELLIPSIZE.put("start", TextUtils.TruncateAt.START);
        ELLIPSIZE.put("middle", TextUtils.TruncateAt.MIDDLE);
        ELLIPSIZE.put("end", TextUtils.TruncateAt.END);
        ELLIPSIZE.put("marquee", TextUtils.TruncateAt.MARQUEE);
        INPUT_TYPES.put("text", InputType.TYPE_CLASS_TEXT);
        INPUT_TYPES.put("textMultiLine", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        INPUT_TYPES.put("textPassword", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        INPUT_TYPES.put("password", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        INPUT_TYPES.put("textEmailAddress", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        INPUT_TYPES.put("textUri", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        INPUT_TYPES.put("number", InputType.TYPE_CLASS_NUMBER);
        INPUT_TYPES.put("numberDecimal", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        INPUT_TYPES.put("numberSigned", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        INPUT_TYPES.put("numberPassword", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        INPUT_TYPES.put("phone", InputType.TYPE_CLASS_PHONE);
        INPUT_TYPES.put("datetime", InputType.TYPE_CLASS_DATETIME);
        INPUT_TYPES.put("date", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        INPUT_TYPES.put("time", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME);
        INPUT_TYPES.put("none", InputType.TYPE_NULL);
    }

    private final ResourceParser mResourceParser;

    public BaseViewInflater(ResourceParser resourceParser) {
        mResourceParser = resourceParser;
    }

    public ResourceParser getResourceParser() {
        return mResourceParser;
    }

    public Drawables getDrawables() {
        return mResourceParser.getDrawables();
    }

    /**
     * The creator for views of exactly this inflater's class, or null to build the view by
     * reflection from its class.
     */
    public ViewCreator<? super V> getCreator() {
        return null;
    }

    /**
     * Lets an inflater take over the node's children (for example as an item template). Returns
     * true when it did, so they are not inflated as child views.
     */
    public boolean inflateChildren(DynamicLayoutInflater inflater, Node node, V parent) {
        return false;
    }

    /**
     * @return false when the attribute is unknown
     */
    public boolean setAttr(V view, String attr, String value, ViewGroup parent, Map<String, String> attrs) {
        if (attr.startsWith("layout_") || attr.equals("w") || attr.equals("h") || attr.startsWith("margin")) {
            if (setLayoutAttr(view, attr, value)) {
                return true;
            }
        }
        switch (attr) {
            case "id":
                view.setId(Ids.parse(value));
                return true;
            case "bg":
            case "background":
                getDrawables().setupWithViewBackground(view, value);
                return true;
            case "bgTint":
            case "backgroundTint":
                view.setBackgroundTintList(ColorStateList.valueOf(Colors.parse(view, value)));
                return true;
            case "alpha":
                view.setAlpha(Float.parseFloat(value));
                return true;
            case "visibility":
                Integer visibility = VISIBILITY.get(value);
                if (visibility == null) {
                    throw new IllegalArgumentException("visibility: " + value);
                }
                view.setVisibility(visibility);
                return true;
            case "enabled":
                view.setEnabled(Boolean.parseBoolean(value));
                return true;
            case "clickable":
                view.setClickable(Boolean.parseBoolean(value));
                return true;
            case "longClickable":
                view.setLongClickable(Boolean.parseBoolean(value));
                return true;
            case "focusable":
                view.setFocusable(Boolean.parseBoolean(value));
                return true;
            case "focusableInTouchMode":
                view.setFocusableInTouchMode(Boolean.parseBoolean(value));
                return true;
            case "padding": {
                int[] p = Dimensions.parseToIntPixelArray(value, view);
                view.setPadding(p[0], p[1], p[2], p[3]);
                return true;
            }
            case "paddingLeft":
            case "paddingStart":
                view.setPadding(Dimensions.parseToIntPixel(value, view), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                return true;
            case "paddingTop":
                view.setPadding(view.getPaddingLeft(), Dimensions.parseToIntPixel(value, view), view.getPaddingRight(), view.getPaddingBottom());
                return true;
            case "paddingRight":
            case "paddingEnd":
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), Dimensions.parseToIntPixel(value, view), view.getPaddingBottom());
                return true;
            case "paddingBottom":
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Dimensions.parseToIntPixel(value, view));
                return true;
            case "paddingHorizontal": {
                int p = Dimensions.parseToIntPixel(value, view);
                view.setPadding(p, view.getPaddingTop(), p, view.getPaddingBottom());
                return true;
            }
            case "paddingVertical": {
                int p = Dimensions.parseToIntPixel(value, view);
                view.setPadding(view.getPaddingLeft(), p, view.getPaddingRight(), p);
                return true;
            }
            case "minWidth":
                view.setMinimumWidth(Dimensions.parseToIntPixel(value, view));
                if (view instanceof TextView) ((TextView) view).setMinWidth(Dimensions.parseToIntPixel(value, view));
                return true;
            case "minHeight":
                view.setMinimumHeight(Dimensions.parseToIntPixel(value, view));
                if (view instanceof TextView) ((TextView) view).setMinHeight(Dimensions.parseToIntPixel(value, view));
                return true;
            case "rotation":
                view.setRotation(Float.parseFloat(value));
                return true;
            case "rotationX":
                view.setRotationX(Float.parseFloat(value));
                return true;
            case "rotationY":
                view.setRotationY(Float.parseFloat(value));
                return true;
            case "scaleX":
                view.setScaleX(Float.parseFloat(value));
                return true;
            case "scaleY":
                view.setScaleY(Float.parseFloat(value));
                return true;
            case "translationX":
                view.setTranslationX(Dimensions.parseToPixel(value, view));
                return true;
            case "translationY":
                view.setTranslationY(Dimensions.parseToPixel(value, view));
                return true;
            case "translationZ":
                view.setTranslationZ(Dimensions.parseToPixel(value, view));
                return true;
            case "elevation":
                view.setElevation(Dimensions.parseToPixel(value, view));
                return true;
            case "transformPivotX":
                view.setPivotX(Dimensions.parseToPixel(value, view));
                return true;
            case "transformPivotY":
                view.setPivotY(Dimensions.parseToPixel(value, view));
                return true;
            case "tag":
                view.setTag(value);
                return true;
            case "contentDescription":
            case "desc":
                view.setContentDescription(value);
                return true;
            case "foreground":
                view.setForeground(getDrawables().parse(view, value));
                return true;
            case "scrollbars":
                view.setVerticalScrollBarEnabled(value.contains("vertical"));
                view.setHorizontalScrollBarEnabled(value.contains("horizontal"));
                return true;
            case "keepScreenOn":
                view.setKeepScreenOn(Boolean.parseBoolean(value));
                return true;
        }
        if (view instanceof TextView && setTextAttr((TextView) view, attr, value)) {
            return true;
        }
        if (view instanceof ImageView && setImageAttr((ImageView) view, attr, value)) {
            return true;
        }
        if (view instanceof ProgressBar && setProgressAttr((ProgressBar) view, attr, value)) {
            return true;
        }
        return false;
    }

    protected boolean setTextAttr(TextView view, String attr, String value) {
        switch (attr) {
            case "text":
                view.setText(value);
                return true;
            case "textSize":
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimensions.parseToPixel(value.matches(".*[a-z]$") ? value : value + "sp", view));
                return true;
            case "textColor":
                view.setTextColor(Colors.parse(view, value));
                return true;
            case "textStyle": {
                int style = Typeface.NORMAL;
                if (value.contains("bold")) style |= Typeface.BOLD;
                if (value.contains("italic")) style |= Typeface.ITALIC;
                view.setTypeface(view.getTypeface(), style);
                return true;
            }
            case "typeface":
            case "fontFamily":
                view.setTypeface(Typeface.create(value, Typeface.NORMAL));
                return true;
            case "hint":
                view.setHint(value);
                return true;
            case "textColorHint":
            case "hintTextColor":
                view.setHintTextColor(Colors.parse(view, value));
                return true;
            case "gravity":
                view.setGravity(parseGravity(value));
                return true;
            case "lines":
                view.setLines(Integer.parseInt(value));
                return true;
            case "maxLines":
                view.setMaxLines(Integer.parseInt(value));
                return true;
            case "minLines":
                view.setMinLines(Integer.parseInt(value));
                return true;
            case "singleLine":
                view.setSingleLine(Boolean.parseBoolean(value));
                return true;
            case "ellipsize":
                view.setEllipsize(ELLIPSIZE.get(value));
                return true;
            case "lineSpacingExtra":
                view.setLineSpacing(Dimensions.parseToPixel(value, view), view.getLineSpacingMultiplier());
                return true;
            case "lineSpacingMultiplier":
                view.setLineSpacing(view.getLineSpacingExtra(), Float.parseFloat(value));
                return true;
            case "letterSpacing":
                view.setLetterSpacing(Float.parseFloat(value));
                return true;
            case "textIsSelectable":
                view.setTextIsSelectable(Boolean.parseBoolean(value));
                return true;
            case "allCaps":
            case "textAllCaps":
                view.setAllCaps(Boolean.parseBoolean(value));
                return true;
            case "maxLength":
                view.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(Integer.parseInt(value))});
                return true;
            case "inputType":
            case "type": {
                int type = 0;
                for (String part : value.split("\\|")) {
                    Integer t = INPUT_TYPES.get(part.trim());
                    if (t != null) type |= t;
                }
                view.setInputType(type);
                return true;
            }
            case "checked":
                if (view instanceof CompoundButton) {
                    ((CompoundButton) view).setChecked(Boolean.parseBoolean(value));
                    return true;
                }
                return false;
            case "password":
                if (view instanceof EditText && Boolean.parseBoolean(value)) {
                    view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                return true;
        }
        return false;
    }

    protected boolean setImageAttr(ImageView view, String attr, String value) {
        switch (attr) {
            case "src":
                getDrawables().setupWithImage(view, value);
                return true;
            case "scaleType":
                ImageView.ScaleType scaleType = SCALE_TYPES.get(value);
                if (scaleType == null) {
                    throw new IllegalArgumentException("scaleType: " + value);
                }
                view.setScaleType(scaleType);
                return true;
            case "tint":
                view.setImageTintList(ColorStateList.valueOf(Colors.parse(view, value)));
                return true;
            case "adjustViewBounds":
                view.setAdjustViewBounds(Boolean.parseBoolean(value));
                return true;
            case "maxWidth":
                view.setMaxWidth(Dimensions.parseToIntPixel(value, view));
                return true;
            case "maxHeight":
                view.setMaxHeight(Dimensions.parseToIntPixel(value, view));
                return true;
        }
        return false;
    }

    protected boolean setProgressAttr(ProgressBar view, String attr, String value) {
        switch (attr) {
            case "progress":
                view.setProgress(Integer.parseInt(value));
                return true;
            case "secondaryProgress":
                view.setSecondaryProgress(Integer.parseInt(value));
                return true;
            case "max":
                view.setMax(Integer.parseInt(value));
                return true;
            case "indeterminate":
                view.setIndeterminate(Boolean.parseBoolean(value));
                return true;
            case "progressTint":
                view.setProgressTintList(ColorStateList.valueOf(Colors.parse(view, value)));
                return true;
        }
        return false;
    }

    // ---- layout parameters ----

    protected static int parseLayoutSize(String value, View view) {
        switch (value) {
            case "*":
            case "match_parent":
            case "fill_parent":
                return ViewGroup.LayoutParams.MATCH_PARENT;
            case "auto":
            case "wrap_content":
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            default:
                return Dimensions.parseToIntPixel(value, view);
        }
    }

    protected boolean setLayoutAttr(V view, String attr, String value) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        String name = attr.startsWith("layout_") ? attr.substring(7) : attr;
        boolean handled = true;
        switch (name) {
            case "w":
            case "width":
                lp.width = parseLayoutSize(value, view);
                break;
            case "h":
            case "height":
                lp.height = parseLayoutSize(value, view);
                break;
            case "margin":
            case "marginLeft":
            case "marginStart":
            case "marginTop":
            case "marginRight":
            case "marginEnd":
            case "marginBottom":
            case "marginHorizontal":
            case "marginVertical": {
                if (!(lp instanceof ViewGroup.MarginLayoutParams)) {
                    lp = new ViewGroup.MarginLayoutParams(lp);
                }
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                if (name.equals("margin")) {
                    int[] m = Dimensions.parseToIntPixelArray(value, view);
                    mlp.setMargins(m[0], m[1], m[2], m[3]);
                } else {
                    int px = Dimensions.parseToIntPixel(value, view);
                    if (name.equals("marginLeft") || name.equals("marginStart") || name.equals("marginHorizontal")) mlp.leftMargin = px;
                    if (name.equals("marginRight") || name.equals("marginEnd") || name.equals("marginHorizontal")) mlp.rightMargin = px;
                    if (name.equals("marginTop") || name.equals("marginVertical")) mlp.topMargin = px;
                    if (name.equals("marginBottom") || name.equals("marginVertical")) mlp.bottomMargin = px;
                }
                break;
            }
            case "weight":
                if (!(lp instanceof LinearLayout.LayoutParams)) return false;
                ((LinearLayout.LayoutParams) lp).weight = Float.parseFloat(value);
                break;
            case "gravity":
                if (lp instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) lp).gravity = parseGravity(value);
                } else if (lp instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) lp).gravity = parseGravity(value);
                } else {
                    return false;
                }
                break;
            default:
                handled = false;
        }
        if (!handled && lp instanceof RelativeLayout.LayoutParams) {
            handled = setRelativeRule((RelativeLayout.LayoutParams) lp, name, value);
        }
        if (!handled && lp instanceof ConstraintLayout.LayoutParams) {
            handled = setConstraint((ConstraintLayout.LayoutParams) lp, name, value, view);
        }
        if (handled) {
            view.setLayoutParams(lp);
        }
        return handled;
    }

    private static final Map<String, Integer> RELATIVE_RULES = new HashMap<>();
    private static final Map<String, Integer> RELATIVE_PARENT_RULES = new HashMap<>();

    static {
        RELATIVE_RULES.put("above", RelativeLayout.ABOVE);
        RELATIVE_RULES.put("below", RelativeLayout.BELOW);
        RELATIVE_RULES.put("toLeftOf", RelativeLayout.LEFT_OF);
        RELATIVE_RULES.put("toRightOf", RelativeLayout.RIGHT_OF);
        RELATIVE_RULES.put("toStartOf", RelativeLayout.START_OF);
        RELATIVE_RULES.put("toEndOf", RelativeLayout.END_OF);
        RELATIVE_RULES.put("alignBaseline", RelativeLayout.ALIGN_BASELINE);
        RELATIVE_RULES.put("alignLeft", RelativeLayout.ALIGN_LEFT);
        RELATIVE_RULES.put("alignTop", RelativeLayout.ALIGN_TOP);
        RELATIVE_RULES.put("alignRight", RelativeLayout.ALIGN_RIGHT);
        RELATIVE_RULES.put("alignBottom", RelativeLayout.ALIGN_BOTTOM);
        RELATIVE_RULES.put("alignStart", RelativeLayout.ALIGN_START);
        RELATIVE_RULES.put("alignEnd", RelativeLayout.ALIGN_END);
        RELATIVE_PARENT_RULES.put("alignParentLeft", RelativeLayout.ALIGN_PARENT_LEFT);
        RELATIVE_PARENT_RULES.put("alignParentTop", RelativeLayout.ALIGN_PARENT_TOP);
        RELATIVE_PARENT_RULES.put("alignParentRight", RelativeLayout.ALIGN_PARENT_RIGHT);
        RELATIVE_PARENT_RULES.put("alignParentBottom", RelativeLayout.ALIGN_PARENT_BOTTOM);
        RELATIVE_PARENT_RULES.put("alignParentStart", RelativeLayout.ALIGN_PARENT_START);
        RELATIVE_PARENT_RULES.put("alignParentEnd", RelativeLayout.ALIGN_PARENT_END);
        RELATIVE_PARENT_RULES.put("centerInParent", RelativeLayout.CENTER_IN_PARENT);
        RELATIVE_PARENT_RULES.put("centerHorizontal", RelativeLayout.CENTER_HORIZONTAL);
        RELATIVE_PARENT_RULES.put("centerVertical", RelativeLayout.CENTER_VERTICAL);
    }

    private static boolean setRelativeRule(RelativeLayout.LayoutParams lp, String name, String value) {
        Integer rule = RELATIVE_RULES.get(name);
        if (rule != null) {
            lp.addRule(rule, Ids.parse(value));
            return true;
        }
        rule = RELATIVE_PARENT_RULES.get(name);
        if (rule != null) {
            if (Boolean.parseBoolean(value)) lp.addRule(rule);
            else lp.removeRule(rule);
            return true;
        }
        return false;
    }

    private static boolean setConstraint(ConstraintLayout.LayoutParams lp, String name, String value, View view) {
        int target = "parent".equals(value) ? ConstraintLayout.LayoutParams.PARENT_ID : Ids.parse(value);
        switch (name) {
            case "constraintLeft_toLeftOf":
                lp.leftToLeft = target;
                break;
            case "constraintLeft_toRightOf":
                lp.leftToRight = target;
                break;
            case "constraintRight_toRightOf":
                lp.rightToRight = target;
                break;
            case "constraintRight_toLeftOf":
                lp.rightToLeft = target;
                break;
            case "constraintStart_toStartOf":
                lp.startToStart = target;
                break;
            case "constraintStart_toEndOf":
                lp.startToEnd = target;
                break;
            case "constraintEnd_toEndOf":
                lp.endToEnd = target;
                break;
            case "constraintEnd_toStartOf":
                lp.endToStart = target;
                break;
            case "constraintTop_toTopOf":
                lp.topToTop = target;
                break;
            case "constraintTop_toBottomOf":
                lp.topToBottom = target;
                break;
            case "constraintBottom_toBottomOf":
                lp.bottomToBottom = target;
                break;
            case "constraintBottom_toTopOf":
                lp.bottomToTop = target;
                break;
            case "constraintBaseline_toBaselineOf":
                lp.baselineToBaseline = target;
                break;
            case "constraintHorizontal_bias":
                lp.horizontalBias = Float.parseFloat(value);
                break;
            case "constraintVertical_bias":
                lp.verticalBias = Float.parseFloat(value);
                break;
            case "constraintDimensionRatio":
                lp.dimensionRatio = value;
                break;
            case "constraintHorizontal_weight":
                lp.horizontalWeight = Float.parseFloat(value);
                break;
            case "constraintVertical_weight":
                lp.verticalWeight = Float.parseFloat(value);
                break;
            case "constraintWidth_percent":
                lp.matchConstraintPercentWidth = Float.parseFloat(value);
                lp.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT;
                break;
            case "constraintHeight_percent":
                lp.matchConstraintPercentHeight = Float.parseFloat(value);
                lp.matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT;
                break;
            case "constraintCircle":
                lp.circleConstraint = target;
                break;
            case "constraintCircleRadius":
                lp.circleRadius = Dimensions.parseToIntPixel(value, view);
                break;
            case "constraintCircleAngle":
                lp.circleAngle = Float.parseFloat(value);
                break;
            default:
                return false;
        }
        return true;
    }

    private static final Map<String, Integer> GRAVITIES = new HashMap<>();

    static {
        GRAVITIES.put("left", Gravity.LEFT);
        GRAVITIES.put("right", Gravity.RIGHT);
        GRAVITIES.put("top", Gravity.TOP);
        GRAVITIES.put("bottom", Gravity.BOTTOM);
        GRAVITIES.put("center", Gravity.CENTER);
        GRAVITIES.put("center_vertical", Gravity.CENTER_VERTICAL);
        GRAVITIES.put("center_horizontal", Gravity.CENTER_HORIZONTAL);
        GRAVITIES.put("start", Gravity.START);
        GRAVITIES.put("end", Gravity.END);
        GRAVITIES.put("fill", Gravity.FILL);
        GRAVITIES.put("fill_vertical", Gravity.FILL_VERTICAL);
        GRAVITIES.put("fill_horizontal", Gravity.FILL_HORIZONTAL);
    }

    /**
     * "center", "left|bottom", ... combined with "|".
     */
    public static int parseGravity(String value) {
        int gravity = Gravity.NO_GRAVITY;
        for (String part : value.toLowerCase(Locale.ROOT).split("\\|")) {
            Integer g = GRAVITIES.get(part.trim());
            if (g == null) {
                throw new IllegalArgumentException("gravity: " + value);
            }
            gravity |= g;
        }
        return gravity;
    }
}
