/*
 * Stores, changes, removes and pages through chat message rows in the chatcontent SQLite table
 * through the Room persistence library. The constructor builds one reusable statement helper for
 * each write operation on the shared database. Each write method wraps its whole batch in a single
 * transaction. Each read method binds its arguments into a pooled RoomSQLiteQuery when it is
 * called, and returns an RxJava Observable. That Observable re-runs the query whenever the table
 * changes and maps every cursor row onto a fresh ChatContent. Strings keep SQL NULL as Java null,
 * the receive flag is stored as the integer 0 or 1, and money is stored as a double.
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

import com.mimevia.room.entity.ChatContent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatContentDao_Impl implements ChatContentDao {
  // Database handle shared by every adapter, statement and query below. All transactions begin and
  // end on it, so the adapters' statements run inside the transaction the calling method opened.
  private final RoomDatabase __db;

  // Compiles the INSERT once and reuses it for every entity passed to insert.
  private final EntityInsertionAdapter<ChatContent> __insertionAdapterOfChatContent;

  // Deletes by primary key only, so every field except id is ignored when matching.
  private final EntityDeletionOrUpdateAdapter<ChatContent> __deletionAdapterOfChatContent;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<ChatContent> __updateAdapterOfChatContent;

  // Single compiled statement for deleteAll. It is taken with acquire and given back with release,
  // so it can be reused instead of being prepared again on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The adapters only hold the SQL text here. The statements themselves are prepared from the
  // database when first needed and reused afterwards, so building this object does no database
  // work.
  public ChatContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatContent = new EntityInsertionAdapter<ChatContent>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row that breaks a constraint, such as a duplicate id, fails the
        // statement with an exception. nullif(?, 0) turns an id of 0 into NULL, which lets SQLite
        // pick the next row id for a new entity whose id was left at 0. An entity with id 7 is
        // inserted with 7 exactly.
        return "INSERT OR ABORT INTO `chatcontent` (`id`,`room`,`direction`,`time`,`content`,`user`,`icon`,`from`,`word`,`timeformat`,`receive`,`money`,`iconsize`,`contentsize`,`backgroundcolor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatContent value) {
        stmt.bindLong(1, value.id);
        if (value.room == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.room);
        }
        stmt.bindLong(3, value.direction);
        stmt.bindLong(4, value.time);
        if (value.content == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.content);
        }
        if (value.user == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.user);
        }
        if (value.icon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.icon);
        }
        stmt.bindLong(8, value.from);
        if (value.word == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.word);
        }
        if (value.timeformat == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.timeformat);
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0. The readers below treat
        // any nonzero value as true.
        _tmp = value.receive ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // money is bound as a floating-point value, so it is read back with getDouble and keeps
        // double precision, not exact decimal amounts.
        stmt.bindDouble(12, value.money);
        stmt.bindLong(13, value.iconsize);
        stmt.bindLong(14, value.contentsize);
        if (value.backgroundcolor == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.backgroundcolor);
        }
      }
    };
    this.__deletionAdapterOfChatContent = new EntityDeletionOrUpdateAdapter<ChatContent>(__db) {
      @Override
      public String createQuery() {
        // Takes one parameter, the entity's id. An entity whose id matches no row deletes nothing
        // and raises no error.
        return "DELETE FROM `chatcontent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatContent value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The SET list covers all fifteen columns, including id. The WHERE clause is bound separately
    // as parameter 16.
    this.__updateAdapterOfChatContent = new EntityDeletionOrUpdateAdapter<ChatContent>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation during the update throw instead of silently
        // skipping or replacing the row.
        return "UPDATE OR ABORT `chatcontent` SET `id` = ?,`room` = ?,`direction` = ?,`time` = ?,`content` = ?,`user` = ?,`icon` = ?,`from` = ?,`word` = ?,`timeformat` = ?,`receive` = ?,`money` = ?,`iconsize` = ?,`contentsize` = ?,`backgroundcolor` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatContent value) {
        stmt.bindLong(1, value.id);
        if (value.room == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.room);
        }
        stmt.bindLong(3, value.direction);
        stmt.bindLong(4, value.time);
        if (value.content == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.content);
        }
        if (value.user == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.user);
        }
        if (value.icon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.icon);
        }
        stmt.bindLong(8, value.from);
        if (value.word == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.word);
        }
        if (value.timeformat == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.timeformat);
        }
        final int _tmp;
        _tmp = value.receive ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindDouble(12, value.money);
        stmt.bindLong(13, value.iconsize);
        stmt.bindLong(14, value.contentsize);
        if (value.backgroundcolor == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.backgroundcolor);
        }
        // The 16th parameter selects the row to change. It holds the same id as parameter 1, so
        // the row keeps its key and only the other columns change.
        stmt.bindLong(16, value.id);
      }
    };
    // Takes no parameters and removes every row in the table in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from chatcontent";
        return _query;
      }
    };
  }

  // All entities are written in one transaction, so the batch is all or nothing. If one insert
  // aborts on a conflict, the exception skips setTransactionSuccessful and endTransaction rolls
  // back the rows already written in this call. An empty array opens and commits an empty
  // transaction.
  @Override
  public void insert(final ChatContent... chatContents) {
    // Room check that rejects calling this blocking method from inside a suspending transaction.
    // It runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatContent.insert(chatContents);
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally commits only when it was marked successful. Otherwise it
      // rolls back, so a failed batch leaves no partial writes.
      __db.endTransaction();
    }
  }

  // Each entity is removed by its id inside one shared transaction, so a failure part way through
  // restores every row deleted earlier in the same call.
  @Override
  public void delete(final ChatContent... chatContents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and returns how many rows were affected,
      // but that count is discarded here. A caller therefore cannot tell whether any id actually
      // matched.
      __deletionAdapterOfChatContent.handleMultiple(chatContents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each entity's row by id inside one transaction. If any update aborts, all earlier
  // updates from this call are rolled back.
  @Override
  public void update(final ChatContent... chatContents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids that match no row update nothing and raise no error. The affected-row count from
      // handleMultiple is not returned to the caller.
      __updateAdapterOfChatContent.handleMultiple(chatContents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction opens. It is released in finally after
  // the transaction ends, so it goes back for reuse even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed is returned by executeUpdateDelete but ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Pages of ten rows filtered by room: with page p, the offset is 10*p, so p=0 yields rows 0-9
  // and p=3 yields rows 30-39. The SQL has no ORDER BY, so which rows land on a page depends on
  // SQLite's scan order. The Observable keeps emitting a fresh page whenever the table changes.
  @Override
  public Observable<List<ChatContent>> loadRecentlyPageWithRoom(final String room, final int p) {
    final String _sql = "select * FROM chatcontent   " + "where room =? " + " limit 10*?,10 ";
    // Takes a pooled query object sized for two arguments. It is held until the callable below is
    // finalized, not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null room binds SQL NULL. Because room = NULL is never true in SQL, a null room always
    // yields an empty list rather than the rows whose room is NULL.
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 2;
    // The page number is multiplied by ten inside SQLite, not in Java. An int page is widened to
    // long before binding.
    _statement.bindLong(_argIndex, p);
    // The table list tells Room's invalidation tracker which writes should re-run the callable.
    // Any insert, update or delete on chatcontent triggers a new emission. The false flag means
    // the query is not wrapped in its own transaction.
    return RxRoom.createObservable(__db, false, new String[]{"chatcontent"}, new Callable<List<ChatContent>>() {
      @Override
      public List<ChatContent> call() throws Exception {
        // Each run opens a new cursor on the same bound statement, so repeated emissions reuse the
        // arguments bound when the method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if
          // select * no longer returns a column this mapping expects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfTimeformat = CursorUtil.getColumnIndexOrThrow(_cursor, "timeformat");
          final int _cursorIndexOfReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "receive");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfIconsize = CursorUtil.getColumnIndexOrThrow(_cursor, "iconsize");
          final int _cursorIndexOfContentsize = CursorUtil.getColumnIndexOrThrow(_cursor, "contentsize");
          final int _cursorIndexOfBackgroundcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundcolor");
          // The list is pre-sized to the row count, which is at most ten here because of the
          // LIMIT.
          final List<ChatContent> _result = new ArrayList<ChatContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatContent _item;
            _item = new ChatContent();
            // id, direction, from, iconsize and contentsize are read as int. time is read as long,
            // so it keeps full 64-bit range.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _item.room = null;
            } else {
              _item.room = _cursor.getString(_cursorIndexOfRoom);
            }
            _item.direction = _cursor.getInt(_cursorIndexOfDirection);
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _item.user = null;
            } else {
              _item.user = _cursor.getString(_cursorIndexOfUser);
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item.icon = null;
            } else {
              _item.icon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.from = _cursor.getInt(_cursorIndexOfFrom);
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _item.word = null;
            } else {
              _item.word = _cursor.getString(_cursorIndexOfWord);
            }
            if (_cursor.isNull(_cursorIndexOfTimeformat)) {
              _item.timeformat = null;
            } else {
              _item.timeformat = _cursor.getString(_cursorIndexOfTimeformat);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReceive);
            // Any nonzero stored value maps to true. For example, 1 and 5 both become true, and
            // only 0 becomes false.
            _item.receive = _tmp != 0;
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            _item.iconsize = _cursor.getInt(_cursorIndexOfIconsize);
            _item.contentsize = _cursor.getInt(_cursorIndexOfContentsize);
            if (_cursor.isNull(_cursorIndexOfBackgroundcolor)) {
              _item.backgroundcolor = null;
            } else {
              _item.backgroundcolor = _cursor.getString(_cursorIndexOfBackgroundcolor);
            }
            _result.add(_item);
          }
          // With no matching rows the result is an empty list, never null.
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query must stay usable for the next
          // re-run triggered by a table change.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected. Releasing it
      // after the first call would break later re-runs of the Observable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same ten-row paging as the room variant but over the whole table with no filter: p=1 returns
  // rows 10-19. Again there is no ORDER BY.
  @Override
  public Observable<List<ChatContent>> loadRecentlyPage(final int p) {
    final String _sql = "select * FROM chatcontent " + " limit 10*?,10";
    // Pooled query sized for its single page argument, kept alive until the callable below is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, p);
    // Emits again after every write to chatcontent, so subscribers see the current contents of the
    // requested page.
    return RxRoom.createObservable(__db, false, new String[]{"chatcontent"}, new Callable<List<ChatContent>>() {
      @Override
      public List<ChatContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfTimeformat = CursorUtil.getColumnIndexOrThrow(_cursor, "timeformat");
          final int _cursorIndexOfReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "receive");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfIconsize = CursorUtil.getColumnIndexOrThrow(_cursor, "iconsize");
          final int _cursorIndexOfContentsize = CursorUtil.getColumnIndexOrThrow(_cursor, "contentsize");
          final int _cursorIndexOfBackgroundcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundcolor");
          final List<ChatContent> _result = new ArrayList<ChatContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatContent _item;
            _item = new ChatContent();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _item.room = null;
            } else {
              _item.room = _cursor.getString(_cursorIndexOfRoom);
            }
            _item.direction = _cursor.getInt(_cursorIndexOfDirection);
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _item.user = null;
            } else {
              _item.user = _cursor.getString(_cursorIndexOfUser);
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item.icon = null;
            } else {
              _item.icon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.from = _cursor.getInt(_cursorIndexOfFrom);
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _item.word = null;
            } else {
              _item.word = _cursor.getString(_cursorIndexOfWord);
            }
            if (_cursor.isNull(_cursorIndexOfTimeformat)) {
              _item.timeformat = null;
            } else {
              _item.timeformat = _cursor.getString(_cursorIndexOfTimeformat);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReceive);
            _item.receive = _tmp != 0;
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            _item.iconsize = _cursor.getInt(_cursorIndexOfIconsize);
            _item.contentsize = _cursor.getInt(_cursorIndexOfContentsize);
            if (_cursor.isNull(_cursorIndexOfBackgroundcolor)) {
              _item.backgroundcolor = null;
            } else {
              _item.backgroundcolor = _cursor.getString(_cursorIndexOfBackgroundcolor);
            }
            _result.add(_item);
          }
          // An empty page, for example one past the last row, yields an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once nothing can re-run this callable any more.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row whose word matches the LIKE pattern, with no paging. The caller must include
  // any % or _ wildcards in word. Without wildcards, SQLite LIKE acts as an equality test that
  // ignores case for ASCII letters.
  @Override
  public Observable<List<ChatContent>> findAll(final String word) {
    final String _sql = "select * FROM CHATCONTENT " + "  WHERE word like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds NULL, and word LIKE NULL is never true, so the list is always empty in
    // that case.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // The table name is listed in upper case as it appears in the SQL. SQLite table names are not
    // case-sensitive, so it names the same chatcontent table.
    return RxRoom.createObservable(__db, false, new String[]{"CHATCONTENT"}, new Callable<List<ChatContent>>() {
      @Override
      public List<ChatContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfTimeformat = CursorUtil.getColumnIndexOrThrow(_cursor, "timeformat");
          final int _cursorIndexOfReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "receive");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfIconsize = CursorUtil.getColumnIndexOrThrow(_cursor, "iconsize");
          final int _cursorIndexOfContentsize = CursorUtil.getColumnIndexOrThrow(_cursor, "contentsize");
          final int _cursorIndexOfBackgroundcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundcolor");
          final List<ChatContent> _result = new ArrayList<ChatContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatContent _item;
            _item = new ChatContent();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _item.room = null;
            } else {
              _item.room = _cursor.getString(_cursorIndexOfRoom);
            }
            _item.direction = _cursor.getInt(_cursorIndexOfDirection);
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _item.user = null;
            } else {
              _item.user = _cursor.getString(_cursorIndexOfUser);
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item.icon = null;
            } else {
              _item.icon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.from = _cursor.getInt(_cursorIndexOfFrom);
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _item.word = null;
            } else {
              _item.word = _cursor.getString(_cursorIndexOfWord);
            }
            if (_cursor.isNull(_cursorIndexOfTimeformat)) {
              _item.timeformat = null;
            } else {
              _item.timeformat = _cursor.getString(_cursorIndexOfTimeformat);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReceive);
            _item.receive = _tmp != 0;
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            _item.iconsize = _cursor.getInt(_cursorIndexOfIconsize);
            _item.contentsize = _cursor.getInt(_cursorIndexOfContentsize);
            if (_cursor.isNull(_cursorIndexOfBackgroundcolor)) {
              _item.backgroundcolor = null;
            } else {
              _item.backgroundcolor = _cursor.getString(_cursorIndexOfBackgroundcolor);
            }
            _result.add(_item);
          }
          // The result holds every matching row, so its size grows with the table because this
          // query has no LIMIT.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the pooled query back only once this callable can no longer be re-run by the
      // Observable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pattern search paged twenty rows at a time: page 0 yields matches 0-19, and page 2 yields
  // matches 40-59. Paging uses twenty rows, unlike the ten-row pages above, so callers must not
  // mix page numbers between the two.
  @Override
  public Observable<List<ChatContent>> find(final String word, final int page) {
    final String _sql = "select * FROM CHATCONTENT WHERE word like ? limit 20*?,20 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in findAll, a null pattern matches nothing and produces an empty list.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    _argIndex = 2;
    // The page number is scaled by twenty inside SQLite, so the offset is 20*page.
    _statement.bindLong(_argIndex, page);
    return RxRoom.createObservable(__db, false, new String[]{"CHATCONTENT"}, new Callable<List<ChatContent>>() {
      @Override
      public List<ChatContent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfTimeformat = CursorUtil.getColumnIndexOrThrow(_cursor, "timeformat");
          final int _cursorIndexOfReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "receive");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfIconsize = CursorUtil.getColumnIndexOrThrow(_cursor, "iconsize");
          final int _cursorIndexOfContentsize = CursorUtil.getColumnIndexOrThrow(_cursor, "contentsize");
          final int _cursorIndexOfBackgroundcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundcolor");
          final List<ChatContent> _result = new ArrayList<ChatContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatContent _item;
            _item = new ChatContent();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _item.room = null;
            } else {
              _item.room = _cursor.getString(_cursorIndexOfRoom);
            }
            _item.direction = _cursor.getInt(_cursorIndexOfDirection);
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _item.user = null;
            } else {
              _item.user = _cursor.getString(_cursorIndexOfUser);
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item.icon = null;
            } else {
              _item.icon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.from = _cursor.getInt(_cursorIndexOfFrom);
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _item.word = null;
            } else {
              _item.word = _cursor.getString(_cursorIndexOfWord);
            }
            if (_cursor.isNull(_cursorIndexOfTimeformat)) {
              _item.timeformat = null;
            } else {
              _item.timeformat = _cursor.getString(_cursorIndexOfTimeformat);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReceive);
            _item.receive = _tmp != 0;
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            _item.iconsize = _cursor.getInt(_cursorIndexOfIconsize);
            _item.contentsize = _cursor.getInt(_cursorIndexOfContentsize);
            if (_cursor.isNull(_cursorIndexOfBackgroundcolor)) {
              _item.backgroundcolor = null;
            } else {
              _item.backgroundcolor = _cursor.getString(_cursorIndexOfBackgroundcolor);
            }
            _result.add(_item);
          }
          // Holds at most twenty items, and is empty once the page is past the last match.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the two bound arguments alive for every re-run until the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the type converter classes this DAO depends on. It is empty because every column here
  // maps directly to a primitive, String or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
