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
 * Reads ScriptTask rows through Room and maps each column onto the entity's public fields by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
  private final RoomDatabase __db;

  // One converter instance is shared by every call and every row of this DAO.
  private final DataConVerter __dataConVerter = new DataConVerter();

  @Override
  public List<ScriptTask> queryAllWallpaperWakeUpTask(final int open) {
    // Only one placeholder appears in this text, so the statement is acquired with an argument
    // count of 1. Adding a placeholder means raising that count and binding the new slot as well.
    // wallpaperserviceopen is fixed at 1 here, so only rows that have it set are ever returned.
    final String _sql = "SELECT * FROM ScriptTask where wallpaperserviceopen = 1 And open = ? ";
    // The statement comes from a shared pool. It is handed back by the release call in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1. The filter compares the stored value with open for equality, but
    // the read-back below treats any nonzero value as true. So passing 1 does not match rows whose
    // open column holds some other nonzero number.
    _statement.bindLong(_argIndex, open);
    // This checks that no suspending transaction is active before running the blocking query on
    // the caller's thread.
    __db.assertNotSuspendingTransaction();
    // The false argument returns the live cursor rather than a copied one. The null means there is
    // no cancellation signal, so the query runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once, before any row is read. getColumnIndexOrThrow throws
      // if a column is absent from the SELECT * result, so a renamed or dropped column fails on
      // every call, even when no row matches.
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
      final int _cursorIndexOfRunningCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runningcount");
      final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runcount");
      final int _cursorIndexOfTtsopen = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsopen");
      final int _cursorIndexOfTtsContent = CursorUtil.getColumnIndexOrThrow(_cursor, "ttscontent");
      final int _cursorIndexOfSameSupertime = CursorUtil.getColumnIndexOrThrow(_cursor, "samesupertime");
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
      // group is an SQL keyword. Fetching it by name from the cursor needs no quoting, but a query
      // that names this column directly would have to quote it.
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfAppforeopen = CursorUtil.getColumnIndexOrThrow(_cursor, "appforeopen");
      final int _cursorIndexOfApppkg = CursorUtil.getColumnIndexOrThrow(_cursor, "apppkg");
      final int _cursorIndexOfAppclass = CursorUtil.getColumnIndexOrThrow(_cursor, "appclass");
      // from is also an SQL keyword, so the same quoting rule applies if a query names it.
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
      // categiry is matched by its exact column name. Correcting the spelling here alone would
      // make the lookup throw.
      final int _cursorIndexOfCategiry = CursorUtil.getColumnIndexOrThrow(_cursor, "categiry");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfWakeupword = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupword");
      final int _cursorIndexOfDayflag = CursorUtil.getColumnIndexOrThrow(_cursor, "dayflag");
      final int _cursorIndexOfMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "millis");
      final int _cursorIndexOfLastruntime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastruntime");
      final int _cursorIndexOfAccessibilityevent = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibilityevent");
      // The list is sized from the row count. An empty result gives an empty list, never null.
      final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScriptTask _item = new ScriptTask();
        final String _tmpUuid;
        // Only the String columns are checked with isNull first. Any field mapped to a String
        // stays null when its column is NULL.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final long _tmpId;
        // Primitive columns are read without a NULL check. With the Android cursor, a NULL in such
        // a column comes back as 0, 0.0 or false, not as an error.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpMaxrunnumber;
        _tmpMaxrunnumber = _cursor.getInt(_cursorIndexOfMaxrunnumber);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final String _tmpAwaketype;
        if (_cursor.isNull(_cursorIndexOfAwaketype)) {
          _tmpAwaketype = null;
        } else {
          _tmpAwaketype = _cursor.getString(_cursorIndexOfAwaketype);
        }
        final boolean _tmpOpen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOpen);
        // Boolean fields are stored as integers. Any nonzero value reads as true, and only 0 reads
        // as false.
        _tmpOpen = _tmp != 0;
        final boolean _tmpScheduled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
        _tmpScheduled = _tmp_1 != 0;
        final boolean _tmpRun;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
        _tmpRun = _tmp_2 != 0;
        final int _tmpReruntype;
        _tmpReruntype = _cursor.getInt(_cursorIndexOfReruntype);
        final int _tmpRunningcount;
        _tmpRunningcount = _cursor.getInt(_cursorIndexOfRunningCount);
        final int _tmpRuncount;
        _tmpRuncount = _cursor.getInt(_cursorIndexOfRunCount);
        final boolean _tmpTtsopen;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTtsopen);
        _tmpTtsopen = _tmp_3 != 0;
        final String _tmpTtscontent;
        if (_cursor.isNull(_cursorIndexOfTtsContent)) {
          _tmpTtscontent = null;
        } else {
          _tmpTtscontent = _cursor.getString(_cursorIndexOfTtsContent);
        }
        final long _tmpSamesupertime;
        _tmpSamesupertime = _cursor.getLong(_cursorIndexOfSameSupertime);
        final long _tmpRunmaxtime;
        _tmpRunmaxtime = _cursor.getLong(_cursorIndexOfRunmaxtime);
        final long _tmpInterval;
        _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
        final long _tmpDelay;
        _tmpDelay = _cursor.getLong(_cursorIndexOfDelay);
        final int _tmpLoop;
        _tmpLoop = _cursor.getInt(_cursorIndexOfLoop);
        final long _tmpRuntime;
        _tmpRuntime = _cursor.getLong(_cursorIndexOfRuntime);
        final boolean _tmpCollect;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCollect);
        _tmpCollect = _tmp_4 != 0;
        final float _tmpStar;
        // star is read as a float. A stored REAL value is narrowed from double and can lose
        // precision.
        _tmpStar = _cursor.getFloat(_cursorIndexOfStar);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpVeter;
        if (_cursor.isNull(_cursorIndexOfVeter)) {
          _tmpVeter = null;
        } else {
          _tmpVeter = _cursor.getString(_cursorIndexOfVeter);
        }
        final long _tmpCreatedtime;
        _tmpCreatedtime = _cursor.getLong(_cursorIndexOfCreatedtime);
        final long _tmpUpdatetime;
        _tmpUpdatetime = _cursor.getLong(_cursorIndexOfUpdatetime);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final boolean _tmpTimeopen;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTimeopen);
        _tmpTimeopen = _tmp_5 != 0;
        final boolean _tmpLoopopen;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfLoopopen);
        _tmpLoopopen = _tmp_6 != 0;
        final boolean _tmpBroadcastopen;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfBroadcastopen);
        _tmpBroadcastopen = _tmp_7 != 0;
        final boolean _tmpAccessibilityopen;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAccessibilityopen);
        _tmpAccessibilityopen = _tmp_8 != 0;
        final boolean _tmpNotificationopen;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfNotificationopen);
        _tmpNotificationopen = _tmp_9 != 0;
        final String _tmpNotification;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _tmpNotification = null;
        } else {
          _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        }
        final String _tmpNotificationapp;
        if (_cursor.isNull(_cursorIndexOfNotificationapp)) {
          _tmpNotificationapp = null;
        } else {
          _tmpNotificationapp = _cursor.getString(_cursorIndexOfNotificationapp);
        }
        final boolean _tmpCommandopen;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCommandopen);
        _tmpCommandopen = _tmp_10 != 0;
        final boolean _tmpGroupopen;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfGroupopen);
        _tmpGroupopen = _tmp_11 != 0;
        final String _tmpGroup;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        }
        final boolean _tmpAppforeopen;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAppforeopen);
        _tmpAppforeopen = _tmp_12 != 0;
        final String _tmpApppkg;
        if (_cursor.isNull(_cursorIndexOfApppkg)) {
          _tmpApppkg = null;
        } else {
          _tmpApppkg = _cursor.getString(_cursorIndexOfApppkg);
        }
        final String _tmpAppclass;
        if (_cursor.isNull(_cursorIndexOfAppclass)) {
          _tmpAppclass = null;
        } else {
          _tmpAppclass = _cursor.getString(_cursorIndexOfAppclass);
        }
        final String _tmpFrom;
        if (_cursor.isNull(_cursorIndexOfFrom)) {
          _tmpFrom = null;
        } else {
          _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        }
        final boolean _tmpWallpaperserviceopen;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfWallpaperserviceopen);
        _tmpWallpaperserviceopen = _tmp_13 != 0;
        final boolean _tmpLocationopen;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfLocationopen);
        _tmpLocationopen = _tmp_14 != 0;
        final double _tmpLatitude;
        // The location columns are read as double, so no narrowing happens here, unlike star.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final double _tmpSpeed;
        _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPages);
        }
        // pages is written straight onto the item, not gathered with the other fields below.
        // stringtoActions receives null whenever the column is NULL, so that converter has to keep
        // accepting null.
        _item.pages = __dataConVerter.stringtoActions(_tmp_15);
        final boolean _tmpMessageopen;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfMessageopen);
        _tmpMessageopen = _tmp_16 != 0;
        final String _tmpSms;
        if (_cursor.isNull(_cursorIndexOfSms)) {
          _tmpSms = null;
        } else {
          _tmpSms = _cursor.getString(_cursorIndexOfSms);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final boolean _tmpObservable;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfObservable);
        _tmpObservable = _tmp_17 != 0;
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpCategiry;
        if (_cursor.isNull(_cursorIndexOfCategiry)) {
          _tmpCategiry = null;
        } else {
          _tmpCategiry = _cursor.getString(_cursorIndexOfCategiry);
        }
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        final boolean _tmpLocal;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfLocal);
        _tmpLocal = _tmp_18 != 0;
        final String _tmpWakeupword;
        if (_cursor.isNull(_cursorIndexOfWakeupword)) {
          _tmpWakeupword = null;
        } else {
          _tmpWakeupword = _cursor.getString(_cursorIndexOfWakeupword);
        }
        final long _tmpDayflag;
        _tmpDayflag = _cursor.getLong(_cursorIndexOfDayflag);
        final long _tmpMillis;
        _tmpMillis = _cursor.getLong(_cursorIndexOfMillis);
        final long _tmpLastruntime;
        _tmpLastruntime = _cursor.getLong(_cursorIndexOfLastruntime);
        final int _tmpAccessibilityevent;
        _tmpAccessibilityevent = _cursor.getInt(_cursorIndexOfAccessibilityevent);
        // All columns are read before any field is assigned. pages is the only field already set
        // at this point.
        _item.uuid = _tmpUuid;
        _item.id = _tmpId;
        _item.maxrunnumber = _tmpMaxrunnumber;
        _item.sort = _tmpSort;
        _item.level = _tmpLevel;
        _item.source = _tmpSource;
        _item.awaketype = _tmpAwaketype;
        _item.open = _tmpOpen;
        _item.scheduled = _tmpScheduled;
        _item.run = _tmpRun;
        _item.reruntype = _tmpReruntype;
        _item.runningcount = _tmpRunningcount;
        _item.runcount = _tmpRuncount;
        _item.ttsopen = _tmpTtsopen;
        _item.ttscontent = _tmpTtscontent;
        _item.samesupertime = _tmpSamesupertime;
        _item.runmaxtime = _tmpRunmaxtime;
        _item.interval = _tmpInterval;
        _item.delay = _tmpDelay;
        _item.loop = _tmpLoop;
        _item.runtime = _tmpRuntime;
        _item.collect = _tmpCollect;
        _item.star = _tmpStar;
        _item.author = _tmpAuthor;
        _item.name = _tmpName;
        _item.desc = _tmpDesc;
        _item.password = _tmpPassword;
        _item.veter = _tmpVeter;
        _item.createdtime = _tmpCreatedtime;
        _item.updatetime = _tmpUpdatetime;
        _item.path = _tmpPath;
        _item.timeopen = _tmpTimeopen;
        _item.loopopen = _tmpLoopopen;
        _item.broadcastopen = _tmpBroadcastopen;
        _item.accessibilityopen = _tmpAccessibilityopen;
        _item.notificationopen = _tmpNotificationopen;
        _item.notification = _tmpNotification;
        _item.notificationapp = _tmpNotificationapp;
        _item.commandopen = _tmpCommandopen;
        _item.groupopen = _tmpGroupopen;
        _item.group = _tmpGroup;
        _item.appforeopen = _tmpAppforeopen;
        _item.apppkg = _tmpApppkg;
        _item.appclass = _tmpAppclass;
        _item.from = _tmpFrom;
        _item.wallpaperserviceopen = _tmpWallpaperserviceopen;
        _item.locationopen = _tmpLocationopen;
        _item.latitude = _tmpLatitude;
        _item.longitude = _tmpLongitude;
        _item.altitude = _tmpAltitude;
        _item.accuracy = _tmpAccuracy;
        _item.speed = _tmpSpeed;
        _item.messageopen = _tmpMessageopen;
        _item.sms = _tmpSms;
        _item.phone = _tmpPhone;
        _item.observable = _tmpObservable;
        _item.action = _tmpAction;
        _item.categiry = _tmpCategiry;
        _item.datatype = _tmpDatatype;
        _item.local = _tmpLocal;
        _item.wakeupword = _tmpWakeupword;
        _item.dayflag = _tmpDayflag;
        _item.millis = _tmpMillis;
        _item.lastruntime = _tmpLastruntime;
        _item.accessibilityevent = _tmpAccessibilityevent;
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even when a column lookup or a row read throws, so the cursor is never left
      // open. The statement goes back to the shared pool when it is released, so it must not be
      // touched after this point.
      _cursor.close();
      _statement.release();
    }
  }
}
