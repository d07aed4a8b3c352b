/*
 * Lambda that builds the booking child. Given a build context, it calls the router's booking
 * builder with the request params captured at construction.
 */
package app.root;

import com.privovik.squire.ribs.root.RootRouter;

import app.booking2.BookingBuilder;
import com.badoo.ribs.core.builder.BuildContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForwardRequestRoute extends Lambda implements Function1 {

    public final RootRouter router;
    public final BookingBuilder.Params request;

    @Override
    public Object invoke(Object o) {
        // An argument that is not a BuildContext throws ClassCastException here.
        BuildContext route = (BuildContext)o;
        return this.router.bookingBuilder.build(route, this.request);
    }

    public ForwardRequestRoute(RootRouter router, BookingBuilder.Params request)
    {
        super(1);
        this.router = router;
        this.request = request;
    }

}
