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
 * Generated DAO implementation for script tasks. queryAllAppTask reads every task
 * tied to an app package or app class, and maps each cursor row onto a ScriptTask.
 */
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
  private final RoomDatabase __db;

  /**
   * A single converter instance serves every row and every call of this DAO.
   */
  private final DataConVerter __dataConVerter = new DataConVerter();

  @Override
  public List<ScriptTask> queryAllAppTask() {
    // The filter keeps a row when either app column holds a value, so a task with both apppkg and
    // appclass NULL is never returned. An empty string is not NULL, so a row with apppkg set to ''
    // is still returned. Every column name is backtick-quoted because several of them, such as
    // group, from and desc, are SQLite keywords and would break the statement unquoted.
    final String _sql = "SELECT `ScriptTask`.`uuid` AS `uuid`, `ScriptTask`.`id` AS `id`, `ScriptTask`.`maxrunnumber` AS `maxrunnumber`, `ScriptTask`.`sort` AS `sort`, `ScriptTask`.`level` AS `level`, `ScriptTask`.`source` AS `source`, `ScriptTask`.`awaketype` AS `awaketype`, `ScriptTask`.`open` AS `open`, `ScriptTask`.`scheduled` AS `scheduled`, `ScriptTask`.`run` AS `run`, `ScriptTask`.`reruntype` AS `reruntype`, `ScriptTask`.`runningcount` AS `runningcount`, `ScriptTask`.`runcount` AS `runcount`, `ScriptTask`.`ttsopen` AS `ttsopen`, `ScriptTask`.`ttscontent` AS `ttscontent`, `ScriptTask`.`samesupertime` AS `samesupertime`, `ScriptTask`.`runmaxtime` AS `runmaxtime`, `ScriptTask`.`interval` AS `interval`, `ScriptTask`.`delay` AS `delay`, `ScriptTask`.`loop` AS `loop`, `ScriptTask`.`runtime` AS `runtime`, `ScriptTask`.`collect` AS `collect`, `ScriptTask`.`star` AS `star`, `ScriptTask`.`author` AS `author`, `ScriptTask`.`name` AS `name`, `ScriptTask`.`desc` AS `desc`, `ScriptTask`.`password` AS `password`, `ScriptTask`.`veter` AS `veter`, `ScriptTask`.`createdtime` AS `createdtime`, `ScriptTask`.`updatetime` AS `updatetime`, `ScriptTask`.`path` AS `path`, `ScriptTask`.`timeopen` AS `timeopen`, `ScriptTask`.`loopopen` AS `loopopen`, `ScriptTask`.`broadcastopen` AS `broadcastopen`, `ScriptTask`.`accessibilityopen` AS `accessibilityopen`, `ScriptTask`.`notificationopen` AS `notificationopen`, `ScriptTask`.`notification` AS `notification`, `ScriptTask`.`notificationapp` AS `notificationapp`, `ScriptTask`.`commandopen` AS `commandopen`, `ScriptTask`.`groupopen` AS `groupopen`, `ScriptTask`.`group` AS `group`, `ScriptTask`.`appforeopen` AS `appforeopen`, `ScriptTask`.`apppkg` AS `apppkg`, `ScriptTask`.`appclass` AS `appclass`, `ScriptTask`.`from` AS `from`, `ScriptTask`.`wallpaperserviceopen` AS `wallpaperserviceopen`, `ScriptTask`.`locationopen` AS `locationopen`, `ScriptTask`.`latitude` AS `latitude`, `ScriptTask`.`longitude` AS `longitude`, `ScriptTask`.`altitude` AS `altitude`, `ScriptTask`.`accuracy` AS `accuracy`, `ScriptTask`.`speed` AS `speed`, `ScriptTask`.`pages` AS `pages`, `ScriptTask`.`messageopen` AS `messageopen`, `ScriptTask`.`sms` AS `sms`, `ScriptTask`.`phone` AS `phone`, `ScriptTask`.`observable` AS `observable`, `ScriptTask`.`action` AS `action`, `ScriptTask`.`categiry` AS `categiry`, `ScriptTask`.`datatype` AS `datatype`, `ScriptTask`.`local` AS `local`, `ScriptTask`.`wakeupword` AS `wakeupword`, `ScriptTask`.`dayflag` AS `dayflag`, `ScriptTask`.`millis` AS `millis`, `ScriptTask`.`lastruntime` AS `lastruntime`, `ScriptTask`.`accessibilityevent` AS `accessibilityevent` FROM ScriptTask where `apppkg` is not null or `appclass` is not null ";
    // The statement comes from Room's shared pool and has no bind arguments, hence the count of 0.
    // It must go back through release() exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this blocking call runs while the current thread holds a suspending Room
    // transaction. Running it there could deadlock the transaction's connection.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first, so rows are read lazily
    // while the loop runs. The null cancellation signal means the query cannot be cancelled once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is looked up once before the loop so that rows are not searched by name. Each
      // name must match an alias in the SQL exactly as spelled. A missing column throws
      // IllegalArgumentException before any row is read, and the finally block still cleans up.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaxrunnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "maxrunnumber");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfAwaketype = CursorUtil.getColumnIndexOrThrow(_cursor, "awaketype");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled");
      final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
      final int _cursorIndexOfReruntype = CursorUtil.getColumnIndexOrThrow(_cursor, "reruntype");
      final int _cursorIndexOfRunningcount = CursorUtil.getColumnIndexOrThrow(_cursor, "runningcount");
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
      final int _cursorIndexOfLoopopen = CursorUtil.getColumnIndexOrThrow(_cursor, "loopopen");
      final int _cursorIndexOfBroadcastopen = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastopen");
      final int _cursorIndexOfAccessibilityopen = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityopen");
      final int _cursorIndexOfNotificationopen = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationopen");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfNotificationapp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationapp");
      final int _cursorIndexOfCommandopen = CursorUtil.getColumnIndexOrThrow(_cursor, "commandopen");
      final int _cursorIndexOfGroupopen = CursorUtil.getColumnIndexOrThrow(_cursor, "groupopen");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfAppforeopen = CursorUtil.getColumnIndexOrThrow(_cursor, "appforeopen");
      final int _cursorIndexOfApppkg = CursorUtil.getColumnIndexOrThrow(_cursor, "apppkg");
      final int _cursorIndexOfAppclass = CursorUtil.getColumnIndexOrThrow(_cursor, "appclass");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfWallpaperserviceopen = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperserviceopen");
      final int _cursorIndexOfLocationopen = CursorUtil.getColumnIndexOrThrow(_cursor, "locationopen");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfMessageopen = CursorUtil.getColumnIndexOrThrow(_cursor, "messageopen");
      final int _cursorIndexOfSms = CursorUtil.getColumnIndexOrThrow(_cursor, "sms");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfObservable = CursorUtil.getColumnIndexOrThrow(_cursor, "observable");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfCategiry = CursorUtil.getColumnIndexOrThrow(_cursor, "categiry");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfWakeupword = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupword");
      final int _cursorIndexOfDayflag = CursorUtil.getColumnIndexOrThrow(_cursor, "dayflag");
      final int _cursorIndexOfMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "millis");
      final int _cursorIndexOfLastruntime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastruntime");
      final int _cursorIndexOfAccessibilityevent = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityevent");
      // The list is presized to the row count. When no row matches, the method returns an empty
      // list, never null.
      final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
      // The SQL has no ORDER BY, so rows arrive in whatever order SQLite yields. Callers must not
      // rely on the sort column having been applied.
      while(_cursor.moveToNext()) {
        final ScriptTask _item;
        // Each row gets its own ScriptTask, so no instance is shared between list entries.
        _item = new ScriptTask();
        // Only reference-typed fields are set to null explicitly. Each nullable text column
        // follows this same pattern, keeping SQL NULL as a Java null instead of an empty string.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        // Primitive fields get no isNull check, so a NULL id, count or time column reads as 0
        // rather than failing.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.maxrunnumber = _cursor.getInt(_cursorIndexOfMaxrunnumber);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.source = _cursor.getInt(_cursorIndexOfSource);
        if (_cursor.isNull(_cursorIndexOfAwaketype)) {
          _item.awaketype = null;
        } else {
          _item.awaketype = _cursor.getString(_cursorIndexOfAwaketype);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOpen);
        // Booleans are stored as integers, and any non-zero value reads as true. For example, 1
        // and 2 both give true, while 0 gives false. A NULL also gives false, because getInt reads
        // NULL as 0.
        _item.open = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
        _item.scheduled = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
        _item.run = _tmp_2 != 0;
        _item.reruntype = _cursor.getInt(_cursorIndexOfReruntype);
        _item.runningcount = _cursor.getInt(_cursorIndexOfRunningcount);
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
        // star is read as a float, so values stored with more precision than a float holds are
        // rounded on read.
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
        _tmp_6 = _cursor.getInt(_cursorIndexOfLoopopen);
        _item.loopopen = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfBroadcastopen);
        _item.broadcastopen = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAccessibilityopen);
        _item.accessibilityopen = _tmp_8 != 0;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationopen);
        _item.notificationopen = _tmp_9 != 0;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _item.notification = null;
        } else {
          _item.notification = _cursor.getString(_cursorIndexOfNotification);
        }
        if (_cursor.isNull(_cursorIndexOfNotificationapp)) {
          _item.notificationapp = null;
        } else {
          _item.notificationapp = _cursor.getString(_cursorIndexOfNotificationapp);
        }
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCommandopen);
        _item.commandopen = _tmp_10 != 0;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfGroupopen);
        _item.groupopen = _tmp_11 != 0;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item.group = null;
        } else {
          _item.group = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAppforeopen);
        _item.appforeopen = _tmp_12 != 0;
        if (_cursor.isNull(_cursorIndexOfApppkg)) {
          _item.apppkg = null;
        } else {
          _item.apppkg = _cursor.getString(_cursorIndexOfApppkg);
        }
        if (_cursor.isNull(_cursorIndexOfAppclass)) {
          _item.appclass = null;
        } else {
          _item.appclass = _cursor.getString(_cursorIndexOfAppclass);
        }
        if (_cursor.isNull(_cursorIndexOfFrom)) {
          _item.from = null;
        } else {
          _item.from = _cursor.getString(_cursorIndexOfFrom);
        }
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfWallpaperserviceopen);
        _item.wallpaperserviceopen = _tmp_13 != 0;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfLocationopen);
        _item.locationopen = _tmp_14 != 0;
        // A NULL coordinate reads as 0.0 and cannot be told apart from a stored 0.0 latitude or
        // longitude.
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _item.accuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _item.speed = _cursor.getDouble(_cursorIndexOfSpeed);
        // pages is read into a temporary first because the raw text has to pass through the
        // converter. The other string fields are assigned directly.
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPages);
        }
        // pages is held in one text column and rebuilt by the converter. A NULL column reaches
        // stringtoActions as null, so the converter decides what pages becomes in that case.
        _item.pages = __dataConVerter.stringtoActions(_tmp_15);
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfMessageopen);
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
        _tmp_17 = _cursor.getInt(_cursorIndexOfObservable);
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
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _item.datatype = null;
        } else {
          _item.datatype = _cursor.getString(_cursorIndexOfDatatype);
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
        _result.add(_item);
      }
      // The return happens inside try, so the finally block runs after the list is complete and
      // closes the cursor the list was built from.
      return _result;
    } finally {
      // Closing the cursor comes before releasing the statement, because a released statement goes
      // back to the pool and may be reused by another query. This also runs when a column lookup
      // or a row read throws, so neither resource leaks.
      _cursor.close();
      _statement.release();
    }
  }
}
