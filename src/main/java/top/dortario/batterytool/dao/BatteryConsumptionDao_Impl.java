/*
 * Implements BatteryConsumptionDao on a Room database for the battery_consumption_entity table,
 * mapping each entity's id, change_time, level, screen_status and last_speed to columns. The
 * constructor builds an insertion, a deletion and an update adapter plus three reusable delete
 * statements, all bound to the same RoomDatabase. Each write method wraps its work in its own
 * transaction, so a failure rolls it back. Reads take a pooled query, bind the argument, walk the
 * cursor and copy each row into a new entity, turning the stored timestamp back into a Date
 * through TimeConverters.
 */
package top.dortario.batterytool.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import top.dortario.batterytool.entity.BatteryConsumptionEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BatteryConsumptionDao_Impl implements BatteryConsumptionDao {
  // Database that every adapter and statement below is bound to; it also supplies the transaction
  // calls each write wraps itself in.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BatteryConsumptionEntity> insertionAdapterOfBatteryConsumptionEntity;

  private final EntityDeletionOrUpdateAdapter<BatteryConsumptionEntity> deletionAdapterOfBatteryConsumptionEntity;

  private final EntityDeletionOrUpdateAdapter<BatteryConsumptionEntity> updateAdapterOfBatteryConsumptionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBatteryConsumption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBatteryConsumptionRoundId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;

  public BatteryConsumptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter binding all five columns from the entity in table order.
    this.insertionAdapterOfBatteryConsumptionEntity = new EntityInsertionAdapter<BatteryConsumptionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id was never set is not inserted
        // with id 0. OR ABORT makes a conflict throw, and the surrounding transaction then ends
        // without being marked successful.
        return "INSERT OR ABORT INTO `battery_consumption_entity` (`id`,`change_time`,`level`,`screen_status`,`last_speed`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatteryConsumptionEntity value) {
        stmt.bindLong(1, value.getId());
        // change_time is stored as the Long that TimeConverters yields for the Date; when that
        // Long is null the column gets NULL.
        final Long _tmp = TimeConverters.dateToTimestamp(value.getChangeTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Boxed fields are checked for null first, because passing a null Integer or Long to
        // bindLong would unbox it and throw.
        if (value.getLevel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLevel());
        }
        if (value.getScreenStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreenStatus());
        }
        if (value.getLastSpeed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastSpeed());
        }
      }
    };
    // The delete adapter matches on id alone, so the other fields of the passed entity play no
    // part.
    this.deletionAdapterOfBatteryConsumptionEntity = new EntityDeletionOrUpdateAdapter<BatteryConsumptionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `battery_consumption_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatteryConsumptionEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfBatteryConsumptionEntity = new EntityDeletionOrUpdateAdapter<BatteryConsumptionEntity>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE. Parameter 6 picks the row and parameter 1 gets the
        // same id, so the row keeps its key. An entity whose id matches no row changes nothing.
        return "UPDATE OR ABORT `battery_consumption_entity` SET `id` = ?,`change_time` = ?,`level` = ?,`screen_status` = ?,`last_speed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatteryConsumptionEntity value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp = TimeConverters.dateToTimestamp(value.getChangeTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getLevel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLevel());
        }
        if (value.getScreenStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreenStatus());
        }
        if (value.getLastSpeed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastSpeed());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    // Shared statements are compiled once and handed out through acquire and release, so each
    // method that uses one has to release it when done.
    this.__preparedStmtOfDeleteAllBatteryConsumption = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM battery_consumption_entity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBatteryConsumptionRoundId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose id is below the bound value: for 100, rows with id 99 or lower
        // go and rows with id 100 and above stay.
        final String _query = "DELETE FROM battery_consumption_entity where id<?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound is inclusive, so a row whose change_time equals the argument is deleted too.
        // The argument must be in the same units as the Long that TimeConverters stores.
        final String _query = "DELETE FROM battery_consumption_entity WHERE change_time<=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BatteryConsumptionEntity entity) {
    // Checks that the caller is not inside a suspending Room transaction before a blocking one is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfBatteryConsumptionEntity.insert(entity);
      // Success is marked only after the insert, so an abort skips this line and endTransaction
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BatteryConsumptionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapterOfBatteryConsumptionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BatteryConsumptionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of rows touched, but the count is dropped here, so updating a
      // missing id returns silently.
      updateAdapterOfBatteryConsumptionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBatteryConsumption() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBatteryConsumption.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBatteryConsumption.release(_stmt);
    }
  }

  @Override
  public void deleteAllBatteryConsumptionRoundId(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBatteryConsumptionRoundId.acquire();
    int _argIndex = 1;
    // The int argument is bound before the transaction opens, widened to long.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBatteryConsumptionRoundId.release(_stmt);
    }
  }

  @Override
  public void deleteHistory(final long deleteTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deleteTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistory.release(_stmt);
    }
  }

  @Override
  public List<BatteryConsumptionEntity> getAllEntities(final int limit) {
    // limit 0, ? means offset 0 with the bound count, newest change_time first. In SQLite a
    // negative limit such as -1 returns all rows.
    final String _sql = "SELECT * FROM battery_consumption_entity order by change_time desc limit 0, ?";
    // Takes a pooled query sized for one argument; release in the finally block gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, and getColumnIndexOrThrow throws if any of the
      // five columns is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "change_time");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfScreenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_status");
      final int _cursorIndexOfLastSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_speed");
      // Presized to the row count; no rows give an empty list, never null.
      final List<BatteryConsumptionEntity> _result = new ArrayList<BatteryConsumptionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatteryConsumptionEntity _item;
        _item = new BatteryConsumptionEntity();
        final int _tmpId;
        // id is read with no null check, since it is stored in a primitive int field.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmp;
        // isNull is tested before each read because Cursor getters return 0 for NULL, which would
        // turn a missing value into a real one.
        if (_cursor.isNull(_cursorIndexOfChangeTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfChangeTime);
        }
        final Date _tmpChangeTime;
        // The raw Long goes through TimeConverters to rebuild the Date, and it may be null.
        _tmpChangeTime = TimeConverters.fromTimestamp(_tmp);
        _item.setChangeTime(_tmpChangeTime);
        final Integer _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        final String _tmpScreenStatus;
        if (_cursor.isNull(_cursorIndexOfScreenStatus)) {
          _tmpScreenStatus = null;
        } else {
          _tmpScreenStatus = _cursor.getString(_cursorIndexOfScreenStatus);
        }
        _item.setScreenStatus(_tmpScreenStatus);
        final Long _tmpLastSpeed;
        if (_cursor.isNull(_cursorIndexOfLastSpeed)) {
          _tmpLastSpeed = null;
        } else {
          _tmpLastSpeed = _cursor.getLong(_cursorIndexOfLastSpeed);
        }
        _item.setLastSpeed(_tmpLastSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BatteryConsumptionEntity> getAllEntitiesSpeedNotNull(final int limit) {
    // Keeps only rows where both level and last_speed are set and last_speed lies between 60000
    // and 600000 inclusive (1000*60*1 and 1000*60*10), newest first. It uses the one-argument
    // limit form, which also starts at offset 0.
    final String _sql = "SELECT * FROM battery_consumption_entity where last_speed is not null and level is not null and last_speed<=1000*60*10 and last_speed>=1000*60*1 order by change_time desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "change_time");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfScreenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_status");
      final int _cursorIndexOfLastSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_speed");
      final List<BatteryConsumptionEntity> _result = new ArrayList<BatteryConsumptionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatteryConsumptionEntity _item;
        _item = new BatteryConsumptionEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfChangeTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfChangeTime);
        }
        final Date _tmpChangeTime;
        _tmpChangeTime = TimeConverters.fromTimestamp(_tmp);
        _item.setChangeTime(_tmpChangeTime);
        final Integer _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        final String _tmpScreenStatus;
        if (_cursor.isNull(_cursorIndexOfScreenStatus)) {
          _tmpScreenStatus = null;
        } else {
          _tmpScreenStatus = _cursor.getString(_cursorIndexOfScreenStatus);
        }
        _item.setScreenStatus(_tmpScreenStatus);
        final Long _tmpLastSpeed;
        if (_cursor.isNull(_cursorIndexOfLastSpeed)) {
          _tmpLastSpeed = null;
        } else {
          _tmpLastSpeed = _cursor.getLong(_cursorIndexOfLastSpeed);
        }
        _item.setLastSpeed(_tmpLastSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BatteryConsumptionEntity> selectByLevel(final Integer level) {
    final String _sql = "SELECT * FROM battery_consumption_entity where level=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null level binds NULL, and level=NULL is never true in SQL, so a null argument gives an
    // empty list rather than the rows with no level.
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, level);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "change_time");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfScreenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_status");
      final int _cursorIndexOfLastSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_speed");
      final List<BatteryConsumptionEntity> _result = new ArrayList<BatteryConsumptionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatteryConsumptionEntity _item;
        _item = new BatteryConsumptionEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfChangeTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfChangeTime);
        }
        final Date _tmpChangeTime;
        _tmpChangeTime = TimeConverters.fromTimestamp(_tmp);
        _item.setChangeTime(_tmpChangeTime);
        final Integer _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        final String _tmpScreenStatus;
        if (_cursor.isNull(_cursorIndexOfScreenStatus)) {
          _tmpScreenStatus = null;
        } else {
          _tmpScreenStatus = _cursor.getString(_cursorIndexOfScreenStatus);
        }
        _item.setScreenStatus(_tmpScreenStatus);
        final Long _tmpLastSpeed;
        if (_cursor.isNull(_cursorIndexOfLastSpeed)) {
          _tmpLastSpeed = null;
        } else {
          _tmpLastSpeed = _cursor.getLong(_cursorIndexOfLastSpeed);
        }
        _item.setLastSpeed(_tmpLastSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes, since TimeConverters is only called here through static methods
  // and no converter instance is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
