/*
 * Describes one parameter of an indexed item: its name, summary, whether it must be filled in, its
 * purpose, its default value and its type. Purpose and type are free strings, and the PURPOSE_ and
 * TYPE_ constants supply the string values used for them.
 */
package com.mimevia.editor.model.indices;

public class ParamsItem {


 /**
  * The string value, not the constant's name, is what ends up in purpose, so code that compares
  * purposes should use these constants instead of retyping literals.
  */
 public    static final String PURPOSE_BOUNDS="bounds";
    public static final String PURPOSE_FILE="file";
    public static final String PURPOSE_FUNCTION="function";
     public    static final String PURPOSE_AUDIO="audio";
    public static final String PURPOSE_IMG="img";
    public static final String PURPOSE_VIDEO="video";
    /**
     * The value here is "text" even though the constant is named CONTENT.
     */
    public static final String PURPOSE_CONTENT="text";
    public static final String PURPOSE_NUMBER="number";
    public static final String PURPOSE_POSITION="positon";
    public static final String PURPOSE_NUMBER_LONG="long";
    public static final String PURPOSE_NUMBER_DOUBLE="douoble";
    public static final String PURPOSE_WEBURL="url";
     public    static final String PURPOSE_LINE="line";
     public    static final String PURPOSE_RECTANGLE="rectangle";
    public static final String PURPOSE_SHOTSCREEN="screenshot";
    public static final String PURPOSE_APP_NAME="appname";
    public static final String PURPOSE_APP_NAME_ARRAY="appnames";
    public static final String PURPOSE_APP_PACKAGE="apppackage";
     public static final String PURPOSE_APP_PACKAGE_ARRAY="apppackages";
     /**
      * Like the neighbouring constants, this value is compared as a plain string, so code matching
      * on it must use this exact spelling.
      */
     public static final String PURPOSE_APP_Activity="appactivity";//app包名+activityname

    /**
     * TYPE_ values are for the type field. "bounds", "rectangle", "file" and "function" also
     * appear among the PURPOSE_ values, so a string on its own does not say which field it came
     * from.
     */
    public static final String TYPE_LIST="list";
    public static final String TYPE_MAP="map";
    public static final String TYPE_BOUNDS="bounds";
    public static final String TYPE_POSITION="position";
    public static final String TYPE_RECTANGLE="rectangle";
    public static final String TYPE_STRING="string";
    public static final String TYPE_DOUBLE="double";
    public static final String TYPE_FLOAT="float";
    public static final String TYPE_INT="int";
    public static final String TYPE_JSON="json";
    public static final String TYPE_CLASS="class";
    public static final String TYPE_FUNCTION="function";
    public static final String TYPE_BITMAP="bitmap";
    public static final String TYPE_FILE="file";
    public static final String TYPE_PATH="path";
    public static final String TYPE_long="long";

    /**
     * 释义
     */
    private  String summary;
    /**
     * 名称
     */
    private String name;
    /**
     * 是否必须填写
     */
    private  Boolean must;
    /**
     * 作用
     */
    private  String purpose;
    /**
     * 默认值
     */
    private String defaultv;
    /**
     * 类型
     */
    private String type;



    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the boxed value, which is null until setMust is called.
     */
    public Boolean getMust() {
        return must;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    /**
     * The default value is kept as a string whatever the declared type, so callers must convert it
     * according to type.
     */
    public String getDefaultv() {
        return defaultv;
    }

    public void setDefaultv(String defaultv) {
        this.defaultv = defaultv;
    }

    public void setMust(Boolean must) {
        this.must = must;
    }
    /**
     * Unboxes must, so it throws NullPointerException while must is still null. getMust returns
     * null in that case instead.
     */
    public boolean isMust() {
        return must;
    }



    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }





}
