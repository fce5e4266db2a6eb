package com.mimevia.chart.AAOptionsModel;

import com.mimevia.chart.AAChartCreator.AASeriesElement;

/**
 * Everything an AAChartView draws: chart settings, title, both axes and the series.
 */
public class AAOptions {
    public AAChart chart;
    public AATitle title;
    public AAXAxis xAxis;
    public AAYAxis yAxis;
    public AASeriesElement[] series;
    public String[] colors;

    public AAOptions chart(AAChart chart) {
        this.chart = chart;
        return this;
    }

    public AAOptions title(AATitle title) {
        this.title = title;
        return this;
    }

    public AAOptions xAxis(AAXAxis xAxis) {
        this.xAxis = xAxis;
        return this;
    }

    public AAOptions yAxis(AAYAxis yAxis) {
        this.yAxis = yAxis;
        return this;
    }

    public AAOptions series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }

    public AAOptions colors(String[] colors) {
        this.colors = colors;
        return this;
    }
}
