/*
 * Immutable record of one barber in a shop: ids, order, name, an optional photo, Instagram
 * nickname and next available time, plus flags and limits such as requiresPasscode,
 * advanceCancelMinutes, advanceBookDays and bookNoPay. The constructor checks only barberId,
 * shopId and name for null, so photo, instagramNickName and nextAvailableTime may be null. equals
 * compares all fourteen fields and hashCode folds all fourteen, so two instances match only when
 * every value does.
 */
package app.barber;

import app.embedded.NameEmbeddedEntity;
import app.embedded.PhotoEmbeddedEntity;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class BarberEntity {
  public final String barberId;
  public final String shopId;
  public final long order;
  public final NameEmbeddedEntity name;
  public final PhotoEmbeddedEntity photo;
  public final String instagramNickName;
  public final LocalDateTime nextAvailableTime;
  public final boolean requiresPasscode;
  public final boolean allowMultipleServices;
  public final long advanceCancelMinutes;
  public final int advanceBookDays;
  public final boolean tipEnabled;
  public final boolean canCustomerCancel;
  public final boolean bookNoPay;

  public BarberEntity(String barberId,
                      String shopId,
                      long order,
                      NameEmbeddedEntity name,
                      PhotoEmbeddedEntity photo,
                      String instagramNickName,
                      LocalDateTime nextAvailableTime,
                      boolean requiresPasscode,
                      boolean allowMultipleServices,
                      long advanceCancelMinutes,
                      int advanceBookDays,
                      boolean tipEnabled,
                      boolean canCustomerCancel,
                      boolean bookNoPay) {
    super();
    // The failure message names this parameter id, the same label toString prints for barberId.
    Intrinsics.checkNotNullParameter(barberId, "id");
    Intrinsics.checkNotNullParameter(shopId, "shopId");
    Intrinsics.checkNotNullParameter(name, "name");
    this.barberId = barberId;
    this.shopId = shopId;
    this.order = order;
    this.name = name;
    this.photo = photo;
    this.instagramNickName = instagramNickName;
    this.nextAvailableTime = nextAvailableTime;
    this.requiresPasscode = requiresPasscode;
    this.allowMultipleServices = allowMultipleServices;
    this.advanceCancelMinutes = advanceCancelMinutes;
    this.advanceBookDays = advanceBookDays;
    this.tipEnabled = tipEnabled;
    this.canCustomerCancel = canCustomerCancel;
    this.bookNoPay = bookNoPay;
  }

  @Override
  public String toString() {
    return "BarberEntity(id=" + this.barberId + ", shopId=" + this.shopId + ", order=" + this.order + ", name=" + this.name + ", photo=" + this.photo + ", instagramNickName=" + this.instagramNickName + ", nextAvailableTime=" + this.nextAvailableTime + ", requiresPasscode=" + this.requiresPasscode + ", allowMultipleServices=" + this.allowMultipleServices + ", advanceCancelMinutes=" + this.advanceCancelMinutes + ", advanceBookDays=" + this.advanceBookDays + ", tipEnabled=" + this.tipEnabled + ", canCustomerCancel=" + this.canCustomerCancel + ", bookNoPay=" + this.bookNoPay + ")";
  }

  @Override
  public int hashCode() {
    // Each field is folded in declaration order as result = (result + fieldHash) * 31, and the
    // last field is added without a multiply. For example, if barberId hashed to 2 and shopId to
    // 3, the first two steps give (2 * 31 + 3) * 31 = 2015. Int overflow simply wraps.
    int result = this.barberId.hashCode() * 31;
    result = (result + this.shopId.hashCode()) * 31;
    // Long.hashCode xors the upper and lower 32 bits, so large order values still change the
    // result.
    result = (result + Long.hashCode(this.order)) * 31;
    result = (this.name.hashCode() + result) * 31;
    // The three nullable fields add 0 when null, so a missing photo, nickname or time hashes
    // without an exception.
    result = (result + (this.photo == null ? 0 : this.photo.hashCode())) * 31;
    result = (result + (this.instagramNickName == null ? 0 : this.instagramNickName.hashCode())) * 31;
    result = (result + (this.nextAvailableTime != null ? this.nextAvailableTime.hashCode() : 0)) * 31;
    // Booleans add 1 for true and 0 for false before the next multiply.
    result = (result + (this.requiresPasscode ? 1 : 0)) * 31;
    result = (result + (this.allowMultipleServices ? 1 : 0)) * 31;
    result = (result + Long.hashCode(this.advanceCancelMinutes)) * 31;
    result = (result + Integer.hashCode(this.advanceBookDays)) * 31;
    result = (result + (this.tipEnabled ? 1 : 0)) * 31;
    result = (result + (this.canCustomerCancel ? 1 : 0)) * 31;
    return result + (this.bookNoPay ? 1 : 0);
  }

  /**
   * Returns false at the first field that differs, checking the same fields hashCode uses, so
   * instances that are equal here also hash alike.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BarberEntity)) {
      return false;
    }
    BarberEntity that = (BarberEntity) other;
    if (!Intrinsics.areEqual(this.barberId, that.barberId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.shopId, that.shopId)) {
      return false;
    }
    if (this.order != that.order) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, that.name)) {
      return false;
    }
    // areEqual is null-safe, which matters for photo, instagramNickName and nextAvailableTime, the
    // fields that may be null.
    if (!Intrinsics.areEqual(this.photo, that.photo)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.instagramNickName, that.instagramNickName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.nextAvailableTime, that.nextAvailableTime)) {
      return false;
    }
    if (this.requiresPasscode != that.requiresPasscode) {
      return false;
    }
    if (this.allowMultipleServices != that.allowMultipleServices) {
      return false;
    }
    if (this.advanceCancelMinutes != that.advanceCancelMinutes) {
      return false;
    }
    if (this.advanceBookDays != that.advanceBookDays) {
      return false;
    }
    if (this.tipEnabled != that.tipEnabled) {
      return false;
    }
    if (this.canCustomerCancel != that.canCustomerCancel) {
      return false;
    }
    return this.bookNoPay == that.bookNoPay;
  }
}
