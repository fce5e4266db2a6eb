package com.mimevia.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mimevia.room.converter.DataConVerter;
import com.mimevia.room.entity.ScriptTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps ScriptTask rows to entity objects by column name. The numeric, boolean and text columns
 * each use the read pattern shown below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
  private final RoomDatabase __db;

  // A single converter instance is shared by every row and every call on this DAO.
  private final DataConVerter __dataConVerter = new DataConVerter();

  /**
   * Runs a query against the ScriptTask table and maps each returned row onto a
   * ScriptTask object.
   */
  @Override
  public List<ScriptTask> queryTasks(String where) {
    final String _sql = "SELECT * FROM ScriptTask where ?";
    // Acquires a pooled statement sized for exactly one argument, to match the single placeholder
    // in the SQL. Adding a placeholder means raising this count and binding another index. The
    // statement is returned to the pool by release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than as a string. Otherwise the text is bound as
    // a value at index 1, and is never inserted into the SQL text.
    if (where == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, where);
    }
    // Room asserts that this thread is not inside a suspending transaction before it runs a
    // blocking query.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the bound statement with false, so the cursor is not copied first, and
    // with null, so there is no cancellation signal. The cursor it returns must be closed in the
    // finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once, by name, before the row loop. This makes the mapping
      // independent of the table's column order. Any column missing from the SELECT * result
      // throws here, before a single row is mapped. So each entity field read below must exist as
      // a column in the table.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaxruntimer = CursorUtil.getColumnIndexOrThrow(_cursor, "maxrunnumber");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfAwaketype = CursorUtil.getColumnIndexOrThrow(_cursor, "awaketype");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled");
      final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
      final int _cursorIndexOfReruntype = CursorUtil.getColumnIndexOrThrow(_cursor, "reruntype");
      final int _cursorIndexOfRuningcount = CursorUtil.getColumnIndexOrThrow(_cursor, "runningcount");
      final int _cursorIndexOfRuncount = CursorUtil.getColumnIndexOrThrow(_cursor, "runcount");
      final int _cursorIndexOfTtsopen = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsopen");
      final int _cursorIndexOfTtscontent = CursorUtil.getColumnIndexOrThrow(_cursor, "ttscontent");
      final int _cursorIndexOfSamesupertime = CursorUtil.getColumnIndexOrThrow(_cursor, "samesupertime");
      final int _cursorIndexOfRunmaxtime = CursorUtil.getColumnIndexOrThrow(_cursor, "runmaxtime");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfLoop = CursorUtil.getColumnIndexOrThrow(_cursor, "loop");
      final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
      final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfVeter = CursorUtil.getColumnIndexOrThrow(_cursor, "veter");
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdtime");
      final int _cursorIndexOfUpdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatetime");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTimeopen = CursorUtil.getColumnIndexOrThrow(_cursor, "timeopen");
      final int _cursorIndexOfLoopOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "loopopen");
      final int _cursorIndexOfBroadcastOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastopen");
      final int _cursorIndexOfAccessibilityOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityopen");
      final int _cursorIndexOfNotificationOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationopen");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfNotificationApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationapp");
      final int _cursorIndexOfCommandOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "commandopen");
      final int _cursorIndexOfGroupOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "groupopen");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfAppForeOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "appforeopen");
      final int _cursorIndexOfAppPkg = CursorUtil.getColumnIndexOrThrow(_cursor, "apppkg");
      final int _cursorIndexOfAppClass = CursorUtil.getColumnIndexOrThrow(_cursor, "appclass");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfWallpaperServiceOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperserviceopen");
      final int _cursorIndexOfLocationOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "locationopen");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfMessageOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "messageopen");
      final int _cursorIndexOfSms = CursorUtil.getColumnIndexOrThrow(_cursor, "sms");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfObserable = CursorUtil.getColumnIndexOrThrow(_cursor, "observable");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfCategiry = CursorUtil.getColumnIndexOrThrow(_cursor, "categiry");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfWakeupword = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupword");
      final int _cursorIndexOfDayflag = CursorUtil.getColumnIndexOrThrow(_cursor, "dayflag");
      final int _cursorIndexOfMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "millis");
      final int _cursorIndexOfLastruntime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastruntime");
      final int _cursorIndexOfAccessibilityevent = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityevent");
      // The list is presized from the row count. A query with no rows returns an empty list, never
      // null.
      final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScriptTask _item;
        _item = new ScriptTask();
        // Text columns are checked with isNull first, so a stored NULL becomes a null field
        // instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        // Numeric fields are read with no null check, because they are primitives and cannot hold
        // null.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.maxrunnumber = _cursor.getInt(_cursorIndexOfMaxruntimer);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.source = _cursor.getInt(_cursorIndexOfSource);
        if (_cursor.isNull(_cursorIndexOfAwaketype)) {
          _item.awaketype = null;
        } else {
          _item.awaketype = _cursor.getString(_cursorIndexOfAwaketype);
        }
        final int _tmp;
        // Booleans are stored as integers, and any nonzero value maps to true. For example, 1 or 2
        // reads as true and only 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfOpen);
        _item.open = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
        _item.scheduled = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
        _item.run = _tmp_2 != 0;
        _item.reruntype = _cursor.getInt(_cursorIndexOfReruntype);
        _item.runningcount = _cursor.getInt(_cursorIndexOfRuningcount);
        _item.runcount = _cursor.getInt(_cursorIndexOfRuncount);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTtsopen);
        _item.ttsopen = _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfTtscontent)) {
          _item.ttscontent = null;
        } else {
          _item.ttscontent = _cursor.getString(_cursorIndexOfTtscontent);
        }
        _item.samesupertime = _cursor.getLong(_cursorIndexOfSamesupertime);
        _item.runmaxtime = _cursor.getLong(_cursorIndexOfRunmaxtime);
        _item.interval = _cursor.getLong(_cursorIndexOfInterval);
        _item.delay = _cursor.getLong(_cursorIndexOfDelay);
        _item.loop = _cursor.getInt(_cursorIndexOfLoop);
        _item.runtime = _cursor.getLong(_cursorIndexOfRuntime);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCollect);
        _item.collect = _tmp_4 != 0;
        // star is read as a float, so a fractional rating such as 4.5 keeps its fraction.
        _item.star = _cursor.getFloat(_cursorIndexOfStar);
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _item.author = null;
        } else {
          _item.author = _cursor.getString(_cursorIndexOfAuthor);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _item.desc = null;
        } else {
          _item.desc = _cursor.getString(_cursorIndexOfDesc);
        }
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _item.password = null;
        } else {
          _item.password = _cursor.getString(_cursorIndexOfPassword);
        }
        if (_cursor.isNull(_cursorIndexOfVeter)) {
          _item.veter = null;
        } else {
          _item.veter = _cursor.getString(_cursorIndexOfVeter);
        }
        _item.createdtime = _cursor.getLong(_cursorIndexOfCreatedtime);
        _item.updatetime = _cursor.getLong(_cursorIndexOfUpdatetime);
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTimeopen);
        _item.timeopen = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfLoopOpen);
        _item.loopopen = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfBroadcastOpen);
        _item.broadcastopen = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAccessibilityOpen);
        _item.accessibilityopen = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationOpen);
        _item.notificationopen = _tmp_9 != 0;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _item.notification = null;
        } else {
          _item.notification = _cursor.getString(_cursorIndexOfNotification);
        }
        if (_cursor.isNull(_cursorIndexOfNotificationApp)) {
          _item.notificationapp = null;
        } else {
          _item.notificationapp = _cursor.getString(_cursorIndexOfNotificationApp);
        }
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCommandOpen);
        _item.commandopen = _tmp_10 != 0;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfGroupOpen);
        _item.groupopen = _tmp_11 != 0;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item.group = null;
        } else {
          _item.group = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAppForeOpen);
        _item.appforeopen = _tmp_12 != 0;
        if (_cursor.isNull(_cursorIndexOfAppPkg)) {
          _item.apppkg = null;
        } else {
          _item.apppkg = _cursor.getString(_cursorIndexOfAppPkg);
        }
        if (_cursor.isNull(_cursorIndexOfAppClass)) {
          _item.appclass = null;
        } else {
          _item.appclass = _cursor.getString(_cursorIndexOfAppClass);
        }
        if (_cursor.isNull(_cursorIndexOfFrom)) {
          _item.from = null;
        } else {
          _item.from = _cursor.getString(_cursorIndexOfFrom);
        }
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfWallpaperServiceOpen);
        _item.wallpaperserviceopen = _tmp_13 != 0;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfLocationOpen);
        _item.locationopen = _tmp_14 != 0;
        // Location values are read as doubles, so coordinates such as 31.2304 keep their full
        // precision.
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _item.accuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _item.speed = _cursor.getDouble(_cursorIndexOfSpeed);
        // pages is stored as a single text column and rebuilt through DataConVerter. A NULL column
        // is passed to the converter as null rather than skipped.
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPages);
        }
        // The conversion runs once per row. Whatever the converter returns for this row's string
        // becomes that item's pages.
        _item.pages = __dataConVerter.stringtoActions(_tmp_15);
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfMessageOpen);
        _item.messageopen = _tmp_16 != 0;
        if (_cursor.isNull(_cursorIndexOfSms)) {
          _item.sms = null;
        } else {
          _item.sms = _cursor.getString(_cursorIndexOfSms);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfObserable);
        _item.observable = _tmp_17 != 0;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _item.action = null;
        } else {
          _item.action = _cursor.getString(_cursorIndexOfAction);
        }
        if (_cursor.isNull(_cursorIndexOfCategiry)) {
          _item.categiry = null;
        } else {
          _item.categiry = _cursor.getString(_cursorIndexOfCategiry);
        }
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _item.datatype = null;
        } else {
          _item.datatype = _cursor.getString(_cursorIndexOfDataType);
        }
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfLocal);
        _item.local = _tmp_18 != 0;
        if (_cursor.isNull(_cursorIndexOfWakeupword)) {
          _item.wakeupword = null;
        } else {
          _item.wakeupword = _cursor.getString(_cursorIndexOfWakeupword);
        }
        _item.dayflag = _cursor.getLong(_cursorIndexOfDayflag);
        _item.millis = _cursor.getLong(_cursorIndexOfMillis);
        _item.lastruntime = _cursor.getLong(_cursorIndexOfLastruntime);
        _item.accessibilityevent = _cursor.getInt(_cursorIndexOfAccessibilityevent);
        // Each row yields one new ScriptTask, and items are added in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a column lookup or a read
      // throws. Otherwise a failed query would leave both held.
      _cursor.close();
      // The statement is released after the cursor is closed, and only once per call.
      _statement.release();
    }
  }
}
