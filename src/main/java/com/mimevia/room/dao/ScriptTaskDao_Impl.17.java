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
import java.util.concurrent.Callable;

public final class ScriptTaskDao_Impl implements ScriptTaskDao {
  /**
   * This converter handles only the pages column. Every other field maps directly to a cursor
   * getter.
   */
  private final DataConVerter __dataConVerter = new DataConVerter();
  private final RoomDatabase __db;

  // Emits the first task whose timed trigger is enabled, or null when there is none.
  @Override
  public Flowable<ScriptTask> flqueryAllTimeTask() {
    // Every column is listed and aliased so the index lookups below can find each one by name. The
    // backticks are needed because names such as group, from and desc are SQL keywords. There is
    // no ORDER BY, so which matching row comes first is whatever order SQLite returns. A column
    // added to ScriptTask has to be added both here and in the mapping below, or it stays at its
    // default value.
    final String _sql = "SELECT `ScriptTask`.`uuid` AS `uuid`, `ScriptTask`.`id` AS `id`, `ScriptTask`.`maxrunnumber` AS `maxrunnumber`, `ScriptTask`.`sort` AS `sort`, `ScriptTask`.`level` AS `level`, `ScriptTask`.`source` AS `source`, `ScriptTask`.`awaketype` AS `awaketype`, `ScriptTask`.`open` AS `open`, `ScriptTask`.`scheduled` AS `scheduled`, `ScriptTask`.`run` AS `run`, `ScriptTask`.`reruntype` AS `reruntype`, `ScriptTask`.`runningcount` AS `runningcount`, `ScriptTask`.`runcount` AS `runcount`, `ScriptTask`.`ttsopen` AS `ttsopen`, `ScriptTask`.`ttscontent` AS `ttscontent`, `ScriptTask`.`samesupertime` AS `samesupertime`, `ScriptTask`.`runmaxtime` AS `runmaxtime`, `ScriptTask`.`interval` AS `interval`, `ScriptTask`.`delay` AS `delay`, `ScriptTask`.`loop` AS `loop`, `ScriptTask`.`runtime` AS `runtime`, `ScriptTask`.`collect` AS `collect`, `ScriptTask`.`star` AS `star`, `ScriptTask`.`author` AS `author`, `ScriptTask`.`name` AS `name`, `ScriptTask`.`desc` AS `desc`, `ScriptTask`.`password` AS `password`, `ScriptTask`.`veter` AS `veter`, `ScriptTask`.`createdtime` AS `createdtime`, `ScriptTask`.`updatetime` AS `updatetime`, `ScriptTask`.`path` AS `path`, `ScriptTask`.`timeopen` AS `timeopen`, `ScriptTask`.`loopopen` AS `loopopen`, `ScriptTask`.`broadcastopen` AS `broadcastopen`, `ScriptTask`.`accessibilityopen` AS `accessibilityopen`, `ScriptTask`.`notificationopen` AS `notificationopen`, `ScriptTask`.`notification` AS `notification`, `ScriptTask`.`notificationapp` AS `notificationapp`, `ScriptTask`.`commandopen` AS `commandopen`, `ScriptTask`.`groupopen` AS `groupopen`, `ScriptTask`.`group` AS `group`, `ScriptTask`.`appforeopen` AS `appforeopen`, `ScriptTask`.`apppkg` AS `apppkg`, `ScriptTask`.`appclass` AS `appclass`, `ScriptTask`.`from` AS `from`, `ScriptTask`.`wallpaperserviceopen` AS `wallpaperserviceopen`, `ScriptTask`.`locationopen` AS `locationopen`, `ScriptTask`.`latitude` AS `latitude`, `ScriptTask`.`longitude` AS `longitude`, `ScriptTask`.`altitude` AS `altitude`, `ScriptTask`.`accuracy` AS `accuracy`, `ScriptTask`.`speed` AS `speed`, `ScriptTask`.`pages` AS `pages`, `ScriptTask`.`messageopen` AS `messageopen`, `ScriptTask`.`sms` AS `sms`, `ScriptTask`.`phone` AS `phone`, `ScriptTask`.`observable` AS `observable`, `ScriptTask`.`action` AS `action`, `ScriptTask`.`categiry` AS `categiry`, `ScriptTask`.`datatype` AS `datatype`, `ScriptTask`.`local` AS `local`, `ScriptTask`.`wakeupword` AS `wakeupword`, `ScriptTask`.`dayflag` AS `dayflag`, `ScriptTask`.`millis` AS `millis`, `ScriptTask`.`lastruntime` AS `lastruntime`, `ScriptTask`.`accessibilityevent` AS `accessibilityevent` FROM ScriptTask where timeopen = 1 ";
    // The query has no placeholders, so the statement is acquired with zero bind arguments. It
    // comes from Room's pool and must be released exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs this callable once on subscribe and again each time the ScriptTask table is
    // invalidated, so every write to that table re-queries and can emit a fresh task. The false
    // flag means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"ScriptTask"}, new Callable<ScriptTask>() {
      @Override
      public ScriptTask call() throws Exception {
        // The false flag asks for the cursor as SQLite returns it, without copying it into memory
        // first. The null argument means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up once per query and then reused for the row.
          // getColumnIndexOrThrow throws IllegalArgumentException if an alias in the SELECT no
          // longer matches the name used here, so the two must be renamed together.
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
          // _result is final and assigned on both branches, so the method returns either a fully
          // populated task or null.
          final ScriptTask _result;
          // Only the first row is mapped. Any further tasks with timeopen = 1 are ignored, and no
          // matching row gives a null result.
          if(_cursor.moveToFirst()) {
            _result = new ScriptTask();
            final String _tmpUuid;
            // Text columns are checked with isNull first, so a NULL in the database stays null on
            // the entity. Primitive fields have no null state and are read straight from the
            // cursor without this check.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.uuid = _tmpUuid;
            // id is read as a long, so a row identifier beyond the int range is kept intact.
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.maxrunnumber = _cursor.getInt(_cursorIndexOfMaxrunnumber);
            _result.sort = _cursor.getInt(_cursorIndexOfSort);
            _result.level = _cursor.getInt(_cursorIndexOfLevel);
            _result.source = _cursor.getInt(_cursorIndexOfSource);
            final String _tmpAwaketype;
            if (_cursor.isNull(_cursorIndexOfAwaketype)) {
              _tmpAwaketype = null;
            } else {
              _tmpAwaketype = _cursor.getString(_cursorIndexOfAwaketype);
            }
            _result.awaketype = _tmpAwaketype;
            final boolean _tmpOpen;
            // Booleans are stored as integers, and any nonzero value reads as true. For example, a
            // stored 1 or 2 gives true and a stored 0 gives false. Every boolean column below
            // follows the same rule.
            _tmpOpen = _cursor.getInt(_cursorIndexOfOpen) != 0;
            _result.open = _tmpOpen;
            final boolean _tmpScheduled;
            _tmpScheduled = _cursor.getInt(_cursorIndexOfScheduled) != 0;
            _result.scheduled = _tmpScheduled;
            final boolean _tmpRun;
            _tmpRun = _cursor.getInt(_cursorIndexOfRun) != 0;
            _result.run = _tmpRun;
            _result.reruntype = _cursor.getInt(_cursorIndexOfReruntype);
            _result.runningcount = _cursor.getInt(_cursorIndexOfRunningcount);
            _result.runcount = _cursor.getInt(_cursorIndexOfRuncount);
            final boolean _tmpTtsopen;
            _tmpTtsopen = _cursor.getInt(_cursorIndexOfTtsopen) != 0;
            _result.ttsopen = _tmpTtsopen;
            final String _tmpTtscontent;
            if (_cursor.isNull(_cursorIndexOfTtscontent)) {
              _tmpTtscontent = null;
            } else {
              _tmpTtscontent = _cursor.getString(_cursorIndexOfTtscontent);
            }
            _result.ttscontent = _tmpTtscontent;
            // The time-related columns are all read as longs, keeping any value beyond the int
            // range. This covers samesupertime, runmaxtime, interval, delay and runtime here, plus
            // createdtime, updatetime, dayflag, millis and lastruntime below.
            _result.samesupertime = _cursor.getLong(_cursorIndexOfSamesupertime);
            _result.runmaxtime = _cursor.getLong(_cursorIndexOfRunmaxtime);
            _result.interval = _cursor.getLong(_cursorIndexOfInterval);
            _result.delay = _cursor.getLong(_cursorIndexOfDelay);
            _result.loop = _cursor.getInt(_cursorIndexOfLoop);
            _result.runtime = _cursor.getLong(_cursorIndexOfRuntime);
            final boolean _tmpCollect;
            _tmpCollect = _cursor.getInt(_cursorIndexOfCollect) != 0;
            _result.collect = _tmpCollect;
            // star is read as a float, so its stored value is narrowed to single precision.
            _result.star = _cursor.getFloat(_cursorIndexOfStar);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _result.author = _tmpAuthor;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.name = _tmpName;
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _result.desc = _tmpDesc;
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.password = _tmpPassword;
            final String _tmpVeter;
            if (_cursor.isNull(_cursorIndexOfVeter)) {
              _tmpVeter = null;
            } else {
              _tmpVeter = _cursor.getString(_cursorIndexOfVeter);
            }
            _result.veter = _tmpVeter;
            _result.createdtime = _cursor.getLong(_cursorIndexOfCreatedtime);
            _result.updatetime = _cursor.getLong(_cursorIndexOfUpdatetime);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.path = _tmpPath;
            final boolean _tmpTimeopen;
            // This column is always nonzero for a returned row, because the WHERE clause keeps
            // only rows with timeopen = 1.
            _tmpTimeopen = _cursor.getInt(_cursorIndexOfTimeopen) != 0;
            _result.timeopen = _tmpTimeopen;
            final boolean _tmpLoopopen;
            _tmpLoopopen = _cursor.getInt(_cursorIndexOfLoopopen) != 0;
            _result.loopopen = _tmpLoopopen;
            final boolean _tmpBroadcastopen;
            _tmpBroadcastopen = _cursor.getInt(_cursorIndexOfBroadcastopen) != 0;
            _result.broadcastopen = _tmpBroadcastopen;
            final boolean _tmpAccessibilityopen;
            _tmpAccessibilityopen = _cursor.getInt(_cursorIndexOfAccessibilityopen) != 0;
            _result.accessibilityopen = _tmpAccessibilityopen;
            final boolean _tmpNotificationopen;
            _tmpNotificationopen = _cursor.getInt(_cursorIndexOfNotificationopen) != 0;
            _result.notificationopen = _tmpNotificationopen;
            final String _tmpNotification;
            if (_cursor.isNull(_cursorIndexOfNotification)) {
              _tmpNotification = null;
            } else {
              _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
            }
            _result.notification = _tmpNotification;
            final String _tmpNotificationapp;
            if (_cursor.isNull(_cursorIndexOfNotificationapp)) {
              _tmpNotificationapp = null;
            } else {
              _tmpNotificationapp = _cursor.getString(_cursorIndexOfNotificationapp);
            }
            _result.notificationapp = _tmpNotificationapp;
            final boolean _tmpCommandopen;
            _tmpCommandopen = _cursor.getInt(_cursorIndexOfCommandopen) != 0;
            _result.commandopen = _tmpCommandopen;
            final boolean _tmpGroupopen;
            _tmpGroupopen = _cursor.getInt(_cursorIndexOfGroupopen) != 0;
            _result.groupopen = _tmpGroupopen;
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _result.group = _tmpGroup;
            final boolean _tmpAppforeopen;
            _tmpAppforeopen = _cursor.getInt(_cursorIndexOfAppforeopen) != 0;
            _result.appforeopen = _tmpAppforeopen;
            final String _tmpApppkg;
            if (_cursor.isNull(_cursorIndexOfApppkg)) {
              _tmpApppkg = null;
            } else {
              _tmpApppkg = _cursor.getString(_cursorIndexOfApppkg);
            }
            _result.apppkg = _tmpApppkg;
            final String _tmpAppclass;
            if (_cursor.isNull(_cursorIndexOfAppclass)) {
              _tmpAppclass = null;
            } else {
              _tmpAppclass = _cursor.getString(_cursorIndexOfAppclass);
            }
            _result.appclass = _tmpAppclass;
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            _result.from = _tmpFrom;
            final boolean _tmpWallpaperserviceopen;
            _tmpWallpaperserviceopen = _cursor.getInt(_cursorIndexOfWallpaperserviceopen) != 0;
            _result.wallpaperserviceopen = _tmpWallpaperserviceopen;
            final boolean _tmpLocationopen;
            _tmpLocationopen = _cursor.getInt(_cursorIndexOfLocationopen) != 0;
            _result.locationopen = _tmpLocationopen;
            // The location columns are read as doubles, keeping full precision for latitude,
            // longitude, altitude, accuracy and speed.
            _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _result.accuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
            _result.speed = _cursor.getDouble(_cursorIndexOfSpeed);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPages);
            }
            // The pages column holds a single string that the converter turns into the field's
            // type. A NULL column is passed to the converter as null, so the converter decides
            // what an absent value becomes.
            _result.pages = __dataConVerter.stringtoActions(_tmp);
            final boolean _tmpMessageopen;
            _tmpMessageopen = _cursor.getInt(_cursorIndexOfMessageopen) != 0;
            _result.messageopen = _tmpMessageopen;
            final String _tmpSms;
            if (_cursor.isNull(_cursorIndexOfSms)) {
              _tmpSms = null;
            } else {
              _tmpSms = _cursor.getString(_cursorIndexOfSms);
            }
            _result.sms = _tmpSms;
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.phone = _tmpPhone;
            final boolean _tmpObservable;
            _tmpObservable = _cursor.getInt(_cursorIndexOfObservable) != 0;
            _result.observable = _tmpObservable;
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            _result.action = _tmpAction;
            final String _tmpCategiry;
            if (_cursor.isNull(_cursorIndexOfCategiry)) {
              _tmpCategiry = null;
            } else {
              _tmpCategiry = _cursor.getString(_cursorIndexOfCategiry);
            }
            _result.categiry = _tmpCategiry;
            final String _tmpDatatype;
            if (_cursor.isNull(_cursorIndexOfDatatype)) {
              _tmpDatatype = null;
            } else {
              _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
            }
            _result.datatype = _tmpDatatype;
            final boolean _tmpLocal;
            // The local column is read into an intermediate int and then compared with zero. The
            // result follows the same nonzero-is-true rule as the other boolean columns.
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocal);
            _tmpLocal = _tmp_1 != 0;
            _result.local = _tmpLocal;
            final String _tmpWakeupword;
            if (_cursor.isNull(_cursorIndexOfWakeupword)) {
              _tmpWakeupword = null;
            } else {
              _tmpWakeupword = _cursor.getString(_cursorIndexOfWakeupword);
            }
            _result.wakeupword = _tmpWakeupword;
            _result.dayflag = _cursor.getLong(_cursorIndexOfDayflag);
            _result.millis = _cursor.getLong(_cursorIndexOfMillis);
            _result.lastruntime = _cursor.getLong(_cursorIndexOfLastruntime);
            // accessibilityevent is read as a plain int, and its value is passed through without
            // interpretation.
            _result.accessibilityevent = _cursor.getInt(_cursorIndexOfAccessibilityevent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a getter or the pages converter
          // throws partway through the row.
          _cursor.close();
        }
      }

      // The prepared statement is shared by every re-run of the callable, so it cannot be released
      // after each query. It goes back to Room's statement pool only when this callable object is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
