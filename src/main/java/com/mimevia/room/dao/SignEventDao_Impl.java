package com.mimevia.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mimevia.room.entity.SignEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the SignEvent table. Every find method filters on the columns its
 * arguments name (da is the data column) and returns the rows in time order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SignEventDao_Impl implements SignEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SignEvent> __insertionAdapterOfSignEvent;

  private final EntityDeletionOrUpdateAdapter<SignEvent> __deletionAdapterOfSignEvent;

  private final EntityDeletionOrUpdateAdapter<SignEvent> __updateAdapterOfSignEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteall;

  public SignEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignEvent = new EntityInsertionAdapter<SignEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SignEvent` (`id`,`data`,`number`,`year`,`yearandmouth`,`nowdate`,`num`,`mm`,`m`,`time`,`runstate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignEvent value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.data);
        stmt.bindLong(3, value.number);
        stmt.bindLong(4, value.year);
        stmt.bindLong(5, value.yearandmouth);
        stmt.bindLong(6, value.nowdate);
        stmt.bindLong(7, value.num);
        stmt.bindLong(8, value.mm);
        stmt.bindLong(9, value.m);
        stmt.bindLong(10, value.time);
        stmt.bindLong(11, value.runstate);
      }
    };
    this.__deletionAdapterOfSignEvent = new EntityDeletionOrUpdateAdapter<SignEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SignEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignEvent value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSignEvent = new EntityDeletionOrUpdateAdapter<SignEvent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SignEvent` SET `id` = ?,`data` = ?,`number` = ?,`year` = ?,`yearandmouth` = ?,`nowdate` = ?,`num` = ?,`mm` = ?,`m` = ?,`time` = ?,`runstate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignEvent value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.data);
        stmt.bindLong(3, value.number);
        stmt.bindLong(4, value.year);
        stmt.bindLong(5, value.yearandmouth);
        stmt.bindLong(6, value.nowdate);
        stmt.bindLong(7, value.num);
        stmt.bindLong(8, value.mm);
        stmt.bindLong(9, value.m);
        stmt.bindLong(10, value.time);
        stmt.bindLong(11, value.runstate);
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SignEvent where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SignEvent";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SignEvent... signEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSignEvent.insert(signEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SignEvent... signEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSignEvent.handleMultiple(signEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SignEvent... signEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSignEvent.handleMultiple(signEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteId(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteId.release(_stmt);
    }
  }

  // Empties the table in one transaction and returns the rows that were removed.
  @Override
  public List<SignEvent> deleteall() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteall.acquire();
    __db.beginTransaction();
    try {
      final List<SignEvent> _removed = __query("SELECT * FROM SignEvent order by time");
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _removed;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteall.release(_stmt);
    }
  }

  @Override
  public List<SignEvent> findAllSignEvents(final int data) {
    return __query("SELECT * FROM SignEvent where data = ? order by time", data);
  }
  @Override
  public List<SignEvent> findymd(final int number, final int year, final int yearandmouth, final int nowdate) {
    return __query("SELECT * FROM SignEvent where number = ? and year = ? and yearandmouth = ? and nowdate = ? order by time", number, year, yearandmouth, nowdate);
  }
  @Override
  public List<SignEvent> findymdd(final int da, final int year, final int yearandmouth, final int nowdate, final int numb) {
    return __query("SELECT * FROM SignEvent where data = ? and year = ? and yearandmouth = ? and nowdate = ? and number = ? order by time", da, year, yearandmouth, nowdate, numb);
  }
  // The two long bounds are a time span in milliseconds, [from, to).
  @Override
  public List<SignEvent> findtt(final int da, final long year, final long yearandmouth) {
    return __query("SELECT * FROM SignEvent where data = ? and time >= ? and time < ? order by time", da, year, yearandmouth);
  }
  // Events of one month: the third argument is the year-and-month value (e.g. 202405).
  @Override
  public List<SignEvent> findym(final int da, final int year, final int nowdate) {
    return __query("SELECT * FROM SignEvent where data = ? and year = ? and yearandmouth = ? order by time", da, year, nowdate);
  }
  @Override
  public List<SignEvent> findy(final int da, final int year) {
    return __query("SELECT * FROM SignEvent where data = ? and year = ? order by time", da, year);
  }
  @Override
  public List<SignEvent> findymmdd(final int number, final int year, final int yearandmouth, final int nowdate, final int num, final int mm) {
    return __query("SELECT * FROM SignEvent where number = ? and year = ? and yearandmouth = ? and nowdate = ? and num = ? and mm = ? order by time", number, year, yearandmouth, nowdate, num, mm);
  }
  @Override
  public List<SignEvent> findyymmdd(final int da, final int year, final int yearandmouth, final int nowdate, final int num, final int mm, final int m) {
    return __query("SELECT * FROM SignEvent where data = ? and year = ? and yearandmouth = ? and nowdate = ? and num = ? and mm = ? and m = ? order by time", da, year, yearandmouth, nowdate, num, mm, m);
  }

  private List<SignEvent> __query(final String _sql, final long... _args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _args.length);
    for (int _i = 0; _i < _args.length; _i++) {
      _statement.bindLong(_i + 1, _args[_i]);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SignEvent> _result = new ArrayList<SignEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMimeviaRoomEntitySignEvent(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private SignEvent __entityCursorConverter_comMimeviaRoomEntitySignEvent(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "data");
    final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(cursor, "number");
    final int _cursorIndexOfYear = CursorUtil.getColumnIndex(cursor, "year");
    final int _cursorIndexOfYearandmouth = CursorUtil.getColumnIndex(cursor, "yearandmouth");
    final int _cursorIndexOfNowdate = CursorUtil.getColumnIndex(cursor, "nowdate");
    final int _cursorIndexOfNum = CursorUtil.getColumnIndex(cursor, "num");
    final int _cursorIndexOfMm = CursorUtil.getColumnIndex(cursor, "mm");
    final int _cursorIndexOfM = CursorUtil.getColumnIndex(cursor, "m");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final int _cursorIndexOfRunstate = CursorUtil.getColumnIndex(cursor, "runstate");
    final SignEvent _entity = new SignEvent();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfData != -1) {
      _entity.data = cursor.getInt(_cursorIndexOfData);
    }
    if (_cursorIndexOfNumber != -1) {
      _entity.number = cursor.getInt(_cursorIndexOfNumber);
    }
    if (_cursorIndexOfYear != -1) {
      _entity.year = cursor.getInt(_cursorIndexOfYear);
    }
    if (_cursorIndexOfYearandmouth != -1) {
      _entity.yearandmouth = cursor.getInt(_cursorIndexOfYearandmouth);
    }
    if (_cursorIndexOfNowdate != -1) {
      _entity.nowdate = cursor.getInt(_cursorIndexOfNowdate);
    }
    if (_cursorIndexOfNum != -1) {
      _entity.num = cursor.getInt(_cursorIndexOfNum);
    }
    if (_cursorIndexOfMm != -1) {
      _entity.mm = cursor.getInt(_cursorIndexOfMm);
    }
    if (_cursorIndexOfM != -1) {
      _entity.m = cursor.getInt(_cursorIndexOfM);
    }
    if (_cursorIndexOfTime != -1) {
      _entity.time = cursor.getLong(_cursorIndexOfTime);
    }
    if (_cursorIndexOfRunstate != -1) {
      _entity.runstate = cursor.getInt(_cursorIndexOfRunstate);
    }
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
