/*
 * Reads barbers from the Barbers table and pairs each one with its Instagram photos, returning
 * BarberAggregated values through suspending Room calls. Both public queries run the same steps
 * inside one transaction. They run the barber query, walk the cursor once to put every barber id
 * into a map of empty photo lists, and rewind. A second query over barbers_instagram_photos then
 * fills those lists, and a second walk of the cursor builds each BarberEntity and pairs it with
 * its list. The photo fetch splits maps above 999 keys into batches by calling itself, and the
 * shared converter turns the stored nextAvailableTime number back into a LocalDateTime.
 */
package app.barber;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;

import app.embedded.NameEmbeddedEntity;
import app.embedded.PhotoEmbeddedEntity;

import java.time.LocalDateTime;

import kotlin.coroutines.Continuation;

import androidx.collection.ArrayMap;

import time.LocalDateTimeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Read side of the barber repository. Every query goes through the one RoomDatabase given to the
 * constructor, and the column names read here must match the columns BarberWriter writes to the
 * barbers table.
 */
public final class BarberDao implements BarberRepository2 {
  public final RoomDatabase database;

  /**
   * Turns the stored nextAvailableTime number back into a LocalDateTime. BarberWriter stores that
   * column as epoch milliseconds of the time taken at UTC.
   */
  public final LocalDateTimeConverter timeConverter = new LocalDateTimeConverter();

  public BarberDao(RoomDatabase database) {
    this.database = database;
  }

  /**
   * Looks up one barber by id and suspends until the transaction finishes. The continuation is
   * passed straight to CoroutinesRoom.execute. The result is null when no row matches.
   */
  @Override
  public Object getBarberAggregated(final String id,
      final Continuation<? super BarberAggregated> unused) {
    final String _sql = "\n"
            + "      SELECT * FROM Barbers\n"
            + "        WHERE id = ?\n"
            + "    ";
    // acquire hands out a pooled query object sized for one argument. It is released in the
    // finally below, after the cursor is closed, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since `id = NULL` is never true, a null id gives a null result
    // rather than an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true argument asks Room to treat the callable as a transaction. The callable also opens
    // the transaction itself, so the barber read and the photo read see the same database state.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<BarberAggregated>() {
      @Override
      public BarberAggregated call() throws Exception {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // The cursor is walked twice, once for keys and once to build results, so it is rewound
          // between the two passes.
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            // Column indices are looked up once, by name. getColumnIndexOrThrow throws if a column
            // is missing from the result, so renaming a table column breaks this query at run
            // time, not at build time.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfInstagramNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramNickName");
            final int _cursorIndexOfNextAvailableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextAvailableTime");
            final int _cursorIndexOfRequiresPasscode = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresPasscode");
            final int _cursorIndexOfAllowMultipleServices = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultipleServices");
            final int _cursorIndexOfAdvanceCancelMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "advanceCancelMinutes");
            final int _cursorIndexOfAdvanceBookDays = CursorUtil.getColumnIndexOrThrow(_cursor, "advanceBookDays");
            final int _cursorIndexOfTipEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tipEnabled");
            final int _cursorIndexOfCanCustomerCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "canCustomerCancel");
            final int _cursorIndexOfBookNoPay = CursorUtil.getColumnIndexOrThrow(_cursor, "bookNoPay");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
            // Maps each barber id to the list its photos will be added to. The same list object
            // later goes into that barber's BarberAggregated.
            final ArrayMap<String, ArrayList<BarberInstagramPhoto>> _collectionPhotos = new ArrayMap<String, ArrayList<BarberInstagramPhoto>>();
            // First pass reads only the id. It creates one empty list per distinct id so the photo
            // fetch knows which barberIds to ask for, and a repeated id reuses its existing list.
            while (_cursor.moveToNext()) {
              final String _key;
              _key = _cursor.getString(_cursorIndexOfId);
              ArrayList<BarberInstagramPhoto> _tmpPhotosCollection = _collectionPhotos.get(_key);
              if (_tmpPhotosCollection == null) {
                _tmpPhotosCollection = new ArrayList<BarberInstagramPhoto>();
                _collectionPhotos.put(_key, _tmpPhotosCollection);
              }
            }
            // Puts the cursor back before the first row so the build step starts from the top.
            _cursor.moveToPosition(-1);
            // Fills the lists in place with a second query. It must run before the build step so
            // each barber already has its photos. If the barber query returned no rows the map is
            // empty and the fetch returns at once.
            __fetchRelationshipbarbersInstagramPhotosAsappEmbeddedBarberInstagramPhoto(_collectionPhotos);
            final BarberAggregated _result;
            // Only the first matching row becomes the result; any further rows are ignored.
            if (_cursor.moveToFirst()) {
              final BarberEntity _tmpBarber;
              // The entity is null only when every one of the sixteen columns is NULL. Any single
              // non-null column yields a BarberEntity.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfShopId) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfInstagramNickName) && _cursor.isNull(_cursorIndexOfNextAvailableTime) && _cursor.isNull(_cursorIndexOfRequiresPasscode) && _cursor.isNull(_cursorIndexOfAllowMultipleServices) && _cursor.isNull(_cursorIndexOfAdvanceCancelMinutes) && _cursor.isNull(_cursorIndexOfAdvanceBookDays) && _cursor.isNull(_cursorIndexOfTipEnabled) && _cursor.isNull(_cursorIndexOfCanCustomerCancel) && _cursor.isNull(_cursorIndexOfBookNoPay) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpShopId;
                if (_cursor.isNull(_cursorIndexOfShopId)) {
                  _tmpShopId = null;
                } else {
                  _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
                }
                // order, advanceCancelMinutes and advanceBookDays are read as primitives, so
                // unlike the string columns they have no null branch.
                final long _tmpOrder;
                _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                final String _tmpInstagramNickName;
                if (_cursor.isNull(_cursorIndexOfInstagramNickName)) {
                  _tmpInstagramNickName = null;
                } else {
                  _tmpInstagramNickName = _cursor.getString(_cursorIndexOfInstagramNickName);
                }
                // Read as a nullable Long so a NULL column reaches the converter as null rather
                // than as a number.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfNextAvailableTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfNextAvailableTime);
                }
                final LocalDateTime _tmpNextAvailableTime;
                _tmpNextAvailableTime = timeConverter.toLocalDateTime(_tmp);
                // Flags are stored as integers and any nonzero value reads as true. For example, 1
                // or 2 gives true and 0 gives false.
                final boolean _tmpRequiresPasscode;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresPasscode);
                _tmpRequiresPasscode = _tmp_1 != 0;
                final boolean _tmpAllowMultipleServices;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfAllowMultipleServices);
                _tmpAllowMultipleServices = _tmp_2 != 0;
                final long _tmpAdvanceCancelMinutes;
                _tmpAdvanceCancelMinutes = _cursor.getLong(_cursorIndexOfAdvanceCancelMinutes);
                final int _tmpAdvanceBookDays;
                _tmpAdvanceBookDays = _cursor.getInt(_cursorIndexOfAdvanceBookDays);
                final boolean _tmpTipEnabled;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTipEnabled);
                _tmpTipEnabled = _tmp_3 != 0;
                final boolean _tmpCanCustomerCancel;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCanCustomerCancel);
                _tmpCanCustomerCancel = _tmp_4 != 0;
                final boolean _tmpBookNoPay;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfBookNoPay);
                _tmpBookNoPay = _tmp_5 != 0;
                // The name is null only when both firstName and lastName are NULL. If only one is
                // set, a NameEmbeddedEntity is built with the other part null. This matches
                // BarberWriter, which writes two NULLs for a null name.
                final NameEmbeddedEntity _tmpName;
                if (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)) {
                  _tmpName = null;
                } else {
                  final String _tmpFirstName;
                  if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                  } else {
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                  }
                  final String _tmpLastName;
                  if (_cursor.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null;
                  } else {
                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                  }
                  _tmpName = new NameEmbeddedEntity(_tmpFirstName,_tmpLastName);
                }
                // Same rule for the logo: url and thumbnailUrl both NULL give a null
                // PhotoEmbeddedEntity.
                final PhotoEmbeddedEntity _tmpLogo;
                if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpLogo = null;
                } else {
                  final String _tmpUrl;
                  if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                  } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                  }
                  final String _tmpThumbnailUrl;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                    _tmpThumbnailUrl = null;
                  } else {
                    _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                  }
                  _tmpLogo = new PhotoEmbeddedEntity(_tmpUrl,_tmpThumbnailUrl);
                }
                // The constructor takes id, shopId, order, name and logo before the remaining
                // columns, which is not the order the columns were read in. Check the
                // constructor's parameter order when adding a field.
                _tmpBarber = new BarberEntity(_tmpId,_tmpShopId,_tmpOrder,_tmpName,_tmpLogo,_tmpInstagramNickName,_tmpNextAvailableTime,_tmpRequiresPasscode,_tmpAllowMultipleServices,_tmpAdvanceCancelMinutes,_tmpAdvanceBookDays,_tmpTipEnabled,_tmpCanCustomerCancel,_tmpBookNoPay);
              } else {
                _tmpBarber = null;
              }
              final ArrayList<BarberInstagramPhoto> _tmpPhotosCollection_1;
              final String _tmpKey;
              // The key is read again from the id column to find the list that the fetch filled.
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              final ArrayList<BarberInstagramPhoto> _tmp_6 = _collectionPhotos.get(_tmpKey);
              // A missing list is replaced by an empty one, so the photos passed to
              // BarberAggregated are never null, even when the barber itself is null.
              if (_tmp_6 == null) {
                _tmpPhotosCollection_1 = new ArrayList<BarberInstagramPhoto>();
              } else {
                _tmpPhotosCollection_1 = _tmp_6;
              }
              _result = new BarberAggregated(_tmpBarber,_tmpPhotosCollection_1);
            } else {
              _result = null;
            }
            // Marks the transaction successful so endTransaction ends it normally; this query
            // writes nothing either way.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // Closing the cursor and releasing the statement run even when building the result
            // throws. Releasing returns the query object to Room's pool.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Ends the transaction only after the cursor is closed, on both the success and the
          // exception path.
          database.endTransaction();
        }
      }
    }, unused);
  }

  /**
   * Loads every barber of one shop with their photos, sorted by ascending `order`. A shop with no
   * barbers, or a null shopId that matches no row, gives an empty list rather than null.
   */
  @Override
  public Object getBarbersAggregated(final String shopId,
      final Continuation<? super List<BarberAggregated>> unused) {
    // `order` is quoted with backticks because ORDER is an SQL keyword; without them the statement
    // would not parse.
    final String _sql = "\n"
            + "      SELECT * FROM Barbers\n"
            + "        WHERE shopId = ?\n"
            + "        ORDER BY `order`\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The same transaction setup as the single lookup, so the barber list and the photos come from
    // one consistent read.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<BarberAggregated>>() {
      @Override
      public List<BarberAggregated> call() throws Exception {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfInstagramNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramNickName");
            final int _cursorIndexOfNextAvailableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextAvailableTime");
            final int _cursorIndexOfRequiresPasscode = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresPasscode");
            final int _cursorIndexOfAllowMultipleServices = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultipleServices");
            final int _cursorIndexOfAdvanceCancelMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "advanceCancelMinutes");
            final int _cursorIndexOfAdvanceBookDays = CursorUtil.getColumnIndexOrThrow(_cursor, "advanceBookDays");
            final int _cursorIndexOfTipEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tipEnabled");
            final int _cursorIndexOfCanCustomerCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "canCustomerCancel");
            final int _cursorIndexOfBookNoPay = CursorUtil.getColumnIndexOrThrow(_cursor, "bookNoPay");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
            // Same id-to-list map as in the single lookup, holding here one entry per distinct
            // barber id of the shop.
            final ArrayMap<String, ArrayList<BarberInstagramPhoto>> _collectionPhotos = new ArrayMap<String, ArrayList<BarberInstagramPhoto>>();
            while (_cursor.moveToNext()) {
              final String _key;
              _key = _cursor.getString(_cursorIndexOfId);
              ArrayList<BarberInstagramPhoto> _tmpPhotosCollection = _collectionPhotos.get(_key);
              if (_tmpPhotosCollection == null) {
                _tmpPhotosCollection = new ArrayList<BarberInstagramPhoto>();
                _collectionPhotos.put(_key, _tmpPhotosCollection);
              }
            }
            // Rewinding is required here. The build loop uses moveToNext, which would find no rows
            // if the cursor stayed after the last row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipbarbersInstagramPhotosAsappEmbeddedBarberInstagramPhoto(_collectionPhotos);
            // Sized to the row count, because each row adds exactly one BarberAggregated.
            final List<BarberAggregated> _result = new ArrayList<BarberAggregated>(_cursor.getCount());
            // The build step keeps the SQL row order, so the list stays sorted by `order`. Each
            // photo list keeps whatever order the photo query returned its rows in.
            while (_cursor.moveToNext()) {
              final BarberEntity _tmpBarber;
              // A row yields a null BarberEntity only if all sixteen columns are NULL, and the
              // item is still added with that null barber.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfShopId) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfInstagramNickName) && _cursor.isNull(_cursorIndexOfNextAvailableTime) && _cursor.isNull(_cursorIndexOfRequiresPasscode) && _cursor.isNull(_cursorIndexOfAllowMultipleServices) && _cursor.isNull(_cursorIndexOfAdvanceCancelMinutes) && _cursor.isNull(_cursorIndexOfAdvanceBookDays) && _cursor.isNull(_cursorIndexOfTipEnabled) && _cursor.isNull(_cursorIndexOfCanCustomerCancel) && _cursor.isNull(_cursorIndexOfBookNoPay) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpShopId;
                if (_cursor.isNull(_cursorIndexOfShopId)) {
                  _tmpShopId = null;
                } else {
                  _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
                }
                final long _tmpOrder;
                _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                final String _tmpInstagramNickName;
                if (_cursor.isNull(_cursorIndexOfInstagramNickName)) {
                  _tmpInstagramNickName = null;
                } else {
                  _tmpInstagramNickName = _cursor.getString(_cursorIndexOfInstagramNickName);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfNextAvailableTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfNextAvailableTime);
                }
                final LocalDateTime _tmpNextAvailableTime;
                // The converter receives null for a NULL column; what it returns for null is
                // decided by LocalDateTimeConverter.
                _tmpNextAvailableTime = timeConverter.toLocalDateTime(_tmp);
                final boolean _tmpRequiresPasscode;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresPasscode);
                _tmpRequiresPasscode = _tmp_1 != 0;
                final boolean _tmpAllowMultipleServices;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfAllowMultipleServices);
                _tmpAllowMultipleServices = _tmp_2 != 0;
                final long _tmpAdvanceCancelMinutes;
                _tmpAdvanceCancelMinutes = _cursor.getLong(_cursorIndexOfAdvanceCancelMinutes);
                final int _tmpAdvanceBookDays;
                _tmpAdvanceBookDays = _cursor.getInt(_cursorIndexOfAdvanceBookDays);
                final boolean _tmpTipEnabled;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfTipEnabled);
                _tmpTipEnabled = _tmp_3 != 0;
                final boolean _tmpCanCustomerCancel;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCanCustomerCancel);
                _tmpCanCustomerCancel = _tmp_4 != 0;
                final boolean _tmpBookNoPay;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfBookNoPay);
                _tmpBookNoPay = _tmp_5 != 0;
                final NameEmbeddedEntity _tmpName;
                if (_cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName)) {
                  _tmpName = null;
                } else {
                  final String _tmpFirstName;
                  if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                  } else {
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                  }
                  final String _tmpLastName;
                  if (_cursor.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null;
                  } else {
                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                  }
                  _tmpName = new NameEmbeddedEntity(_tmpFirstName,_tmpLastName);
                }
                final PhotoEmbeddedEntity _tmpLogo;
                if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                  _tmpLogo = null;
                } else {
                  final String _tmpUrl;
                  if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                  } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                  }
                  final String _tmpThumbnailUrl;
                  if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                    _tmpThumbnailUrl = null;
                  } else {
                    _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                  }
                  _tmpLogo = new PhotoEmbeddedEntity(_tmpUrl,_tmpThumbnailUrl);
                }
                _tmpBarber = new BarberEntity(_tmpId,_tmpShopId,_tmpOrder,_tmpName,_tmpLogo,_tmpInstagramNickName,_tmpNextAvailableTime,_tmpRequiresPasscode,_tmpAllowMultipleServices,_tmpAdvanceCancelMinutes,_tmpAdvanceBookDays,_tmpTipEnabled,_tmpCanCustomerCancel,_tmpBookNoPay);
              } else {
                _tmpBarber = null;
              }
              final ArrayList<BarberInstagramPhoto> _tmpPhotosCollection_1;
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              final ArrayList<BarberInstagramPhoto> _tmp_6 = _collectionPhotos.get(_tmpKey);
              if (_tmp_6 == null) {
                _tmpPhotosCollection_1 = new ArrayList<BarberInstagramPhoto>();
              } else {
                _tmpPhotosCollection_1 = _tmp_6;
              }
              // Each item holds the same list object as the map, so the list the fetch filled is
              // the one callers get.
              final BarberAggregated _item = new BarberAggregated(_tmpBarber,_tmpPhotosCollection_1);
              _result.add(_item);
            }
            // Marked successful before returning, so the outer finally ends the transaction
            // normally.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, unused);
  }

  /**
   * Adds to each list in mapC the photos whose barberId equals that list's key, changing the lists
   * in place and returning nothing. It opens no transaction of its own and runs inside the one its
   * caller holds.
   */
  public final void __fetchRelationshipbarbersInstagramPhotosAsappEmbeddedBarberInstagramPhoto(
      final ArrayMap<String, ArrayList<BarberInstagramPhoto>> mapC) {
    final Set<String> __mapKeySet = mapC.keySet();
    // An empty map means the barber query found no rows, so no photo query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of at most 999 keys.
    if (mapC.size() > 999) {
      // Worked example: 2500 keys give calls with 999, 999 and finally 502 keys. Each batch holds
      // the same list objects as mapC, so filling a batch fills mapC.
      ArrayMap<String, ArrayList<BarberInstagramPhoto>> __tmpInnerMap = new ArrayMap<>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = mapC.size();
      while (__mapIndex < __limit) {
        // Copies the key and a reference to its list, not a copy of the list.
        __tmpInnerMap.put(mapC.keyAt(__mapIndex), mapC.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        // When a batch reaches 999 keys it is fetched and a fresh map is started, and the counter
        // goes back to zero for the next batch.
        if (__tmpIndex == 999) {
          __fetchRelationshipbarbersInstagramPhotosAsappEmbeddedBarberInstagramPhoto(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<>(999);
          __tmpIndex = 0;
        }
      }
      // Sends the leftover keys. When the size is an exact multiple of 999 nothing is left and
      // this step is skipped.
      if (__tmpIndex > 0) {
        __fetchRelationshipbarbersInstagramPhotosAsappEmbeddedBarberInstagramPhoto(__tmpInnerMap);
      }
      // Returns here so the large map is not also queried as a whole below.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The columns are named in a fixed order so their positions can be hard-coded below.
    _stringBuilder.append("SELECT `barberId`,`caption`,`order`,`url`,`thumbnailUrl` FROM `barbers_instagram_photos` WHERE `barberId` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one "?" per key, separated by commas. For example, 3 keys give
    // "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, one to each placeholder. A null key binds NULL,
    // which an IN test never matches, so that key's list stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // barberId is looked up by name to match rows back to lists. If the column is absent the
      // method returns and leaves every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "barberId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 4 follow the column order written in the SELECT above; changing that list
      // means changing these numbers too.
      final int _cursorIndexOfBarberId = 0;
      final int _cursorIndexOfCaption = 1;
      final int _cursorIndexOfOrder = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfThumbnailUrl = 4;
      while (_cursor.moveToNext()) {
        // A row whose barberId is not a key of mapC is skipped.
        final ArrayList<BarberInstagramPhoto> _tmpRelation = mapC.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final BarberInstagramPhoto _item_1;
          final String _tmpBarberId;
          if (_cursor.isNull(_cursorIndexOfBarberId)) {
            _tmpBarberId = null;
          } else {
            _tmpBarberId = _cursor.getString(_cursorIndexOfBarberId);
          }
          final String _tmpCaption;
          if (_cursor.isNull(_cursorIndexOfCaption)) {
            _tmpCaption = null;
          } else {
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
          }
          final int _tmpOrder;
          // The photo's order is read as an int, while the barber's order is read as a long.
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final PhotoEmbeddedEntity _tmpPhoto;
          // Same null rule as the barber logo: the photo is null only if both url and thumbnailUrl
          // are NULL.
          if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpPhoto = null;
          } else {
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            _tmpPhoto = new PhotoEmbeddedEntity(_tmpUrl,_tmpThumbnailUrl);
          }
          // The constructor takes barberId, photo, caption and order, which is not the column
          // order of the SELECT.
          _item_1 = new BarberInstagramPhoto(_tmpBarberId,_tmpPhoto,_tmpCaption,_tmpOrder);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when barberId is missing.
      _cursor.close();
    }
  }
}
