package com.mimevia.core.ui.inflater;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mimevia.core.ui.ViewExtras;
import com.mimevia.core.ui.inflater.inflaters.BaseViewInflater;
import com.mimevia.core.ui.inflater.inflaters.ConstraintLayoutLayoutInflater;
import com.mimevia.core.ui.inflater.inflaters.FlexboxLayoutInflater;
import com.mimevia.core.ui.inflater.inflaters.FrameLayoutInflater;
import com.mimevia.core.ui.inflater.inflaters.JsGridViewInflater;
import com.mimevia.core.ui.inflater.inflaters.JsListViewInflater;
import com.mimevia.core.ui.inflater.inflaters.JsRefreshLayoutInflater;
import com.mimevia.core.ui.inflater.inflaters.JsSmartTableLayoutInflater;
import com.mimevia.core.ui.inflater.inflaters.LinearLayoutInflater;
import com.mimevia.core.ui.inflater.inflaters.JsSoulPlanetViewInflater;
import com.mimevia.core.ui.inflater.inflaters.LrcViewInflater;
import com.mimevia.core.ui.inflater.inflaters.MotionLayoutLayoutInflater;
import com.mimevia.core.ui.inflater.inflaters.RangeSeekBarInflater;
import com.mimevia.core.ui.inflater.inflaters.ScriptExecuteViewInflater;
import com.mimevia.core.ui.inflater.inflaters.ViewGroupInflater;
import com.mimevia.core.ui.inflater.util.Drawables;
import com.mimevia.core.ui.nativeview.NativeView;
import com.mimevia.core.ui.widget.JsFrameLayout;
import com.mimevia.core.ui.widget.JsGraphView;
import com.mimevia.core.ui.widget.JsGridView;
import com.mimevia.core.ui.widget.JsListView;
import com.mimevia.core.ui.widget.JsRadioGroup;
import com.mimevia.core.ui.widget.JsRefreshLayout;
import com.mimevia.core.ui.widget.JsScrollView;
import com.mimevia.core.ui.widget.JsSmartTableView;
import com.mimevia.core.ui.widget.JsSoulPlanetView;
import com.mimevia.core.ui.widget.JsSwitch;
import com.mimevia.core.ui.widget.JsTabLayout;
import com.mimevia.core.ui.widget.JsTextView;
import com.mimevia.core.ui.widget.JsViewPager;
import com.mimevia.core.widget.lrc.LrcView;
import com.mimevia.execution.ScriptExecuteView;
import com.mimevia.runtime.ScriptRuntime;
import com.google.android.flexbox.FlexboxLayout;
import com.jaygoo.widget.RangeSeekBar;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Builds views from script layouts (XML). A tag is a short name ("frame", "vertical", "text",
 * "list", ...) or a full class name; each attribute goes to the most specific registered
 * inflater for the view's class. Values may contain "{{path}}" expressions, read from the current
 * binding context (runtime.ui) as a property path ("name", "user.name", "items[0]"; "this" is the
 * context itself).
 * <p>
 * Inflate flags: 0 applies every attribute, 1 skips the "{{}}" ones (building a list row from its
 * template), 2 applies only those (binding a row to its item).
 */
public class DynamicLayoutInflater {

    public static final int FLAG_DEFAULT = 0;
    public static final int FLAG_IGNORES_DYNAMIC_ATTRS = 1;
    public static final int FLAG_JUST_DYNAMIC_ATTRS = 2;

    private static final String TAG = "DynamicLayoutInflater";
    private static final Pattern EXPRESSION = Pattern.compile("\\{\\{(.*?)}}");

    /**
     * State of one inflate call.
     */
    public static class InflateContext {
        private final Map<String, Object> properties = new HashMap<>();

        public Object get(String key) {
            return properties.get(key);
        }

        public InflateContext put(String key, Object value) {
            properties.put(key, value);
            return this;
        }
    }

    private final Context mContext;
    private final ScriptRuntime mRuntime;
    private final ResourceParser mResourceParser;
    private final Map<String, String> mTags = new HashMap<>();
    private final Map<String, Map<String, String>> mTagDefaults = new HashMap<>();
    private final Map<Class<?>, BaseViewInflater<?>> mInflaters = new LinkedHashMap<>();
    private final Map<Class<?>, ViewCreator<?>> mCreators = new HashMap<>();
    private int mInflateFlags = FLAG_DEFAULT;

    public DynamicLayoutInflater(Context context, ScriptRuntime runtime) {
        this(context, new ResourceParser(new Drawables()), runtime);
    }

    public DynamicLayoutInflater(Context context, ResourceParser resourceParser, ScriptRuntime runtime) {
        mContext = context;
        mRuntime = runtime;
        mResourceParser = resourceParser;
        registerTags();
        registerInflaters();
    }

    public ResourceParser getResourceParser() {
        return mResourceParser;
    }

    public ScriptRuntime getRuntime() {
        return mRuntime;
    }

    private void registerTags() {
        registerTag("frame", JsFrameLayout.class.getName());
        registerTag("linear", LinearLayout.class.getName());
        registerTag("vertical", LinearLayout.class.getName());
        registerTag("horizontal", LinearLayout.class.getName());
        mTagDefaults.put("vertical", singleton("orientation", "vertical"));
        mTagDefaults.put("horizontal", singleton("orientation", "horizontal"));
        registerTag("relative", "android.widget.RelativeLayout");
        registerTag("constraint", "androidx.constraintlayout.widget.ConstraintLayout");
        registerTag("motion", "androidx.constraintlayout.motion.widget.MotionLayout");
        registerTag("card", "androidx.cardview.widget.CardView");
        registerTag("scroll", JsScrollView.class.getName());
        registerTag("text", JsTextView.class.getName());
        registerTag("button", "androidx.appcompat.widget.AppCompatButton");
        registerTag("input", "androidx.appcompat.widget.AppCompatEditText");
        registerTag("img", "androidx.appcompat.widget.AppCompatImageView");
        registerTag("checkbox", "androidx.appcompat.widget.AppCompatCheckBox");
        registerTag("radio", "androidx.appcompat.widget.AppCompatRadioButton");
        registerTag("radiogroup", JsRadioGroup.class.getName());
        registerTag("switch", JsSwitch.class.getName());
        registerTag("seekbar", "androidx.appcompat.widget.AppCompatSeekBar");
        registerTag("progressbar", "android.widget.ProgressBar");
        registerTag("spinner", "androidx.appcompat.widget.AppCompatSpinner");
        registerTag("webview", "android.webkit.WebView");
        registerTag("tabs", JsTabLayout.class.getName());
        registerTag("viewpager", JsViewPager.class.getName());
        registerTag("list", JsListView.class.getName());
        registerTag("grid", JsGridView.class.getName());
        registerTag("graph", JsGraphView.class.getName());
        registerTag("refresh", JsRefreshLayout.class.getName());
        registerTag("flexbox", FlexboxLayout.class.getName());
        registerTag("lrc", LrcView.class.getName());
        registerTag("rangeseekbar", RangeSeekBar.class.getName());
        registerTag("smarttable", JsSmartTableView.class.getName());
        registerTag("soulplanet", JsSoulPlanetView.class.getName());
        registerTag("scriptexecute", ScriptExecuteView.class.getName());
    }

    private static Map<String, String> singleton(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    private void registerInflaters() {
        ResourceParser parser = mResourceParser;
        registerViewAttrSetter(View.class, new BaseViewInflater<>(parser));
        registerViewAttrSetter(ViewGroup.class, new ViewGroupInflater<>(parser));
        registerViewAttrSetter(android.widget.FrameLayout.class, new FrameLayoutInflater<>(parser));
        registerViewAttrSetter(LinearLayout.class, new LinearLayoutInflater<>(parser));
        registerViewAttrSetter(androidx.constraintlayout.widget.ConstraintLayout.class, new ConstraintLayoutLayoutInflater<>(parser));
        registerViewAttrSetter(androidx.constraintlayout.motion.widget.MotionLayout.class, new MotionLayoutLayoutInflater<>(parser));
        registerViewAttrSetter(FlexboxLayout.class, new FlexboxLayoutInflater<>(parser));
        registerViewAttrSetter(JsListView.class, new JsListViewInflater<>(parser, mRuntime));
        registerViewAttrSetter(JsGridView.class, new JsGridViewInflater<>(parser, mRuntime));
        registerViewAttrSetter(JsRefreshLayout.class, new JsRefreshLayoutInflater<>(parser, mRuntime));
        registerViewAttrSetter(JsSmartTableView.class, new JsSmartTableLayoutInflater<>(parser));
        registerViewAttrSetter(LrcView.class, new LrcViewInflater<>(parser));
        registerViewAttrSetter(JsSoulPlanetView.class, new JsSoulPlanetViewInflater<>(parser));
        registerViewAttrSetter(RangeSeekBar.class, new RangeSeekBarInflater<>(parser));
        registerViewAttrSetter(ScriptExecuteView.class, new ScriptExecuteViewInflater<>(parser));
        registerViewCreator(JsGraphView.class, (context, attrs) -> new JsGraphView(context, mRuntime));
        registerViewCreator(JsSoulPlanetView.class, (context, attrs) -> new JsSoulPlanetView(context, mRuntime));
    }

    public void registerTag(String tag, String className) {
        mTags.put(tag, className);
    }

    public <V extends View> void registerViewAttrSetter(Class<V> viewClass, BaseViewInflater<? super V> inflater) {
        mInflaters.put(viewClass, inflater);
        ViewCreator<?> creator = inflater.getCreator();
        if (creator != null) {
            mCreators.put(viewClass, creator);
        }
    }

    public <V extends View> void registerViewCreator(Class<V> viewClass, ViewCreator<? extends V> creator) {
        mCreators.put(viewClass, creator);
    }

    public void setInflateFlags(int flags) {
        mInflateFlags = flags;
    }

    public int getInflateFlags() {
        return mInflateFlags;
    }

    public InflateContext newInflateContext() {
        return new InflateContext();
    }

    /**
     * Inflates layout XML text.
     */
    public View inflate(InflateContext context, String xml, ViewGroup parent, boolean attachToParent) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            return inflate(context, document.getDocumentElement(), parent, attachToParent);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("bad layout xml: " + e.getMessage(), e);
        }
    }

    /**
     * Inflates an element node and its children.
     */
    public View inflate(InflateContext context, Node node, ViewGroup parent, boolean attachToParent) {
        if (node.getNodeType() == Node.DOCUMENT_NODE) {
            node = ((Document) node).getDocumentElement();
        }
        String tag = node.getNodeName();
        Map<String, String> attrs = getAttributesMap(node);
        Map<String, String> defaults = mTagDefaults.get(tag);
        if (defaults != null) {
            Map<String, String> merged = new LinkedHashMap<>(defaults);
            merged.putAll(attrs);
            attrs = merged;
        }
        Context viewContext = parent != null ? parent.getContext() : mContext;
        View view = createView(viewContext, tag, attrs);
        view.setLayoutParams(defaultLayoutParams(parent));
        if (mRuntime != null && ViewExtras.getNativeView(view) == null) {
            ViewExtras.setNativeView(view, new NativeView(view, mRuntime.bridges));
        }
        applyAttributes(context, view, attrs, parent);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            BaseViewInflater<View> inflater = inflaterFor(view.getClass());
            if (!inflater.inflateChildren(this, node, group)) {
                NodeList children = node.getChildNodes();
                for (int i = 0; i < children.getLength(); i++) {
                    Node child = children.item(i);
                    if (child.getNodeType() == Node.ELEMENT_NODE) {
                        inflate(context, child, group, true);
                    }
                }
            }
            applyPendingAttributesOfChildren(group);
        }
        if (parent != null && attachToParent) {
            parent.addView(view);
        }
        return view;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void applyPendingAttributesOfChildren(ViewGroup group) {
        BaseViewInflater inflater = inflaterFor(group.getClass());
        if (inflater instanceof ViewGroupInflater) {
            ((ViewGroupInflater) inflater).applyPendingAttributesOfChildren(group);
        }
    }

    private View createView(Context context, String tag, Map<String, String> attrs) {
        String className = mTags.get(tag);
        if (className == null) {
            className = tag;
        }
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            try {
                clazz = Class.forName("android.widget." + className);
            } catch (ClassNotFoundException e2) {
                throw new IllegalArgumentException("unknown view tag: " + tag);
            }
        }
        ViewCreator<?> creator = mCreators.get(clazz);
        if (creator != null) {
            return creator.create(context, attrs);
        }
        try {
            try {
                Constructor<?> constructor = clazz.getConstructor(Context.class);
                return (View) constructor.newInstance(context);
            } catch (NoSuchMethodException e) {
                Constructor<?> constructor = clazz.getConstructor(Context.class, android.util.AttributeSet.class);
                return (View) constructor.newInstance(context, null);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + className + ": " + e, e);
        }
    }

    private static ViewGroup.LayoutParams defaultLayoutParams(ViewGroup parent) {
        ViewGroup.LayoutParams lp = null;
        if (parent != null) {
            try {
                Method method = ViewGroup.class.getDeclaredMethod("generateDefaultLayoutParams");
                method.setAccessible(true);
                lp = (ViewGroup.LayoutParams) method.invoke(parent);
            } catch (Exception e) {
                lp = null;
            }
        }
        if (lp == null) {
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return lp;
    }

    /**
     * The most specific inflater registered for the class or one of its superclasses.
     */
    @SuppressWarnings("unchecked")
    private BaseViewInflater<View> inflaterFor(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            BaseViewInflater<?> inflater = mInflaters.get(c);
            if (inflater != null) {
                return (BaseViewInflater<View>) inflater;
            }
        }
        return (BaseViewInflater<View>) mInflaters.get(View.class);
    }

    /**
     * Applies the attributes to the view according to the inflate flags.
     */
    public void applyAttributes(InflateContext context, View view, Map<String, String> attrs, ViewGroup parent) {
        BaseViewInflater<View> inflater = inflaterFor(view.getClass());
        for (Map.Entry<String, String> entry : attrs.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            boolean dynamic = value != null && value.contains("{{");
            if (mInflateFlags == FLAG_IGNORES_DYNAMIC_ATTRS && dynamic) {
                continue;
            }
            if (mInflateFlags == FLAG_JUST_DYNAMIC_ATTRS && !dynamic) {
                continue;
            }
            if (dynamic) {
                value = evaluate(value);
                if (value == null) {
                    continue;
                }
            }
            try {
                if (!inflater.setAttr(view, name, value, parent, attrs)) {
                    Log.w(TAG, "unknown attribute " + name + " of " + view.getClass().getSimpleName());
                }
            } catch (RuntimeException e) {
                String message = "bad attribute " + name + "=\"" + value + "\" of " + view.getClass().getSimpleName() + ": " + e.getMessage();
                Log.w(TAG, message);
                if (mRuntime != null) {
                    mRuntime.console.warn(message);
                }
            }
        }
    }

    /**
     * The node's attributes by name, without namespace prefixes ("android:text" gives "text"),
     * in document order.
     */
    public Map<String, String> getAttributesMap(Node node) {
        Map<String, String> map = new LinkedHashMap<>();
        NamedNodeMap attributes = node.getAttributes();
        if (attributes == null) {
            return map;
        }
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attr = attributes.item(i);
            String name = attr.getNodeName();
            int colon = name.indexOf(':');
            if (colon >= 0) {
                if (name.startsWith("xmlns")) {
                    continue;
                }
                name = name.substring(colon + 1);
            }
            map.put(name, attr.getNodeValue());
        }
        return map;
    }

    // ---- "{{}}" values ----

    /**
     * Replaces every "{{path}}" with the value read from the binding context. A value that is
     * exactly one expression keeps null (the attribute is then skipped).
     */
    private String evaluate(String value) {
        Object bindingContext = mRuntime == null ? null : mRuntime.ui.getBindingContext();
        Matcher matcher = EXPRESSION.matcher(value);
        if (matcher.matches()) {
            Object result = resolve(bindingContext, matcher.group(1).trim());
            return result == null ? null : toText(result);
        }
        StringBuffer sb = new StringBuffer();
        matcher.reset();
        while (matcher.find()) {
            Object result = resolve(bindingContext, matcher.group(1).trim());
            matcher.appendReplacement(sb, Matcher.quoteReplacement(result == null ? "" : toText(result)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    private static String toText(Object value) {
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    private static final Pattern SEGMENT = Pattern.compile("([^.\\[\\]]+)|\\[(\\d+)]");

    /**
     * Reads a property path such as "user.name" or "items[0].title" from the object.
     */
    static Object resolve(Object target, String path) {
        if (path.equals("this") || path.equals("item") && !hasProperty(target, "item")) {
            return target;
        }
        String p = path.startsWith("this.") ? path.substring(5) : path;
        Matcher m = SEGMENT.matcher(p);
        Object current = target;
        while (m.find() && current != null) {
            if (m.group(2) != null) {
                current = index(current, Integer.parseInt(m.group(2)));
            } else {
                current = property(current, m.group(1).trim());
            }
        }
        return current;
    }

    private static boolean hasProperty(Object target, String name) {
        if (target instanceof Scriptable) {
            return ScriptableObject.hasProperty((Scriptable) target, name);
        }
        return target instanceof Map && ((Map<?, ?>) target).containsKey(name);
    }

    private static Object index(Object target, int index) {
        if (target instanceof Scriptable) {
            Object value = ScriptableObject.getProperty((Scriptable) target, index);
            return value == Scriptable.NOT_FOUND ? null : value;
        }
        if (target instanceof List) {
            List<?> list = (List<?>) target;
            return index < list.size() ? list.get(index) : null;
        }
        if (target != null && target.getClass().isArray()) {
            return index < java.lang.reflect.Array.getLength(target) ? java.lang.reflect.Array.get(target, index) : null;
        }
        return null;
    }

    private static Object property(Object target, String name) {
        if (target instanceof Scriptable) {
            Object value = ScriptableObject.getProperty((Scriptable) target, name);
            return value == Scriptable.NOT_FOUND ? null : value;
        }
        if (target instanceof Map) {
            return ((Map<?, ?>) target).get(name);
        }
        if (target instanceof List && name.equals("length")) {
            return ((List<?>) target).size();
        }
        String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String methodName : new String[]{getter, "is" + getter.substring(3), name}) {
            try {
                Method method = target.getClass().getMethod(methodName);
                return method.invoke(target);
            } catch (Exception ignored) {
            }
        }
        try {
            Field field = target.getClass().getField(name);
            return field.get(target);
        } catch (Exception ignored) {
        }
        return null;
    }
}
