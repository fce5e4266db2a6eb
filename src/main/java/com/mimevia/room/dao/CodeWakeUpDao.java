/*
 * Declares varargs insert, delete and update of CodeWakeUp entries, plus loadAll, whose result
 * list arrives through an RxJava Observable.
 */
package com.mimevia.room.dao;

import com.mimevia.room.entity.CodeWakeUp;

import io.reactivex.Observable;

import java.util.List;

public interface CodeWakeUpDao {


    void insert(CodeWakeUp... pchatBeans);

    void delete(CodeWakeUp... pchatBeans);

    void update(CodeWakeUp... pchatBeans);


    Observable<List<CodeWakeUp>> loadAll();




}
