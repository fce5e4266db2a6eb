package com.mimevia.chart.AAOptionsModel;

/**
 * Chart-wide settings: the type ("column", "bar", "line", "spline", "area", "pie"), background
 * colour and the scrollable plot area.
 */
public class AAChart {
    public String type;
    public String backgroundColor;
    public AAScrollablePlotArea scrollablePlotArea;

    public AAChart type(String type) {
        this.type = type;
        return this;
    }

    public AAChart backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChart scrollablePlotArea(AAScrollablePlotArea scrollablePlotArea) {
        this.scrollablePlotArea = scrollablePlotArea;
        return this;
    }
}
