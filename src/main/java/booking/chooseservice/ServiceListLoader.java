/*
 * Shared singleton ParcelableValue for a list of Service, constructed around an empty list.
 */
package booking.chooseservice;

import com.privovik.common.utils.ParcelableValue;
import com.privovik.squire.data.features.services.Service;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ServiceListLoader extends ParcelableValue<List<? extends Service>> {
    public static final ServiceListLoader INSTANCE = new ServiceListLoader();

    public ServiceListLoader() {
        super(EmptyList.INSTANCE);
    }
}
