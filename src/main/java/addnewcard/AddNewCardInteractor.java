/*
 * Connects the add-card feature to the parent's streams and to the view. On attach, for the rib's
 * create-to-destroy span, feature news is mapped to parent events and parent effects are fed into
 * the feature. When a view is created, the interactor shows it, keeps it for back handling, and
 * binds view, feature and parent effects for the view's start-to-stop span. Back presses are
 * consumed whether or not a view is present.
 */
package addnewcard;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardBuildParams;
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;

import actions.ActionHandler;
import app.ui.scroll.ScrollStateCallbacks;
import com.badoo.mvicore.binder.Binder;
import com.badoo.mvicore.binder.ConnectionKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import addnewcard2.IgnoreEventMapper;
import addnewcard2.NewsToActionMapper;
import io.reactivex.ObservableSource;
import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Interactor;
import app.view.RibView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class AddNewCardInteractor extends Interactor {

    /**
     * Effects from the parent. They are bound to the feature on attach and, while the view is
     * started, also to feedbackAction.
     */
    public final ObservableSource<AddNewCard.Effect> input;
    /**
     * Receives feature news, after mapping, as events for the parent.
     */
    public final Consumer<AddNewCard.Event> output;

    public final AddNewCardFeature feature;

    /**
     * This is null until a view attaches, and cleared when that view is destroyed. It is used only to
     * hide the sheet on back.
     */
    public ScrollStateCallbacks viewHandler;

    public AddNewCardInteractor(BuildParams<AddNewCardBuildParams> buildParams, ObservableSource<AddNewCard.Effect> input, Consumer<AddNewCard.Event> output, AddNewCardFeature feature) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.input = input;
        this.output = output;
        this.feature = feature;
        // feedbackAction is assigned here even though its field is declared further down; the 4 is
        // passed to ActionHandler unchanged.
        this.feedbackAction = new ActionHandler(this, 4);
    }

    /**
     * Returns true in every case, so back never falls through to the default handling. With a view
     * present it only asks that view to hide, and with none it does nothing else.
     */
    @Override
    public boolean handleBackPress() {
        ScrollStateCallbacks scrolls = this.viewHandler;
        if (scrolls != null) {
            scrolls.onHide();
        }
        return true;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // createDestroy makes the connections in Create_destroy when the rib is created and
        // disposes of them when it is destroyed.
        LifecycleExtensionsKt.createDestroy(ribLifecycle, new Create_destroy());
    }

    /**
     * The single argument is the Binder that createDestroy supplies; it is cast and used as the
     * receiver for both bindings.
     */
    final class Create_destroy extends Lambda implements Function1 {
        public Create_destroy() {
            super(1);
        }

        @Override
        public Object invoke(Object h) {
            Binder lifecycleScope = (Binder) h;
            Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");
            // Feature news passes through NewsToActionMapper to the parent's output consumer.
            lifecycleScope.bind(ConnectionKt.using(new Pair<>(AddNewCardInteractor.this.feature.getNews(), AddNewCardInteractor.this.output), NewsToActionMapper.INSTANCE));
            // Parent effects pass through IgnoreEventMapper into the feature.
            lifecycleScope.bind(ConnectionKt.using(new Pair<>(AddNewCardInteractor.this.input, AddNewCardInteractor.this.feature), IgnoreEventMapper.INSTANCE));
            return Unit.INSTANCE;
        }
    }

    /**
     * Bound to parent effects only while the view is started, in AddNewCardStartStopAction.
     */
    public final Consumer<? super AddNewCard.Effect> feedbackAction;

    @Override
    public void onViewCreated(RibView view, Lifecycle viewLifecycle) {
        // The cast requires the view to implement AddCardContract; any other RibView throws
        // ClassCastException.
        AddCardContract addCardView = (AddCardContract) view;
        Intrinsics.checkNotNullParameter(addCardView, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        this.viewHandler = addCardView;
        viewLifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // The identity check stops an older view's destroy event from clearing the handler
                // after a newer view has replaced it.
                if (event == Lifecycle.Event.ON_DESTROY && viewHandler == addCardView) {
                    viewHandler = null;
                }
            }
        });
        // The view is shown before its start-stop bindings are registered.
        addCardView.onShow();
        // startStop runs AddNewCardStartStopAction on each start and unbinds on stop, so the
        // bindings are made again every time the view restarts.
        LifecycleExtensionsKt.startStop(viewLifecycle, new AddNewCardStartStopAction(this, addCardView));
    }
}
