package com.privovik.squire.data.storage;

import androidx.room.RoomDatabase;

import app.barber.BarberRepository2;
import app.barber.BarbersSyncDao;
import app.services2.ServiceMapper;

import paymentcards.PaymentCardDao;

/**
 * The app's Room database: barbers with their Instagram photos, services and payment cards.
 */
public abstract class SquireDatabase extends RoomDatabase {

    public abstract BarberRepository2 getPrimaryDao();

    public abstract BarbersSyncDao getSecondaryDao();

    public abstract PaymentCardDao tertiaryDao();

    public abstract ServiceMapper getQuaternaryDao();
}
