package com.mimevia.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mimevia.room.converter.DataConVerter;
import com.mimevia.room.entity.ScriptTask;
import io.reactivex.Observable;
import java.util.concurrent.Callable;

/**
 * Maps ScriptTask rows to objects and exposes them as an RxJava Observable backed by the database
 * in __db.
 */
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves every query of this DAO. Each call to stringtoActions uses this
   * same object.
   */
  private final DataConVerter __dataConVerter = new DataConVerter();

  /**
   * Emits the first ScriptTask whose timeopen flag is 1. It emits again whenever the ScriptTask
   * table changes, and emits nothing while no row matches.
   */
  @Override
  public Observable<ScriptTask> obqueryAllTimedTask() {
    // Columns are quoted with backticks because several names (`group`, `from`, `desc`) are SQL
    // keywords. Any new column must be quoted the same way. The filter matches timeopen stored as
    // exactly 1, while the mapping below treats any nonzero value as true. A row written with
    // another nonzero value would read as open but never be selected here.
    final String _sql = "SELECT `ScriptTask`.`uuid` AS `uuid`, `ScriptTask`.`id` AS `id`, `ScriptTask`.`maxrunnumber` AS `maxrunnumber`, `ScriptTask`.`sort` AS `sort`, `ScriptTask`.`level` AS `level`, `ScriptTask`.`source` AS `source`, `ScriptTask`.`awaketype` AS `awaketype`, `ScriptTask`.`open` AS `open`, `ScriptTask`.`scheduled` AS `scheduled`, `ScriptTask`.`run` AS `run`, `ScriptTask`.`reruntype` AS `reruntype`, `ScriptTask`.`runningcount` AS `runningcount`, `ScriptTask`.`runcount` AS `runcount`, `ScriptTask`.`ttsopen` AS `ttsopen`, `ScriptTask`.`ttscontent` AS `ttscontent`, `ScriptTask`.`samesupertime` AS `samesupertime`, `ScriptTask`.`runmaxtime` AS `runmaxtime`, `ScriptTask`.`interval` AS `interval`, `ScriptTask`.`delay` AS `delay`, `ScriptTask`.`loop` AS `loop`, `ScriptTask`.`runtime` AS `runtime`, `ScriptTask`.`collect` AS `collect`, `ScriptTask`.`star` AS `star`, `ScriptTask`.`author` AS `author`, `ScriptTask`.`name` AS `name`, `ScriptTask`.`desc` AS `desc`, `ScriptTask`.`password` AS `password`, `ScriptTask`.`veter` AS `veter`, `ScriptTask`.`createdtime` AS `createdtime`, `ScriptTask`.`updatetime` AS `updatetime`, `ScriptTask`.`path` AS `path`, `ScriptTask`.`timeopen` AS `timeopen`, `ScriptTask`.`loopopen` AS `loopopen`, `ScriptTask`.`broadcastopen` AS `broadcastopen`, `ScriptTask`.`accessibilityopen` AS `accessibilityopen`, `ScriptTask`.`notificationopen` AS `notificationopen`, `ScriptTask`.`notification` AS `notification`, `ScriptTask`.`notificationapp` AS `notificationapp`, `ScriptTask`.`commandopen` AS `commandopen`, `ScriptTask`.`groupopen` AS `groupopen`, `ScriptTask`.`group` AS `group`, `ScriptTask`.`appforeopen` AS `appforeopen`, `ScriptTask`.`apppkg` AS `apppkg`, `ScriptTask`.`appclass` AS `appclass`, `ScriptTask`.`from` AS `from`, `ScriptTask`.`wallpaperserviceopen` AS `wallpaperserviceopen`, `ScriptTask`.`locationopen` AS `locationopen`, `ScriptTask`.`latitude` AS `latitude`, `ScriptTask`.`longitude` AS `longitude`, `ScriptTask`.`altitude` AS `altitude`, `ScriptTask`.`accuracy` AS `accuracy`, `ScriptTask`.`speed` AS `speed`, `ScriptTask`.`pages` AS `pages`, `ScriptTask`.`messageopen` AS `messageopen`, `ScriptTask`.`sms` AS `sms`, `ScriptTask`.`phone` AS `phone`, `ScriptTask`.`observable` AS `observable`, `ScriptTask`.`action` AS `action`, `ScriptTask`.`categiry` AS `categiry`, `ScriptTask`.`datatype` AS `datatype`, `ScriptTask`.`local` AS `local`, `ScriptTask`.`wakeupword` AS `wakeupword`, `ScriptTask`.`dayflag` AS `dayflag`, `ScriptTask`.`millis` AS `millis`, `ScriptTask`.`lastruntime` AS `lastruntime`, `ScriptTask`.`accessibilityevent` AS `accessibilityevent` FROM ScriptTask where timeopen = 1 ";
    // The query has no placeholders, so the bind-argument count is 0. The statement is acquired
    // once per Observable and shared by every re-run of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing "ScriptTask" makes the Observable re-run call() and emit again after every write to
    // that table. A query that reads more tables would need them added here too, or changes there
    // would not trigger a refresh.
    return RxRoom.createObservable(__db, false, new String[]{"ScriptTask"}, new Callable<ScriptTask>() {
      @Override
      public ScriptTask call() throws Exception {
        // Each run opens a fresh cursor on the shared statement. The null argument means the query
        // cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by the alias names in the SELECT, not by position. Each alias must
          // match its name here exactly, or getColumnIndexOrThrow throws before any row is read.
          // Reordering columns in the SQL is harmless.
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
          final ScriptTask _result;
          // Only the first row is mapped and any further rows are ignored. The SQL has no ORDER
          // BY, so which matching task comes first is up to SQLite.
          if(_cursor.moveToFirst()) {
            _result = new ScriptTask();
            // Text columns get an explicit NULL check so a NULL stays null in the object, rather
            // than depending on what getString returns for NULL.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _result.uuid = null;
            } else {
              _result.uuid = _cursor.getString(_cursorIndexOfUuid);
            }
            // Numeric and boolean fields have no NULL branch. A NULL in one of these columns gives
            // whatever the cursor returns for a NULL number, not a distinct missing value.
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.maxrunnumber = _cursor.getInt(_cursorIndexOfMaxrunnumber);
            _result.sort = _cursor.getInt(_cursorIndexOfSort);
            _result.level = _cursor.getInt(_cursorIndexOfLevel);
            _result.source = _cursor.getInt(_cursorIndexOfSource);
            if (_cursor.isNull(_cursorIndexOfAwaketype)) {
              _result.awaketype = null;
            } else {
              _result.awaketype = _cursor.getString(_cursorIndexOfAwaketype);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            // Booleans are stored as integers. Any nonzero value maps to true and 0 maps to false,
            // so values other than 0 and 1 are accepted on read.
            _result.open = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
            _result.scheduled = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
            _result.run = _tmp_2 != 0;
            _result.reruntype = _cursor.getInt(_cursorIndexOfReruntype);
            _result.runningcount = _cursor.getInt(_cursorIndexOfRunningcount);
            _result.runcount = _cursor.getInt(_cursorIndexOfRuncount);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTtsopen);
            _result.ttsopen = _tmp_3 != 0;
            if (_cursor.isNull(_cursorIndexOfTtscontent)) {
              _result.ttscontent = null;
            } else {
              _result.ttscontent = _cursor.getString(_cursorIndexOfTtscontent);
            }
            _result.samesupertime = _cursor.getLong(_cursorIndexOfSamesupertime);
            _result.runmaxtime = _cursor.getLong(_cursorIndexOfRunmaxtime);
            _result.interval = _cursor.getLong(_cursorIndexOfInterval);
            _result.delay = _cursor.getLong(_cursorIndexOfDelay);
            _result.loop = _cursor.getInt(_cursorIndexOfLoop);
            _result.runtime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCollect);
            _result.collect = _tmp_4 != 0;
            // star is read as a float, so any value stored with more precision than a float can
            // hold is rounded on read.
            _result.star = _cursor.getFloat(_cursorIndexOfStar);
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _result.author = null;
            } else {
              _result.author = _cursor.getString(_cursorIndexOfAuthor);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _result.desc = null;
            } else {
              _result.desc = _cursor.getString(_cursorIndexOfDesc);
            }
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _result.password = null;
            } else {
              _result.password = _cursor.getString(_cursorIndexOfPassword);
            }
            if (_cursor.isNull(_cursorIndexOfVeter)) {
              _result.veter = null;
            } else {
              _result.veter = _cursor.getString(_cursorIndexOfVeter);
            }
            _result.createdtime = _cursor.getLong(_cursorIndexOfCreatedtime);
            _result.updatetime = _cursor.getLong(_cursorIndexOfUpdatetime);
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _result.path = null;
            } else {
              _result.path = _cursor.getString(_cursorIndexOfPath);
            }
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfTimeopen);
            _result.timeopen = _tmp_5 != 0;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLoopopen);
            _result.loopopen = _tmp_6 != 0;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfBroadcastopen);
            _result.broadcastopen = _tmp_7 != 0;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAccessibilityopen);
            _result.accessibilityopen = _tmp_8 != 0;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationopen);
            _result.notificationopen = _tmp_9 != 0;
            if (_cursor.isNull(_cursorIndexOfNotification)) {
              _result.notification = null;
            } else {
              _result.notification = _cursor.getString(_cursorIndexOfNotification);
            }
            if (_cursor.isNull(_cursorIndexOfNotificationapp)) {
              _result.notificationapp = null;
            } else {
              _result.notificationapp = _cursor.getString(_cursorIndexOfNotificationapp);
            }
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfCommandopen);
            _result.commandopen = _tmp_10 != 0;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfGroupopen);
            _result.groupopen = _tmp_11 != 0;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _result.group = null;
            } else {
              _result.group = _cursor.getString(_cursorIndexOfGroup);
            }
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfAppforeopen);
            _result.appforeopen = _tmp_12 != 0;
            if (_cursor.isNull(_cursorIndexOfApppkg)) {
              _result.apppkg = null;
            } else {
              _result.apppkg = _cursor.getString(_cursorIndexOfApppkg);
            }
            if (_cursor.isNull(_cursorIndexOfAppclass)) {
              _result.appclass = null;
            } else {
              _result.appclass = _cursor.getString(_cursorIndexOfAppclass);
            }
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _result.from = null;
            } else {
              _result.from = _cursor.getString(_cursorIndexOfFrom);
            }
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfWallpaperserviceopen);
            _result.wallpaperserviceopen = _tmp_13 != 0;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfLocationopen);
            _result.locationopen = _tmp_14 != 0;
            // Location values are read as doubles with no NULL check. A task without a stored
            // position cannot be told apart from one whose stored value equals what the cursor
            // returns for NULL.
            _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _result.accuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
            _result.speed = _cursor.getDouble(_cursorIndexOfSpeed);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPages);
            }
            // The raw text, or null when the column is NULL, is handed to the converter unchanged.
            // Whatever pages holds for a NULL column comes from stringtoActions, not from this
            // method.
            _result.pages = __dataConVerter.stringtoActions(_tmp_15);
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfMessageopen);
            _result.messageopen = _tmp_16 != 0;
            if (_cursor.isNull(_cursorIndexOfSms)) {
              _result.sms = null;
            } else {
              _result.sms = _cursor.getString(_cursorIndexOfSms);
            }
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _result.phone = null;
            } else {
              _result.phone = _cursor.getString(_cursorIndexOfPhone);
            }
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfObservable);
            _result.observable = _tmp_17 != 0;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _result.action = null;
            } else {
              _result.action = _cursor.getString(_cursorIndexOfAction);
            }
            if (_cursor.isNull(_cursorIndexOfCategiry)) {
              _result.categiry = null;
            } else {
              _result.categiry = _cursor.getString(_cursorIndexOfCategiry);
            }
            if (_cursor.isNull(_cursorIndexOfDatatype)) {
              _result.datatype = null;
            } else {
              _result.datatype = _cursor.getString(_cursorIndexOfDatatype);
            }
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfLocal);
            _result.local = _tmp_18 != 0;
            if (_cursor.isNull(_cursorIndexOfWakeupword)) {
              _result.wakeupword = null;
            } else {
              _result.wakeupword = _cursor.getString(_cursorIndexOfWakeupword);
            }
            _result.dayflag = _cursor.getLong(_cursorIndexOfDayflag);
            _result.millis = _cursor.getLong(_cursorIndexOfMillis);
            _result.lastruntime = _cursor.getLong(_cursorIndexOfLastruntime);
            // accessibilityevent is read as a plain int, not mapped to a boolean like the *open
            // flags above. Its full stored value reaches the object.
            _result.accessibilityevent = _cursor.getInt(_cursorIndexOfAccessibilityevent);
          } else {
            // A null result does not reach subscribers as an item, since RxJava forbids null
            // values. When no row has timeopen = 1, that run emits nothing and the stream stays
            // open for the next change.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so a throw from a column lookup or from the converter still frees
          // the cursor. The statement is not released here, because the next re-run reuses it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs only when this Callable is garbage-collected, not when a subscriber disposes. The
        // statement has to outlive each query run because every table change re-runs call() with
        // it.
        _statement.release();
      }
    });
  }
}
