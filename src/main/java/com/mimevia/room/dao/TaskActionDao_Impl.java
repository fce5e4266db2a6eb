/*
 * Maps TaskAction objects to and from rows of one SQLite table through Room. A set of write
 * methods sits beside many read queries that differ only in their WHERE filter and in how results
 * are delivered. Writes bind each object's fields into prepared statements held by adapters that
 * are built once in the constructor, and each write runs inside its own transaction, so a batch is
 * stored whole or not at all. Reads either run at once and return a list or a single row, or they
 * wrap the query in an RxJava Observable or Flowable that RxRoom re-runs whenever the table
 * changes. Row decoding follows the same column-by-column pattern everywhere, with the params
 * column passed through one shared DataConVerter in both directions.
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

import com.mimevia.room.converter.DataConVerter;
import com.mimevia.room.entity.TaskAction;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TaskActionDao over one RoomDatabase passed in by the caller. Each public method
 * either opens its own transaction or acquires its own pooled query, so callers need not begin or
 * end a transaction around any call here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskActionDao_Impl implements TaskActionDao {
  // The database that every statement runs against. All adapters below are bound to this same
  // instance, so writes made here are what trigger the change notifications the Observable and
  // Flowable queries listen for.
  private final RoomDatabase __db;

  // Holds the INSERT statement and reuses it for each object in a batch, calling bind once per
  // element before executing.
  private final EntityInsertionAdapter<TaskAction> __insertionAdapterOfTaskAction;

  // Deletes by primary key only, so the other fields of the object passed in play no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<TaskAction> __deletionAdapterOfTaskAction;

  // Rewrites every column of the row whose id matches the object's id. An object whose id has no
  // row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<TaskAction> __updateAdapterOfTaskAction;

  // Shared statement for deleteAll. It is acquired and released around each call so that one
  // compiled statement can be reused from call to call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Created with the DAO and used for the params column on both the write and the read side. Any
  // change to the stored text format must stay symmetric between the stringtoActions call that
  // produces the text and the one that parses it back.
  private final DataConVerter __dataConVerter = new DataConVerter();

  // Builds the three entity adapters and the shared delete-all statement up front. None of them
  // touches the database here; they only supply the SQL and the binding code that the write
  // methods use later.
  public TaskActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskAction = new EntityInsertionAdapter<TaskAction>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 15 below. nullif(?, 0) turns an id of 0
        // into NULL, so a new object with id 0 leaves the key to the table's own rules, while any
        // other id, say 7, is stored as given. OR ABORT makes a conflicting row, such as a
        // duplicate id, throw and stop the statement.
        return "INSERT OR ABORT INTO `taskaction` (`id`,`source`,`run`,`postion`,`actionid`,`tag`,`img`,`name`,`actionname`,`actiontype`,`script`,`color`,`width`,`height`,`params`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskAction value) {
        // Binds the fields in exactly the column order of the query above. Moving a line here
        // without changing the query would put values into the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.source);
        final int _tmp;
        // SQLite has no boolean type, so run is written as 1 for true and 0 for false. The read
        // paths turn any nonzero value back into true.
        _tmp = value.run ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.postion);
        stmt.bindLong(5, value.actionid);
        // Each text field is checked for null because the statement needs an explicit NULL
        // binding; bindString does not accept a null value.
        if (value.tag == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tag);
        }
        stmt.bindLong(7, value.img);
        if (value.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.name);
        }
        if (value.actionname == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.actionname);
        }
        stmt.bindLong(10, value.actiontype);
        if (value.script == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.script);
        }
        stmt.bindLong(12, value.color);
        stmt.bindLong(13, value.width);
        stmt.bindLong(14, value.height);
        final String _tmp_1;
        // The converter's stringtoActions turns params into text before it is bound. A null result
        // from the converter is stored as SQL NULL in column 15.
        _tmp_1 = __dataConVerter.stringtoActions(value.params);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfTaskAction = new EntityDeletionOrUpdateAdapter<TaskAction>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so an object built elsewhere with a matching id deletes the stored
        // row even if its other fields differ.
        return "DELETE FROM `taskaction` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskAction value) {
        // The id is the only binding, so this adapter needs nothing from the converter and never
        // reads params.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTaskAction = new EntityDeletionOrUpdateAdapter<TaskAction>(__db) {
      @Override
      public String createQuery() {
        // Sets all fifteen columns, including id, and matches the row by id through the sixteenth
        // placeholder. Because the new id and the WHERE id come from the same field, this
        // statement never changes a row's key.
        return "UPDATE OR ABORT `taskaction` SET `id` = ?,`source` = ?,`run` = ?,`postion` = ?,`actionid` = ?,`tag` = ?,`img` = ?,`name` = ?,`actionname` = ?,`actiontype` = ?,`script` = ?,`color` = ?,`width` = ?,`height` = ?,`params` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskAction value) {
        // Indexes 1 to 15 mirror the insert binding exactly, so both adapters must change together
        // whenever a column is added or reordered.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.source);
        final int _tmp;
        _tmp = value.run ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.postion);
        stmt.bindLong(5, value.actionid);
        if (value.tag == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tag);
        }
        stmt.bindLong(7, value.img);
        if (value.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.name);
        }
        if (value.actionname == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.actionname);
        }
        stmt.bindLong(10, value.actiontype);
        if (value.script == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.script);
        }
        stmt.bindLong(12, value.color);
        stmt.bindLong(13, value.width);
        stmt.bindLong(14, value.height);
        final String _tmp_1;
        // Uses the same params conversion as insert, so an updated row stores params in the same
        // text form that the read methods feed back into stringtoActions.
        _tmp_1 = __dataConVerter.stringtoActions(value.params);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        // The sixteenth slot feeds the WHERE clause. With id 12, the statement rewrites only the
        // row whose id is 12; if no such row exists, handleMultiple counts zero rows for that
        // element.
        stmt.bindLong(16, value.id);
      }
    };
    // The delete-all statement takes no arguments, so any number of deleteAll calls can share it
    // without rebinding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the table, since there is no WHERE clause. The name TaskAction
        // reaches the same table as the lowercase taskaction used by the adapters because SQLite
        // compares table names without regard to case.
        final String _query = "delete from TaskAction";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TaskAction... taskAction) {
    // Room's check that this blocking write is not made from inside a suspending transaction. It
    // runs before the transaction begins, so a misuse fails without touching any data.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole array in one transaction means that if the third of 3 objects conflicts,
    // none of the 3 stays in the table: setTransactionSuccessful is never reached, and
    // endTransaction rolls everything back.
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element, in array order. An empty array runs no
      // statements and commits an empty transaction.
      __insertionAdapterOfTaskAction.insert(taskAction);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when an insert throws, so the database is never left with an open
      // transaction, and the exception still reaches the caller.
      __db.endTransaction();
    }
  }

  // Same as the array form but takes a List; the elements are inserted in the list's iteration
  // order inside one transaction.
  @Override
  public void insert(final List<TaskAction> taskAction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A list of 100 objects runs 100 single-row inserts inside this one transaction and commits
      // once at the end.
      __insertionAdapterOfTaskAction.insert(taskAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each element's id selects one row. Elements whose id is not in the table are skipped silently,
  // and a duplicate id in the array deletes that row only once.
  @Override
  public void delete(final TaskAction... TaskAction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows were affected, but this method does not pass that
      // count back, so callers cannot tell whether anything was deleted.
      __deletionAdapterOfTaskAction.handleMultiple(TaskAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All updates run in one transaction, so a constraint failure on any element under OR ABORT
  // rolls back the changes already made to the earlier elements.
  @Override
  public void update(final TaskAction... taskAction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs its own UPDATE against its own id. If two elements share an id, the row
      // ends up with the values of the later one.
      __updateAdapterOfTaskAction.handleMultiple(taskAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of update, with the same transaction and rollback rules as the array form above.
  @Override
  public void update(final List<TaskAction> taskAction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list runs no statement and still commits.
      __updateAdapterOfTaskAction.handleMultiple(taskAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table inside a transaction. The pooled statement is taken before the transaction
  // begins and given back last, after the transaction has ended.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement for this call. It must be matched by the
    // release in the finally block; otherwise later calls would compile a fresh statement each
    // time instead of reusing this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but that count is not passed back
      // to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction, so the statement stays held until the delete has
      // been committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row at once on the calling thread and returns them in a new list. An empty table
  // gives an empty list, never null.
  @Override
  public List<TaskAction> findAll() {
    // Each column is listed with an explicit alias, so the cursor's column names are exactly the
    // names looked up below, whatever order the table itself stores them in.
    final String _sql = "SELECT `TaskAction`.`id` AS `id`, `TaskAction`.`source` AS `source`, `TaskAction`.`run` AS `run`, `TaskAction`.`postion` AS `postion`, `TaskAction`.`actionid` AS `actionid`, `TaskAction`.`tag` AS `tag`, `TaskAction`.`img` AS `img`, `TaskAction`.`name` AS `name`, `TaskAction`.`actionname` AS `actionname`, `TaskAction`.`actiontype` AS `actiontype`, `TaskAction`.`script` AS `script`, `TaskAction`.`color` AS `color`, `TaskAction`.`width` AS `width`, `TaskAction`.`height` AS `height`, `TaskAction`.`params` AS `params` FROM TaskAction";
    // Takes a pooled query object with zero bind slots, since this SQL has no placeholders; it
    // goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any transaction. The cursor is closed in the finally block even if
    // decoding a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved once before the loop rather than on every row.
      // getColumnIndexOrThrow throws if a column is absent, so a schema missing any of these
      // fifteen columns fails the read instead of returning partly filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
      final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
      final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
      final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      // getCount sizes the list to the row count up front, so adding the rows never makes the list
      // grow.
      final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row exactly once and does
      // nothing on an empty cursor.
      while(_cursor.moveToNext()) {
        final TaskAction _item;
        _item = new TaskAction();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.source = _cursor.getInt(_cursorIndexOfSource);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRun);
        // Any nonzero stored value counts as true; a row holding 2 in run comes back with run set
        // to true.
        _item.run = _tmp != 0;
        _item.postion = _cursor.getInt(_cursorIndexOfPostion);
        _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
        // isNull is checked first so that a NULL in the column stays a Java null on the object
        // rather than some converted value.
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _item.tag = null;
        } else {
          _item.tag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.img = _cursor.getInt(_cursorIndexOfImg);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfActionname)) {
          _item.actionname = null;
        } else {
          _item.actionname = _cursor.getString(_cursorIndexOfActionname);
        }
        _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
        if (_cursor.isNull(_cursorIndexOfScript)) {
          _item.script = null;
        } else {
          _item.script = _cursor.getString(_cursorIndexOfScript);
        }
        _item.color = _cursor.getInt(_cursorIndexOfColor);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        }
        // The stored text, or null when the column is NULL, goes through stringtoActions to
        // rebuild params. This is the read half of the conversion done in the insert and update
        // adapters.
        _item.params = __dataConVerter.stringtoActions(_tmp_1);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, but the cursor is closed and the
      // pooled query released before the caller receives it.
      return _result;
    } finally {
      _cursor.close();
      // release returns the query object to Room's pool. Any use of _statement after this point
      // could touch a slot that another query now owns.
      _statement.release();
    }
  }

  // Returns the same rows as findAll, but as an Observable that runs the query on subscription and
  // again each time the TaskAction table is written through this database.
  @Override
  public Observable<List<TaskAction>> obfindAll() {
    final String _sql = "SELECT `TaskAction`.`id` AS `id`, `TaskAction`.`source` AS `source`, `TaskAction`.`run` AS `run`, `TaskAction`.`postion` AS `postion`, `TaskAction`.`actionid` AS `actionid`, `TaskAction`.`tag` AS `tag`, `TaskAction`.`img` AS `img`, `TaskAction`.`name` AS `name`, `TaskAction`.`actionname` AS `actionname`, `TaskAction`.`actiontype` AS `actiontype`, `TaskAction`.`script` AS `script`, `TaskAction`.`color` AS `color`, `TaskAction`.`width` AS `width`, `TaskAction`.`height` AS `height`, `TaskAction`.`params` AS `params` FROM TaskAction";
    // The statement is acquired once here and reused on every re-run, not once per emission, which
    // is why its release sits in finalize rather than in a finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the listed table through the database's invalidation tracker. The false
    // argument means each run is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"TaskAction"}, new Callable<List<TaskAction>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<TaskAction> call() throws Exception {
        // Runs on whatever thread RxRoom uses for the callable. Each run opens a fresh cursor from
        // the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
          final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
          final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
          final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          // Each emission builds a new list, so a subscriber that keeps an earlier list does not
          // see it change later.
          final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskAction _item;
            _item = new TaskAction();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.source = _cursor.getInt(_cursorIndexOfSource);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRun);
            _item.run = _tmp != 0;
            _item.postion = _cursor.getInt(_cursorIndexOfPostion);
            _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _item.tag = null;
            } else {
              _item.tag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.img = _cursor.getInt(_cursorIndexOfImg);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfActionname)) {
              _item.actionname = null;
            } else {
              _item.actionname = _cursor.getString(_cursorIndexOfActionname);
            }
            _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _item.script = null;
            } else {
              _item.script = _cursor.getString(_cursorIndexOfScript);
            }
            _item.color = _cursor.getInt(_cursorIndexOfColor);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParams);
            }
            _item.params = __dataConVerter.stringtoActions(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement must outlive the run so the next
          // emission can use it.
          _cursor.close();
        }
      }
    });
  }

  // Blocking query for rows with source 0 whose tag equals the argument. SELECT * means the column
  // set comes from the table itself, and the index lookups below check it.
  @Override
  public List<TaskAction> findFloatActionTag(final String tag) {
    final String _sql = "SELECT * FROM TaskAction where source = 0 And tag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds SQL NULL. Since tag = NULL is never true in SQL, a null argument always
    // yields an empty list, even when some rows have a NULL tag.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    // The guard comes after binding and before the query runs, so a misuse throws before the
    // database is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
      final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
      final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
      final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
      // Rows come back in whatever order SQLite produces them, because the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final TaskAction _item;
        _item = new TaskAction();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.source = _cursor.getInt(_cursorIndexOfSource);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRun);
        _item.run = _tmp != 0;
        _item.postion = _cursor.getInt(_cursorIndexOfPostion);
        _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _item.tag = null;
        } else {
          _item.tag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.img = _cursor.getInt(_cursorIndexOfImg);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfActionname)) {
          _item.actionname = null;
        } else {
          _item.actionname = _cursor.getString(_cursorIndexOfActionname);
        }
        _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
        if (_cursor.isNull(_cursorIndexOfScript)) {
          _item.script = null;
        } else {
          _item.script = _cursor.getString(_cursorIndexOfScript);
        }
        _item.color = _cursor.getInt(_cursorIndexOfColor);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        }
        _item.params = __dataConVerter.stringtoActions(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Watches rows with source 0 and the fixed tag 'floatbutton'. The tag is part of the SQL text,
  // so nothing is bound and the query object has zero slots.
  @Override
  public Observable<List<TaskAction>> obfindDefualtFloatActions() {
    final String _sql = "SELECT `TaskAction`.`id` AS `id`, `TaskAction`.`source` AS `source`, `TaskAction`.`run` AS `run`, `TaskAction`.`postion` AS `postion`, `TaskAction`.`actionid` AS `actionid`, `TaskAction`.`tag` AS `tag`, `TaskAction`.`img` AS `img`, `TaskAction`.`name` AS `name`, `TaskAction`.`actionname` AS `actionname`, `TaskAction`.`actiontype` AS `actiontype`, `TaskAction`.`script` AS `script`, `TaskAction`.`color` AS `color`, `TaskAction`.`width` AS `width`, `TaskAction`.`height` AS `height`, `TaskAction`.`params` AS `params` FROM TaskAction where source = 0 And tag='floatbutton'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Notifications are per table, not per row, so a change to any TaskAction row, even one
    // outside this filter, re-runs the query and emits a new list.
    return RxRoom.createObservable(__db, false, new String[]{"TaskAction"}, new Callable<List<TaskAction>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<TaskAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
          final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
          final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
          final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskAction _item;
            _item = new TaskAction();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.source = _cursor.getInt(_cursorIndexOfSource);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRun);
            _item.run = _tmp != 0;
            _item.postion = _cursor.getInt(_cursorIndexOfPostion);
            _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _item.tag = null;
            } else {
              _item.tag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.img = _cursor.getInt(_cursorIndexOfImg);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfActionname)) {
              _item.actionname = null;
            } else {
              _item.actionname = _cursor.getString(_cursorIndexOfActionname);
            }
            _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _item.script = null;
            } else {
              _item.script = _cursor.getString(_cursorIndexOfScript);
            }
            _item.color = _cursor.getInt(_cursorIndexOfColor);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParams);
            }
            _item.params = __dataConVerter.stringtoActions(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Observable version of findFloatActionTag. The tag is bound once here, so every re-run of the
  // query uses the tag given at call time.
  @Override
  public Observable<List<TaskAction>> obfindFloatActionTag(final String tag) {
    final String _sql = "SELECT * FROM TaskAction where source = 0 And tag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the blocking version, a null tag matches no rows, so the observable emits an empty
    // list after each table change.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    return RxRoom.createObservable(__db, false, new String[]{"TaskAction"}, new Callable<List<TaskAction>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<TaskAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
          final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
          final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
          final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskAction _item;
            _item = new TaskAction();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.source = _cursor.getInt(_cursorIndexOfSource);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRun);
            _item.run = _tmp != 0;
            _item.postion = _cursor.getInt(_cursorIndexOfPostion);
            _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _item.tag = null;
            } else {
              _item.tag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.img = _cursor.getInt(_cursorIndexOfImg);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfActionname)) {
              _item.actionname = null;
            } else {
              _item.actionname = _cursor.getString(_cursorIndexOfActionname);
            }
            _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _item.script = null;
            } else {
              _item.script = _cursor.getString(_cursorIndexOfScript);
            }
            _item.color = _cursor.getInt(_cursorIndexOfColor);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParams);
            }
            _item.params = __dataConVerter.stringtoActions(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Watches every row with source 0, whatever its tag. The extra spaces in the SQL have no effect
  // on the query.
  @Override
  public Observable<List<TaskAction>> obfindAllFloatAction() {
    final String _sql = "SELECT `TaskAction`.`id` AS `id`, `TaskAction`.`source` AS `source`, `TaskAction`.`run` AS `run`, `TaskAction`.`postion` AS `postion`, `TaskAction`.`actionid` AS `actionid`, `TaskAction`.`tag` AS `tag`, `TaskAction`.`img` AS `img`, `TaskAction`.`name` AS `name`, `TaskAction`.`actionname` AS `actionname`, `TaskAction`.`actiontype` AS `actiontype`, `TaskAction`.`script` AS `script`, `TaskAction`.`color` AS `color`, `TaskAction`.`width` AS `width`, `TaskAction`.`height` AS `height`, `TaskAction`.`params` AS `params` FROM TaskAction where  source = 0  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the first list when subscribed and a fresh list after each later write to the table.
    return RxRoom.createObservable(__db, false, new String[]{"TaskAction"}, new Callable<List<TaskAction>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<TaskAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
          final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
          final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
          final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskAction _item;
            _item = new TaskAction();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.source = _cursor.getInt(_cursorIndexOfSource);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRun);
            _item.run = _tmp != 0;
            _item.postion = _cursor.getInt(_cursorIndexOfPostion);
            _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _item.tag = null;
            } else {
              _item.tag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.img = _cursor.getInt(_cursorIndexOfImg);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfActionname)) {
              _item.actionname = null;
            } else {
              _item.actionname = _cursor.getString(_cursorIndexOfActionname);
            }
            _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _item.script = null;
            } else {
              _item.script = _cursor.getString(_cursorIndexOfScript);
            }
            _item.color = _cursor.getInt(_cursorIndexOfColor);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParams);
            }
            _item.params = __dataConVerter.stringtoActions(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Blocking counterpart for source 1. It returns the rows with that source and the given tag, or
  // an empty list when none match or tag is null.
  @Override
  public List<TaskAction> findKeyActionTag(final String tag) {
    // Has the same shape as the source 0 tag query; only the constant in the WHERE clause differs.
    final String _sql = "SELECT * FROM TaskAction where source = 1 And tag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
      final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
      final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
      final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskAction _item;
        _item = new TaskAction();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.source = _cursor.getInt(_cursorIndexOfSource);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRun);
        _item.run = _tmp != 0;
        _item.postion = _cursor.getInt(_cursorIndexOfPostion);
        _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _item.tag = null;
        } else {
          _item.tag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.img = _cursor.getInt(_cursorIndexOfImg);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfActionname)) {
          _item.actionname = null;
        } else {
          _item.actionname = _cursor.getString(_cursorIndexOfActionname);
        }
        _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
        if (_cursor.isNull(_cursorIndexOfScript)) {
          _item.script = null;
        } else {
          _item.script = _cursor.getString(_cursorIndexOfScript);
        }
        _item.color = _cursor.getInt(_cursorIndexOfColor);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        }
        _item.params = __dataConVerter.stringtoActions(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable over the source 1 rows with the given tag, re-queried after each write to the
  // table. The bound tag does not change for the life of the returned observable.
  @Override
  public Observable<List<TaskAction>> obfindKeyActionTag(final String tag) {
    final String _sql = "SELECT * FROM TaskAction where source = 1 And tag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    // All emissions of this observable share one query object, and a second subscription to the
    // same observable reuses it as well.
    return RxRoom.createObservable(__db, false, new String[]{"TaskAction"}, new Callable<List<TaskAction>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<TaskAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
          final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
          final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
          final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskAction _item;
            _item = new TaskAction();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.source = _cursor.getInt(_cursorIndexOfSource);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRun);
            _item.run = _tmp != 0;
            _item.postion = _cursor.getInt(_cursorIndexOfPostion);
            _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _item.tag = null;
            } else {
              _item.tag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.img = _cursor.getInt(_cursorIndexOfImg);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfActionname)) {
              _item.actionname = null;
            } else {
              _item.actionname = _cursor.getString(_cursorIndexOfActionname);
            }
            _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _item.script = null;
            } else {
              _item.script = _cursor.getString(_cursorIndexOfScript);
            }
            _item.color = _cursor.getInt(_cursorIndexOfColor);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParams);
            }
            _item.params = __dataConVerter.stringtoActions(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Selects the same rows as obfindAllKeyAction, source 1 with any tag, but delivers them as a
  // Flowable instead of an Observable. The query, the decoding and the re-run on table writes are
  // the same.
  @Override
  public Flowable<List<TaskAction>> fbfindAllKeyAction() {
    final String _sql = "SELECT `TaskAction`.`id` AS `id`, `TaskAction`.`source` AS `source`, `TaskAction`.`run` AS `run`, `TaskAction`.`postion` AS `postion`, `TaskAction`.`actionid` AS `actionid`, `TaskAction`.`tag` AS `tag`, `TaskAction`.`img` AS `img`, `TaskAction`.`name` AS `name`, `TaskAction`.`actionname` AS `actionname`, `TaskAction`.`actiontype` AS `actiontype`, `TaskAction`.`script` AS `script`, `TaskAction`.`color` AS `color`, `TaskAction`.`width` AS `width`, `TaskAction`.`height` AS `height`, `TaskAction`.`params` AS `params` FROM TaskAction where  source = 1  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"TaskAction"}, new Callable<List<TaskAction>>() {
      @Override
      protected void finalize() {
        // As with the Observable queries, the pooled statement is released only once the callable
        // that owns it is collected.
        _statement.release();
      }

      @Override
      public List<TaskAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
          final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
          final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
          final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskAction _item;
            _item = new TaskAction();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.source = _cursor.getInt(_cursorIndexOfSource);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRun);
            _item.run = _tmp != 0;
            _item.postion = _cursor.getInt(_cursorIndexOfPostion);
            _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _item.tag = null;
            } else {
              _item.tag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.img = _cursor.getInt(_cursorIndexOfImg);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfActionname)) {
              _item.actionname = null;
            } else {
              _item.actionname = _cursor.getString(_cursorIndexOfActionname);
            }
            _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _item.script = null;
            } else {
              _item.script = _cursor.getString(_cursorIndexOfScript);
            }
            _item.color = _cursor.getInt(_cursorIndexOfColor);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParams);
            }
            _item.params = __dataConVerter.stringtoActions(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Observable over all source 1 rows. It uses the same SQL as the Flowable version, so the two
  // streams emit equal lists for the same table state.
  @Override
  public Observable<List<TaskAction>> obfindAllKeyAction() {
    final String _sql = "SELECT `TaskAction`.`id` AS `id`, `TaskAction`.`source` AS `source`, `TaskAction`.`run` AS `run`, `TaskAction`.`postion` AS `postion`, `TaskAction`.`actionid` AS `actionid`, `TaskAction`.`tag` AS `tag`, `TaskAction`.`img` AS `img`, `TaskAction`.`name` AS `name`, `TaskAction`.`actionname` AS `actionname`, `TaskAction`.`actiontype` AS `actiontype`, `TaskAction`.`script` AS `script`, `TaskAction`.`color` AS `color`, `TaskAction`.`width` AS `width`, `TaskAction`.`height` AS `height`, `TaskAction`.`params` AS `params` FROM TaskAction where  source = 1  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // After any write to TaskAction, each subscription re-runs the query and emits the whole
    // filtered list again, not just the changes.
    return RxRoom.createObservable(__db, false, new String[]{"TaskAction"}, new Callable<List<TaskAction>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<TaskAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
          final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
          final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
          final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskAction _item;
            _item = new TaskAction();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.source = _cursor.getInt(_cursorIndexOfSource);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRun);
            _item.run = _tmp != 0;
            _item.postion = _cursor.getInt(_cursorIndexOfPostion);
            _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _item.tag = null;
            } else {
              _item.tag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.img = _cursor.getInt(_cursorIndexOfImg);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfActionname)) {
              _item.actionname = null;
            } else {
              _item.actionname = _cursor.getString(_cursorIndexOfActionname);
            }
            _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _item.script = null;
            } else {
              _item.script = _cursor.getString(_cursorIndexOfScript);
            }
            _item.color = _cursor.getInt(_cursorIndexOfColor);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParams);
            }
            _item.params = __dataConVerter.stringtoActions(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns the first row whose name equals the argument, or null when no row does. Without a
  // LIMIT, SQLite may find more matches, but only the first one is read.
  @Override
  public TaskAction find(final String name) {
    // There is no LIMIT here, so SQLite may compute every match even though the code below reads
    // just the first.
    final String _sql = "SELECT * FROM TaskAction where name =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name can never match, because name = NULL is not true in SQL, so in that case the
    // method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
      final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
      final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
      final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      // Single-object form: instead of a list, the result is one TaskAction built from the first
      // row, or null.
      final TaskAction _result;
      // moveToFirst returns false on an empty cursor, which sends control to the null branch
      // below.
      if(_cursor.moveToFirst()) {
        _result = new TaskAction();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.source = _cursor.getInt(_cursorIndexOfSource);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRun);
        _result.run = _tmp != 0;
        _result.postion = _cursor.getInt(_cursorIndexOfPostion);
        _result.actionid = _cursor.getInt(_cursorIndexOfActionid);
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _result.tag = null;
        } else {
          _result.tag = _cursor.getString(_cursorIndexOfTag);
        }
        _result.img = _cursor.getInt(_cursorIndexOfImg);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfActionname)) {
          _result.actionname = null;
        } else {
          _result.actionname = _cursor.getString(_cursorIndexOfActionname);
        }
        _result.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
        if (_cursor.isNull(_cursorIndexOfScript)) {
          _result.script = null;
        } else {
          _result.script = _cursor.getString(_cursorIndexOfScript);
        }
        _result.color = _cursor.getInt(_cursorIndexOfColor);
        _result.width = _cursor.getInt(_cursorIndexOfWidth);
        _result.height = _cursor.getInt(_cursorIndexOfHeight);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        }
        // params is rebuilt for single-row results in the same way as for lists.
        _result.params = __dataConVerter.stringtoActions(_tmp_1);
      } else {
        // The result is null rather than an empty object, so callers must check it before reading
        // any field.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches the same rows as find, but LIMIT 1 lets SQLite stop after the first match. Which row
  // that is is not fixed, since there is no ORDER BY.
  @Override
  public TaskAction queryTaskByName(final String name) {
    // Two names that differ only in case do not match each other here, as = compares text exactly
    // under SQLite's default collation unless the column declares another one.
    final String _sql = "SELECT * FROM TaskAction where name =?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
      final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
      final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
      final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final TaskAction _result;
      // If two rows share the searched name, only one of them is returned and the other is never
      // read.
      if(_cursor.moveToFirst()) {
        _result = new TaskAction();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.source = _cursor.getInt(_cursorIndexOfSource);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRun);
        _result.run = _tmp != 0;
        _result.postion = _cursor.getInt(_cursorIndexOfPostion);
        _result.actionid = _cursor.getInt(_cursorIndexOfActionid);
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _result.tag = null;
        } else {
          _result.tag = _cursor.getString(_cursorIndexOfTag);
        }
        _result.img = _cursor.getInt(_cursorIndexOfImg);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfActionname)) {
          _result.actionname = null;
        } else {
          _result.actionname = _cursor.getString(_cursorIndexOfActionname);
        }
        _result.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
        if (_cursor.isNull(_cursorIndexOfScript)) {
          _result.script = null;
        } else {
          _result.script = _cursor.getString(_cursorIndexOfScript);
        }
        _result.color = _cursor.getInt(_cursorIndexOfColor);
        _result.width = _cursor.getInt(_cursorIndexOfWidth);
        _result.height = _cursor.getInt(_cursorIndexOfHeight);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        }
        _result.params = __dataConVerter.stringtoActions(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // List form of the name lookup: every row with that name, or an empty list when there is none or
  // name is null.
  @Override
  public List<TaskAction> queryTasksByName(final String name) {
    // Unlike find and queryTaskByName, this returns every row that shares a name: three rows with
    // the same name give a list of three.
    final String _sql = "SELECT * FROM TaskAction where name =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
      final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
      final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
      final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskAction _item;
        _item = new TaskAction();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.source = _cursor.getInt(_cursorIndexOfSource);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRun);
        _item.run = _tmp != 0;
        _item.postion = _cursor.getInt(_cursorIndexOfPostion);
        _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _item.tag = null;
        } else {
          _item.tag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.img = _cursor.getInt(_cursorIndexOfImg);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfActionname)) {
          _item.actionname = null;
        } else {
          _item.actionname = _cursor.getString(_cursorIndexOfActionname);
        }
        _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
        if (_cursor.isNull(_cursorIndexOfScript)) {
          _item.script = null;
        } else {
          _item.script = _cursor.getString(_cursorIndexOfScript);
        }
        _item.color = _cursor.getInt(_cursorIndexOfColor);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        }
        _item.params = __dataConVerter.stringtoActions(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row with source 5, actiontype 3 and the given name, or null when none
  // matches.
  @Override
  public TaskAction findclickfloatByname(final String name) {
    // Both numeric filters are fixed in the SQL; only the name is bound, at slot 1.
    final String _sql = "SELECT * FROM TaskAction where source =5 And actiontype=3   And name =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
      final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
      final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
      final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final TaskAction _result;
      if(_cursor.moveToFirst()) {
        _result = new TaskAction();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.source = _cursor.getInt(_cursorIndexOfSource);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRun);
        _result.run = _tmp != 0;
        _result.postion = _cursor.getInt(_cursorIndexOfPostion);
        _result.actionid = _cursor.getInt(_cursorIndexOfActionid);
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _result.tag = null;
        } else {
          _result.tag = _cursor.getString(_cursorIndexOfTag);
        }
        _result.img = _cursor.getInt(_cursorIndexOfImg);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfActionname)) {
          _result.actionname = null;
        } else {
          _result.actionname = _cursor.getString(_cursorIndexOfActionname);
        }
        _result.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
        if (_cursor.isNull(_cursorIndexOfScript)) {
          _result.script = null;
        } else {
          _result.script = _cursor.getString(_cursorIndexOfScript);
        }
        _result.color = _cursor.getInt(_cursorIndexOfColor);
        _result.width = _cursor.getInt(_cursorIndexOfWidth);
        _result.height = _cursor.getInt(_cursorIndexOfHeight);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        }
        _result.params = __dataConVerter.stringtoActions(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same filters as findclickfloatByname but matches on the tag column. The parameter is
  // called name, yet it is bound against tag.
  @Override
  public TaskAction findclickfloatBytag(final String name) {
    final String _sql = "SELECT * FROM TaskAction where source =5 And actiontype=3   And tag =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL and so matches no row, and the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
      final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
      final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
      final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final TaskAction _result;
      if(_cursor.moveToFirst()) {
        _result = new TaskAction();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.source = _cursor.getInt(_cursorIndexOfSource);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRun);
        _result.run = _tmp != 0;
        _result.postion = _cursor.getInt(_cursorIndexOfPostion);
        _result.actionid = _cursor.getInt(_cursorIndexOfActionid);
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _result.tag = null;
        } else {
          _result.tag = _cursor.getString(_cursorIndexOfTag);
        }
        _result.img = _cursor.getInt(_cursorIndexOfImg);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfActionname)) {
          _result.actionname = null;
        } else {
          _result.actionname = _cursor.getString(_cursorIndexOfActionname);
        }
        _result.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
        if (_cursor.isNull(_cursorIndexOfScript)) {
          _result.script = null;
        } else {
          _result.script = _cursor.getString(_cursorIndexOfScript);
        }
        _result.color = _cursor.getInt(_cursorIndexOfColor);
        _result.width = _cursor.getInt(_cursorIndexOfWidth);
        _result.height = _cursor.getInt(_cursorIndexOfHeight);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        }
        _result.params = __dataConVerter.stringtoActions(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking list of every row with source 5 and actiontype 3, or an empty list when there are
  // none.
  @Override
  public List<TaskAction> findallclickfloats() {
    // The explicit column aliases again tie the cursor's column names to the names looked up
    // below.
    final String _sql = "SELECT `TaskAction`.`id` AS `id`, `TaskAction`.`source` AS `source`, `TaskAction`.`run` AS `run`, `TaskAction`.`postion` AS `postion`, `TaskAction`.`actionid` AS `actionid`, `TaskAction`.`tag` AS `tag`, `TaskAction`.`img` AS `img`, `TaskAction`.`name` AS `name`, `TaskAction`.`actionname` AS `actionname`, `TaskAction`.`actiontype` AS `actiontype`, `TaskAction`.`script` AS `script`, `TaskAction`.`color` AS `color`, `TaskAction`.`width` AS `width`, `TaskAction`.`height` AS `height`, `TaskAction`.`params` AS `params` FROM TaskAction where source =5 And actiontype=3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
      final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
      final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
      final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskAction _item;
        _item = new TaskAction();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.source = _cursor.getInt(_cursorIndexOfSource);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRun);
        _item.run = _tmp != 0;
        _item.postion = _cursor.getInt(_cursorIndexOfPostion);
        _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _item.tag = null;
        } else {
          _item.tag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.img = _cursor.getInt(_cursorIndexOfImg);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfActionname)) {
          _item.actionname = null;
        } else {
          _item.actionname = _cursor.getString(_cursorIndexOfActionname);
        }
        _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
        if (_cursor.isNull(_cursorIndexOfScript)) {
          _item.script = null;
        } else {
          _item.script = _cursor.getString(_cursorIndexOfScript);
        }
        _item.color = _cursor.getInt(_cursorIndexOfColor);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        }
        _item.params = __dataConVerter.stringtoActions(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of findallclickfloats; a trailing space is the only difference in its SQL
  // text.
  @Override
  public Observable<List<TaskAction>> obfindallclickfloats() {
    final String _sql = "SELECT `TaskAction`.`id` AS `id`, `TaskAction`.`source` AS `source`, `TaskAction`.`run` AS `run`, `TaskAction`.`postion` AS `postion`, `TaskAction`.`actionid` AS `actionid`, `TaskAction`.`tag` AS `tag`, `TaskAction`.`img` AS `img`, `TaskAction`.`name` AS `name`, `TaskAction`.`actionname` AS `actionname`, `TaskAction`.`actiontype` AS `actiontype`, `TaskAction`.`script` AS `script`, `TaskAction`.`color` AS `color`, `TaskAction`.`width` AS `width`, `TaskAction`.`height` AS `height`, `TaskAction`.`params` AS `params` FROM TaskAction where source =5 And actiontype=3 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits once on subscribe and again after each later table write, each time with the full
    // filtered list.
    return RxRoom.createObservable(__db, false, new String[]{"TaskAction"}, new Callable<List<TaskAction>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<TaskAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
          final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
          final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
          final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskAction _item;
            _item = new TaskAction();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.source = _cursor.getInt(_cursorIndexOfSource);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRun);
            _item.run = _tmp != 0;
            _item.postion = _cursor.getInt(_cursorIndexOfPostion);
            _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _item.tag = null;
            } else {
              _item.tag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.img = _cursor.getInt(_cursorIndexOfImg);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfActionname)) {
              _item.actionname = null;
            } else {
              _item.actionname = _cursor.getString(_cursorIndexOfActionname);
            }
            _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _item.script = null;
            } else {
              _item.script = _cursor.getString(_cursorIndexOfScript);
            }
            _item.color = _cursor.getInt(_cursorIndexOfColor);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParams);
            }
            _item.params = __dataConVerter.stringtoActions(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Watches the rows with source 5 and actiontype 3 whose run column matches the flag given at
  // call time.
  @Override
  public Observable<List<TaskAction>> obfindallrunnclickfloats(final boolean run) {
    // run is compared with =, so only rows storing exactly 1 or 0 can match. Rows written through
    // the adapters in this class always store one of those two values.
    final String _sql = "SELECT * FROM TaskAction where source =5 And actiontype=3  And run=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean becomes 1 or 0 to match how the adapters store run; run=true binds 1.
    _tmp = run ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The flag is bound before the observable exists, so a caller that wants rows in the other
    // state must request a new observable.
    return RxRoom.createObservable(__db, false, new String[]{"TaskAction"}, new Callable<List<TaskAction>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<TaskAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
          final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
          final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
          final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskAction _item;
            _item = new TaskAction();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.source = _cursor.getInt(_cursorIndexOfSource);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRun);
            // run is decoded as elsewhere, with any nonzero value read as true, so rows returned
            // for run=true carry true.
            _item.run = _tmp_1 != 0;
            _item.postion = _cursor.getInt(_cursorIndexOfPostion);
            _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _item.tag = null;
            } else {
              _item.tag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.img = _cursor.getInt(_cursorIndexOfImg);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfActionname)) {
              _item.actionname = null;
            } else {
              _item.actionname = _cursor.getString(_cursorIndexOfActionname);
            }
            _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _item.script = null;
            } else {
              _item.script = _cursor.getString(_cursorIndexOfScript);
            }
            _item.color = _cursor.getInt(_cursorIndexOfColor);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfParams);
            }
            _item.params = __dataConVerter.stringtoActions(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Blocking query for rows with source 6 whose actionname equals cmd. It returns an empty list
  // when none match or cmd is null.
  @Override
  public List<TaskAction> findVoiceControlTask(final String cmd) {
    // This filter uses actionname rather than name or tag, so the same text held in those other
    // columns does not match.
    final String _sql = "SELECT * FROM TaskAction where source = 6 And actionname=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cmd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmd);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
      final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
      final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
      final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskAction _item;
        _item = new TaskAction();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.source = _cursor.getInt(_cursorIndexOfSource);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRun);
        _item.run = _tmp != 0;
        _item.postion = _cursor.getInt(_cursorIndexOfPostion);
        _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _item.tag = null;
        } else {
          _item.tag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.img = _cursor.getInt(_cursorIndexOfImg);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfActionname)) {
          _item.actionname = null;
        } else {
          _item.actionname = _cursor.getString(_cursorIndexOfActionname);
        }
        _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
        if (_cursor.isNull(_cursorIndexOfScript)) {
          _item.script = null;
        } else {
          _item.script = _cursor.getString(_cursorIndexOfScript);
        }
        _item.color = _cursor.getInt(_cursorIndexOfColor);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfParams);
        }
        _item.params = __dataConVerter.stringtoActions(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable version of findVoiceControlTask. cmd is bound once and reused for every re-run
  // after a table write.
  @Override
  public Observable<List<TaskAction>> obfindVoiceControlTask(final String cmd) {
    final String _sql = "SELECT * FROM TaskAction where source = 6 And actionname=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cmd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmd);
    }
    // The table list names only TaskAction, so writes to other tables never re-run this query.
    return RxRoom.createObservable(__db, false, new String[]{"TaskAction"}, new Callable<List<TaskAction>>() {
      @Override
      protected void finalize() {
        // The pooled query stays bound to cmd until the callable is collected; only then does it
        // go back to Room's pool.
        _statement.release();
      }

      @Override
      public List<TaskAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
          final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
          final int _cursorIndexOfActionid = CursorUtil.getColumnIndexOrThrow(_cursor, "actionid");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfActionname = CursorUtil.getColumnIndexOrThrow(_cursor, "actionname");
          final int _cursorIndexOfActiontype = CursorUtil.getColumnIndexOrThrow(_cursor, "actiontype");
          final int _cursorIndexOfScript = CursorUtil.getColumnIndexOrThrow(_cursor, "script");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          final List<TaskAction> _result = new ArrayList<TaskAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskAction _item;
            _item = new TaskAction();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.source = _cursor.getInt(_cursorIndexOfSource);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRun);
            _item.run = _tmp != 0;
            _item.postion = _cursor.getInt(_cursorIndexOfPostion);
            _item.actionid = _cursor.getInt(_cursorIndexOfActionid);
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _item.tag = null;
            } else {
              _item.tag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.img = _cursor.getInt(_cursorIndexOfImg);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfActionname)) {
              _item.actionname = null;
            } else {
              _item.actionname = _cursor.getString(_cursorIndexOfActionname);
            }
            _item.actiontype = _cursor.getInt(_cursorIndexOfActiontype);
            if (_cursor.isNull(_cursorIndexOfScript)) {
              _item.script = null;
            } else {
              _item.script = _cursor.getString(_cursorIndexOfScript);
            }
            _item.color = _cursor.getInt(_cursorIndexOfColor);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParams);
            }
            _item.params = __dataConVerter.stringtoActions(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list, so Room has no converter instances to supply to this DAO. The params
  // conversion relies on the DataConVerter field that the class creates inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
