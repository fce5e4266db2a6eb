package com.mimevia.chart.AAChartCreator;

/**
 * One data series. data holds either plain numbers or [name, value] pairs.
 */
public class AASeriesElement {
    public String name;
    public Object[] data;
    public String color;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }
}
