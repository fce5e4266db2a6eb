package com.mimevia.config.bean.config;

import java.util.List;

/**
 * A list of buttons plus the layout (ui) they are shown with.
 */
public class Actionbuttons {
    public List<DataItem> data;
    public Ui ui;

    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    public Ui getUi() {
        return ui;
    }

    public void setUi(Ui ui) {
        this.ui = ui;
    }
}
