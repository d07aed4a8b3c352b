/*
 * A one-argument function that takes a Service and returns its id. One shared INSTANCE is used,
 * and the Lambda superclass is given arity 1 to match.
 */
package app.availability;

import com.privovik.squire.data.features.services.Service;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceIdExtractor extends Lambda implements Function1 {

    public static final ServiceIdExtractor INSTANCE = new ServiceIdExtractor();

    public ServiceIdExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Service service = (Service) obj;
        // A null service fails here, before its id is read.
        Intrinsics.checkNotNullParameter(service, "it");
        return service.getId();
    }
}
