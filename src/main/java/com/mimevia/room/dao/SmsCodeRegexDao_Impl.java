/*
 * Maps SmsCodeRegex objects to rows of the smscoderegex table, whose columns are id, sms,
 * verificationCode and regex, by implementing SmsCodeRegexDao on top of Room. The constructor
 * builds the insert, delete and update adapters and the shared statements once. The write methods
 * use them inside a database transaction, so a failure partway through a batch rolls the whole
 * batch back. The read methods bind arguments into a RoomSQLiteQuery, run it through DBUtil.query,
 * and copy each cursor row into a new SmsCodeRegex, turning SQL NULL into Java null. Two reads
 * return RxJava Observables that run their query again whenever Room reports a change to
 * smscoderegex.
 */
package com.mimevia.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mimevia.room.entity.SmsCodeRegex;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SmsCodeRegexDao_Impl implements SmsCodeRegexDao {
  /**
   * Database handle that every transaction, query and adapter in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused by insert; it binds one entity at a time into the same statement.
   */
  private final EntityInsertionAdapter<SmsCodeRegex> __insertionAdapterOfSmsCodeRegex;

  /**
   * Removes rows by matching each entity's id only, so the other fields of the passed object are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SmsCodeRegex> __deletionAdapterOfSmsCodeRegex;

  private final EntityDeletionOrUpdateAdapter<SmsCodeRegex> __updateAdapterOfSmsCodeRegex;

  /**
   * Shared statements are precompiled and handed out by acquire; each acquire must be paired with
   * release, or later callers cannot reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SmsCodeRegexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmsCodeRegex = new EntityInsertionAdapter<SmsCodeRegex>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL when an entity still has id 0, so for an integer primary key
        // SQLite picks a fresh id instead of inserting a literal 0; OR ABORT makes a duplicate id
        // throw.
        return "INSERT OR ABORT INTO `smscoderegex` (`id`,`sms`,`verificationCode`,`regex`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmsCodeRegex value) {
        // bindString is not given null; each nullable text field is checked so a null field is
        // stored as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.sms == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sms);
        }
        if (value.verificationCode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.verificationCode);
        }
        if (value.regex == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.regex);
        }
      }
    };
    this.__deletionAdapterOfSmsCodeRegex = new EntityDeletionOrUpdateAdapter<SmsCodeRegex>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `smscoderegex` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmsCodeRegex value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSmsCodeRegex = new EntityDeletionOrUpdateAdapter<SmsCodeRegex>(__db) {
      @Override
      public String createQuery() {
        // The same id is written in SET and matched in WHERE, so an update never moves a row to
        // another key; an entity whose id matches no row changes nothing.
        return "UPDATE OR ABORT `smscoderegex` SET `id` = ?,`sms` = ?,`verificationCode` = ?,`regex` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmsCodeRegex value) {
        stmt.bindLong(1, value.id);
        if (value.sms == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sms);
        }
        if (value.verificationCode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.verificationCode);
        }
        if (value.regex == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.regex);
        }
        // Fifth parameter is the WHERE key, bound separately from the first even though both hold
        // value.id.
        stmt.bindLong(5, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from smscoderegex";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM smscoderegex WHERE id =?";
      }
    };
  }

  @Override
  public void insert(final SmsCodeRegex... regexes) {
    // Room check that this blocking call is not being made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any entity fails, for example an id already present under OR ABORT, the exception skips
      // setTransactionSuccessful. endTransaction then rolls back the rows inserted before it, so
      // inserting a then a duplicate b leaves neither.
      __insertionAdapterOfSmsCodeRegex.insert(regexes);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike; without it the transaction would stay open on the
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SmsCodeRegex... regexes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity in the given order; an entity with no matching row is
      // passed over without error.
      __deletionAdapterOfSmsCodeRegex.handleMultiple(regexes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SmsCodeRegex... regexes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the array is updated within this one transaction, so an abort on one
      // undoes the earlier updates.
      __updateAdapterOfSmsCodeRegex.handleMultiple(regexes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back to the pool even when executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it simply affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The id is bound to this acquired statement before the transaction opens; an id with no row
    // deletes nothing.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns the first row whose id equals the argument, or null when none matches. A null argument
   * binds NULL, and id = NULL is never true in SQL, so that call returns null as well.
   */
  @Override
  public SmsCodeRegex getSmsCodeRegex(final String id) {
    final String _sql = "SELECT * FROM smscoderegex where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query; getColumnIndexOrThrow throws if the
      // result lacks a column, for example after a schema change.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSms = CursorUtil.getColumnIndexOrThrow(_cursor, "sms");
      final int _cursorIndexOfVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationCode");
      final int _cursorIndexOfRegex = CursorUtil.getColumnIndexOrThrow(_cursor, "regex");
      final SmsCodeRegex _result;
      // Only the first row is read, so if several rows matched, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SmsCodeRegex();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSms)) {
          _result.sms = null;
        } else {
          _result.sms = _cursor.getString(_cursorIndexOfSms);
        }
        if (_cursor.isNull(_cursorIndexOfVerificationCode)) {
          _result.verificationCode = null;
        } else {
          _result.verificationCode = _cursor.getString(_cursorIndexOfVerificationCode);
        }
        if (_cursor.isNull(_cursorIndexOfRegex)) {
          _result.regex = null;
        } else {
          _result.regex = _cursor.getString(_cursorIndexOfRegex);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to Room's pool whether mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the whole table; an empty table gives an empty list, not null, and the list
   * is pre-sized from the cursor's row count.
   */
  @Override
  public List<SmsCodeRegex> selectAll() {
    final String _sql = "SELECT `smscoderegex`.`id` AS `id`, `smscoderegex`.`sms` AS `sms`, `smscoderegex`.`verificationCode` AS `verificationCode`, `smscoderegex`.`regex` AS `regex` FROM smscoderegex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSms = CursorUtil.getColumnIndexOrThrow(_cursor, "sms");
      final int _cursorIndexOfVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationCode");
      final int _cursorIndexOfRegex = CursorUtil.getColumnIndexOrThrow(_cursor, "regex");
      final List<SmsCodeRegex> _result = new ArrayList<SmsCodeRegex>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmsCodeRegex _item;
        _item = new SmsCodeRegex();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSms)) {
          _item.sms = null;
        } else {
          _item.sms = _cursor.getString(_cursorIndexOfSms);
        }
        if (_cursor.isNull(_cursorIndexOfVerificationCode)) {
          _item.verificationCode = null;
        } else {
          _item.verificationCode = _cursor.getString(_cursorIndexOfVerificationCode);
        }
        if (_cursor.isNull(_cursorIndexOfRegex)) {
          _item.regex = null;
        } else {
          _item.regex = _cursor.getString(_cursorIndexOfRegex);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The Observable emits a fresh list when subscribed and again each time Room invalidates the
   * smscoderegex table. The one query object is reused for every rerun, so it is not released
   * after each run.
   */
  @Override
  public Observable<List<SmsCodeRegex>> loadAllSmsCodeRegexs() {
    final String _sql = "SELECT `smscoderegex`.`id` AS `id`, `smscoderegex`.`sms` AS `sms`, `smscoderegex`.`verificationCode` AS `verificationCode`, `smscoderegex`.`regex` AS `regex` FROM smscoderegex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"smscoderegex"}, new Callable<List<SmsCodeRegex>>() {
      @Override
      public List<SmsCodeRegex> call() throws Exception {
        // Runs on every emission; nothing is read until something subscribes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSms = CursorUtil.getColumnIndexOrThrow(_cursor, "sms");
          final int _cursorIndexOfVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationCode");
          final int _cursorIndexOfRegex = CursorUtil.getColumnIndexOrThrow(_cursor, "regex");
          final List<SmsCodeRegex> _result = new ArrayList<SmsCodeRegex>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SmsCodeRegex _item;
            _item = new SmsCodeRegex();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfSms)) {
              _item.sms = null;
            } else {
              _item.sms = _cursor.getString(_cursorIndexOfSms);
            }
            if (_cursor.isNull(_cursorIndexOfVerificationCode)) {
              _item.verificationCode = null;
            } else {
              _item.verificationCode = _cursor.getString(_cursorIndexOfVerificationCode);
            }
            if (_cursor.isNull(_cursorIndexOfRegex)) {
              _item.regex = null;
            } else {
              _item.regex = _cursor.getString(_cursorIndexOfRegex);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound so the next emission can run
          // it again.
          _cursor.close();
        }
      }

      // Releases the shared query object only when this Callable is garbage collected, since the
      // Observable may keep rerunning it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The key goes to LIKE exactly as given, with no wildcards added. For example, "%bank%" matches
   * any sms containing bank, while plain "bank" matches only an sms equal to it, ignoring ASCII
   * case. A null key makes LIKE yield NULL, so every emission is an empty list.
   */
  @Override
  public Observable<List<SmsCodeRegex>> search(final String key) {
    final String _sql = "SELECT * FROM smscoderegex where sms like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound once when search is called; every later emission of this Observable reuses the same
      // key.
      _statement.bindString(_argIndex, key);
    }
    return RxRoom.createObservable(__db, false, new String[]{"smscoderegex"}, new Callable<List<SmsCodeRegex>>() {
      @Override
      public List<SmsCodeRegex> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSms = CursorUtil.getColumnIndexOrThrow(_cursor, "sms");
          final int _cursorIndexOfVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationCode");
          final int _cursorIndexOfRegex = CursorUtil.getColumnIndexOrThrow(_cursor, "regex");
          final List<SmsCodeRegex> _result = new ArrayList<SmsCodeRegex>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SmsCodeRegex _item;
            _item = new SmsCodeRegex();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfSms)) {
              _item.sms = null;
            } else {
              _item.sms = _cursor.getString(_cursorIndexOfSms);
            }
            if (_cursor.isNull(_cursorIndexOfVerificationCode)) {
              _item.verificationCode = null;
            } else {
              _item.verificationCode = _cursor.getString(_cursorIndexOfVerificationCode);
            }
            if (_cursor.isNull(_cursorIndexOfRegex)) {
              _item.regex = null;
            } else {
              _item.regex = _cursor.getString(_cursorIndexOfRegex);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
