/*
 * Implements CodeWakeUpDao on a RoomDatabase with prepared SQL over the CodeWakeUp table and its
 * columns id, type, switchtype and uuid. The constructor builds three statement adapters once, and
 * they are reused for every call. insert, delete and update each run their adapter inside one
 * transaction, so a batch either commits as a whole or is rolled back when any statement throws.
 * loadAll wraps a cursor read in an RxRoom Observable tied to the codewakeup table, so the query
 * runs again and emits a fresh list whenever that table is invalidated through this database.
 */
package com.mimevia.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mimevia.room.entity.CodeWakeUp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CodeWakeUpDao_Impl implements CodeWakeUpDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CodeWakeUp> __insertionAdapterOfCodeWakeUp;

  private final EntityDeletionOrUpdateAdapter<CodeWakeUp> __deletionAdapterOfCodeWakeUp;

  private final EntityDeletionOrUpdateAdapter<CodeWakeUp> __updateAdapterOfCodeWakeUp;

  public CodeWakeUpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Under OR ABORT a constraint violation throws, which skips setTransactionSuccessful in insert
    // and rolls back every row of that batch; bind must fill the four placeholders in column
    // order.
    this.__insertionAdapterOfCodeWakeUp = new EntityInsertionAdapter<CodeWakeUp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CodeWakeUp` (`id`,`type`,`switchtype`,`uuid`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CodeWakeUp value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.type);
        stmt.bindLong(3, value.switchtype);
        // bindString does not accept null, so a null uuid is stored as SQL NULL instead.
        if (value.uuid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.uuid);
        }
      }
    };
    // The row is chosen by id alone; other fields are ignored, and an entity whose id matches no
    // row deletes nothing without error.
    this.__deletionAdapterOfCodeWakeUp = new EntityDeletionOrUpdateAdapter<CodeWakeUp>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CodeWakeUp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CodeWakeUp value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Placeholder 5, the WHERE id, is bound again from getId(), the same value as the SET id, so
    // id only selects the row and is never changed by an update.
    this.__updateAdapterOfCodeWakeUp = new EntityDeletionOrUpdateAdapter<CodeWakeUp>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CodeWakeUp` SET `id` = ?,`type` = ?,`switchtype` = ?,`uuid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CodeWakeUp value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.type);
        stmt.bindLong(3, value.switchtype);
        if (value.uuid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.uuid);
        }
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final CodeWakeUp... pchatBeans) {
    // Room's guard that this blocking call is not being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCodeWakeUp.insert(pchatBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CodeWakeUp... pchatBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple executes the DELETE once for each entity in the array.
      __deletionAdapterOfCodeWakeUp.handleMultiple(pchatBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CodeWakeUp... pchatBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCodeWakeUp.handleMultiple(pchatBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<CodeWakeUp>> loadAll() {
    final String _sql = "select `codewakeup`.`id` AS `id`, `codewakeup`.`type` AS `type`, `codewakeup`.`switchtype` AS `switchtype`, `codewakeup`.`uuid` AS `uuid` FROM codewakeup";
    // Zero bind arguments; the pooled statement is kept for the Observable's lifetime and released
    // in finalize below, not after each run, because every emission re-executes it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"codewakeup"}, new Callable<List<CodeWakeUp>>() {
      @Override
      public List<CodeWakeUp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run, and the call throws if a column is
          // missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSwitchtype = CursorUtil.getColumnIndexOrThrow(_cursor, "switchtype");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<CodeWakeUp> _result = new ArrayList<CodeWakeUp>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CodeWakeUp _item;
            _item = new CodeWakeUp();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.switchtype = _cursor.getInt(_cursorIndexOfSwitchtype);
            // Only uuid is nullable here; type and switchtype are read straight into ints.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _item.uuid = null;
            } else {
              _item.uuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room once this Callable is garbage-collected, which happens
      // after the Observable is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column maps to an int or a String without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
