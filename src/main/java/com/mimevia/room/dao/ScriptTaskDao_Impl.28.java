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
 * Room implementation of ScriptTaskDao. Includes the query that looks up a
 * script task by action and maps the cursor row onto a ScriptTask entity,
 * wrapped in an observable.
 */
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
    /**
     * One converter instance is shared by all queries in this DAO, for both reading and writing
     * the pages column.
     */
    private final DataConVerter __dataConVerter = new DataConVerter();

    private final RoomDatabase __db;

    /**
     * Looks up the task registered for an intent action and keeps emitting it as the table
     * changes. It emits at most one task per refresh, and emits nothing while no row matches.
     */
    @Override
    public Observable<ScriptTask> obqueryIntentTasks(String action) {
        // The column name is quoted because ACTION is an SQLite keyword. The query uses SELECT *
        // so that other keyword columns such as group, from and desc need no quoting here. Any
        // handwritten query that names those columns must quote them.
        final String _sql = "SELECT * FROM ScriptTask where `action` = ?";
        // The statement comes from Room's shared pool and has exactly one bind slot. It is not
        // released after each query, because every re-run of the callable reuses the same bound
        // statement. It goes back to the pool only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding NULL yields a query that never matches, since `action = NULL` is never true in
        // SQL. A null action therefore never produces a row, even for rows whose action column is
        // NULL.
        if (action == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, action);
        }
        // Room re-runs the callable each time the ScriptTask table is invalidated, so subscribers
        // get a fresh row after every write to that table. The false argument means the query is
        // not wrapped in a transaction. When the callable returns null, Room's observable skips
        // that refresh instead of emitting an error.
        return RxRoom.createObservable(__db, false, new String[]{"ScriptTask"}, new Callable<ScriptTask>() {
            @Override
            public ScriptTask call() throws Exception {
                // The false argument reads the cursor directly without copying it into memory, and
                // null means the query cannot be cancelled.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each lookup throws if the column is absent. Because of SELECT *, the table
                    // must keep every column listed below, and renaming one in the entity without
                    // updating this mapping fails at query time, not at compile time.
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
                    // Only the first matching row is mapped and any further matches are ignored.
                    // With no ORDER BY, which row comes first when several share an action is not
                    // defined.
                    if(_cursor.moveToFirst()) {
                        _result = new ScriptTask();
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _result.uuid = null;
                        } else {
                            _result.uuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        // Numeric columns are read without a null check, so they are expected to
                        // always hold a value. Only the text columns are checked for NULL.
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
                        // Booleans are stored as integers. Any nonzero value reads as true, not
                        // just 1.
                        _result.open = (_cursor.getInt(_cursorIndexOfOpen) != 0);
                        _result.scheduled = (_cursor.getInt(_cursorIndexOfScheduled) != 0);
                        _result.run = (_cursor.getInt(_cursorIndexOfRun) != 0);
                        _result.reruntype = _cursor.getInt(_cursorIndexOfReruntype);
                        _result.runningcount = _cursor.getInt(_cursorIndexOfRunningcount);
                        _result.runcount = _cursor.getInt(_cursorIndexOfRuncount);
                        _result.ttsopen = (_cursor.getInt(_cursorIndexOfTtsopen) != 0);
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
                        _result.collect = (_cursor.getInt(_cursorIndexOfCollect) != 0);
                        // The stored value is narrowed to a float here, so precision beyond float
                        // range is lost on each read.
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
                        _result.timeopen = (_cursor.getInt(_cursorIndexOfTimeopen) != 0);
                        _result.loopopen = (_cursor.getInt(_cursorIndexOfLoopopen) != 0);
                        _result.broadcastopen = (_cursor.getInt(_cursorIndexOfBroadcastopen) != 0);
                        _result.accessibilityopen = (_cursor.getInt(_cursorIndexOfAccessibilityopen) != 0);
                        _result.notificationopen = (_cursor.getInt(_cursorIndexOfNotificationopen) != 0);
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
                        _result.commandopen = (_cursor.getInt(_cursorIndexOfCommandopen) != 0);
                        _result.groupopen = (_cursor.getInt(_cursorIndexOfGroupopen) != 0);
                        if (_cursor.isNull(_cursorIndexOfGroup)) {
                            _result.group = null;
                        } else {
                            _result.group = _cursor.getString(_cursorIndexOfGroup);
                        }
                        _result.appforeopen = (_cursor.getInt(_cursorIndexOfAppforeopen) != 0);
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
                        _result.wallpaperserviceopen = (_cursor.getInt(_cursorIndexOfWallpaperserviceopen) != 0);
                        _result.locationopen = (_cursor.getInt(_cursorIndexOfLocationopen) != 0);
                        // Coordinates and motion values are read as doubles with no null check, so
                        // a missing location must still be stored as a number.
                        _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        _result.altitude = _cursor.getDouble(_cursorIndexOfAltitude);
                        _result.accuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
                        _result.speed = _cursor.getDouble(_cursorIndexOfSpeed);
                        // Pages are stored as one text column and turned back into the entity's
                        // type by the converter. A NULL column is passed to the converter as null
                        // rather than skipped.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPages);
                        }
                        // This must use the same converter instance type that wrote the column, or
                        // a round trip through the database will not restore the value.
                        _result.pages = __dataConVerter.stringtoActions(_tmp);
                        _result.messageopen = (_cursor.getInt(_cursorIndexOfMessageopen) != 0);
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
                        _result.observable = (_cursor.getInt(_cursorIndexOfObservable) != 0);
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
                        // This follows the same integer-to-boolean rule as the other flags, using
                        // a temporary; zero means false.
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLocal);
                        _result.local = _tmp_1 != 0;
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
                        // An empty result maps to null, which the observable treats as nothing to
                        // emit for this refresh.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if mapping a column throws. The pooled statement
                    // stays bound for the next re-run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // This returns the statement to Room's pool only when the callable is
                // garbage-collected, so the timing depends on the GC, not on disposal of the
                // subscription.
                _statement.release();
            }
        });
    }
}
