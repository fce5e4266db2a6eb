package com.mimevia.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mimevia.room.dao.ChatContentDao;
import com.mimevia.room.dao.ChatContentDao_Impl;
import com.mimevia.room.dao.CodeWakeUpDao;
import com.mimevia.room.dao.CodeWakeUpDao_Impl;
import com.mimevia.room.dao.HistoryUsageDao;
import com.mimevia.room.dao.HistoryUsageDao_Impl;
import com.mimevia.room.dao.ScriptTaskDao;
import com.mimevia.room.dao.ScriptTaskDao_Impl;
import com.mimevia.room.dao.SignEventDao;
import com.mimevia.room.dao.SignEventDao_Impl;
import com.mimevia.room.dao.SmsCodeRegexDao;
import com.mimevia.room.dao.SmsCodeRegexDao_Impl;
import com.mimevia.room.dao.TaskActionDao;
import com.mimevia.room.dao.TaskActionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hand-kept Room implementation of AppDatabase, found by Room through its name
 * (Room.databaseBuilder loads AppDatabase_Impl). It creates the seven tables of version 2,
 * checks their layout on open, feeds the invalidation tracker the table names the Rx queries
 * watch, and hands out one DAO instance each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile SmsCodeRegexDao _smsCodeRegexDao;

  private volatile HistoryUsageDao _historyUsageDao;

  private volatile ScriptTaskDao _scriptTaskDao;

  private volatile ChatContentDao _chatContentDao;

  private volatile CodeWakeUpDao _codeWakeUpDao;

  private volatile SignEventDao _signEventDao;

  private volatile TaskActionDao _taskactionDao;

  // Changes to the tables below change this hash, and an installed database with another hash is
  // rejected on open (fallbackToDestructiveMigration only covers version changes).
  private static final String IDENTITY_HASH = "be0991905ad2b304a7383e0e83126811";

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryUsage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `runid` TEXT, `name` TEXT, `source` TEXT, `scriptconfig` TEXT, `path` TEXT, `time` INTEGER NOT NULL, `password` TEXT, `endtime` INTEGER NOT NULL, `scheduled` INTEGER NOT NULL, `desc` TEXT, `userid` INTEGER NOT NULL, `key` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `smscoderegex` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sms` TEXT, `verificationCode` TEXT, `regex` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `scripttask` (`uuid` TEXT NOT NULL, `id` INTEGER NOT NULL, `maxrunnumber` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `level` INTEGER NOT NULL, `source` INTEGER NOT NULL, `awaketype` TEXT, `open` INTEGER NOT NULL, `scheduled` INTEGER NOT NULL, `run` INTEGER NOT NULL, `reruntype` INTEGER NOT NULL, `runningcount` INTEGER NOT NULL, `runcount` INTEGER NOT NULL, `ttsopen` INTEGER NOT NULL, `ttscontent` TEXT, `samesupertime` INTEGER NOT NULL, `runmaxtime` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `loop` INTEGER NOT NULL, `runtime` INTEGER NOT NULL, `collect` INTEGER NOT NULL, `star` REAL NOT NULL, `author` TEXT, `name` TEXT, `desc` TEXT, `password` TEXT, `veter` TEXT, `createdtime` INTEGER NOT NULL, `updatetime` INTEGER NOT NULL, `path` TEXT, `timeopen` INTEGER NOT NULL, `loopopen` INTEGER NOT NULL, `broadcastopen` INTEGER NOT NULL, `accessibilityopen` INTEGER NOT NULL, `notificationopen` INTEGER NOT NULL, `notification` TEXT, `notificationapp` TEXT, `commandopen` INTEGER NOT NULL, `groupopen` INTEGER NOT NULL, `group` TEXT, `appforeopen` INTEGER NOT NULL, `apppkg` TEXT, `appclass` TEXT, `from` TEXT, `wallpaperserviceopen` INTEGER NOT NULL, `locationopen` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `speed` REAL NOT NULL, `pages` TEXT, `messageopen` INTEGER NOT NULL, `sms` TEXT, `phone` TEXT, `observable` INTEGER NOT NULL, `action` TEXT, `categiry` TEXT, `datatype` TEXT, `local` INTEGER NOT NULL, `wakeupword` TEXT, `dayflag` INTEGER NOT NULL, `millis` INTEGER NOT NULL, `lastruntime` INTEGER NOT NULL, `accessibilityevent` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chatcontent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `room` TEXT, `direction` INTEGER NOT NULL, `time` INTEGER NOT NULL, `content` TEXT, `user` TEXT, `icon` TEXT, `from` INTEGER NOT NULL, `word` TEXT, `timeformat` TEXT, `receive` INTEGER NOT NULL, `money` REAL NOT NULL, `iconsize` INTEGER NOT NULL, `contentsize` INTEGER NOT NULL, `backgroundcolor` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CodeWakeUp` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `switchtype` INTEGER NOT NULL, `uuid` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SignEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` INTEGER NOT NULL, `number` INTEGER NOT NULL, `year` INTEGER NOT NULL, `yearandmouth` INTEGER NOT NULL, `nowdate` INTEGER NOT NULL, `num` INTEGER NOT NULL, `mm` INTEGER NOT NULL, `m` INTEGER NOT NULL, `time` INTEGER NOT NULL, `runstate` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `taskaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source` INTEGER NOT NULL, `run` INTEGER NOT NULL, `postion` INTEGER NOT NULL, `actionid` INTEGER NOT NULL, `tag` TEXT, `img` INTEGER NOT NULL, `name` TEXT, `actionname` TEXT, `actiontype` INTEGER NOT NULL, `script` TEXT, `color` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `params` TEXT)");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `HistoryUsage`");
        db.execSQL("DROP TABLE IF EXISTS `smscoderegex`");
        db.execSQL("DROP TABLE IF EXISTS `scripttask`");
        db.execSQL("DROP TABLE IF EXISTS `chatcontent`");
        db.execSQL("DROP TABLE IF EXISTS `CodeWakeUp`");
        db.execSQL("DROP TABLE IF EXISTS `SignEvent`");
        db.execSQL("DROP TABLE IF EXISTS `taskaction`");
      }

      // RoomOpenHelper runs the RoomDatabase.Callback list itself around onCreate and onOpen in
      // this runtime, so the delegate only has the database-side work to do.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Installs the change-tracking triggers that make the Rx queries and LiveData re-run.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares every table as found on disk with the layout the DAOs expect. A mismatch after a
      // migration fails the open with a message naming the table.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsHistoryUsage = new HashMap<String, TableInfo.Column>(14);
        _columnsHistoryUsage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryUsage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryUsage.put("runid", new TableInfo.Column("runid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryUsage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryUsage.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryUsage.put("scriptconfig", new TableInfo.Column("scriptconfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryUsage.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryUsage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryUsage.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryUsage.put("endtime", new TableInfo.Column("endtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryUsage.put("scheduled", new TableInfo.Column("scheduled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryUsage.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryUsage.put("userid", new TableInfo.Column("userid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryUsage.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryUsage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryUsage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryUsage = new TableInfo("HistoryUsage", _columnsHistoryUsage, _foreignKeysHistoryUsage, _indicesHistoryUsage);
        final TableInfo _existingHistoryUsage = TableInfo.read(db, "HistoryUsage");
        if (!_infoHistoryUsage.equals(_existingHistoryUsage)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryUsage(com.mimevia.room.entity.HistoryUsage).\n"
                  + " Expected:\n" + _infoHistoryUsage + "\n"
                  + " Found:\n" + _existingHistoryUsage);
        }
        final HashMap<String, TableInfo.Column> _columnsSmsCodeRegex = new HashMap<String, TableInfo.Column>(4);
        _columnsSmsCodeRegex.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmsCodeRegex.put("sms", new TableInfo.Column("sms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmsCodeRegex.put("verificationCode", new TableInfo.Column("verificationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmsCodeRegex.put("regex", new TableInfo.Column("regex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmsCodeRegex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmsCodeRegex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmsCodeRegex = new TableInfo("smscoderegex", _columnsSmsCodeRegex, _foreignKeysSmsCodeRegex, _indicesSmsCodeRegex);
        final TableInfo _existingSmsCodeRegex = TableInfo.read(db, "smscoderegex");
        if (!_infoSmsCodeRegex.equals(_existingSmsCodeRegex)) {
          return new RoomOpenHelper.ValidationResult(false, "smscoderegex(com.mimevia.room.entity.SmsCodeRegex).\n"
                  + " Expected:\n" + _infoSmsCodeRegex + "\n"
                  + " Found:\n" + _existingSmsCodeRegex);
        }
        final HashMap<String, TableInfo.Column> _columnsScriptTask = new HashMap<String, TableInfo.Column>(66);
        _columnsScriptTask.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("maxrunnumber", new TableInfo.Column("maxrunnumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("awaketype", new TableInfo.Column("awaketype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("open", new TableInfo.Column("open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("scheduled", new TableInfo.Column("scheduled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("run", new TableInfo.Column("run", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("reruntype", new TableInfo.Column("reruntype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("runningcount", new TableInfo.Column("runningcount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("runcount", new TableInfo.Column("runcount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("ttsopen", new TableInfo.Column("ttsopen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("ttscontent", new TableInfo.Column("ttscontent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("samesupertime", new TableInfo.Column("samesupertime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("runmaxtime", new TableInfo.Column("runmaxtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("delay", new TableInfo.Column("delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("loop", new TableInfo.Column("loop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("runtime", new TableInfo.Column("runtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("collect", new TableInfo.Column("collect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("star", new TableInfo.Column("star", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("veter", new TableInfo.Column("veter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("createdtime", new TableInfo.Column("createdtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("updatetime", new TableInfo.Column("updatetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("timeopen", new TableInfo.Column("timeopen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("loopopen", new TableInfo.Column("loopopen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("broadcastopen", new TableInfo.Column("broadcastopen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("accessibilityopen", new TableInfo.Column("accessibilityopen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("notificationopen", new TableInfo.Column("notificationopen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("notification", new TableInfo.Column("notification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("notificationapp", new TableInfo.Column("notificationapp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("commandopen", new TableInfo.Column("commandopen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("groupopen", new TableInfo.Column("groupopen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("appforeopen", new TableInfo.Column("appforeopen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("apppkg", new TableInfo.Column("apppkg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("appclass", new TableInfo.Column("appclass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("wallpaperserviceopen", new TableInfo.Column("wallpaperserviceopen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("locationopen", new TableInfo.Column("locationopen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("pages", new TableInfo.Column("pages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("messageopen", new TableInfo.Column("messageopen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("sms", new TableInfo.Column("sms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("observable", new TableInfo.Column("observable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("categiry", new TableInfo.Column("categiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("datatype", new TableInfo.Column("datatype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("local", new TableInfo.Column("local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("wakeupword", new TableInfo.Column("wakeupword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("dayflag", new TableInfo.Column("dayflag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("millis", new TableInfo.Column("millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("lastruntime", new TableInfo.Column("lastruntime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTask.put("accessibilityevent", new TableInfo.Column("accessibilityevent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScriptTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScriptTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScriptTask = new TableInfo("scripttask", _columnsScriptTask, _foreignKeysScriptTask, _indicesScriptTask);
        final TableInfo _existingScriptTask = TableInfo.read(db, "scripttask");
        if (!_infoScriptTask.equals(_existingScriptTask)) {
          return new RoomOpenHelper.ValidationResult(false, "scripttask(com.mimevia.room.entity.ScriptTask).\n"
                  + " Expected:\n" + _infoScriptTask + "\n"
                  + " Found:\n" + _existingScriptTask);
        }
        final HashMap<String, TableInfo.Column> _columnsChatContent = new HashMap<String, TableInfo.Column>(15);
        _columnsChatContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContent.put("room", new TableInfo.Column("room", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContent.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContent.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContent.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContent.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContent.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContent.put("from", new TableInfo.Column("from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContent.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContent.put("timeformat", new TableInfo.Column("timeformat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContent.put("receive", new TableInfo.Column("receive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContent.put("money", new TableInfo.Column("money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContent.put("iconsize", new TableInfo.Column("iconsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContent.put("contentsize", new TableInfo.Column("contentsize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatContent.put("backgroundcolor", new TableInfo.Column("backgroundcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatContent = new TableInfo("chatcontent", _columnsChatContent, _foreignKeysChatContent, _indicesChatContent);
        final TableInfo _existingChatContent = TableInfo.read(db, "chatcontent");
        if (!_infoChatContent.equals(_existingChatContent)) {
          return new RoomOpenHelper.ValidationResult(false, "chatcontent(com.mimevia.room.entity.ChatContent).\n"
                  + " Expected:\n" + _infoChatContent + "\n"
                  + " Found:\n" + _existingChatContent);
        }
        final HashMap<String, TableInfo.Column> _columnsCodeWakeUp = new HashMap<String, TableInfo.Column>(4);
        _columnsCodeWakeUp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodeWakeUp.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodeWakeUp.put("switchtype", new TableInfo.Column("switchtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodeWakeUp.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCodeWakeUp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCodeWakeUp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCodeWakeUp = new TableInfo("CodeWakeUp", _columnsCodeWakeUp, _foreignKeysCodeWakeUp, _indicesCodeWakeUp);
        final TableInfo _existingCodeWakeUp = TableInfo.read(db, "CodeWakeUp");
        if (!_infoCodeWakeUp.equals(_existingCodeWakeUp)) {
          return new RoomOpenHelper.ValidationResult(false, "CodeWakeUp(com.mimevia.room.entity.CodeWakeUp).\n"
                  + " Expected:\n" + _infoCodeWakeUp + "\n"
                  + " Found:\n" + _existingCodeWakeUp);
        }
        final HashMap<String, TableInfo.Column> _columnsSignEvent = new HashMap<String, TableInfo.Column>(11);
        _columnsSignEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignEvent.put("data", new TableInfo.Column("data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignEvent.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignEvent.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignEvent.put("yearandmouth", new TableInfo.Column("yearandmouth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignEvent.put("nowdate", new TableInfo.Column("nowdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignEvent.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignEvent.put("mm", new TableInfo.Column("mm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignEvent.put("m", new TableInfo.Column("m", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignEvent.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignEvent.put("runstate", new TableInfo.Column("runstate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignEvent = new TableInfo("SignEvent", _columnsSignEvent, _foreignKeysSignEvent, _indicesSignEvent);
        final TableInfo _existingSignEvent = TableInfo.read(db, "SignEvent");
        if (!_infoSignEvent.equals(_existingSignEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "SignEvent(com.mimevia.room.entity.SignEvent).\n"
                  + " Expected:\n" + _infoSignEvent + "\n"
                  + " Found:\n" + _existingSignEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsTaskAction = new HashMap<String, TableInfo.Column>(15);
        _columnsTaskAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAction.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAction.put("run", new TableInfo.Column("run", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAction.put("postion", new TableInfo.Column("postion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAction.put("actionid", new TableInfo.Column("actionid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAction.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAction.put("img", new TableInfo.Column("img", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAction.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAction.put("actionname", new TableInfo.Column("actionname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAction.put("actiontype", new TableInfo.Column("actiontype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAction.put("script", new TableInfo.Column("script", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAction.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAction.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAction.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskAction.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskAction = new TableInfo("taskaction", _columnsTaskAction, _foreignKeysTaskAction, _indicesTaskAction);
        final TableInfo _existingTaskAction = TableInfo.read(db, "taskaction");
        if (!_infoTaskAction.equals(_existingTaskAction)) {
          return new RoomOpenHelper.ValidationResult(false, "taskaction(com.mimevia.room.entity.TaskAction).\n"
                  + " Expected:\n" + _infoTaskAction + "\n"
                  + " Found:\n" + _existingTaskAction);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // The names are the ones the Rx queries and LiveData pass to RxRoom and createLiveData; the
  // tracker matches them without regard to case ("ScriptTask" is the scripttask table).
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HistoryUsage", "smscoderegex", "scripttask", "chatcontent", "CodeWakeUp", "SignEvent", "taskaction");
  }

  @Override
  public void clearAllTables() {
    performClear(false, "HistoryUsage", "smscoderegex", "scripttask", "chatcontent", "CodeWakeUp", "SignEvent", "taskaction");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SmsCodeRegexDao.class, SmsCodeRegexDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryUsageDao.class, HistoryUsageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScriptTaskDao.class, ScriptTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatContentDao.class, ChatContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CodeWakeUpDao.class, CodeWakeUpDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SignEventDao.class, SignEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskActionDao.class, TaskActionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SmsCodeRegexDao smsCodeRegexDao() {
    if (_smsCodeRegexDao != null) {
      return _smsCodeRegexDao;
    } else {
      synchronized(this) {
        if(_smsCodeRegexDao == null) {
          _smsCodeRegexDao = new SmsCodeRegexDao_Impl(this);
        }
        return _smsCodeRegexDao;
      }
    }
  }

  @Override
  public HistoryUsageDao historyUsageDao() {
    if (_historyUsageDao != null) {
      return _historyUsageDao;
    } else {
      synchronized(this) {
        if(_historyUsageDao == null) {
          _historyUsageDao = new HistoryUsageDao_Impl(this);
        }
        return _historyUsageDao;
      }
    }
  }

  @Override
  public ScriptTaskDao scriptTaskDao() {
    if (_scriptTaskDao != null) {
      return _scriptTaskDao;
    } else {
      synchronized(this) {
        if(_scriptTaskDao == null) {
          _scriptTaskDao = new ScriptTaskDao_Impl(this);
        }
        return _scriptTaskDao;
      }
    }
  }

  @Override
  public ChatContentDao chatContentDao() {
    if (_chatContentDao != null) {
      return _chatContentDao;
    } else {
      synchronized(this) {
        if(_chatContentDao == null) {
          _chatContentDao = new ChatContentDao_Impl(this);
        }
        return _chatContentDao;
      }
    }
  }

  @Override
  public CodeWakeUpDao codeWakeUpDao() {
    if (_codeWakeUpDao != null) {
      return _codeWakeUpDao;
    } else {
      synchronized(this) {
        if(_codeWakeUpDao == null) {
          _codeWakeUpDao = new CodeWakeUpDao_Impl(this);
        }
        return _codeWakeUpDao;
      }
    }
  }

  @Override
  public SignEventDao signEventDao() {
    if (_signEventDao != null) {
      return _signEventDao;
    } else {
      synchronized(this) {
        if(_signEventDao == null) {
          _signEventDao = new SignEventDao_Impl(this);
        }
        return _signEventDao;
      }
    }
  }

  @Override
  public TaskActionDao taskactionDao() {
    if (_taskactionDao != null) {
      return _taskactionDao;
    } else {
      synchronized(this) {
        if(_taskactionDao == null) {
          _taskactionDao = new TaskActionDao_Impl(this);
        }
        return _taskactionDao;
      }
    }
  }
}
