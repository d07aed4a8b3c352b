/*
 * Given the binder for the view's lifecycle, makes four links. Feature states go to the view
 * through CancelledAppointmentFilter, and view actions go to the feature through
 * FeatureEventMapper. View actions also go straight to BookingEventNames and to the interactor's
 * pendingListener. It returns Unit, as the Function1 contract requires.
 */
package appointments;

import com.privovik.squire.ribs.home_screen.main.appointments.AppointmentsInteractor;
import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;

import com.badoo.mvicore.binder.ConnectionKt;
import analytics.events.BookingEventNames;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.badoo.mvicore.binder.Binder;
import app.appointments.mapping.CancelledAppointmentFilter;
import app.appointments.mapping.FeatureEventMapper;

/**
 * Wires the feature, the view and the interactor's listeners together while the view is started.
 */
public final class StartStopConfigurator extends Lambda implements Function1 {
    public final AppointmentsInteractor interactor;
    public final AppointmentsView view;

    public StartStopConfigurator(AppointmentsInteractor interactor, AppointmentsView view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an MVICore Binder; anything else fails the cast.
        Binder lifecycleScope = (Binder) obj;
        AppointmentsFeature feature = interactor.feature;
        AppointmentsView appointmentsView = view;
        // The transformer sits between feature output and view input, so the view receives only
        // what CancelledAppointmentFilter produces.
        lifecycleScope.connect(ConnectionKt.using(new Pair<>(feature, appointmentsView), CancelledAppointmentFilter.instance));
        AppointmentsView appointmentsView2 = view;
        AppointmentsFeature feature2 = interactor.feature;
        lifecycleScope.connect(ConnectionKt.using(new Pair<>(appointmentsView2, feature2), FeatureEventMapper.instance));
        AppointmentsView appointmentsView3 = view;
        BookingEventNames bookingEventNames = BookingEventNames.INSTANCE;
        // bind takes no transformer, so these consumers receive every ViewAction unchanged.
        lifecycleScope.bind(new Pair(appointmentsView3, bookingEventNames));
        AppointmentsView appointmentsView4 = view;
        Consumer pendingListener = interactor.pendingListener;
        lifecycleScope.bind(new Pair(appointmentsView4, pendingListener));
        return Unit.INSTANCE;
    }
}
