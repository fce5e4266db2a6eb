package com.mimevia.chart.AAOptionsModel;

/**
 * Value axis.
 */
public class AAYAxis {
    public AATitle title;
    public String gridLineColor;
    public Number min;

    public AAYAxis title(AATitle title) {
        this.title = title;
        return this;
    }

    public AAYAxis gridLineColor(String gridLineColor) {
        this.gridLineColor = gridLineColor;
        return this;
    }

    public AAYAxis min(Number min) {
        this.min = min;
        return this;
    }
}
