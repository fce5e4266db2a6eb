/*
 * Mutable holder for a column and row position; the constructor leaves width and height at zero.
 */
package com.mimevia.core.smarttable.bean;

public class ImagePoint {
    public double col;
    public double row;
    public double width;
    public double height;

    public ImagePoint(double col, double row) {
        this.col = col;
        this.row = row;
    }
}
