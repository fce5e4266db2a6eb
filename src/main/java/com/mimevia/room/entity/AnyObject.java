/*
 * Plain record pairing a type label with data, origin and creation time.
 */
package com.mimevia.room.entity;

public class AnyObject  {


    public int id;
    public String type;
    public String data;
    public long createdtime;
    public String from;


}
