/*
 * Stores service rows in the services_v2 table through Room. Each row flattens taxes and
 * assignments to JSON, the currency to its code, and category, cost range and duration range to
 * pairs of columns. Batch insert and batch update each run in one transaction on Room's coroutine
 * executor. Deletion by shop and barber is a blocking call that must run off the main thread. The
 * insert query, both bind methods and the cursor mapping in fetchServices all depend on the same
 * column list, so a schema change has to be made in all of them together.
 */
package app.services2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.data.features.services.storage.ServiceAssignment;
import com.privovik.squire.data.features.services.storage.ServiceTax;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import time.CurrencyConverter;
import time.DurationMinutesConverter;

public final class ServiceDao extends ServiceMapper {
  /**
   * Serialises the taxes list to JSON for column 8 on write, and parses that text back into a list
   * when fetchServices reads a row.
   */
  public final ServiceTaxListConverter taxConverter = new ServiceTaxListConverter();

  public final CurrencyConverter currencyConverter = new CurrencyConverter();

  /**
   * Converts a Duration to a nullable Long for columns 11, 17 and 18, and turns the stored Long
   * back into a Duration on read; a null result is written as SQL NULL.
   */
  public final DurationMinutesConverter durationConverter = new DurationMinutesConverter();

  /**
   * Its assignments adapter writes the assignment list as JSON into column 12 and parses it back
   * on read.
   */
  public final ServiceAssignmentsHolder assignmentConverter = new ServiceAssignmentsHolder();

  public final RoomDatabase __db;

  /**
   * Built once here and reused for every insert. Because the query uses INSERT OR IGNORE, a row
   * that breaks a constraint is skipped instead of replacing the stored one or throwing.
   */
  public final EntityInsertionAdapter<ServiceEntity> insertionAdapter;

  /**
   * Rewrites a stored row matched on id, shopId and barberId; under OR ABORT a constraint
   * violation throws and ends the statement.
   */
  public final EntityDeletionOrUpdateAdapter<ServiceEntity> updateAdapter;

  /**
   * Reusable delete for all rows of one shop and barber pair, bound fresh on each call to
   * checkShop.
   */
  public final SharedSQLiteStatement deleteStatement;

  public ServiceDao(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ServiceEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 18 follow this column list in order, and bind() fills them by index,
        // so adding or moving a column means changing both this string and bind().
        return "INSERT OR IGNORE INTO `services_v2` (`id`,`shopId`,`barberId`,`name`,`description`,`isPrepaidOnly`,`order`,`taxes`,`currency`,`cost`,`duration`,`assignments`,`categoryId`,`categoryName`,`costRangeMin`,`costRangeMax`,`durationRangeMin`,`durationRangeMax`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ServiceEntity entity) {
        if(entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if(entity.shopId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.shopId);
        }
        if(entity.barberId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.barberId);
        }
        if(entity.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.name);
        }
        if(entity.description == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.description);
        }
        // The flag is stored as 1 or 0, and fetchServices reads any nonzero value back as true.
        statement.bindLong(6, entity.isPrepaidOnly ? 1L : 0L);
        statement.bindLong(7, (long)entity.order);
        // The taxes and assignments columns are always bound as JSON strings and never as NULL on
        // this path.
        statement.bindString(8, taxConverter.adapter.toJson(entity.taxes));
        final Currency _currency = entity.currency;
        // The currency is stored as its ISO 4217 code; for example, a euro Currency is written as
        // "EUR" and rebuilt with Currency.getInstance("EUR") on read. No currency means NULL.
        String _tmp = _currency != null ? _currency.getCurrencyCode() : null;
        if(_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        statement.bindLong(10, (long)entity.cost);
        Long _tmp_1 = durationConverter.fromDuration(entity.duration);
        if(_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        statement.bindString(12, assignmentConverter.assignments.toJson(entity.assignments));
        // A missing category puts NULL in both category columns, while a category with only a null
        // id or a null name puts NULL in just that column.
        ServiceCategory _tmp_2 = entity.category;
        if(_tmp_2 != null) {
          if(_tmp_2.id == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_2.id);
          }
          if(_tmp_2.name == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2.name);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // Cost bounds are primitive longs, so a present range always fills both columns; only a
        // missing range gives NULL in both.
        CostRange _tmp_3 = entity.costRange;
        if(_tmp_3 != null) {
          statement.bindLong(15, _tmp_3.min);
          statement.bindLong(16, _tmp_3.max);
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // Each bound of the duration range goes through the converter on its own, so one bound can
        // be NULL while the other holds a value.
        DurationRange _tmp_4 = entity.durationRange;
        if(_tmp_4 != null) {
          Long _tmp_5 = durationConverter.fromDuration(_tmp_4.minDuration);
          if(_tmp_5 == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmp_5);
          }
          Long _tmp_6 = durationConverter.fromDuration(_tmp_4.maxDuration);
          if(_tmp_6 == null) {
            statement.bindNull(18);
          } else {
            statement.bindLong(18, _tmp_6);
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ServiceEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 18 set every column in the same order as the insert. Placeholders 19
        // to 21 repeat id, shopId and barberId to find the row, so an entity with a NULL in any of
        // those fields matches nothing, since NULL = NULL is not true in SQL.
        return "UPDATE OR ABORT `services_v2` SET `id` = ?,`shopId` = ?,`barberId` = ?,`name` = ?,`description` = ?,`isPrepaidOnly` = ?,`order` = ?,`taxes` = ?,`currency` = ?,`cost` = ?,`duration` = ?,`assignments` = ?,`categoryId` = ?,`categoryName` = ?,`costRangeMin` = ?,`costRangeMax` = ?,`durationRangeMin` = ?,`durationRangeMax` = ? WHERE `id` = ? AND `shopId` = ? AND `barberId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ServiceEntity entity) {
        // Positions 1 to 18 are bound exactly as in the insert adapter; only the three WHERE
        // values bound at the end are new.
        if(entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if(entity.shopId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.shopId);
        }
        if(entity.barberId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.barberId);
        }
        if(entity.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.name);
        }
        if(entity.description == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.description);
        }
        statement.bindLong(6, entity.isPrepaidOnly ? 1L : 0L);
        statement.bindLong(7, (long)entity.order);
        statement.bindString(8, taxConverter.adapter.toJson(entity.taxes));
        final Currency _currency = entity.currency;
        String _tmp = _currency != null ? _currency.getCurrencyCode() : null;
        if(_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        statement.bindLong(10, (long)entity.cost);
        Long _tmp_1 = durationConverter.fromDuration(entity.duration);
        if(_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_1);
        }
        statement.bindString(12, assignmentConverter.assignments.toJson(entity.assignments));
        ServiceCategory _tmp_2 = entity.category;
        if(_tmp_2 != null) {
          if(_tmp_2.id == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_2.id);
          }
          if(_tmp_2.name == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2.name);
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
        }
        CostRange _tmp_3 = entity.costRange;
        if(_tmp_3 != null) {
          statement.bindLong(15, _tmp_3.min);
          statement.bindLong(16, _tmp_3.max);
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
        }
        DurationRange _tmp_4 = entity.durationRange;
        if(_tmp_4 != null) {
          Long _tmp_5 = durationConverter.fromDuration(_tmp_4.minDuration);
          if(_tmp_5 == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmp_5);
          }
          Long _tmp_6 = durationConverter.fromDuration(_tmp_4.maxDuration);
          if(_tmp_6 == null) {
            statement.bindNull(18);
          } else {
            statement.bindLong(18, _tmp_6);
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // The WHERE values come from the same entity as the SET values, so the key columns are
        // written back with the values they already hold.
        if(entity.id == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.id);
        }
        if(entity.shopId == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.shopId);
        }
        if(entity.barberId == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.barberId);
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null argument is bound as NULL, and that comparison matches no row, so nothing is
        // deleted.
        String _query = "DELETE FROM services_v2 WHERE shopId = ? AND barberId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object computeFlags(final List<? extends ServiceEntity> entities, Continuation<? super List<Long>> arg1) {
    // Inserts the whole list inside one transaction on Room's transaction executor and returns one
    // row id per entity, in list order. A row skipped by OR IGNORE yields -1. If any insert
    // throws, setTransactionSuccessful is never reached and endTransaction rolls back the whole
    // batch. An empty list commits nothing and returns an empty list.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = insertionAdapter.acquire();
          final List<Long> _result;
          try {
            _result = new ArrayList<>(entities.size());
            int _index = 0;
            for(ServiceEntity _entity : entities) {
              // Index-based add keeps each id at the same position as its entity in the input.
              _result.add(_index, insertionAdapter.insertAndReturnId(_entity));
              _index++;
            }
          }
          finally {
            // The statement is released in finally, so a failing insert still hands it back to the
            // adapter before the rollback.
            insertionAdapter.release(_stmt);
          }
          __db.setTransactionSuccessful();
          return _result;
        }
        finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object handleFiltered(final List<? extends ServiceEntity> entities,
      Continuation<? super Unit> arg1) {
    // Updates every entity in one transaction. The affected-row count from handle is discarded, so
    // an entity that matches no stored row changes nothing and raises no error. An exception rolls
    // back the updates already applied in the batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = updateAdapter.acquire();
          try {
            for(ServiceEntity _entity : entities) {
              updateAdapter.handle(_entity);
            }
          }
          finally {
            updateAdapter.release(_stmt);
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        }
        finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object filter(final List<? extends ServiceEntity> entities, Continuation<? super
      Unit> arg1) {
    // Hands this DAO and the list to a ServiceLoadAction and runs it through withTransaction, so
    // its database work commits or rolls back as one unit.
    return RoomDatabaseKt.withTransaction(__db, new ServiceLoadAction(this, entities), arg1);
  }

  @Override
  public void checkShop(String shopId, String barberId) {
    // Blocking call: Room throws here when it is invoked on the main thread, so callers must
    // already be on a background thread.
    __db.assertNotMainThread();
    SupportSQLiteStatement _stmt = deleteStatement.acquire();
    if(shopId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, shopId);
    }
    if(barberId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, barberId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; deleting zero rows still commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, including when the delete
      // throws.
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public Object fetchServices(String shopId, String barberId,
      Continuation<? super List<ServiceEntity>> arg2) {
    // Returns every service of one shop and barber pair; a null argument matches no row and gives
    // an empty list.
    final String _sql = "SELECT * FROM services_v2 WHERE shopId = ? AND barberId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if(shopId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, shopId);
    }
    if(barberId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, barberId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The callable runs on Room's transaction executor, and the CancellationSignal is tied to the
    // calling coroutine's cancellation.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ServiceEntity>>() {
      @Override
      public List<ServiceEntity> call() throws Exception {
        __db.assertNotSuspendingTransaction();
        // The read is wrapped in a transaction, so the whole result comes from one consistent view
        // of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are looked up by name rather than by position, so the SELECT * order does
            // not matter; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            final int _cursorIndexOfBarberId = CursorUtil.getColumnIndexOrThrow(_cursor, "barberId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIsPrepaidOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrepaidOnly");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "assignments");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfCostRangeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "costRangeMin");
            final int _cursorIndexOfCostRangeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "costRangeMax");
            final int _cursorIndexOfDurationRangeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "durationRangeMin");
            final int _cursorIndexOfDurationRangeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "durationRangeMax");
            // The list is sized from the cursor's row count to avoid regrowth.
            final List<ServiceEntity> _result = new ArrayList<>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _tmpId;
              if(_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpShopId;
              if(_cursor.isNull(_cursorIndexOfShopId)) {
                _tmpShopId = null;
              } else {
                _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
              }
              final String _tmpBarberId;
              if(_cursor.isNull(_cursorIndexOfBarberId)) {
                _tmpBarberId = null;
              } else {
                _tmpBarberId = _cursor.getString(_cursorIndexOfBarberId);
              }
              final String _tmpName;
              if(_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDescription;
              if(_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpIsPrepaidOnly;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsPrepaidOnly);
              _tmpIsPrepaidOnly = _tmp != 0;
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final String _tmpTaxes;
              if(_cursor.isNull(_cursorIndexOfTaxes)) {
                _tmpTaxes = null;
              } else {
                _tmpTaxes = _cursor.getString(_cursorIndexOfTaxes);
              }
              List<ServiceTax> _tmpTaxes_1;
              // If the parser returns null, for example for the JSON literal null, an empty list
              // is used instead, so entities read here never hold null taxes.
              _tmpTaxes_1 = taxConverter.adapter.fromJson(_tmpTaxes);
              if(_tmpTaxes_1 == null) {
                _tmpTaxes_1 = (List) EmptyList.INSTANCE;
              }
              final String _tmpCurrency;
              if(_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final Currency _tmpCurrency_1;
              // Currency.getInstance throws IllegalArgumentException for a code it does not
              // recognise, which would abort the whole read.
              _tmpCurrency_1 = _tmpCurrency != null ? Currency.getInstance(_tmpCurrency) : null;
              final long _tmpCost;
              _tmpCost = _cursor.getLong(_cursorIndexOfCost);
              final Long _tmpDuration;
              if(_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              }
              final Duration _tmpDuration_1;
              _tmpDuration_1 = durationConverter.toDuration(_tmpDuration);
              final String _tmpAssignments;
              if(_cursor.isNull(_cursorIndexOfAssignments)) {
                _tmpAssignments = null;
              } else {
                _tmpAssignments = _cursor.getString(_cursorIndexOfAssignments);
              }
              final List<ServiceAssignment> _tmpAssignments_1;
              // Unlike taxes, the parsed assignments are passed on without an empty-list fallback.
              _tmpAssignments_1 = assignmentConverter.assignments.fromJson(_tmpAssignments);
              final ServiceCategory _tmpCategory;
              // The category is null only when both columns are NULL. For example, categoryId "c1"
              // with a NULL categoryName still gives ServiceCategory("c1", null).
              if(_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName)) {
                _tmpCategory = null;
              } else {
                final String _tmpId_1;
                if(_cursor.isNull(_cursorIndexOfCategoryId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _tmpName_1;
                if(_cursor.isNull(_cursorIndexOfCategoryName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfCategoryName);
                }
                _tmpCategory = new ServiceCategory(_tmpId_1,_tmpName_1);
              }
              final CostRange _tmpCostRange;
              // The cost range becomes null only when both bounds are NULL; otherwise both bounds
              // are read with getLong and no null check.
              if(_cursor.isNull(_cursorIndexOfCostRangeMin) && _cursor.isNull(_cursorIndexOfCostRangeMax)) {
                _tmpCostRange = null;
              } else {
                final long _tmpMin;
                _tmpMin = _cursor.getLong(_cursorIndexOfCostRangeMin);
                final long _tmpMax;
                _tmpMax = _cursor.getLong(_cursorIndexOfCostRangeMax);
                _tmpCostRange = new CostRange(_tmpMin,_tmpMax);
              }
              final DurationRange _tmpDurationRange;
              // The duration range becomes null only when both columns are NULL; each bound is
              // null-checked and converted on its own.
              if(_cursor.isNull(_cursorIndexOfDurationRangeMin) && _cursor.isNull(_cursorIndexOfDurationRangeMax)) {
                _tmpDurationRange = null;
              } else {
                final Long _tmpDuration_2;
                if(_cursor.isNull(_cursorIndexOfDurationRangeMin)) {
                  _tmpDuration_2 = null;
                } else {
                  _tmpDuration_2 = _cursor.getLong(_cursorIndexOfDurationRangeMin);
                }
                final Duration _tmpDuration_3;
                _tmpDuration_3 = durationConverter.toDuration(_tmpDuration_2);
                final Long _tmpDuration_4;
                if(_cursor.isNull(_cursorIndexOfDurationRangeMax)) {
                  _tmpDuration_4 = null;
                } else {
                  _tmpDuration_4 = _cursor.getLong(_cursorIndexOfDurationRangeMax);
                }
                final Duration _tmpDuration_5;
                _tmpDuration_5 = durationConverter.toDuration(_tmpDuration_4);
                _tmpDurationRange = new DurationRange(_tmpDuration_3,_tmpDuration_5);
              }
              // The constructor's argument order differs from the column order (category follows
              // isPrepaidOnly, and costRange and durationRange follow cost and duration), so match
              // this call by position when changing fields.
              _result.add(new ServiceEntity(_tmpId,_tmpShopId,_tmpBarberId,_tmpName,_tmpDescription,_tmpIsPrepaidOnly,_tmpCategory,_tmpOrder,_tmpTaxes_1,_tmpCurrency_1,_tmpCost,_tmpCostRange,_tmpDuration_1,_tmpDurationRange,_tmpAssignments_1));
            }
            // The transaction holds only a read, but marking it successful lets endTransaction
            // commit it instead of rolling it back.
            __db.setTransactionSuccessful();
            return _result;
          }
          finally {
            _cursor.close();
            // The pooled query is released only after the cursor is closed, because the cursor
            // still depends on its bindings while iterating.
            _statement.release();
          }
        }
        finally {
          __db.endTransaction();
        }
      }
    }, arg2);
  }

  @Override
  public Object mapServices(final List<? extends Service> services, final String shopId,
      final String barberId, Continuation<? super Unit> arg3) {
    // Runs the base implementation inside one database transaction.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p1) {
        // The qualified super call runs ServiceMapper's version; calling mapServices on this
        // object directly would re-enter this override and recurse without end.
        return ServiceDao.super.mapServices(services,shopId,barberId,p1);
      }
    }, arg3);
  }
}
