package com.mimevia.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mimevia.room.converter.DataConVerter;
import com.mimevia.room.entity.ScriptTask;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of the data access object for script tasks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
  // One converter instance serves every row and every re-emission of this DAO.
  private final DataConVerter __dataConVerter = new DataConVerter();

  private final RoomDatabase __db;

  /**
   * Emits all tasks that have the time-open flag set, reading every column of each row
   * into a ScriptTask, and re-emits whenever the ScriptTask table changes.
   */
  @Override
  public Flowable<List<ScriptTask>> flqueryAllTimeTaskList() {
    // Backticks are needed because several columns, such as group, from, desc and action, clash
    // with SQL keywords. The filter matches only rows that store exactly 1. A row storing another
    // nonzero value would map to timeopen true below, but this query never returns it.
    final String _sql = "SELECT `ScriptTask`.`uuid` AS `uuid`, `ScriptTask`.`id` AS `id`, `ScriptTask`.`maxrunnumber` AS `maxrunnumber`, `ScriptTask`.`sort` AS `sort`, `ScriptTask`.`level` AS `level`, `ScriptTask`.`source` AS `source`, `ScriptTask`.`awaketype` AS `awaketype`, `ScriptTask`.`open` AS `open`, `ScriptTask`.`scheduled` AS `scheduled`, `ScriptTask`.`run` AS `run`, `ScriptTask`.`reruntype` AS `reruntype`, `ScriptTask`.`runningcount` AS `runningcount`, `ScriptTask`.`runcount` AS `runcount`, `ScriptTask`.`ttsopen` AS `ttsopen`, `ScriptTask`.`ttscontent` AS `ttscontent`, `ScriptTask`.`samesupertime` AS `samesupertime`, `ScriptTask`.`runmaxtime` AS `runmaxtime`, `ScriptTask`.`interval` AS `interval`, `ScriptTask`.`delay` AS `delay`, `ScriptTask`.`loop` AS `loop`, `ScriptTask`.`runtime` AS `runtime`, `ScriptTask`.`collect` AS `collect`, `ScriptTask`.`star` AS `star`, `ScriptTask`.`author` AS `author`, `ScriptTask`.`name` AS `name`, `ScriptTask`.`desc` AS `desc`, `ScriptTask`.`password` AS `password`, `ScriptTask`.`veter` AS `veter`, `ScriptTask`.`createdtime` AS `createdtime`, `ScriptTask`.`updatetime` AS `updatetime`, `ScriptTask`.`path` AS `path`, `ScriptTask`.`timeopen` AS `timeopen`, `ScriptTask`.`loopopen` AS `loopopen`, `ScriptTask`.`broadcastopen` AS `broadcastopen`, `ScriptTask`.`accessibilityopen` AS `accessibilityopen`, `ScriptTask`.`notificationopen` AS `notificationopen`, `ScriptTask`.`notification` AS `notification`, `ScriptTask`.`notificationapp` AS `notificationapp`, `ScriptTask`.`commandopen` AS `commandopen`, `ScriptTask`.`groupopen` AS `groupopen`, `ScriptTask`.`group` AS `group`, `ScriptTask`.`appforeopen` AS `appforeopen`, `ScriptTask`.`apppkg` AS `apppkg`, `ScriptTask`.`appclass` AS `appclass`, `ScriptTask`.`from` AS `from`, `ScriptTask`.`wallpaperserviceopen` AS `wallpaperserviceopen`, `ScriptTask`.`locationopen` AS `locationopen`, `ScriptTask`.`latitude` AS `latitude`, `ScriptTask`.`longitude` AS `longitude`, `ScriptTask`.`altitude` AS `altitude`, `ScriptTask`.`accuracy` AS `accuracy`, `ScriptTask`.`speed` AS `speed`, `ScriptTask`.`pages` AS `pages`, `ScriptTask`.`messageopen` AS `messageopen`, `ScriptTask`.`sms` AS `sms`, `ScriptTask`.`phone` AS `phone`, `ScriptTask`.`observable` AS `observable`, `ScriptTask`.`action` AS `action`, `ScriptTask`.`categiry` AS `categiry`, `ScriptTask`.`datatype` AS `datatype`, `ScriptTask`.`local` AS `local`, `ScriptTask`.`wakeupword` AS `wakeupword`, `ScriptTask`.`dayflag` AS `dayflag`, `ScriptTask`.`millis` AS `millis`, `ScriptTask`.`lastruntime` AS `lastruntime`, `ScriptTask`.`accessibilityevent` AS `accessibilityevent` FROM ScriptTask where timeopen = 1 ";
    // Takes a statement from Room's shared pool with zero bind arguments, since the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array decides when the query runs again. Any write to ScriptTask triggers a full
    // re-read, even one that only touches rows with timeopen 0. The false argument means the read
    // is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"ScriptTask"}, new Callable<List<ScriptTask>>() {
      @Override
      public List<ScriptTask> call() throws Exception {
        // The false argument means the cursor is not copied into memory first, so rows are read
        // straight from the database cursor. The null means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by their alias names, so the order of the SELECT list does not
          // matter. Each alias must match the name looked up here exactly. A missing or renamed
          // column throws IllegalArgumentException before any row is read.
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
          // The list is sized from the row count. With no matching rows the result is an empty
          // list, never null.
          final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
          // Rows are mapped in the order the cursor returns them. The SQL has no ORDER BY, so that
          // order is not fixed by this query.
          while(_cursor.moveToNext()) {
            final ScriptTask _item;
            _item = new ScriptTask();
            // Text columns are checked for NULL first so that a missing value reaches the entity
            // as null. Primitive columns below are read without this check; on Android's SQLite
            // cursor a NULL there reads as 0.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _item.uuid = null;
            } else {
              _item.uuid = _cursor.getString(_cursorIndexOfUuid);
            }
            // The numeric columns use getLong, getInt, getFloat or getDouble to match the field
            // types. A long value read through getInt would be cut to 32 bits, so the getter must
            // change whenever a field's type changes.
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
            final boolean _tmpOpen;
            // Flags are stored as integers. Any nonzero value maps to true, and 0 or NULL maps to
            // false.
            _tmpOpen = _cursor.getInt(_cursorIndexOfOpen) != 0;
            _item.open = _tmpOpen;
            final boolean _tmpScheduled;
            _tmpScheduled = _cursor.getInt(_cursorIndexOfScheduled) != 0;
            _item.scheduled = _tmpScheduled;
            final boolean _tmpRun;
            _tmpRun = _cursor.getInt(_cursorIndexOfRun) != 0;
            _item.run = _tmpRun;
            _item.reruntype = _cursor.getInt(_cursorIndexOfReruntype);
            _item.runningcount = _cursor.getInt(_cursorIndexOfRunningcount);
            _item.runcount = _cursor.getInt(_cursorIndexOfRuncount);
            final boolean _tmpTtsopen;
            _tmpTtsopen = _cursor.getInt(_cursorIndexOfTtsopen) != 0;
            _item.ttsopen = _tmpTtsopen;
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
            final boolean _tmpCollect;
            _tmpCollect = _cursor.getInt(_cursorIndexOfCollect) != 0;
            _item.collect = _tmpCollect;
            // The rating is read as a float, so values stored with more precision are rounded to
            // float precision.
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
            // Every row returned here has this flag true, because the query keeps only rows with
            // timeopen equal to 1.
            final boolean _tmpTimeopen;
            _tmpTimeopen = _cursor.getInt(_cursorIndexOfTimeopen) != 0;
            _item.timeopen = _tmpTimeopen;
            final boolean _tmpLoopopen;
            _tmpLoopopen = _cursor.getInt(_cursorIndexOfLoopopen) != 0;
            _item.loopopen = _tmpLoopopen;
            final boolean _tmpBroadcastopen;
            _tmpBroadcastopen = _cursor.getInt(_cursorIndexOfBroadcastopen) != 0;
            _item.broadcastopen = _tmpBroadcastopen;
            final boolean _tmpAccessibilityopen;
            _tmpAccessibilityopen = _cursor.getInt(_cursorIndexOfAccessibilityopen) != 0;
            _item.accessibilityopen = _tmpAccessibilityopen;
            final boolean _tmpNotificationopen;
            _tmpNotificationopen = _cursor.getInt(_cursorIndexOfNotificationopen) != 0;
            _item.notificationopen = _tmpNotificationopen;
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
            final boolean _tmpCommandopen;
            _tmpCommandopen = _cursor.getInt(_cursorIndexOfCommandopen) != 0;
            _item.commandopen = _tmpCommandopen;
            final boolean _tmpGroupopen;
            _tmpGroupopen = _cursor.getInt(_cursorIndexOfGroupopen) != 0;
            _item.groupopen = _tmpGroupopen;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _item.group = null;
            } else {
              _item.group = _cursor.getString(_cursorIndexOfGroup);
            }
            final boolean _tmpAppforeopen;
            _tmpAppforeopen = _cursor.getInt(_cursorIndexOfAppforeopen) != 0;
            _item.appforeopen = _tmpAppforeopen;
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
            final boolean _tmpWallpaperserviceopen;
            _tmpWallpaperserviceopen = _cursor.getInt(_cursorIndexOfWallpaperserviceopen) != 0;
            _item.wallpaperserviceopen = _tmpWallpaperserviceopen;
            final boolean _tmpLocationopen;
            _tmpLocationopen = _cursor.getInt(_cursorIndexOfLocationopen) != 0;
            _item.locationopen = _tmpLocationopen;
            // The location values are read as doubles. A NULL in any of them reads as 0.0, which
            // cannot be told apart from a stored zero coordinate.
            _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _item.accuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
            _item.speed = _cursor.getDouble(_cursorIndexOfSpeed);
            // The pages text is held in a temporary so that a NULL column reaches the converter as
            // null rather than being read as a string.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPages);
            }
            // The stored text is converted into the pages field's type by the shared converter.
            // Whatever the converter does with null input also applies to rows whose pages column
            // is NULL.
            _item.pages = __dataConVerter.stringtoActions(_tmp);
            final boolean _tmpMessageopen;
            _tmpMessageopen = _cursor.getInt(_cursorIndexOfMessageopen) != 0;
            _item.messageopen = _tmpMessageopen;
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
            final boolean _tmpObservable;
            _tmpObservable = _cursor.getInt(_cursorIndexOfObservable) != 0;
            _item.observable = _tmpObservable;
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
            final boolean _tmpLocal;
            _tmpLocal = _cursor.getInt(_cursorIndexOfLocal) != 0;
            _item.local = _tmpLocal;
            if (_cursor.isNull(_cursorIndexOfWakeupword)) {
              _item.wakeupword = null;
            } else {
              _item.wakeupword = _cursor.getString(_cursorIndexOfWakeupword);
            }
            // These time-related values are read as longs, so values beyond 32 bits survive
            // unchanged. A NULL reads as 0.
            _item.dayflag = _cursor.getLong(_cursorIndexOfDayflag);
            _item.millis = _cursor.getLong(_cursorIndexOfMillis);
            _item.lastruntime = _cursor.getLong(_cursorIndexOfLastruntime);
            // Read as an int. Unlike the flag columns it is not turned into a boolean, so the
            // exact stored value is kept.
            _item.accessibilityevent = _cursor.getInt(_cursorIndexOfAccessibilityevent);
            _result.add(_item);
          }
          // A fresh list is built on every emission, so changing one emitted list does not affect
          // later ones.
          return _result;
        } finally {
          // Runs even if mapping a row throws, so the cursor is closed on every path. The pooled
          // statement stays held for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when this callable is garbage collected. The one
        // statement is reused by every re-run of call() after a table change, so releasing it at
        // the end of call() would leave later re-queries with a recycled statement.
        _statement.release();
      }
    });
  }
}
