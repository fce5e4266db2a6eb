package com.mimevia.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.FileIOUtils;
import com.mimevia.Pref;
import com.mimevia.TestDevice;
import com.mimevia.androidjs.AndroidJsManager;
import com.mimevia.core.console.ConsoleImpl;
import com.mimevia.core.script.Scripts;
import com.mimevia.core.ui.widget.JsCalendarView;
import com.mimevia.core.ui.widget.JsListView;
import com.mimevia.core.ui.widget.JsSmartTableView;
import com.mimevia.core.ui.widget.JsTabLayout;
import com.mimevia.engine.ScriptEngineService;
import com.mimevia.execution.ScriptExecuteActivity;
import com.bin.david.form.data.table.TableData;
import com.jaygoo.widget.RangeSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

/** Job 1: a ui-mode script lays out its screen with ui.layout(xml); its views show data and send events back. */
@RunWith(RobolectricTestRunner.class)
public class ScriptLayoutTest {

    private ScriptEngineService service;
    private ConsoleImpl console;
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        app = RuntimeEnvironment.getApplication();
        // the engine host is made once per JVM: make it anew for this test's Application, as its start would
        AndroidJsManager.getInstance().getAndroidJs().getScriptEngineService().stopAll();
        EventBus.getDefault().unregister(AndroidJsManager.getInstance());
        Field instance = AndroidJsManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        service = AndroidJsManager.init(app).getAndroidJs().getScriptEngineService();
        console = AndroidJsManager.getInstance().getAndroidJs().getGlobalConsole();
        console.clear();
    }

    @After
    public void tearDown() {
        service.stopAll();
    }

    private ScriptExecuteActivity run(String name, String code) {
        File file = new File(Pref.getScriptDirPath(), name + ".js");
        file.getParentFile().mkdirs();
        FileIOUtils.writeFileFromString(file, code);
        Scripts.handleScriptRunIntent(app, new Intent().putExtra("path", file.getPath()));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ScriptExecuteActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ScriptExecuteActivity.class, intent).setup().get();
    }

    private static Object field(Object target, String name) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    @Test
    public void scriptLaysOutListTabsCalendarTableAndRangeBar() throws Exception {
        ScriptExecuteActivity activity = run("layout", "\"ui\";\n"
                + "ui.layout('<vertical>'"
                + " + '<tabs id=\"kinds\"/>'"
                + " + '<list id=\"fruits\"><horizontal><text text=\"{{this.name}}\"/><text text=\"{{this.price}}元\"/></horizontal></list>'"
                + " + '<com.mimevia.core.ui.widget.JsCalendarView id=\"days\"/>'"
                + " + '<smarttable id=\"prices\"/>'"
                + " + '<rangeseekbar id=\"budget\" min=\"0\" max=\"50\" progress=\"10,30\" thumb_size=\"20,30\"/>'"
                + " + '</vertical>');\n"
                + "ui.kinds.setTitles('水果', '蔬菜');\n"
                + "var data = [{name: '苹果', price: 3}, {name: '香蕉', price: 5}];\n"
                + "ui.fruits.setOnItemTouchListener({\n"
                + "  onItemClick: function (list, itemView, item, pos) { console.log('点击-' + item.name + '-' + pos); },\n"
                + "  onItemLongClick: function () { return false; }\n"
                + "});\n"
                + "ui.fruits.setDataSource(data);\n"
                + "ui.prices.setJsonContent('价格表', JSON.stringify(data));\n"
                + "console.log('布局完成-' + (ui.findView('fruits') === ui.fruits));\n");
        assertTrue(console.getText(), TestDevice.waitFor(() -> console.getText().contains("布局完成-true"), 10));
        View root = activity.findViewById(android.R.id.content);
        TestDevice.waitFor(() -> TestDevice.texts(root).contains("香蕉"), 3);
        System.out.println("SCREEN " + TestDevice.texts(root));
        assertTrue(TestDevice.texts(root).containsAll(java.util.Arrays.asList("水果", "蔬菜", "苹果", "3元", "香蕉", "5元")));

        JsTabLayout tabs = find(root, JsTabLayout.class);
        assertEquals(2, tabs.getTabCount());
        JsCalendarView calendar = find(root, JsCalendarView.class);
        assertTrue(calendar.getHeight() > 0);
        TableData<?> table = (TableData<?>) field(find(root, JsSmartTableView.class), "tableData");
        assertEquals("价格表", table.getTableName());
        assertEquals(2, table.getRowCount());
        RangeSeekBar range = find(root, RangeSeekBar.class);
        assertEquals(10f, (float) field(range.getLeftSeekBar(), "value"), 0f);
        assertEquals(30f, (float) field(range.getRightSeekBar(), "value"), 0f);
        assertEquals(30, (int) field(range.getRightSeekBar(), "thumbHeight"));
        assertTrue(console.getText(), !console.getText().contains("bad attribute"));

        // a tap on a row reaches the script's handler with its item
        JsListView list = find(root, JsListView.class);
        list.getChildAt(1).performClick();
        assertTrue(console.getText(), TestDevice.waitFor(() -> console.getText().contains("点击-香蕉-1"), 5));
    }

    /** Job 2: the Js widgets show the script's data. */
    @Test
    public void jsWidgetsShowTheirData() throws Exception {
        ScriptExecuteActivity activity = run("widgets", "\"ui\";\n"
                + "ui.layout('<scroll id=\"page\"><vertical>'"
                + " + '<text id=\"title\" text=\"小部件\"/>'"
                + " + '<grid id=\"cells\"><text text=\"格{{this}}\"/></grid>'"
                + " + '<graph id=\"tree\"><text text=\"{{this.name}}\"/></graph>'"
                + " + '<tabs id=\"tabs\"/>'"
                + " + '<switch id=\"sw\" text=\"开关\" checked=\"true\"/>'"
                + " + '<radiogroup id=\"rg\"><radio text=\"甲\"/><radio text=\"乙\"/></radiogroup>'"
                + " + '<refresh id=\"fresh\"><text text=\"刷新内容\"/></refresh>'"
                + " + '</vertical></scroll>');\n"
                + "ui.cells.setDataSource(['一', '二', '三']);\n"
                + "var G = Packages.dev.bandb.graphview.graph;\n"
                + "var g = new G.Graph(), root = new G.Node({name: '根'});\n"
                + "g.addEdge(root, new G.Node({name: '左叶'})); g.addEdge(root, new G.Node({name: '右叶'}));\n"
                + "var adapter = ui.tree.newGraphAdapter(); ui.tree.setGraphAdapter(1); ui.tree.setAdapter(adapter); adapter.submitGraph(g);\n"
                + "ui.tabs.setTitles('红', '绿'); ui.tabs.setTextColor(Packages.android.graphics.Color.BLACK);\n"
                + "console.log('找到-' + ui.page.id('title').getText());\n");
        assertTrue(console.getText(), TestDevice.waitFor(() -> console.getText().contains("找到-小部件"), 10));
        View root = activity.findViewById(android.R.id.content);
        TestDevice.waitFor(() -> TestDevice.texts(root).contains("右叶"), 3);
        System.out.println("WIDGETS " + TestDevice.texts(root));
        assertTrue(TestDevice.texts(root).containsAll(java.util.Arrays.asList(
                "小部件", "格一", "格二", "格三", "根", "左叶", "右叶", "红", "绿", "开关", "甲", "乙", "刷新内容")));
        // the grid lays out two columns
        JsListView grid = find(root, com.mimevia.core.ui.widget.JsGridView.class);
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(grid.getChildAt(2).getTop() > grid.getChildAt(0).getTop());
        // only the unselected tabs take the set colour; the selected one keeps its own
        JsTabLayout tabs = find(root, JsTabLayout.class);
        int selected = tabs.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0);
        assertTrue(selected != 0 && selected != android.graphics.Color.BLACK);
        assertEquals(android.graphics.Color.BLACK, tabs.getTabTextColors().getDefaultColor());
        assertTrue(find(root, com.mimevia.core.ui.widget.JsSwitch.class).isChecked());
    }

    /** Job 2, the rest: a soul planet, lyrics, a flexbox, a motion layout and both web views take the script's data. */
    @Test
    public void planetLyricsFlexMotionAndWebViewsShowTheirData() throws Exception {
        ScriptExecuteActivity activity = run("moreWidgets", "\"ui\";\n"
                + "ui.layout('<vertical>'"
                + " + '<soulplanet id=\"stars\" w=\"300\" h=\"300\"><text text=\"星{{this.name}}\"/></soulplanet>'"
                + " + '<lrc id=\"song\" w=\"300\" h=\"200\" lrcTextSize=\"20px\" noLrcTextSize=\"30px\" lrcCurrentTextColor=\"#ff0000\"/>'"
                + " + '<flexbox id=\"tags\" w=\"200\" flexWrap=\"wrap\" justifyContent=\"center\"><text text=\"标签一\" w=\"120\"/><text text=\"标签二\" w=\"120\"/></flexbox>'"
                + " + '<motion id=\"move\" w=\"300\" h=\"200\" maxWidth=\"280\" optimizationLevel=\"standard|chains\"><text text=\"动画\" layout_constraintEnd_toEndOf=\"parent\" layout_constraintBottom_toBottomOf=\"parent\"/></motion>'"
                + " + '<com.mimevia.core.ui.widget.JsBridgeWebView id=\"web\" w=\"300\" h=\"100\"/>'"
                + " + '<com.mimevia.core.ui.widget.JsX5WebView id=\"x5\" w=\"300\" h=\"100\"/>'"
                + " + '</vertical>');\n"
                + "ui.stars.setDataSource([{name: '甲'}, {name: '乙'}, {name: '丙'}]);\n"
                + "ui.song.loadLrc('[00:01.00]第一句\\n[00:03.00]第二句'); ui.song.updateTime(3500);\n"
                + "ui.web.setWebViewClient(new JavaAdapter(Packages.android.webkit.WebViewClient, {\n"
                + "  shouldOverrideUrlLoading: function (view, url) { console.log('桥-' + url); return true; }\n"
                + "}));\n"
                + "ui.web.loadDataWithBaseURL(null, '<a href=\"bridge://hello\">hi</a>', 'text/html', 'utf-8', null);\n"
                + "ui.x5.setWebclientlistener({\n"
                + "  shouldOverrideUrlLoading: function (view, url) { console.log('X5桥-' + url); return true; },\n"
                + "  onPageFinished: function (view, url) { console.log('X5完成-' + url); return false; }\n"
                + "});\n"
                + "ui.x5.loadDataWithBaseURL('http://127.0.0.1/', '<a href=\"bridge://x5\">hi</a>', 'text/html', 'utf-8', null);\n"
                + "console.log('布局完成');\n");
        assertTrue(console.getText(), TestDevice.waitFor(() -> console.getText().contains("布局完成"), 10));
        View root = activity.findViewById(android.R.id.content);
        TestDevice.waitFor(() -> null, 1);
        System.out.println("MORE " + TestDevice.texts(root));
        // one planet per item, each bound to its item
        assertTrue(TestDevice.texts(root).containsAll(java.util.Arrays.asList("星甲", "星乙", "星丙", "标签一", "标签二", "动画")));
        // lyrics: the attributes set what they name, the line at 3.5 s is the second one
        com.mimevia.core.widget.lrc.LrcView lrc = find(root, com.mimevia.core.widget.lrc.LrcView.class);
        assertEquals(20f, (float) field(lrc, "lrcTextSize"), 0f);
        assertEquals(30, ((Number) field(lrc, "noLrcTextSize")).intValue());
        assertEquals(0xffff0000, (int) field(lrc, "currentPlayLineColor"));
        assertEquals("第二句", lrc.getCurrentLineText());
        // flexbox: the second tag wraps to a new line, both centred
        ViewGroup flex = find(root, com.google.android.flexbox.FlexboxLayout.class);
        assertEquals(40, flex.getChildAt(0).getLeft());
        assertEquals(40, flex.getChildAt(1).getLeft());
        assertTrue(flex.getChildAt(1).getTop() >= flex.getChildAt(0).getBottom());
        // motion layout: its own attribute and its child's constraints
        androidx.constraintlayout.motion.widget.MotionLayout motion = find(root, androidx.constraintlayout.motion.widget.MotionLayout.class);
        assertEquals(280, motion.getMaxWidth());
        assertEquals(androidx.constraintlayout.core.widgets.Optimizer.OPTIMIZATION_STANDARD
                | androidx.constraintlayout.core.widgets.Optimizer.OPTIMIZATION_CHAIN, motion.getOptimizationLevel());
        assertEquals(motion.getWidth(), motion.getChildAt(0).getRight());
        assertEquals(motion.getHeight(), motion.getChildAt(0).getBottom());
        // the bridge web view holds the script's page; a link the page follows reaches the script
        com.mimevia.core.ui.widget.JsBridgeWebView web = find(root, com.mimevia.core.ui.widget.JsBridgeWebView.class);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("bridge://hello"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "bridge://hello?n=1"));
        assertTrue(console.getText(), console.getText().contains("桥-bridge://hello?n=1"));
        // X5 without its core runs on the system WebView inside it: the page loads there and its
        // load and link callbacks pass JsX5WebView's client on to the script's listener
        android.webkit.WebView inner = (android.webkit.WebView) find(root, com.mimevia.core.ui.widget.JsX5WebView.class).getView();
        assertTrue(shadowOf(inner).getLastLoadDataWithBaseURL().data.contains("bridge://x5"));
        shadowOf(inner).getWebViewClient().onPageFinished(inner, "http://127.0.0.1/");
        assertTrue(shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, "bridge://x5?n=2"));
        assertTrue(console.getText(), console.getText().contains("X5完成-") && console.getText().contains("X5桥-bridge://x5?n=2"));
    }

    /** Job 3: the list's layout managers lay out its rows as their names say. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // a PathMeasure that measures
    public void layoutManagersArrangeTheRows() throws Exception {
        ScriptExecuteActivity activity = run("managers", "\"ui\";\n"
                + "ui.layout('<frame><list id=\"rows\" w=\"300\" h=\"400\"><text text=\"行{{this}}\" w=\"200\" h=\"100\"/></list></frame>');\n"
                + "ui.rows.setDataSource([0, 1, 2, 3, 4, 5]);\n");
        View root = activity.findViewById(android.R.id.content);
        assertTrue(TestDevice.waitFor(() -> TestDevice.texts(root).contains("行0"), 10));
        JsListView list = find(root, JsListView.class);
        android.graphics.Path line = new android.graphics.Path();
        line.moveTo(0, 50);
        line.lineTo(1000, 50);
        androidx.recyclerview.widget.ItemTouchHelper.Callback swipe = new androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback(0, 0) {
            public boolean onMove(androidx.recyclerview.widget.RecyclerView r, androidx.recyclerview.widget.RecyclerView.ViewHolder a,
                    androidx.recyclerview.widget.RecyclerView.ViewHolder b) { return false; }
            public void onSwiped(androidx.recyclerview.widget.RecyclerView.ViewHolder h, int d) { }
        };
        // per manager: how the script's list gets it, then what its layout must look like
        java.util.List<Runnable[]> managers = java.util.Arrays.asList(new Runnable[]{() -> list.setBannerLayoutManager(6, 0), () -> {
            // pages side by side, the first at the start
            assertEquals(0, row(list, 0).getLeft());
            assertEquals(row(list, 0).getRight(), row(list, 1).getLeft());
            assertEquals(row(list, 0).getTop(), row(list, 1).getTop());
        }}, new Runnable[]{list::setEchelonLayoutManager, () -> {
            // the front card at the bottom, the next one smaller and higher behind it
            assertEquals(list.getHeight(), row(list, 0).getBottom());
            assertTrue(row(list, 1).getScaleX() < row(list, 0).getScaleX() && row(list, 1).getTranslationY() < 0);
        }}, new Runnable[]{() -> list.setPathLayoutManager(line, 150, 0), () -> {
            // each row centred on the path, 150 px apart along it
            for (int i = 0; i < 3; i++) {
                assertEquals(150 * i, (row(list, i).getLeft() + row(list, i).getRight()) / 2);
                assertEquals(50, (row(list, i).getTop() + row(list, i).getBottom()) / 2);
            }
        }}, new Runnable[]{() -> list.setPickerLayoutManager(1, false, 3, 0.2f, true), () -> {
            // the selected row in the centre at full size, its neighbour 20% smaller
            assertEquals(list.getHeight() / 2, (row(list, 0).getTop() + row(list, 0).getBottom()) / 2);
            assertEquals(0.8f, row(list, 1).getScaleX(), 0.001f);
        }}, new Runnable[]{() -> list.setSkidRightLayoutManager(0.4f, 10f), () -> {
            // the front card at the right, the next one further left and smaller
            assertEquals(list.getWidth(), row(list, 0).getRight());
            assertTrue(row(list, 1).getTranslationX() < 0 && row(list, 1).getScaleX() < 1f);
        }}, new Runnable[]{() -> list.setSlideLayoutManager(swipe), () -> {
            // the first row on top of the pile, the one below smaller and lower
            assertEquals(row(list, 0), list.getChildAt(list.getChildCount() - 1));
            assertTrue(row(list, 1).getScaleX() < 1f && row(list, 1).getTranslationY() > 0);
        }}, new Runnable[]{() -> list.setStackLayoutManager(1, false, 3, false), () -> {
            // the top card centred at full size, the next one fanned out smaller
            assertEquals(list.getWidth() / 2, (row(list, 0).getLeft() + row(list, 0).getRight()) / 2);
            assertEquals(list.getHeight() / 2, (row(list, 0).getTop() + row(list, 0).getBottom()) / 2);
            assertTrue(row(list, 1).getScaleX() < 1f && row(list, 1).getTranslationY() > 0);
        }}, new Runnable[]{() -> list.setViewPagerLayoutManager(1), () -> {
            // snapped to a whole page: the first one in the middle, where a plain list starts at the top
            assertEquals(list.getHeight() / 2, (row(list, 0).getTop() + row(list, 0).getBottom()) / 2);
        }});
        for (Runnable[] manager : managers) {
            list.init(); // fresh rows, without the transforms of the last manager
            manager[0].run();
            TestDevice.waitFor(() -> null, 2);
            manager[1].run();
        }
    }

    private static View row(JsListView list, int n) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (("行" + n).contentEquals(((android.widget.TextView) child).getText())) return child;
        }
        throw new AssertionError("no row " + n);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text that has a width
    public void chartTakesTheScriptsNameValuePairs() throws Exception {
        ScriptExecuteActivity activity = run("chart", "\"ui\";\n"
                + "ui.layout('<frame><com.mimevia.chart.AAChartCreator.AAChartView id=\"chart\" w=\"300\" h=\"300\"/></frame>');\n"
                + "var C = Packages.com.mimevia.chart;\n"
                + "ui.chart.aa_drawChartWithChartOptions(new C.AAOptionsModel.AAOptions()"
                + ".series([new C.AAChartCreator.AASeriesElement().data([['甲', 3], ['乙', 1]])]));\n"
                + "console.log('画完');\n");
        assertTrue(console.getText(), TestDevice.waitFor(() -> console.getText().contains("画完"), 10));
        View chart = find(activity.findViewById(android.R.id.content), com.mimevia.chart.AAChartCreator.AAChartView.class);
        assertEquals(java.util.Arrays.asList("甲", "乙"), field(chart, "categories"));
        assertEquals("[3.0, 1.0]", java.util.Arrays.toString((double[]) ((java.util.List<?>) field(chart, "values")).get(0)));
        // the value labels (3, 2.25, 1.50, …) stand whole right of the chart's left margin (8 px here)
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        chart.draw(new android.graphics.Canvas(shot));
        for (int y = 0; y < shot.getHeight(); y++) for (int x = 0; x < 8; x++) assertEquals("ink in the margin at " + x + "," + y, 0, shot.getPixel(x, y));
    }

    @Test
    public void unknownTagIsTheScriptsError() throws Exception {
        run("badlayout", "\"ui\";\nui.layout('<vertical><nosuchview/></vertical>');\nconsole.log('not-reached');");
        assertTrue(console.getText(), TestDevice.waitFor(() -> console.getText().contains("nosuchview"), 10));
        System.out.println("CONSOLE " + console.getText());
        assertTrue(console.getText().contains("运行出错"));
        assertTrue(!console.getText().contains("not-reached"));
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return (V) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
