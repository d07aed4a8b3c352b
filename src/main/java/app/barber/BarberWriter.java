/*
 * Writes barbers and their Instagram photos into the Room database, with each write method running
 * inside a transaction. Two insertion adapters turn a BarberEntity or a BarberInstagramPhoto into
 * a bound INSERT OR REPLACE. They store booleans as 1 or 0, nextAvailableTime as epoch
 * milliseconds at UTC, and each embedded name or photo as two columns that are both NULL when the
 * embedded object is null. A shared DELETE statement removes every barber of a shop.
 * insertBarbersAggregated passes its work to the BarbersSyncDao default implementation through
 * InsertBarbersFunction, run by Room's suspending withTransaction.
 */
package app.barber;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import app.embedded.NameEmbeddedEntity;
import app.embedded.PhotoEmbeddedEntity;

import time.LocalDateTimeConverter;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * The column layout written here must match what BarberDao reads back; a column added on only one
 * side breaks the other.
 */
public final class BarberWriter implements BarbersSyncDao {
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused by insertBarbers and by InsertBarbersCallable.
   */
  public final EntityInsertionAdapter<BarberEntity> barberInsertAdapter;

  public final EntityInsertionAdapter<BarberInstagramPhoto> photoInsertAdapter;

  /**
   * A single DELETE statement that is acquired and released around each use, so it is compiled
   * once and reused.
   */
  public final SharedSQLiteStatement deleteStatement;

  public final LocalDateTimeConverter timeConverter = new LocalDateTimeConverter();

  public BarberWriter(RoomDatabase database) {
    this.database = database;
    barberInsertAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts on a unique key and inserts the new
        // one, so inserting a barber that already exists overwrites it. The sixteen placeholders
        // map in order to the bind indices 1 to 16 below.
        return "INSERT OR REPLACE INTO `barbers` (`id`,`shopId`,`order`,`instagramNickName`,`nextAvailableTime`,`requiresPasscode`,`allowMultipleServices`,`advanceCancelMinutes`,`advanceBookDays`,`tipEnabled`,`canCustomerCancel`,`bookNoPay`,`firstName`,`lastName`,`url`,`thumbnailUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        // The value is cast without a check, so passing anything other than a BarberEntity throws
        // ClassCastException.
        BarberEntity _tmpBarber = (BarberEntity)value;
        String _tmpId = _tmpBarber.barberId;
        if (_tmpId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmpId);
        }
        String _tmpShopId = _tmpBarber.shopId;
        if (_tmpShopId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpShopId);
        }
        long _tmpOrder = _tmpBarber.order;
        stmt.bindLong(3, _tmpOrder);
        String _tmpInstagramNickName = _tmpBarber.instagramNickName;
        if (_tmpInstagramNickName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpInstagramNickName);
        }
        LocalDateTimeConverter _tmpTimeConverter = BarberWriter.this.timeConverter;
        LocalDateTime _tmpNextAvailableTime = _tmpBarber.nextAvailableTime;
        // This only checks the converter field; the conversion itself is done inline below.
        Objects.requireNonNull(_tmpTimeConverter);
        Instant _tmpInstant;
        Long _tmp;
        // A null time binds NULL. Otherwise the time is read as UTC and stored as epoch
        // milliseconds; for example, one minute after the epoch at UTC stores 60000.
        if (_tmpNextAvailableTime != null && (_tmpInstant = _tmpNextAvailableTime.toInstant(ZoneOffset.UTC)) != null) {
          _tmp = _tmpInstant.toEpochMilli();
        } else {
          _tmp = null;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // Booleans are stored as 1 or 0, and BarberDao reads any nonzero value back as true.
        long _tmpRequiresPasscode = _tmpBarber.requiresPasscode ? 1 : 0;
        stmt.bindLong(6, _tmpRequiresPasscode);
        long _tmpAllowMultipleServices = _tmpBarber.allowMultipleServices ? 1 : 0;
        stmt.bindLong(7, _tmpAllowMultipleServices);
        long _tmpAdvanceCancelMinutes = _tmpBarber.advanceCancelMinutes;
        stmt.bindLong(8, _tmpAdvanceCancelMinutes);
        long _tmpAdvanceBookDays = _tmpBarber.advanceBookDays;
        stmt.bindLong(9, _tmpAdvanceBookDays);
        long _tmpTipEnabled = _tmpBarber.tipEnabled ? 1 : 0;
        stmt.bindLong(10, _tmpTipEnabled);
        long _tmpCanCustomerCancel = _tmpBarber.canCustomerCancel ? 1 : 0;
        stmt.bindLong(11, _tmpCanCustomerCancel);
        long _tmpBookNoPay = _tmpBarber.bookNoPay ? 1 : 0;
        stmt.bindLong(12, _tmpBookNoPay);
        NameEmbeddedEntity _tmpName = _tmpBarber.name;
        // A null name writes NULL to both firstName and lastName, which BarberDao reads back as a
        // null name.
        if (_tmpName != null) {
          String _tmpFirstName = _tmpName.firstName;
          if (_tmpFirstName == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpFirstName);
          }
          String _tmpLastName = _tmpName.lastName;
          if (_tmpLastName == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpLastName);
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // A null logo likewise writes NULL to both url and thumbnailUrl.
        PhotoEmbeddedEntity _tmpLogo = _tmpBarber.photo;
        if (_tmpLogo != null) {
          String _tmpUrl = _tmpLogo.url;
          if (_tmpUrl == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpUrl);
          }
          String _tmpThumbnailUrl = _tmpLogo.thumbnailUrl;
          if (_tmpThumbnailUrl == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpThumbnailUrl);
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    photoInsertAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // The five placeholders are bound in order as barberId, caption, order, url and
        // thumbnailUrl.
        return "INSERT OR REPLACE INTO `barbers_instagram_photos` (`barberId`,`caption`,`order`,`url`,`thumbnailUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        BarberInstagramPhoto _tmp = (BarberInstagramPhoto)value;
        String _tmpBarberId = _tmp.barberId;
        if (_tmpBarberId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmpBarberId);
        }
        String _tmpCaption = _tmp.caption;
        if (_tmpCaption == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpCaption);
        }
        int _tmpOrder = _tmp.order;
        stmt.bindLong(3, _tmpOrder);
        PhotoEmbeddedEntity _tmpPhoto = _tmp.photo;
        if (_tmpPhoto != null) {
          String _tmpUrl = _tmpPhoto.url;
          if (_tmpUrl == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpUrl);
          }
          String _tmpThumbnailUrl = _tmpPhoto.thumbnailUrl;
          if (_tmpThumbnailUrl == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpThumbnailUrl);
          }
        } else {
          // A null photo writes NULL to both url and thumbnailUrl, which BarberDao turns back into
          // a null photo.
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every barber whose shopId equals the argument. A null shopId binds NULL, which
        // matches no row, so nothing is deleted.
        return "DELETE FROM Barbers WHERE shopId = ?";
      }
    };
  }

  /**
   * Deletes one shop's barbers in a single transaction and suspends until it is done.
   */
  @Override
  public Object deleteBarbersForShop(final String shopId, Continuation<? super Unit> unused) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction starts and released in the finally,
        // so it goes back for reuse even if the delete fails.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        if (shopId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, shopId);
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
      }
    }, unused);
  }

  /**
   * Runs the whole default insert implementation inside one suspending transaction, so all of its
   * writes commit together or none do.
   */
  @Override
  public Object insertBarbersAggregated(List<BarberAggregated> list,
      Continuation<? super Unit> unused) {
    return RoomDatabaseKt.withTransaction(database, new InsertBarbersFunction(this, list), unused);
  }

  /**
   * Inserts the given BarberInstagramPhoto rows in one transaction; an exception rolls all of them
   * back.
   */
  @Override
  public Object insertBarberServices(final List<BarberInstagramPhoto> photos,
      Continuation<? super Unit> unused) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          photoInsertAdapter.insert(photos);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, unused);
  }

  /**
   * Inserts all the barbers in one transaction. If insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row of the list.
   */
  @Override
  public Object insertBarbers(final List<BarberEntity> barbers,
      Continuation<? super Unit> unused) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          barberInsertAdapter.insert(barbers);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, unused);
  }
}
