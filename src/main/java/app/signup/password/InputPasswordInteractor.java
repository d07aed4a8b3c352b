package app.signup.password;

import android.os.Bundle;

import androidx.lifecycle.p_2;

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;

import app.password.mappers.PasswordInputMapper;
import app.password.mappers.PasswordNewsMapper;

import actions.FeatureEventConsumer;

/**
 * Presenter component for signup-flow-input-password rib.
 */
public final class InputPasswordInteractor extends h9.d_2 {
    public final ax.m_2<InputPasswordContract.UiEvent> input;
    public final ex.e_2<InputPasswordContract.OutputEvent> output;
    public final InputPasswordFeature passwordFeature;
    public final ex.e_2<InputPasswordFeature.Wish> uiEvents;

    public InputPasswordInteractor(
            i9.b_2 buildParams,
            ax.m_2<InputPasswordContract.UiEvent> input,
            ex.e_2<InputPasswordContract.OutputEvent> output,
            InputPasswordFeature feature
    ) {
        // The feature is passed to the base class as well as kept here, because the lifecycle
        // bindings below read it directly.
        super(buildParams, feature);
        this.passwordFeature = feature;
        this.input = input;
        this.output = output;
        // Wishes sent to uiEvents are forwarded to this interactor's feature.
        this.uiEvents = new FeatureEventConsumer(this, 1);
    }

    @Override public void f(p_2 ribLifecycle, Bundle savedInstanceState) {
        // These bindings live from create to destroy, so feature news keeps reaching output even
        // while the view is stopped.
        c10.p_2.j(ribLifecycle, new sy.l_2<w8.b_2, hy.r_2>() {
            @Override public hy.r_2 invoke(w8.b_2 lifecycleScope) {
                w8.b_2 $this$createDestroy = lifecycleScope;

                // Feature state is mapped to output events for the parent flow.
                $this$createDestroy.c(ev.a_2.r(new hy.k_2<>(passwordFeature.state, output), PasswordNewsMapper.INSTANCE));
                // UI events from the parent are mapped into feature wishes.
                $this$createDestroy.c(ev.a_2.r(new hy.k_2<>(input, passwordFeature), PasswordInputMapper.INSTANCE));

                return hy.r_2.a;
            }
        });
    }

    @Override public void g(u9.a_2 view, p_2 viewLifecycle) {
        InputPasswordView passwordView = (InputPasswordView) view;

        // View bindings are tied to start/stop of the view lifecycle, so a stopped view gets no
        // state and sends no wishes.
        c10.p_2.u(viewLifecycle, new StartStopAction(this, passwordView));
    }
    public static final int INITIAL_VALUE = 0;
}
