package com.mimevia.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mimevia.room.converter.DataConVerter;
import com.mimevia.room.entity.ScriptTask;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScriptTask> __insertionAdapterOfScriptTask;

  // One converter instance per DAO, shared by the insert and update bindings.
  private final DataConVerter __dataConVerter = new DataConVerter();

  private final EntityDeletionOrUpdateAdapter<ScriptTask> __deletionAdapterOfScriptTask;

  private final EntityDeletionOrUpdateAdapter<ScriptTask> __updateAdapterOfScriptTask;

  // These statements are compiled once and reused through SharedSQLiteStatement rather than being
  // prepared again on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteuuid;

  private final SharedSQLiteStatement __preparedStmtOfDeletegroup;

  // All statements are built here once, and each adapter compiles and reuses its statement on
  // every call.
  public ScriptTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScriptTask = new EntityInsertionAdapter<ScriptTask>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder indices used in bind below, 1 for uuid through
        // 66 for accessibilityevent. Adding, removing or reordering a column means changing this
        // list, both bind methods and the trailing uuid index in the update. On a constraint
        // conflict, OR ABORT throws rather than replacing the row.
        return "INSERT OR ABORT INTO `scripttask` (`uuid`,`id`,`maxrunnumber`,`sort`,`level`,`source`,`awaketype`,`open`,`scheduled`,`run`,`reruntype`,`runningcount`,`runcount`,`ttsopen`,`ttscontent`,`samesupertime`,`runmaxtime`,`interval`,`delay`,`loop`,`runtime`,`collect`,`star`,`author`,`name`,`desc`,`password`,`veter`,`createdtime`,`updatetime`,`path`,`timeopen`,`loopopen`,`broadcastopen`,`accessibilityopen`,`notificationopen`,`notification`,`notificationapp`,`commandopen`,`groupopen`,`group`,`appforeopen`,`apppkg`,`appclass`,`from`,`wallpaperserviceopen`,`locationopen`,`latitude`,`longitude`,`altitude`,`accuracy`,`speed`,`pages`,`messageopen`,`sms`,`phone`,`observable`,`action`,`categiry`,`datatype`,`local`,`wakeupword`,`dayflag`,`millis`,`lastruntime`,`accessibilityevent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScriptTask value) {
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.maxrunnumber);
        stmt.bindLong(4, value.sort);
        stmt.bindLong(5, value.level);
        stmt.bindLong(6, value.source);
        if (value.awaketype == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.awaketype);
        }
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false, so queries on these columns
        // must compare with 1 or 0.
        _tmp = value.open ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.scheduled ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.run ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.reruntype);
        stmt.bindLong(12, value.runningcount);
        stmt.bindLong(13, value.runcount);
        final int _tmp_3;
        _tmp_3 = value.ttsopen ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.ttscontent == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.ttscontent);
        }
        stmt.bindLong(16, value.samesupertime);
        stmt.bindLong(17, value.runmaxtime);
        stmt.bindLong(18, value.interval);
        stmt.bindLong(19, value.delay);
        stmt.bindLong(20, value.loop);
        stmt.bindLong(21, value.runtime);
        final int _tmp_4;
        _tmp_4 = value.collect ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        // star and the location values (latitude through speed) are stored as REAL. Every other
        // numeric field is stored as an integer.
        stmt.bindDouble(23, value.star);
        if (value.author == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.author);
        }
        if (value.name == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.name);
        }
        if (value.desc == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.desc);
        }
        if (value.password == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.password);
        }
        if (value.veter == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.veter);
        }
        stmt.bindLong(29, value.createdtime);
        stmt.bindLong(30, value.updatetime);
        if (value.path == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.path);
        }
        final int _tmp_5;
        _tmp_5 = value.timeopen ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.loopopen ? 1 : 0;
        stmt.bindLong(33, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.broadcastopen ? 1 : 0;
        stmt.bindLong(34, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.accessibilityopen ? 1 : 0;
        stmt.bindLong(35, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.notificationopen ? 1 : 0;
        stmt.bindLong(36, _tmp_9);
        if (value.notification == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.notification);
        }
        if (value.notificationapp == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.notificationapp);
        }
        final int _tmp_10;
        _tmp_10 = value.commandopen ? 1 : 0;
        stmt.bindLong(39, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.groupopen ? 1 : 0;
        stmt.bindLong(40, _tmp_11);
        if (value.group == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.group);
        }
        final int _tmp_12;
        _tmp_12 = value.appforeopen ? 1 : 0;
        stmt.bindLong(42, _tmp_12);
        if (value.apppkg == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.apppkg);
        }
        if (value.appclass == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.appclass);
        }
        if (value.from == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.from);
        }
        final int _tmp_13;
        _tmp_13 = value.wallpaperserviceopen ? 1 : 0;
        stmt.bindLong(46, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.locationopen ? 1 : 0;
        stmt.bindLong(47, _tmp_14);
        stmt.bindDouble(48, value.latitude);
        stmt.bindDouble(49, value.longitude);
        stmt.bindDouble(50, value.altitude);
        stmt.bindDouble(51, value.accuracy);
        stmt.bindDouble(52, value.speed);
        // pages goes through the DataConVerter. A null result is stored as SQL NULL instead of
        // failing the bind.
        final String _tmp_15 = __dataConVerter.stringtoActions(value.pages);
        if (_tmp_15 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmp_15);
        }
        final int _tmp_16;
        _tmp_16 = value.messageopen ? 1 : 0;
        stmt.bindLong(54, _tmp_16);
        if (value.sms == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.sms);
        }
        if (value.phone == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.phone);
        }
        final int _tmp_17;
        _tmp_17 = value.observable ? 1 : 0;
        stmt.bindLong(57, _tmp_17);
        if (value.action == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.action);
        }
        if (value.categiry == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.categiry);
        }
        if (value.datatype == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.datatype);
        }
        final int _tmp_18;
        _tmp_18 = value.local ? 1 : 0;
        stmt.bindLong(61, _tmp_18);
        if (value.wakeupword == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.wakeupword);
        }
        stmt.bindLong(63, value.dayflag);
        stmt.bindLong(64, value.millis);
        stmt.bindLong(65, value.lastruntime);
        stmt.bindLong(66, value.accessibilityevent);
      }
    };
    this.__deletionAdapterOfScriptTask = new EntityDeletionOrUpdateAdapter<ScriptTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `scripttask` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScriptTask value) {
        // A task with a null uuid binds NULL here, which matches no row, so it is silently skipped
        // and adds 0 to the delete count.
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
      }
    };
    this.__updateAdapterOfScriptTask = new EntityDeletionOrUpdateAdapter<ScriptTask>(__db) {
      @Override
      public String createQuery() {
        // The 66 SET columns use the same order and indices as the insert, and WHERE takes a 67th
        // placeholder. Since uuid is set from the same value it is matched on, this statement
        // never changes a row's uuid.
        return "UPDATE OR ABORT `scripttask` SET `uuid` = ?,`id` = ?,`maxrunnumber` = ?,`sort` = ?,`level` = ?,`source` = ?,`awaketype` = ?,`open` = ?,`scheduled` = ?,`run` = ?,`reruntype` = ?,`runningcount` = ?,`runcount` = ?,`ttsopen` = ?,`ttscontent` = ?,`samesupertime` = ?,`runmaxtime` = ?,`interval` = ?,`delay` = ?,`loop` = ?,`runtime` = ?,`collect` = ?,`star` = ?,`author` = ?,`name` = ?,`desc` = ?,`password` = ?,`veter` = ?,`createdtime` = ?,`updatetime` = ?,`path` = ?,`timeopen` = ?,`loopopen` = ?,`broadcastopen` = ?,`accessibilityopen` = ?,`notificationopen` = ?,`notification` = ?,`notificationapp` = ?,`commandopen` = ?,`groupopen` = ?,`group` = ?,`appforeopen` = ?,`apppkg` = ?,`appclass` = ?,`from` = ?,`wallpaperserviceopen` = ?,`locationopen` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`accuracy` = ?,`speed` = ?,`pages` = ?,`messageopen` = ?,`sms` = ?,`phone` = ?,`observable` = ?,`action` = ?,`categiry` = ?,`datatype` = ?,`local` = ?,`wakeupword` = ?,`dayflag` = ?,`millis` = ?,`lastruntime` = ?,`accessibilityevent` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScriptTask value) {
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.maxrunnumber);
        stmt.bindLong(4, value.sort);
        stmt.bindLong(5, value.level);
        stmt.bindLong(6, value.source);
        if (value.awaketype == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.awaketype);
        }
        final int _tmp;
        _tmp = value.open ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.scheduled ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.run ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.reruntype);
        stmt.bindLong(12, value.runningcount);
        stmt.bindLong(13, value.runcount);
        final int _tmp_3;
        _tmp_3 = value.ttsopen ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.ttscontent == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.ttscontent);
        }
        stmt.bindLong(16, value.samesupertime);
        stmt.bindLong(17, value.runmaxtime);
        stmt.bindLong(18, value.interval);
        stmt.bindLong(19, value.delay);
        stmt.bindLong(20, value.loop);
        stmt.bindLong(21, value.runtime);
        final int _tmp_4;
        _tmp_4 = value.collect ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        stmt.bindDouble(23, value.star);
        if (value.author == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.author);
        }
        if (value.name == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.name);
        }
        if (value.desc == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.desc);
        }
        if (value.password == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.password);
        }
        if (value.veter == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.veter);
        }
        stmt.bindLong(29, value.createdtime);
        stmt.bindLong(30, value.updatetime);
        if (value.path == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.path);
        }
        final int _tmp_5;
        _tmp_5 = value.timeopen ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.loopopen ? 1 : 0;
        stmt.bindLong(33, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.broadcastopen ? 1 : 0;
        stmt.bindLong(34, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.accessibilityopen ? 1 : 0;
        stmt.bindLong(35, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.notificationopen ? 1 : 0;
        stmt.bindLong(36, _tmp_9);
        if (value.notification == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.notification);
        }
        if (value.notificationapp == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.notificationapp);
        }
        final int _tmp_10;
        _tmp_10 = value.commandopen ? 1 : 0;
        stmt.bindLong(39, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.groupopen ? 1 : 0;
        stmt.bindLong(40, _tmp_11);
        if (value.group == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.group);
        }
        final int _tmp_12;
        _tmp_12 = value.appforeopen ? 1 : 0;
        stmt.bindLong(42, _tmp_12);
        if (value.apppkg == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.apppkg);
        }
        if (value.appclass == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.appclass);
        }
        if (value.from == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.from);
        }
        final int _tmp_13;
        _tmp_13 = value.wallpaperserviceopen ? 1 : 0;
        stmt.bindLong(46, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.locationopen ? 1 : 0;
        stmt.bindLong(47, _tmp_14);
        stmt.bindDouble(48, value.latitude);
        stmt.bindDouble(49, value.longitude);
        stmt.bindDouble(50, value.altitude);
        stmt.bindDouble(51, value.accuracy);
        stmt.bindDouble(52, value.speed);
        // Must stay the same conversion as on insert, or updated rows would store pages in a
        // different form.
        final String _tmp_15 = __dataConVerter.stringtoActions(value.pages);
        if (_tmp_15 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmp_15);
        }
        final int _tmp_16;
        _tmp_16 = value.messageopen ? 1 : 0;
        stmt.bindLong(54, _tmp_16);
        if (value.sms == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.sms);
        }
        if (value.phone == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.phone);
        }
        final int _tmp_17;
        _tmp_17 = value.observable ? 1 : 0;
        stmt.bindLong(57, _tmp_17);
        if (value.action == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.action);
        }
        if (value.categiry == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.categiry);
        }
        if (value.datatype == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.datatype);
        }
        final int _tmp_18;
        _tmp_18 = value.local ? 1 : 0;
        stmt.bindLong(61, _tmp_18);
        if (value.wakeupword == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.wakeupword);
        }
        stmt.bindLong(63, value.dayflag);
        stmt.bindLong(64, value.millis);
        stmt.bindLong(65, value.lastruntime);
        stmt.bindLong(66, value.accessibilityevent);
        // Index 67 feeds the WHERE clause. A null uuid binds NULL, and `uuid = NULL` is never true
        // in SQL, so a task without a uuid updates no row.
        if (value.uuid == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.uuid);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from scripttask";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteuuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so ScriptTask here names the same table as
        // scripttask.
        final String _query = "DELETE  FROM ScriptTask where uuid =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletegroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // group is a SQL keyword, so the column name must stay backtick-quoted here and in the
        // insert and update statements.
        final String _query = "delete from scripttask where `group` =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ScriptTask... scriptTasks) {
    // Room throws if a suspending transaction is active, because this blocking call would run
    // outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All tasks go in one transaction. If any row aborts, the exception skips
      // setTransactionSuccessful and endTransaction rolls the whole batch back, so none of the
      // tasks are stored. An empty array commits an empty transaction.
      __insertionAdapterOfScriptTask.insert(scriptTasks);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure. Without a prior setTransactionSuccessful it rolls the transaction
      // back instead of committing.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ScriptTask> scriptTasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as the array form, applied to a list.
      __insertionAdapterOfScriptTask.insert(scriptTasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ScriptTask... scriptTasks) {
    __db.assertNotSuspendingTransaction();
    // The count starts at 0, so an empty argument returns 0.
    int _result = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows removed, which can be fewer than the number of
      // tasks passed. For example, 3 tasks where one uuid is absent and one is null gives 1.
      _result += __deletionAdapterOfScriptTask.handleMultiple(scriptTasks);
      __db.setTransactionSuccessful();
      // The count is returned only after setTransactionSuccessful. If the delete throws, nothing
      // is returned and endTransaction rolls back.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<ScriptTask> scriptTasks) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      // Same counting and rollback rules as the array form.
      _result += __deletionAdapterOfScriptTask.handleMultiple(scriptTasks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScriptTask... scriptTasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handleMultiple is discarded, so a task whose uuid matches no row is
      // ignored without any error. A conflict under OR ABORT throws and rolls back every update in
      // the call.
      __updateAdapterOfScriptTask.handleMultiple(scriptTasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
