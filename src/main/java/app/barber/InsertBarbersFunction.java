/*
 * Wraps a BarberWriter and a barber list as a one-argument function, so withTransaction can call
 * the BarbersSyncDao default insertBarbersAggregated with them.
 */
package app.barber;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

// Runs the interface's default insert implementation; used as a transaction block.
public final class InsertBarbersFunction implements Function1 {
  public final BarberWriter writer;

  public final List barbers;

  public InsertBarbersFunction(BarberWriter writer, List barbers) {
    this.writer = writer;
    this.barbers = barbers;
  }

  @Override
  public final Object invoke(Object p1) {
    BarberWriter receiver = this.writer;
    List list = this.barbers;
    // The single argument is the coroutine continuation supplied by withTransaction. It is passed
    // on so the default implementation can suspend.
    Continuation p2 = (Continuation)p1;
    Objects.requireNonNull(receiver);
    return BarbersSyncDao.DefaultImpls.insertBarbersAggregated(receiver, list, p2);
  }
}
