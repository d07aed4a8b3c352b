/*
 * Contract for the sign-in view: it emits feature wishes and accepts an EmptyViewModel that
 * carries no data.
 */
package signinflow;

import signin.SignInFlowFeature;

public interface SignInFlowView extends app.view.RibView, io.reactivex.ObservableSource<SignInFlowFeature.Wish>, io.reactivex.functions.Consumer<SignInFlowView.EmptyViewModel> {

    public interface ViewFactory extends app.view.RibBuilder { }

    static final class EmptyViewModel { }
}
