package com.mimevia.chart.AAOptionsModel;

/**
 * When the plot would be smaller than these sizes (dp), it keeps that size and the chart scrolls.
 */
public class AAScrollablePlotArea {
    public Integer minHeight;
    public Integer minWidth;

    public AAScrollablePlotArea minHeight(Integer minHeight) {
        this.minHeight = minHeight;
        return this;
    }

    public AAScrollablePlotArea minWidth(Integer minWidth) {
        this.minWidth = minWidth;
        return this;
    }
}
