/*
 * Runs the prompt screen between its parent, its feature and its view. onAttach binds feature news
 * to the output consumer and the parent's input to the feature for the create-to-destroy span of
 * the RIB lifecycle. onViewCreated stores the view, shows it, and hands the view lifecycle to
 * StartStopBinding for the view-side bindings. The stored view is what back presses act on, and it
 * is cleared again when that view is destroyed.
 */
package app.agreement;

import actions.ActionHandler;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableSource;

import app.ui.scroll.ScrollStateCallbacks;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import com.badoo.mvicore.binder.ConnectionKt;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.core.Interactor;

import kotlin.Pair;
import kotlin.Unit;

import com.badoo.ribs.core.builder.BuildParams;

import java.util.List;

import agreement.mapper.PromptEventMapper;
import agreement.mapper.PromptNewsMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.view.RibView;

import com.badoo.mvicore.binder.Binder;

public final class DorteRaInteractor extends Interactor {

    public static final int DEFAULT_FLAG = 0;

    public final ObservableSource<DateUi.Input> input;
    public final Consumer<DateUi.Output> output;
    /**
     * Receives the parent's input values once StartStopBinding binds them; it is built as an
     * ActionHandler over this interactor.
     */
    public final Consumer<DateUi.Input> events;
    public final DorteRaFeature feature;
    /**
     * Set once the view exists and cleared when it is destroyed. It stays null until onViewCreated
     * runs.
     */
    public ScrollStateCallbacks view;

    public DorteRaInteractor(BuildParams<List<AgreementPrompt>> buildParams, ObservableSource<DateUi.Input> input, Consumer<DateUi.Output> output, DorteRaFeature feature) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.events = new ActionHandler(this, 5);
    }

    @Override
    public boolean handleBackPress() {
        ScrollStateCallbacks scrollStateCallbacks = this.view;
        if (scrollStateCallbacks != null) {
            scrollStateCallbacks.onHide();
        }
        return true;
    }

    @Override
    public void onAttach(Lifecycle lifecycle, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(lifecycle, "ribLifecycle");

        // Block handed to createDestroy: the connections it binds are active while the RIB
        // lifecycle is between create and destroy.
        class CreateDestroyBlock extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Binder lifecycleScope = (Binder) o;
                Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");

                DorteRaInteractor interactor = DorteRaInteractor.this;
                // Feature news goes through PromptNewsMapper before reaching the output consumer,
                // so the parent only ever receives output values.
                lifecycleScope.bind(ConnectionKt.using(new Pair<>(interactor.feature.getNews(), interactor.output), PromptNewsMapper.INSTANCE));

                DorteRaInteractor interactor1 = DorteRaInteractor.this;
                // The parent's input is mapped through PromptEventMapper into the feature, which
                // lets the parent drive it.
                lifecycleScope.bind(ConnectionKt.using(new Pair<>(interactor1.input, interactor1.feature), PromptEventMapper.INSTANCE));

                return Unit.INSTANCE;
            }

            CreateDestroyBlock() {
                super(1);
            }
        }

        LifecycleExtensionsKt.createDestroy(lifecycle, new CreateDestroyBlock());
    }

    @Override
    public void onViewCreated(RibView view, Lifecycle viewLifecycle) {
        // Any RibView that is not a DorteRaView fails here with ClassCastException.
        DorteRaView promptsView = (DorteRaView) view;
        Intrinsics.checkNotNullParameter(promptsView, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        this.view = promptsView;
        // The field is cleared only if it still refers to this view, so a destroy event from an
        // older view cannot erase a newer view set by a later onViewCreated.
        viewLifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY && DorteRaInteractor.this.view == promptsView) {
                    DorteRaInteractor.this.view = null;
                }
            }
        });
        // onShow runs once for each view creation, before the start-stop bindings are registered.
        promptsView.onShow();
        LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopBinding(this, promptsView));
    }
}
