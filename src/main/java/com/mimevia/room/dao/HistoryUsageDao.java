/*
 * Declares storage operations for HistoryUsage records: varargs writes, deletion by id, by list or
 * in full, and queries that either return a value directly or emit lists through RxJava Observable
 * or Flowable streams.
 */
package com.mimevia.room.dao;

import com.mimevia.room.entity.HistoryUsage;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public interface HistoryUsageDao {
    void insert(HistoryUsage... histroUsages);

    void delete(HistoryUsage... histroUsages);

    void update(HistoryUsage... histroUsages);

    void deleteAll();

    void deleteId(int id);

    void deletelist(List<HistoryUsage> list);

    Observable<List<HistoryUsage>> loadHistoryUsagesPageBetween(long time1, long time2);

    Observable<List<HistoryUsage>> loadUserAllHistoryUsages(Long id);

    Observable<List<HistoryUsage>> loadAllHistoryUsages();

    Flowable<List<HistoryUsage>> flloadAllHistoryUsages();

    Observable<List<HistoryUsage>> loadHistoryUsagesPage(int page, int size);

    /**
     * The only lookup here that returns a HistoryUsage directly instead of through a reactive
     * stream, so the result arrives on the calling thread.
     */
    HistoryUsage findHistoryUsage(String path);

    Observable<List<HistoryUsage>> findSourceHistoryUsage(Integer fromsource);

    Observable<List<HistoryUsage>> search(String search);


}
