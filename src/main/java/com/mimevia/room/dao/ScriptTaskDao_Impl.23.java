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
 * This implementation of ScriptTaskDao maps ScriptTask rows by hand, column by column.
 */
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
  /**
   * One converter instance serves every row of every query made through this DAO.
   */
  private final DataConVerter __dataConVerter = new DataConVerter();

  private final RoomDatabase __db;

  // Reads all script tasks belonging to a group, mapping each database row onto a ScriptTask.
  @Override
  public List<ScriptTask> queryAllGroupTask() {
    // Only rows whose `group` column is not NULL are returned, so tasks without a group never
    // appear here. Every identifier is back-quoted because several column names, such as `group`,
    // `from` and `desc`, are SQL keywords. Each alias must match a name looked up below.
    final String _sql = "SELECT `ScriptTask`.`uuid` AS `uuid`, `ScriptTask`.`id` AS `id`, `ScriptTask`.`maxrunnumber` AS `maxrunnumber`, `ScriptTask`.`sort` AS `sort`, `ScriptTask`.`level` AS `level`, `ScriptTask`.`source` AS `source`, `ScriptTask`.`awaketype` AS `awaketype`, `ScriptTask`.`open` AS `open`, `ScriptTask`.`scheduled` AS `scheduled`, `ScriptTask`.`run` AS `run`, `ScriptTask`.`reruntype` AS `reruntype`, `ScriptTask`.`runningcount` AS `runningcount`, `ScriptTask`.`runcount` AS `runcount`, `ScriptTask`.`ttsopen` AS `ttsopen`, `ScriptTask`.`ttscontent` AS `ttscontent`, `ScriptTask`.`samesupertime` AS `samesupertime`, `ScriptTask`.`runmaxtime` AS `runmaxtime`, `ScriptTask`.`interval` AS `interval`, `ScriptTask`.`delay` AS `delay`, `ScriptTask`.`loop` AS `loop`, `ScriptTask`.`runtime` AS `runtime`, `ScriptTask`.`collect` AS `collect`, `ScriptTask`.`star` AS `star`, `ScriptTask`.`author` AS `author`, `ScriptTask`.`name` AS `name`, `ScriptTask`.`desc` AS `desc`, `ScriptTask`.`password` AS `password`, `ScriptTask`.`veter` AS `veter`, `ScriptTask`.`createdtime` AS `createdtime`, `ScriptTask`.`updatetime` AS `updatetime`, `ScriptTask`.`path` AS `path`, `ScriptTask`.`timeopen` AS `timeopen`, `ScriptTask`.`loopopen` AS `loopopen`, `ScriptTask`.`broadcastopen` AS `broadcastopen`, `ScriptTask`.`accessibilityopen` AS `accessibilityopen`, `ScriptTask`.`notificationopen` AS `notificationopen`, `ScriptTask`.`notification` AS `notification`, `ScriptTask`.`notificationapp` AS `notificationapp`, `ScriptTask`.`commandopen` AS `commandopen`, `ScriptTask`.`groupopen` AS `groupopen`, `ScriptTask`.`group` AS `group`, `ScriptTask`.`appforeopen` AS `appforeopen`, `ScriptTask`.`apppkg` AS `apppkg`, `ScriptTask`.`appclass` AS `appclass`, `ScriptTask`.`from` AS `from`, `ScriptTask`.`wallpaperserviceopen` AS `wallpaperserviceopen`, `ScriptTask`.`locationopen` AS `locationopen`, `ScriptTask`.`latitude` AS `latitude`, `ScriptTask`.`longitude` AS `longitude`, `ScriptTask`.`altitude` AS `altitude`, `ScriptTask`.`accuracy` AS `accuracy`, `ScriptTask`.`speed` AS `speed`, `ScriptTask`.`pages` AS `pages`, `ScriptTask`.`messageopen` AS `messageopen`, `ScriptTask`.`sms` AS `sms`, `ScriptTask`.`phone` AS `phone`, `ScriptTask`.`observable` AS `observable`, `ScriptTask`.`action` AS `action`, `ScriptTask`.`categiry` AS `categiry`, `ScriptTask`.`datatype` AS `datatype`, `ScriptTask`.`local` AS `local`, `ScriptTask`.`wakeupword` AS `wakeupword`, `ScriptTask`.`dayflag` AS `dayflag`, `ScriptTask`.`millis` AS `millis`, `ScriptTask`.`lastruntime` AS `lastruntime`, `ScriptTask`.`accessibilityevent` AS `accessibilityevent` FROM ScriptTask where `group` is not null";
    // The query takes zero bind arguments because it has no placeholders. The statement comes from
    // a shared pool and is handed back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks here that this blocking query is not being run from inside a suspending
    // transaction. If it is, the call throws instead of proceeding.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once started the query cannot be cancelled through this
    // call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop. Each lookup throws if its alias is
      // absent from the result. Renaming a column in the SQL without changing the matching name
      // here therefore fails on every call, even when no rows match.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMaxRunNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "maxrunnumber");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfAwaketype = CursorUtil.getColumnIndexOrThrow(_cursor, "awaketype");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled");
      final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
      final int _cursorIndexOfReRunType = CursorUtil.getColumnIndexOrThrow(_cursor, "reruntype");
      final int _cursorIndexOfRunningCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runningcount");
      final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runcount");
      final int _cursorIndexOfTtsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsopen");
      final int _cursorIndexOfTtsContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ttscontent");
      final int _cursorIndexOfSameSuperTime = CursorUtil.getColumnIndexOrThrow(_cursor, "samesupertime");
      final int _cursorIndexOfRunMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runmaxtime");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfLoop = CursorUtil.getColumnIndexOrThrow(_cursor, "loop");
      final int _cursorIndexOfRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
      final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfVeter = CursorUtil.getColumnIndexOrThrow(_cursor, "veter");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdtime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatetime");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTimeOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "timeopen");
      final int _cursorIndexOfLoopOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "loopopen");
      final int _cursorIndexOfBroadCastOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastopen");
      final int _cursorIndexOfAccessibilityOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityopen");
      final int _cursorIndexOfNotificationOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationopen");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfNotificationApp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationapp");
      final int _cursorIndexOfCommandOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "commandopen");
      final int _cursorIndexOfGroupOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "groupopen");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfAppForeopen = CursorUtil.getColumnIndexOrThrow(_cursor, "appforeopen");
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
      final int _cursorIndexOfObservable = CursorUtil.getColumnIndexOrThrow(_cursor, "observable");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfCategiry = CursorUtil.getColumnIndexOrThrow(_cursor, "categiry");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfWakeupword = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupword");
      final int _cursorIndexOfDayflag = CursorUtil.getColumnIndexOrThrow(_cursor, "dayflag");
      final int _cursorIndexOfMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "millis");
      final int _cursorIndexOfLastRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastruntime");
      final int _cursorIndexOfAccessibilityEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityevent");
      // The list is sized to the row count up front. When nothing matches, the caller gets an
      // empty list, never null.
      final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits every row exactly once and
      // stops when moveToNext returns false.
      while(_cursor.moveToNext()) {
        // A fresh instance is created per row, so entries in the result never share state.
        final ScriptTask _item = new ScriptTask();
        // Text columns are checked with isNull first, so an SQL NULL stays a Java null instead of
        // being read as a string.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        // Numeric columns are read without a NULL check, so a NULL stored in one of them arrives
        // as 0 rather than null.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.maxrunnumber = _cursor.getInt(_cursorIndexOfMaxRunNumber);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.source = _cursor.getInt(_cursorIndexOfSource);
        if (_cursor.isNull(_cursorIndexOfAwaketype)) {
          _item.awaketype = null;
        } else {
          _item.awaketype = _cursor.getString(_cursorIndexOfAwaketype);
        }
        final boolean _tmpOpen;
        // Booleans are stored as integers, and any non-zero value counts as true. For example, 1
        // or 5 both give true, and only 0 gives false.
        _tmpOpen = _cursor.getInt(_cursorIndexOfOpen) != 0;
        _item.open = _tmpOpen;
        final boolean _tmpScheduled;
        _tmpScheduled = _cursor.getInt(_cursorIndexOfScheduled) != 0;
        _item.scheduled = _tmpScheduled;
        final boolean _tmpRun;
        _tmpRun = _cursor.getInt(_cursorIndexOfRun) != 0;
        _item.run = _tmpRun;
        _item.reruntype = _cursor.getInt(_cursorIndexOfReRunType);
        _item.runningcount = _cursor.getInt(_cursorIndexOfRunningCount);
        _item.runcount = _cursor.getInt(_cursorIndexOfRunCount);
        final boolean _tmpTtsOpen;
        _tmpTtsOpen = _cursor.getInt(_cursorIndexOfTtsOpen) != 0;
        _item.ttsopen = _tmpTtsOpen;
        if (_cursor.isNull(_cursorIndexOfTtsContent)) {
          _item.ttscontent = null;
        } else {
          _item.ttscontent = _cursor.getString(_cursorIndexOfTtsContent);
        }
        // These time and duration columns are read as 64-bit longs, so values beyond the int range
        // are kept intact.
        _item.samesupertime = _cursor.getLong(_cursorIndexOfSameSuperTime);
        _item.runmaxtime = _cursor.getLong(_cursorIndexOfRunMaxTime);
        _item.interval = _cursor.getLong(_cursorIndexOfInterval);
        _item.delay = _cursor.getLong(_cursorIndexOfDelay);
        _item.loop = _cursor.getInt(_cursorIndexOfLoop);
        _item.runtime = _cursor.getLong(_cursorIndexOfRunTime);
        final boolean _tmpCollect;
        _tmpCollect = _cursor.getInt(_cursorIndexOfCollect) != 0;
        _item.collect = _tmpCollect;
        // The rating is read as a float, so a fractional value such as 4.5 survives the mapping.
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
        _item.createdtime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _item.updatetime = _cursor.getLong(_cursorIndexOfUpdateTime);
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
        final boolean _tmpTimeOpen;
        _tmpTimeOpen = _cursor.getInt(_cursorIndexOfTimeOpen) != 0;
        _item.timeopen = _tmpTimeOpen;
        final boolean _tmpLoopOpen;
        _tmpLoopOpen = _cursor.getInt(_cursorIndexOfLoopOpen) != 0;
        _item.loopopen = _tmpLoopOpen;
        final boolean _tmpBroadCastOpen;
        _tmpBroadCastOpen = _cursor.getInt(_cursorIndexOfBroadCastOpen) != 0;
        _item.broadcastopen = _tmpBroadCastOpen;
        final boolean _tmpAccessibilityOpen;
        _tmpAccessibilityOpen = _cursor.getInt(_cursorIndexOfAccessibilityOpen) != 0;
        _item.accessibilityopen = _tmpAccessibilityOpen;
        final boolean _tmpNotificationOpen;
        _tmpNotificationOpen = _cursor.getInt(_cursorIndexOfNotificationOpen) != 0;
        _item.notificationopen = _tmpNotificationOpen;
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
        final boolean _tmpCommandOpen;
        _tmpCommandOpen = _cursor.getInt(_cursorIndexOfCommandOpen) != 0;
        _item.commandopen = _tmpCommandOpen;
        final boolean _tmpGroupOpen;
        _tmpGroupOpen = _cursor.getInt(_cursorIndexOfGroupOpen) != 0;
        _item.groupopen = _tmpGroupOpen;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item.group = null;
        } else {
          _item.group = _cursor.getString(_cursorIndexOfGroup);
        }
        final boolean _tmpAppForeopen;
        _tmpAppForeopen = _cursor.getInt(_cursorIndexOfAppForeopen) != 0;
        _item.appforeopen = _tmpAppForeopen;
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
        final boolean _tmpWallpaperServiceOpen;
        _tmpWallpaperServiceOpen = _cursor.getInt(_cursorIndexOfWallpaperServiceOpen) != 0;
        _item.wallpaperserviceopen = _tmpWallpaperServiceOpen;
        final boolean _tmpLocationOpen;
        _tmpLocationOpen = _cursor.getInt(_cursorIndexOfLocationOpen) != 0;
        _item.locationopen = _tmpLocationOpen;
        // Location values are read as doubles, keeping full precision for coordinates.
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _item.accuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _item.speed = _cursor.getDouble(_cursorIndexOfSpeed);
        // The pages column holds text that the converter turns into the field's type. A NULL
        // column passes null into stringtoActions, so that method decides what an absent value
        // becomes.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPages);
        }
        _item.pages = __dataConVerter.stringtoActions(_tmp);
        final boolean _tmpMessageOpen;
        _tmpMessageOpen = _cursor.getInt(_cursorIndexOfMessageOpen) != 0;
        _item.messageopen = _tmpMessageOpen;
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
        // dayflag, millis and lastruntime are also longs, so a large millisecond count is not
        // truncated.
        _item.dayflag = _cursor.getLong(_cursorIndexOfDayflag);
        _item.millis = _cursor.getLong(_cursorIndexOfMillis);
        _item.lastruntime = _cursor.getLong(_cursorIndexOfLastRunTime);
        _item.accessibilityevent = _cursor.getInt(_cursorIndexOfAccessibilityEvent);
        _result.add(_item);
      }
      // The list is newly built on each call and belongs to the caller.
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed, so it is not reused while the
      // cursor is still open.
      _statement.release();
    }
  }
}
