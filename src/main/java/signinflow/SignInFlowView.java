package signinflow;

import signin.SignInFlowFeature;

/**
 * The sign-in flow view emits Wish values and renders EmptyViewModel, which carries no data.
 */
public interface SignInFlowView extends u9.a_2, ax.m_2<SignInFlowFeature.Wish>, ex.e_2<SignInFlowView.EmptyViewModel> {

    public interface ViewFactory extends u9.b_2 { }

    static final class EmptyViewModel { }
}
