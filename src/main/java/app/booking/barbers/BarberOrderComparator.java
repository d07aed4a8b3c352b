/*
 * Orders professionals by their barber's order value ascending, treating a missing barber or a
 * missing order as 0.
 */
package app.booking.barbers;

import com.privovik.entities.Barber;
import com.privovik.entities.Professional;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BarberOrderComparator<T> implements Comparator {
   @Override
   public final int compare(Object var1, Object var2) {
      Barber barber = ((Professional)var1).getBarber();
      int secondOrder = 0;
      Integer order;
      int firstOrder;
      if(barber != null && (order = barber.getOrder()) != null) {
         firstOrder = order;
      } else {
         firstOrder = 0;
      }

      Integer boxedFirstOrder = firstOrder;
      Barber secondBarber = ((Professional)var2).getBarber();
      if(secondBarber != null) {
         Integer order2 = secondBarber.getOrder();
         if(order2 != null) {
            secondOrder = order2;
         }
      }

      // Example: orders 3 and none compare as 3 against 0, giving a positive result, so the
      // professional without an order sorts first, after any negative orders.
      return ComparisonsKt.compareValues(boxedFirstOrder, secondOrder);
   }
}
