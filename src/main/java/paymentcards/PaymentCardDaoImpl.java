/*
 * Stores and reads payment cards in the payment_cards table of a Room database, running each
 * operation as a suspending call through CoroutinesRoom.execute inside its own transaction. The
 * constructor builds the insert adapter and the shared delete-all statement once, and insertAll
 * and deleteAll reuse them on every call. Card brands cross the database boundary as their enum
 * constant names, converted by the two private mapping methods, and the default flag as a 0/1
 * integer. Rows read back become PaymentCardEntity values in cursor order.
 */
package paymentcards;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privovik.common.data.payment.cards.PaymentCard;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PaymentCardDaoImpl implements PaymentCardDao {
  // Every statement and transaction in this class goes through this one database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that hits a uniqueness conflict, such as an existing key,
  // replaces the stored row instead of failing the batch.
  private final EntityInsertionAdapter<PaymentCardEntity> __insertionAdapterOfPaymentCardEntity;

  // Compiled once and handed out through acquire and release, so deleteAll reuses the same
  // statement on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PaymentCardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentCardEntity = new EntityInsertionAdapter<PaymentCardEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets placeholder indexes 1 to 7 in bind, so adding or moving a
        // column means changing both places together.
        return "INSERT OR REPLACE INTO `payment_cards` (`id`,`customerId`,`brand`,`isDefault`,`last4`,`expirationMonth`,`expirationYear`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentCardEntity value) {
        // Nullable text fields bind an explicit SQL NULL instead of passing null to bindString.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.customerId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.customerId);
        }
        if (value.brand == null) {
          stmt.bindNull(3);
        } else {
          // The brand is stored as its constant name, for example VISA becomes the text "VISA",
          // which stringToEnum reverses on read.
          stmt.bindString(3, __PaymentCard_CardBrand_enumToString(value.brand));
        }
        // The boolean is stored as 1 for true and 0 for false; the read path treats any nonzero
        // value as true.
        final int _tmp_1 = value.isDefault ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.last4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.last4);
        }
        // Month and year are primitive ints, so they are bound directly with no null branch.
        stmt.bindLong(6, value.expirationMonth);
        stmt.bindLong(7, value.expirationYear);
      }
    };
    // The deletion adapter is created but never stored.
    new EntityDeletionOrUpdateAdapter<PaymentCardEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `payment_cards` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentCardEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // No WHERE clause, so this removes the cards of every customer, not just one.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_cards";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<PaymentCardEntity> cards,
      final Continuation<? super Unit> continuation) {
    // The second argument runs the callable in a transaction context; the Object return is the
    // suspending-call result and may be the coroutine suspension marker rather than Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole list atomic: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally rolls every row
        // back. An empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaymentCardEntity.insert(cards);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCardsByCustomer(final String customerId,
      final Continuation<? super List<PaymentCardEntity>> continuation) {
    final String _sql = "SELECT * FROM payment_cards WHERE customerId = ?";
    // A pooled query with one argument slot; it is released in the inner finally once the cursor
    // is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and in SQL "customerId = NULL" is never true, so a null id returns an
    // empty list rather than failing.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PaymentCardEntity>>() {
      @Override
      public List<PaymentCardEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before the loop, so SELECT * column
            // order does not matter; a missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfLast4 = CursorUtil.getColumnIndexOrThrow(_cursor, "last4");
            final int _cursorIndexOfExpirationMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationMonth");
            final int _cursorIndexOfExpirationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationYear");
            // Sized from the row count so the list does not grow while it is filled.
            final List<PaymentCardEntity> _result = new ArrayList<PaymentCardEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PaymentCardEntity _item;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final PaymentCard.CardBrand _tmpBrand;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfBrand)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfBrand);
              }
              // A NULL brand stays null, but stored text that matches no constant throws and
              // aborts the whole read.
              _tmpBrand = __PaymentCard_CardBrand_stringToEnum(_tmp);
              final boolean _tmpIsDefault;
              final int _tmp_1;
              // Read as an int, so a stored 2 also maps to true.
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
              _tmpIsDefault = _tmp_1 != 0;
              final String _tmpLast4;
              if (_cursor.isNull(_cursorIndexOfLast4)) {
                _tmpLast4 = null;
              } else {
                _tmpLast4 = _cursor.getString(_cursorIndexOfLast4);
              }
              final int _tmpExpirationMonth;
              _tmpExpirationMonth = _cursor.getInt(_cursorIndexOfExpirationMonth);
              final int _tmpExpirationYear;
              _tmpExpirationYear = _cursor.getInt(_cursorIndexOfExpirationYear);
              _item = new PaymentCardEntity(_tmpId,_tmpCustomerId,_tmpBrand,_tmpIsDefault,_tmpLast4,_tmpExpirationMonth,_tmpExpirationYear);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped, so a mapping exception ends the
            // transaction without success and propagates to the caller.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled query released on success and on failure alike.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released only after it ends, so the shared
        // statement is never handed out twice at once.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Covers every listed constant; the default branch is reached only for a CardBrand constant
  // missing from this switch. The caller checks for null first, because switching on a null enum
  // throws.
  private String __PaymentCard_CardBrand_enumToString(final PaymentCard.CardBrand _value) {
    switch (_value) {
      case AMEX: return "AMEX";
      case AMERICAN_EXPRESS: return "AMERICAN_EXPRESS";
      case APPLE_PAY: return "APPLE_PAY";
      case DINERS_CLUB: return "DINERS_CLUB";
      case DISCOVER: return "DISCOVER";
      case GOOGLE_PAY: return "GOOGLE_PAY";
      case JCB: return "JCB";
      case MASTER_CARD: return "MASTER_CARD";
      case UNION_PAY: return "UNION_PAY";
      case VISA: return "VISA";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of enumToString: null passes through as null, and matching is exact and
  // case-sensitive, so text such as "visa" throws IllegalArgumentException.
  private PaymentCard.CardBrand __PaymentCard_CardBrand_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "AMEX": return PaymentCard.CardBrand.AMEX;
      case "AMERICAN_EXPRESS": return PaymentCard.CardBrand.AMERICAN_EXPRESS;
      case "APPLE_PAY": return PaymentCard.CardBrand.APPLE_PAY;
      case "DINERS_CLUB": return PaymentCard.CardBrand.DINERS_CLUB;
      case "DISCOVER": return PaymentCard.CardBrand.DISCOVER;
      case "GOOGLE_PAY": return PaymentCard.CardBrand.GOOGLE_PAY;
      case "JCB": return PaymentCard.CardBrand.JCB;
      case "MASTER_CARD": return PaymentCard.CardBrand.MASTER_CARD;
      case "UNION_PAY": return PaymentCard.CardBrand.UNION_PAY;
      case "VISA": return PaymentCard.CardBrand.VISA;
      case "UNKNOWN": return PaymentCard.CardBrand.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
