/*
 * Carries five display settings (a back string, type, orientation, size and a reverse-layout flag)
 * as boxed values that stay null until set. newUi fills every field except back from primitives,
 * so back is still null on a Ui it returns.
 */
package com.mimevia.config.bean.config;

public class Ui {
    public String back;
    public Integer type;
    public Integer orientation;
    public Integer size;
    public Boolean reverselayout;

    public static Ui newUi(int type, int orientation, int size, boolean reverse) {
        Ui ui = new Ui();
        ui.setType(type);
        ui.setOrientation(orientation);
        ui.setSize(size);
        ui.setReverselayout(reverse);
        return ui;

    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    public Boolean getReverselayout() {
        return reverselayout;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getSize() {
        return size;
    }

    public void setReverselayout(Boolean reverselayout) {
        this.reverselayout = reverselayout;
    }

    /**
     * Unboxes reverselayout, so on a Ui whose flag was never set this throws NullPointerException,
     * while getReverselayout returns the null as is.
     */
    public boolean isReverselayout() {
        return reverselayout;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
