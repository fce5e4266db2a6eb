/*
 * Declares storage operations for SignEvent records: varargs insert, delete and update, deletion
 * by an int argument or in full, and finders that filter on several integer or long parameters and
 * return lists directly.
 */
package com.mimevia.room.dao;

import com.mimevia.room.entity.SignEvent;

import java.util.List;

public interface SignEventDao {

    void delete(SignEvent... signEvents);

    void update(SignEvent... signEvents);

    List<SignEvent> findAllSignEvents(int data);

    List<SignEvent> findymd(int number, int year, int yearandmouth, int nowdate);

    List<SignEvent> findymdd(int da, int year, int yearandmouth, int nowdate,int numb);

    List<SignEvent> findtt(int da, long year,  long yearandmouth);


    List<SignEvent> findym(int da, int year, int nowdate);
    List<SignEvent> findy(int da, int year);
    void insert(SignEvent... signEvents);

    void deleteId(int runstate);
    /**
     * Returns a List<SignEvent> rather than void, unlike deleteAll in the other DAO interfaces
     * here.
     */
    List<SignEvent> deleteall();

    List<SignEvent> findymmdd(int number, int year, int yearandmouth, int nowdate,int num, int mm);
    List<SignEvent> findyymmdd(int da, int year, int yearandmouth, int nowdate, int num, int mm,int m);


}
