package com.mimevia.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mimevia.room.converter.DataConVerter;
import com.mimevia.room.entity.ScriptTask;

/**
 * Maps ScriptTask rows to objects by hand, one column at a time. Every field assigned below must
 * keep a matching column in the ScriptTask table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
  private final RoomDatabase __db;

  // One converter instance serves every row read through this DAO, and here it is used only for
  // the pages column.
  private final DataConVerter __dataConVerter = new DataConVerter();

  // Returns the task with the given uuid, or null when none exists or when uuid is null.
  @Override
  public ScriptTask queryByUuid(final String uuid) {
    final String _sql = "SELECT * FROM ScriptTask where uuid =?";
    // The pooled statement has one bind slot for the uuid. It must be released in the finally
    // block, or the pool entry is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // A null uuid binds SQL NULL, and "uuid = NULL" is never true in SQLite, so a null argument
    // always yields a null result.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // This throws if the calling thread is inside a suspending transaction, because a blocking
    // query here could run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false and null means the cursor is not copied into memory and the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name, so the mapping does not depend on the column order of
      // SELECT *. A renamed or dropped column throws IllegalArgumentException here before any row
      // is read.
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
      // "group", "from" and "desc" are SQL keywords. SELECT * avoids naming them, but any query
      // that lists these columns must quote them.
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
      // Only the first matching row is read, and any further rows with the same uuid are ignored.
      // When no row matches, the method returns null rather than an empty task.
      if(_cursor.moveToFirst()) {
        _result = new ScriptTask();
        // Text columns are checked for NULL first, so a missing value stays null and is never
        // turned into an empty string.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        // Numeric fields are read without an isNull check, so a NULL in these columns comes back
        // as 0, the same as a stored zero.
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
        // Booleans are stored as integers, and any nonzero value maps to true, so a stored 2 reads
        // as true and only 0 reads as false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOpen);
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
        // The star column is read as a float, so values keep only float precision even if a wider
        // number was stored.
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
        // The location columns are read as doubles without a NULL check, so an unset position
        // reads as 0.0 for every component.
        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _result.accuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        _result.speed = _cursor.getDouble(_cursorIndexOfSpeed);
        // The pages column is stored as text and turned into the field's type by the converter. A
        // NULL column reaches stringtoActions as null, so the converter has to accept null.
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPages);
        }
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
        _result.accessibilityevent = _cursor.getInt(_cursorIndexOfAccessibilityevent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
