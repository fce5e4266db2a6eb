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

import com.mimevia.room.entity.HistoryUsage;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the HistoryUsage table (one row per script run). Writes run in their own
 * transaction; list queries are newest first and re-emit whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryUsageDao_Impl implements HistoryUsageDao {
  private final RoomDatabase __db;

  // Column order fixes the bind indices 1 to 14 below. nullif turns an id of 0 into NULL, so a
  // new record gets the next free key.
  private final EntityInsertionAdapter<HistoryUsage> __insertionAdapterOfHistoryUsage;

  private final EntityDeletionOrUpdateAdapter<HistoryUsage> __deletionAdapterOfHistoryUsage;

  private final EntityDeletionOrUpdateAdapter<HistoryUsage> __updateAdapterOfHistoryUsage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteId;

  public HistoryUsageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryUsage = new EntityInsertionAdapter<HistoryUsage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `HistoryUsage` (`id`,`type`,`runid`,`name`,`source`,`scriptconfig`,`path`,`time`,`password`,`endtime`,`scheduled`,`desc`,`userid`,`key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryUsage value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        if (value.runid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.runid);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.source == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.source);
        }
        if (value.scriptconfig == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.scriptconfig);
        }
        if (value.path == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.path);
        }
        stmt.bindLong(8, value.time);
        if (value.password == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.password);
        }
        stmt.bindLong(10, value.endtime);
        stmt.bindLong(11, value.scheduled ? 1 : 0);
        if (value.desc == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.desc);
        }
        stmt.bindLong(13, value.userid);
        if (value.key == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.key);
        }
      }
    };
    this.__deletionAdapterOfHistoryUsage = new EntityDeletionOrUpdateAdapter<HistoryUsage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HistoryUsage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryUsage value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfHistoryUsage = new EntityDeletionOrUpdateAdapter<HistoryUsage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `HistoryUsage` SET `id` = ?,`type` = ?,`runid` = ?,`name` = ?,`source` = ?,`scriptconfig` = ?,`path` = ?,`time` = ?,`password` = ?,`endtime` = ?,`scheduled` = ?,`desc` = ?,`userid` = ?,`key` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryUsage value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        if (value.runid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.runid);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.source == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.source);
        }
        if (value.scriptconfig == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.scriptconfig);
        }
        if (value.path == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.path);
        }
        stmt.bindLong(8, value.time);
        if (value.password == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.password);
        }
        stmt.bindLong(10, value.endtime);
        stmt.bindLong(11, value.scheduled ? 1 : 0);
        if (value.desc == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.desc);
        }
        stmt.bindLong(13, value.userid);
        if (value.key == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.key);
        }
        stmt.bindLong(15, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from HistoryUsage";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HistoryUsage where id =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HistoryUsage... histroUsages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryUsage.insert(histroUsages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HistoryUsage... histroUsages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHistoryUsage.handleMultiple(histroUsages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HistoryUsage... histroUsages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHistoryUsage.handleMultiple(histroUsages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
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

  @Override
  public void deletelist(final List<HistoryUsage> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHistoryUsage.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs started in [time1, time2), newest first.
  @Override
  public Observable<List<HistoryUsage>> loadHistoryUsagesPageBetween(final long time1, final long time2) {
    final String _sql = "SELECT * FROM HistoryUsage where time >= ? and time < ? order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, time1);
    _statement.bindLong(2, time2);
    return RxRoom.createObservable(__db, false, new String[]{"HistoryUsage"}, __listCallable(_statement));
  }

  @Override
  public Observable<List<HistoryUsage>> loadUserAllHistoryUsages(final Long id) {
    final String _sql = "SELECT * FROM HistoryUsage where userid = ? order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    return RxRoom.createObservable(__db, false, new String[]{"HistoryUsage"}, __listCallable(_statement));
  }

  @Override
  public Observable<List<HistoryUsage>> loadAllHistoryUsages() {
    final String _sql = "SELECT * FROM HistoryUsage order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"HistoryUsage"}, __listCallable(_statement));
  }

  @Override
  public Flowable<List<HistoryUsage>> flloadAllHistoryUsages() {
    final String _sql = "SELECT * FROM HistoryUsage order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"HistoryUsage"}, __listCallable(_statement));
  }

  // Both callers pass the number of rows already shown (page * 20, getItemCount()) as the first
  // argument, so it is the row offset, and size is the page length.
  @Override
  public Observable<List<HistoryUsage>> loadHistoryUsagesPage(final int offset, final int size) {
    final String _sql = "SELECT * FROM HistoryUsage order by time desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, size);
    _statement.bindLong(2, offset);
    return RxRoom.createObservable(__db, false, new String[]{"HistoryUsage"}, __listCallable(_statement));
  }

  // The caller (AppDatabase.notifyScriptEnd) looks a run up by its runid; the newest row of that
  // run is returned, or null when there is none.
  @Override
  public HistoryUsage findHistoryUsage(final String runid) {
    final String _sql = "SELECT * FROM HistoryUsage where runid = ? order by time desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (runid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, runid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comMimeviaRoomEntityHistoryUsage(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs of one source type (the type column).
  @Override
  public Observable<List<HistoryUsage>> findSourceHistoryUsage(final Integer fromsource) {
    final String _sql = "SELECT * FROM HistoryUsage where type = ? order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (fromsource == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, fromsource);
    }
    return RxRoom.createObservable(__db, false, new String[]{"HistoryUsage"}, __listCallable(_statement));
  }

  // Runs whose name or path contains the search text.
  @Override
  public Observable<List<HistoryUsage>> search(final String search) {
    final String _sql = "SELECT * FROM HistoryUsage where name like ? or path like ? order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final String _key = "%" + (search == null ? "" : search) + "%";
    _statement.bindString(1, _key);
    _statement.bindString(2, _key);
    return RxRoom.createObservable(__db, false, new String[]{"HistoryUsage"}, __listCallable(_statement));
  }

  // The query is re-run on every change of the table, so the statement stays bound and goes back
  // to the pool only when the callable is collected.
  private Callable<List<HistoryUsage>> __listCallable(final RoomSQLiteQuery _statement) {
    return new Callable<List<HistoryUsage>>() {
      @Override
      public List<HistoryUsage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<HistoryUsage> _result = new ArrayList<HistoryUsage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comMimeviaRoomEntityHistoryUsage(_cursor));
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
    };
  }

  // Maps the current row by column name; a column missing from the result keeps the field default.
  private HistoryUsage __entityCursorConverter_comMimeviaRoomEntityHistoryUsage(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfRunid = CursorUtil.getColumnIndex(cursor, "runid");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfScriptconfig = CursorUtil.getColumnIndex(cursor, "scriptconfig");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(cursor, "password");
    final int _cursorIndexOfEndtime = CursorUtil.getColumnIndex(cursor, "endtime");
    final int _cursorIndexOfScheduled = CursorUtil.getColumnIndex(cursor, "scheduled");
    final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(cursor, "desc");
    final int _cursorIndexOfUserid = CursorUtil.getColumnIndex(cursor, "userid");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final HistoryUsage _entity = new HistoryUsage();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfType != -1) {
      _entity.type = cursor.getInt(_cursorIndexOfType);
    }
    if (_cursorIndexOfRunid != -1) {
      if (cursor.isNull(_cursorIndexOfRunid)) {
        _entity.runid = null;
      } else {
        _entity.runid = cursor.getString(_cursorIndexOfRunid);
      }
    }
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _entity.name = null;
      } else {
        _entity.name = cursor.getString(_cursorIndexOfName);
      }
    }
    if (_cursorIndexOfSource != -1) {
      if (cursor.isNull(_cursorIndexOfSource)) {
        _entity.source = null;
      } else {
        _entity.source = cursor.getString(_cursorIndexOfSource);
      }
    }
    if (_cursorIndexOfScriptconfig != -1) {
      if (cursor.isNull(_cursorIndexOfScriptconfig)) {
        _entity.scriptconfig = null;
      } else {
        _entity.scriptconfig = cursor.getString(_cursorIndexOfScriptconfig);
      }
    }
    if (_cursorIndexOfPath != -1) {
      if (cursor.isNull(_cursorIndexOfPath)) {
        _entity.path = null;
      } else {
        _entity.path = cursor.getString(_cursorIndexOfPath);
      }
    }
    if (_cursorIndexOfTime != -1) {
      _entity.time = cursor.getLong(_cursorIndexOfTime);
    }
    if (_cursorIndexOfPassword != -1) {
      if (cursor.isNull(_cursorIndexOfPassword)) {
        _entity.password = null;
      } else {
        _entity.password = cursor.getString(_cursorIndexOfPassword);
      }
    }
    if (_cursorIndexOfEndtime != -1) {
      _entity.endtime = cursor.getLong(_cursorIndexOfEndtime);
    }
    if (_cursorIndexOfScheduled != -1) {
      _entity.scheduled = cursor.getInt(_cursorIndexOfScheduled) != 0;
    }
    if (_cursorIndexOfDesc != -1) {
      if (cursor.isNull(_cursorIndexOfDesc)) {
        _entity.desc = null;
      } else {
        _entity.desc = cursor.getString(_cursorIndexOfDesc);
      }
    }
    if (_cursorIndexOfUserid != -1) {
      _entity.userid = cursor.getLong(_cursorIndexOfUserid);
    }
    if (_cursorIndexOfKey != -1) {
      if (cursor.isNull(_cursorIndexOfKey)) {
        _entity.key = null;
      } else {
        _entity.key = cursor.getString(_cursorIndexOfKey);
      }
    }
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
