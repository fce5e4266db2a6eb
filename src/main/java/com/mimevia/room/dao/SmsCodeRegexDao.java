package com.mimevia.room.dao;

import com.mimevia.room.entity.SmsCodeRegex;

import io.reactivex.Observable;

import java.util.List;

/**
 * Access to the learned SMS verification-code rules. Implemented by SmsCodeRegexDao_Impl.
 */
public interface SmsCodeRegexDao {

    void insert(SmsCodeRegex... regexes);

    void delete(SmsCodeRegex... regexes);

    void update(SmsCodeRegex... regexes);

    void deleteAll();

    void delete(int id);

    /**
     * Takes the id as text; SQLite compares it with the integer column.
     */
    SmsCodeRegex getSmsCodeRegex(String id);

    List<SmsCodeRegex> selectAll();

    Observable<List<SmsCodeRegex>> loadAllSmsCodeRegexs();

    /**
     * Rules whose sample SMS is LIKE the given pattern.
     */
    Observable<List<SmsCodeRegex>> search(String search);
}
