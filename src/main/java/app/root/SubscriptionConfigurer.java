/*
 * Wires the root interactor's feature to the view inside a Binder. Feature states reach the view
 * through StateToViewModel, and view events return to the feature through
 * IgnoreTypedEventCallback. The view also feeds the interactor's defaultSpec, and its events go to
 * ViewEventHandler through WrapEventCallback. The method returns Unit.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.ribs.root.mapper.StateToViewModel;

import app.callbacks2.IgnoreTypedEventCallback;
import app.callbacks2.WrapEventCallback;
import app.payment.events.ViewEventHandler;
import com.badoo.mvicore.binder.Binder;
import com.badoo.mvicore.binder.ConnectionKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binding setup run with a Binder, so every connection lives only as long as that scope.
 */
public final class SubscriptionConfigurer extends Lambda implements Function1 {

    public final RootInteractor interactor;
    public final ViewContract owner;

    @Override
    public Object invoke(Object o) {
        Binder scope = (Binder) o;
        // The first element of each pair is the source and the second is the consumer, so this
        // pair carries feature states to the view, and the next pair carries view events back to
        // the feature.
        Pair subscribe = new Pair(interactor.feature,owner);
        scope.connect(ConnectionKt.using(subscribe, new StateToViewModel()));
        Pair subscribe2 = new Pair(owner,interactor.feature);
        scope.connect(ConnectionKt.using(subscribe2, IgnoreTypedEventCallback.instance));

        Pair consume = new Pair(owner,interactor.defaultSpec);
        // bind passes the view's output to defaultSpec as is, with no transformer, unlike the
        // three connect calls that map each value first.
        scope.bind(consume);

        Pair event = new Pair(owner,ViewEventHandler.INSTANCE);
        scope.connect(ConnectionKt.using(event, WrapEventCallback.instance));

        return Unit.INSTANCE;
    }


    public SubscriptionConfigurer(RootInteractor interactor, ViewContract owner)
    {
        super(1);
        this.interactor = interactor;
        this.owner = owner;
    }

}
