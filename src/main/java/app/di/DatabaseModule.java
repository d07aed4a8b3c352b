/*
 * Builds one Room database per module instance and registers four Toothpick provider bindings that
 * all draw on that same database object, so each bound type comes from it whenever the injector
 * asks the provider.
 */
package app.di;

import app.main.ScopedDependencyProvider;

import android.app.Application;

import com.privovik.squire.data.storage.SquireDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.HashSet;

import app.barber.BarberRepository2;
import app.barber.BarbersSyncDao;

import app.services2.ServiceMapper;

import app.di2.ProviderFactory;

import paymentcards.PaymentCardDao;

import toothpick.config.Module;

public final class DatabaseModule extends Module {
    public DatabaseModule(Application application) {
        super();
        RoomDatabase.Builder<SquireDatabase> builder = Room.databaseBuilder(application, SquireDatabase.class, "SquireDb");
        int[] versions = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        // Collects the listed versions into the builder's version set.
        for (int i = 0; i < 10; i++) {
            int version = versions[i];
            // Room wipes and recreates the tables, rather than failing, when it opens a file at
            // any of these versions that has no migration path.
            builder.fallbackToDestructiveMigrationFrom(version);
        }
        SquireDatabase db = builder.build();

        bind(BarberRepository2.class).toProviderInstance(new SingletonProviderFactory(db, 0));
        bind(BarbersSyncDao.class).toProviderInstance(new ScopedProviderFactory(db, 0));
        bind(PaymentCardDao.class).toProviderInstance((javax.inject.Provider) new ProviderFactory(db, 1));
        bind(ServiceMapper.class).toProviderInstance(new ScopedDependencyProvider(db, 1));
    }
}
