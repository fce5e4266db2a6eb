package com.mimevia.room.entity;

/**
 * A sign-in (check-in) record. The date is kept in several forms so that the DAO can select by
 * year, by month (yearandmouth, e.g. 202405) or by day (nowdate, e.g. 20240517). data is the kind
 * of sign event, number the sign count or serial, num / mm / m extra counters of the event, time
 * the moment it happened in milliseconds and runstate its state.
 */
public class SignEvent {

    public int id;

    public int data;

    public int number;

    public int year;

    public int yearandmouth;

    public int nowdate;

    public int num;

    public int mm;

    public int m;

    public long time;

    public int runstate;

    public SignEvent() {
    }
}
