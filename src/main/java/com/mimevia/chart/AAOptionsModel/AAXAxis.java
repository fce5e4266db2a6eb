package com.mimevia.chart.AAOptionsModel;

/**
 * Category axis. With type "category" the names come from the series' [name, value] points
 * unless categories are given.
 */
public class AAXAxis {
    public String type;
    public String[] categories;
    public String gridLineColor;
    public AATitle title;

    public AAXAxis type(String type) {
        this.type = type;
        return this;
    }

    public AAXAxis categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAXAxis gridLineColor(String gridLineColor) {
        this.gridLineColor = gridLineColor;
        return this;
    }

    public AAXAxis title(AATitle title) {
        this.title = title;
        return this;
    }
}
