/*
 * Draws a bar chart of how many usage records exist for each script name. On construction it loads
 * all history-usage rows from the Room database, counts them by name into a map, and turns the map
 * into rows of name and count. This runs on a new thread, and the drawing happens on the main
 * thread. configureChartModel then builds the series, axes and title and hands the options to the
 * inherited drawing call.
 */
package com.mimevia.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.mimevia.androidjs.R;
import com.mimevia.chart.AAChartCreator.AAChartView;
import com.mimevia.chart.AAChartCreator.AASeriesElement;
import com.mimevia.chart.AAOptionsModel.AAChart;
import com.mimevia.chart.AAOptionsModel.AAOptions;
import com.mimevia.chart.AAOptionsModel.AAScrollablePlotArea;
import com.mimevia.chart.AAOptionsModel.AATitle;
import com.mimevia.chart.AAOptionsModel.AAXAxis;
import com.mimevia.chart.AAOptionsModel.AAYAxis;
import com.mimevia.room.AppDatabase;
import com.mimevia.room.entity.HistoryUsage;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScriptUsageAnalyView extends AAChartView {


    private AAOptions aaOptions;
    private AASeriesElement element;
    /**
     * Kept as a field, so calling loaddata again adds to the counts already held; loading the same
     * rows twice doubles each count.
     */
    private Map<String,Integer> scripttime=new HashMap<>();


    public ScriptUsageAnalyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loaddata();
    }

    public ScriptUsageAnalyView(Context context) {
        this(context, null);
    }

    /**
     * Stores the callback in the callBack field that AAChartView declares.
     */
    public void setCallBack(AAChartViewCallBack callBack) {
        this.callBack=callBack;
    }

    /**
     * 本方法用于加载历史使用次数统计
     */
    public void loaddata(){
        // Counting works by name: rows named A, B, A give {A=2, B=1}. The first use of a name
        // stores 1; each later use stores the old count plus one.
        AppDatabase.getInstance().historyUsageDao().loadAllHistoryUsages().map(new Function<List<HistoryUsage>, Map<String,Integer>>() {
            @Override
            public Map<String,Integer> apply(List<HistoryUsage> historyUsages) throws Exception {
                for (int i = 0; i < historyUsages.size(); i++) {
                    HistoryUsage historyUsage=historyUsages.get(i);
                    if(scripttime.containsKey(historyUsage.name)){
                        scripttime.put(historyUsage.name,scripttime.get(historyUsage.name)+1);
                    }else {
                        scripttime.put(historyUsage.name,1);
                    }
                }
                return scripttime;
            }
        }).map(new Function<Map<String, Integer>, Object[][]>() {
            @Override
            public Object[][] apply(Map<String, Integer> stringIntegerMap) throws Exception {
                // One row per distinct name, each row holding the name at index 0 and the count at
                // index 1; {A=2, B=1} becomes {{A,2},{B,1}}. Row order follows HashMap iteration,
                // so bars are not sorted by count.
                Object[][] historyusages=new Object[stringIntegerMap.size()][2];
                int i=0;
                for (Map.Entry<String, Integer> entry : stringIntegerMap.entrySet()) {
                    String key = entry.getKey();
                    Integer value = entry.getValue();
                    historyusages[i][0]=key;
                    historyusages[i][1]=value;
                    i++;
                }
                return historyusages;
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object[][]>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object[][] historyUsages) {
                configureChartModel("bar", historyUsages);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * chartType is passed to the chart as its type ("bar" from loaddata), and each data row
     * supplies a category name and its value.
     */
    public void configureChartModel(String chartType, Object[][] data) {
        element = new AASeriesElement()
                .name(getContext().getString(R.string.usenumber))
                .data(data)
                ;
        aaOptions = new AAOptions()
                .chart(new AAChart()
                        .type(chartType)
                        .scrollablePlotArea(new AAScrollablePlotArea()
                                .minHeight(200)
                        )
                )
                .title(new AATitle()
                        .text(getContext().getString(R.string.toolusagesort))
                )
                .xAxis(new AAXAxis()
                        .type("category")
                        .gridLineColor("#ff00ff")
                )
                .yAxis(new AAYAxis()
                        .title(new AATitle()
                                .text(getContext().getString(R.string.number))
                        )
                )
                .series(new AASeriesElement[]{element});
        aa_drawChartWithChartOptions(aaOptions);

    }


}
