package com.mimevia.chart.AAOptionsModel;

/**
 * Title of a chart or of an axis.
 */
public class AATitle {
    public String text;
    public String color;

    public AATitle text(String text) {
        this.text = text;
        return this;
    }

    public AATitle color(String color) {
        this.color = color;
        return this;
    }
}
