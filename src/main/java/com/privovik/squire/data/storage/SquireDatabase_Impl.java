/*
 * Implements the SquireDatabase abstract methods for Room. It builds the SQLite open helper that
 * creates the four tables of schema version 11, and registers those same tables with an
 * invalidation tracker so observers hear about writes. It also empties them in clearAllTables and
 * hands out one lazily built DAO of each kind. Each DAO receives this database in its constructor
 * and works through its connection.
 */
package com.privovik.squire.data.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.barber.BarberDao;
import app.barber.BarberRepository2;
import app.barber.BarberWriter;
import app.barber.BarbersSyncDao;
import app.services2.ServiceDao;
import app.services2.ServiceMapper;

import paymentcards.PaymentCardDao;
import paymentcards.PaymentCardDaoImpl;

public final class SquireDatabase_Impl extends SquireDatabase {
    /**
     * volatile lets the double-checked locking in each getter hand a fully built DAO to other
     * threads.
     */
    private volatile BarberRepository2 primaryDao;
    private volatile BarbersSyncDao secondaryDao;
    private volatile PaymentCardDao tertiaryDao;
    private volatile ServiceMapper quaternaryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares version 11 with the file's version to decide on migrations, and
        // compares the identity strings passed below with those stored in the file.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // SQLite has no boolean type, so flags such as requiresPasscode and tipEnabled are
                // INTEGER NOT NULL columns holding 0 or 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `barbers` (`id` TEXT NOT NULL, `shopId` TEXT NOT NULL, `order` INTEGER NOT NULL, `instagramNickName` TEXT, `nextAvailableTime` TEXT, `requiresPasscode` INTEGER NOT NULL, `allowMultipleServices` INTEGER NOT NULL, `advanceCancelMinutes` INTEGER NOT NULL, `advanceBookDays` INTEGER NOT NULL, `tipEnabled` INTEGER NOT NULL, `canCustomerCancel` INTEGER NOT NULL, `bookNoPay` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `url` TEXT, `thumbnailUrl` TEXT, PRIMARY KEY(`id`))");
                // A photo is keyed by barberId and order. ON DELETE CASCADE removes a barber's
                // photos along with the barber, which works only because onOpen enables foreign
                // keys.
                db.execSQL("CREATE TABLE IF NOT EXISTS `barbers_instagram_photos` (`barberId` TEXT NOT NULL, `caption` TEXT, `order` INTEGER NOT NULL, `url` TEXT, `thumbnailUrl` TEXT, PRIMARY KEY(`barberId`, `order`), FOREIGN KEY(`barberId`) REFERENCES `barbers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The three-column key lets one service id have a separate row for each shop and
                // barber pair.
                db.execSQL("CREATE TABLE IF NOT EXISTS `services_v2` (`id` TEXT NOT NULL, `shopId` TEXT NOT NULL, `barberId` TEXT NOT NULL, `name` TEXT, `description` TEXT, `isPrepaidOnly` INTEGER NOT NULL, `order` INTEGER NOT NULL, `taxes` TEXT NOT NULL, `currency` TEXT, `cost` INTEGER NOT NULL, `duration` INTEGER, `assignments` TEXT NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `costRangeMin` INTEGER, `costRangeMax` INTEGER, `durationRangeMin` INTEGER, `durationRangeMax` INTEGER, PRIMARY KEY(`id`, `shopId`, `barberId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `payment_cards` (`id` TEXT NOT NULL, `customerId` TEXT NOT NULL, `brand` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `last4` TEXT NOT NULL, `expirationMonth` INTEGER NOT NULL, `expirationYear` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The photo table is dropped first because it refers to barbers.
                db.execSQL("DROP TABLE IF EXISTS `barbers_instagram_photos`");
                db.execSQL("DROP TABLE IF EXISTS `barbers`");
                db.execSQL("DROP TABLE IF EXISTS `services_v2`");
                db.execSQL("DROP TABLE IF EXISTS `payment_cards`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is the RoomDatabase field that later queries use; it is set before the
                // tracker starts on this connection.
                mDatabase = db;
                // SQLite leaves foreign key enforcement off on each new connection, so it is
                // turned on at every open.
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
            }
        }, "squire-database-11", "squire-database-11");
        final SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the created tables; a table not listed here never notifies
        // observers of its changes.
        return new InvalidationTracker(this, "barbers", "barbers_instagram_photos", "services_v2", "payment_cards");
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread throws when called from the main thread, since emptying four tables
        // blocks until done.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deferring foreign key checks until commit lets the tables be emptied in any order
            // within the transaction.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `barbers_instagram_photos`");
            db.execSQL("DELETE FROM `barbers`");
            db.execSQL("DELETE FROM `services_v2`");
            db.execSQL("DELETE FROM `payment_cards`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint moves write-ahead log pages into the main file. VACUUM then shrinks
            // the file, but only when no outer transaction is still open, since SQLite refuses
            // VACUUM inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public BarberRepository2 getPrimaryDao() {
        // The unlocked null check skips the lock after the first call. The second check, under the
        // lock, stops two threads that both saw null from building two BarberDao objects.
        if (primaryDao == null) {
            synchronized (this) {
                if (primaryDao == null) primaryDao = new BarberDao(this);
            }
        }
        return primaryDao;
    }

    @Override
    public BarbersSyncDao getSecondaryDao() {
        // Same lazy, single creation as getPrimaryDao, here for the BarberWriter returned as
        // BarbersSyncDao.
        if (secondaryDao == null) {
            synchronized (this) {
                if (secondaryDao == null) secondaryDao = new BarberWriter(this);
            }
        }
        return secondaryDao;
    }

    @Override
    public PaymentCardDao tertiaryDao() {
        if (tertiaryDao == null) {
            synchronized (this) {
                if (tertiaryDao == null) tertiaryDao = new PaymentCardDaoImpl(this);
            }
        }
        return tertiaryDao;
    }

    @Override
    public ServiceMapper getQuaternaryDao() {
        if (quaternaryDao == null) {
            synchronized (this) {
                if (quaternaryDao == null) quaternaryDao = new ServiceDao(this);
            }
        }
        return quaternaryDao;
    }
}
