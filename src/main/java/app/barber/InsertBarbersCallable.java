/*
 * Inserts a list of barbers through the writer's barber adapter inside one blocking transaction on
 * the writer's database, and returns Unit once the transaction commits.
 */
package app.barber;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertBarbersCallable implements Callable<Unit>
{
    public final BarberWriter writer;
    public final List barbers;

    public InsertBarbersCallable(BarberWriter writer, List barbers) {
        this.writer = writer;
        this.barbers = barbers;
    }

    @Override
    public Unit call() throws Exception {
        RoomDatabase database = writer.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The list has no type parameter, so each element must be a BarberEntity for the
            // adapter's bind to succeed.
            writer.barberInsertAdapter.insert(barbers);
            writer.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            writer.database.endTransaction();
        }
    }
}
