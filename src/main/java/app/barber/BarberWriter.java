package app.barber;

import h4.CoroutinesRoom;
import h4.EntityInsertionAdapter;
import h4.RoomDatabase;
import h4.RoomDatabaseKt;
import h4.SharedSQLiteStatement;

import kotlin.Unit;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import k4.SupportSQLiteStatement;

import ly.Continuation;

import app.embedded.NameEmbeddedEntity;
import app.embedded.PhotoEmbeddedEntity;

import time.LocalDateTimeConverter;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class BarberWriter implements BarbersSyncDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<BarberEntity> barberInsertAdapter;

  public final EntityInsertionAdapter<BarberInstagramPhoto> photoInsertAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public final LocalDateTimeConverter timeConverter = new LocalDateTimeConverter();

  public BarberWriter(RoomDatabase database) {
    this.database = database;
    barberInsertAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String c() {
        return "INSERT OR ABORT INTO `barbers` (`id`,`shopId`,`order`,`instagramNickName`,`nextAvailableTime`,`requiresPasscode`,`allowMultipleServices`,`advanceCancelMinutes`,`advanceBookDays`,`tipEnabled`,`canCustomerCancel`,`bookNoPay`,`firstName`,`lastName`,`url`,`thumbnailUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(SupportSQLiteStatement stmt, Object value) {
        BarberEntity _tmpBarber = (BarberEntity)value;
        String _tmpId = _tmpBarber.id;
        if (_tmpId == null) {
          stmt.D0(1);
        } else {
          stmt.p(1, _tmpId);
        }
        String _tmpShopId = _tmpBarber.shopId;
        if (_tmpShopId == null) {
          stmt.D0(2);
        } else {
          stmt.p(2, _tmpShopId);
        }
        long _tmpOrder = _tmpBarber.order;
        stmt.U(3, _tmpOrder);
        String _tmpInstagramNickName = _tmpBarber.instagramNickName;
        if (_tmpInstagramNickName == null) {
          stmt.D0(4);
        } else {
          stmt.p(4, _tmpInstagramNickName);
        }
        LocalDateTimeConverter _tmpTimeConverter = BarberWriter.this.timeConverter;
        LocalDateTime _tmpNextAvailableTime = _tmpBarber.nextAvailableTime;
        Objects.requireNonNull(_tmpTimeConverter);
        Instant _tmpInstant;
        Long _tmp;
        if (_tmpNextAvailableTime != null && (_tmpInstant = _tmpNextAvailableTime.toInstant(ZoneOffset.UTC)) != null) {
          _tmp = _tmpInstant.toEpochMilli();
        } else {
          _tmp = null;
        }
        if (_tmp == null) {
          stmt.D0(5);
        } else {
          stmt.U(5, _tmp);
        }
        long _tmpRequiresPasscode = _tmpBarber.requiresPasscode ? 1 : 0;
        stmt.U(6, _tmpRequiresPasscode);
        long _tmpAllowMultipleServices = _tmpBarber.allowMultipleServices ? 1 : 0;
        stmt.U(7, _tmpAllowMultipleServices);
        long _tmpAdvanceCancelMinutes = _tmpBarber.advanceCancelMinutes;
        stmt.U(8, _tmpAdvanceCancelMinutes);
        long _tmpAdvanceBookDays = _tmpBarber.advanceBookDays;
        stmt.U(9, _tmpAdvanceBookDays);
        long _tmpTipEnabled = _tmpBarber.tipEnabled ? 1 : 0;
        stmt.U(10, _tmpTipEnabled);
        long _tmpCanCustomerCancel = _tmpBarber.canCustomerCancel ? 1 : 0;
        stmt.U(11, _tmpCanCustomerCancel);
        long _tmpBookNoPay = _tmpBarber.bookNoPay ? 1 : 0;
        stmt.U(12, _tmpBookNoPay);
        NameEmbeddedEntity _tmpName = _tmpBarber.name;
        if (_tmpName != null) {
          String _tmpFirstName = _tmpName.firstName;
          if (_tmpFirstName == null) {
            stmt.D0(13);
          } else {
            stmt.p(13, _tmpFirstName);
          }
          String _tmpLastName = _tmpName.lastName;
          if (_tmpLastName == null) {
            stmt.D0(14);
          } else {
            stmt.p(14, _tmpLastName);
          }
        } else {
          stmt.D0(13);
          stmt.D0(14);
        }
        PhotoEmbeddedEntity _tmpLogo = _tmpBarber.logo;
        if (_tmpLogo != null) {
          String _tmpUrl = _tmpLogo.url;
          if (_tmpUrl == null) {
            stmt.D0(15);
          } else {
            stmt.p(15, _tmpUrl);
          }
          String _tmpThumbnailUrl = _tmpLogo.thumbnailUrl;
          if (_tmpThumbnailUrl == null) {
            stmt.D0(16);
          } else {
            stmt.p(16, _tmpThumbnailUrl);
          }
        } else {
          stmt.D0(15);
          stmt.D0(16);
        }
      }
    };
    photoInsertAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String c() {
        return "INSERT OR ABORT INTO `barbers_instagram_photos` (`barberId`,`caption`,`order`,`url`,`thumbnailUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void e(SupportSQLiteStatement stmt, Object value) {
        BarberInstagramPhoto _tmp = (BarberInstagramPhoto)value;
        String _tmpBarberId = _tmp.barberId;
        if (_tmpBarberId == null) {
          stmt.D0(1);
        } else {
          stmt.p(1, _tmpBarberId);
        }
        String _tmpCaption = _tmp.caption;
        if (_tmpCaption == null) {
          stmt.D0(2);
        } else {
          stmt.p(2, _tmpCaption);
        }
        int _tmpOrder = _tmp.order;
        stmt.U(3, _tmpOrder);
        PhotoEmbeddedEntity _tmpPhoto = _tmp.photo;
        if (_tmpPhoto != null) {
          String _tmpUrl = _tmpPhoto.url;
          if (_tmpUrl == null) {
            stmt.D0(4);
          } else {
            stmt.p(4, _tmpUrl);
          }
          String _tmpThumbnailUrl = _tmpPhoto.thumbnailUrl;
          if (_tmpThumbnailUrl == null) {
            stmt.D0(5);
          } else {
            stmt.p(5, _tmpThumbnailUrl);
          }
        } else {
          stmt.D0(4);
          stmt.D0(5);
        }
      }
    };
    deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String c() {
        return "DELETE FROM Barbers WHERE shopId = ?";
      }
    };
  }

  @Override
  public Object deleteBarbersForShop(final String shopId, Continuation<? super Unit> unused) {
    return CoroutinesRoom.b(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteStatement.a();
        int _argIndex = 1;
        if (shopId == null) {
          _stmt.D0(_argIndex);
        } else {
          _stmt.p(_argIndex, shopId);
        }
        database.a();
        database.i();
        try {
          _stmt.x();
          database.n();
          return Unit.INSTANCE;
        } finally {
          database.j();
          deleteStatement.d(_stmt);
        }
      }
    }, unused);
  }

  @Override
  public Object insertBarbersAggregated(List<BarberAggregated> list,
      Continuation<? super Unit> unused) {
    return RoomDatabaseKt.b(database, new InsertBarbersFunction(this, list), unused);
  }

  @Override
  public Object insertBarberServices(final List<BarberInstagramPhoto> photos,
      Continuation<? super Unit> unused) {
    return CoroutinesRoom.b(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.a();
        database.i();
        try {
          photoInsertAdapter.f(photos);
          database.n();
          return Unit.INSTANCE;
        } finally {
          database.j();
        }
      }
    }, unused);
  }
}
