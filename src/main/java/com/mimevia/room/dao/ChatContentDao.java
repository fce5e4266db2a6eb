/*
 * Declares persistence operations for ChatContent rows: varargs insert, delete and update, a bulk
 * deleteAll, and paged or filtered lookups that deliver result lists through RxJava Observables.
 */
package com.mimevia.room.dao;

import com.mimevia.room.entity.ChatContent;

import io.reactivex.Observable;

import java.util.List;

public interface ChatContentDao {

    void insert(ChatContent... userBeans);

    void delete(ChatContent... userBeans);

    void update(ChatContent... userBeans);


    Observable<List<ChatContent>> loadRecentlyPage(int page);

    Observable<List<ChatContent>> loadRecentlyPageWithRoom(String uuid,int page);

    Observable<List<ChatContent>> find(String roomid,int type);


    Observable<List<ChatContent>> findAll(String roomid);

    /**
     * 删除全部
     */
    void deleteAll();

}
