/*
 * Describes one parameter through public fields: name, index, a default in defualt, whether null
 * is allowed, and an int type field for the codes declared here.
 */
package com.mimevia.editor.actionedit.functioninput;

public class Param {
    public static final int INT=0;
    public static final int FLOAT=1;
    public static final int LONG=2;
    public static final int POINT=10;
    public static final int POINTS=11;
    public static final int PATH=12;
    public static final int OBJECT=50;
    public static final int STRING=20;

    public boolean allownull;
    public int type;
    public String name;
    public Object defualt;
    public int index;

}
