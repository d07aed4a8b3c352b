/*
 * Combines three boolean sources into one enabled state for the tip controls in the cart header
 * and content bindings. Each source is an observable property whose change callback calls
 * updateEnabledState. That method pushes the combined result to the views and to a state flow,
 * which observers read through enabled. The flow starts at true and is first recalculated when one
 * of the sources changes.
 */
package booking.cart.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import app.ui.delegates.LifecycleVarsKt;
import com.privovik.common.utils.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.privovik.squire.databinding.FragmentBookingCartContentBinding;
import com.privovik.squire.databinding.FragmentBookingCartHeaderBinding;

public final class TipsEnableStateController {
    /**
     * Property handles in the order state, ML, tips. updateEnabledState reads indexes 0, 1 and 2
     * as those three sources, so reordering this array would mix them up.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TipsEnableStateController.class, "enableFromState", "getEnableFromState()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TipsEnableStateController.class, "enableFromML", "getEnableFromML()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(TipsEnableStateController.class, "enableFromTips", "getEnableFromTips()Z", 0))};
    public final FragmentBookingCartHeaderBinding bindingHeader;
    public final FragmentBookingCartContentBinding bindingContent;
    public final kotlin.properties.ReadWriteProperty enableFromState;
    public final kotlin.properties.ReadWriteProperty enableFromML;
    public final kotlin.properties.ReadWriteProperty enableFromTips;
    /**
     * enabled refers to this same object typed as a plain Flow, so readers see every value that
     * updateEnabledState sets.
     */
    public final MutableStateFlow<Boolean> enabledState;
    public final kotlinx.coroutines.flow.Flow<Boolean> enabled;

    public TipsEnableStateController(FragmentBookingCartHeaderBinding bookingHeaderBinding, FragmentBookingCartContentBinding bookingContentBinding) {
        Intrinsics.checkNotNullParameter(bookingHeaderBinding, "bindingHeader");
        Intrinsics.checkNotNullParameter(bookingContentBinding, "bindingContent");
        this.bindingHeader = bookingHeaderBinding;
        this.bindingContent = bookingContentBinding;
        // Each source recomputes the combined enabled state whenever it changes.
        final class OnEnableFromStateChanged extends Lambda implements Function1 {
            OnEnableFromStateChanged() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                ((Boolean) obj).booleanValue();
                // The new value is unboxed and dropped; updateEnabledState rereads all three
                // properties instead.
                TipsEnableStateController.updateEnabledState(TipsEnableStateController.this);
                return Unit.INSTANCE;
            }
        }
        // Initial values are state false, ML true and tips true, so only the state source has to
        // turn true for the combined value to become true.
        this.enableFromState = LifecycleVarsKt.observableProperty(Boolean.FALSE, new OnEnableFromStateChanged());
        final Boolean bool2 = Boolean.TRUE;
        final class OnEnableFromMLChanged extends Lambda implements Function1 {
            OnEnableFromMLChanged() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                ((Boolean) obj).booleanValue();
                TipsEnableStateController.updateEnabledState(TipsEnableStateController.this);
                return Unit.INSTANCE;
            }
        }
        this.enableFromML = LifecycleVarsKt.observableProperty(bool2, new OnEnableFromMLChanged());
        final class OnEnableFromTipsChanged extends Lambda implements Function1 {
            OnEnableFromTipsChanged() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                ((Boolean) obj).booleanValue();
                TipsEnableStateController.updateEnabledState(TipsEnableStateController.this);
                return Unit.INSTANCE;
            }
        }
        this.enableFromTips = LifecycleVarsKt.observableProperty(bool2, new OnEnableFromTipsChanged());
        MutableStateFlow<Boolean> mutableStateFlow = StateFlowKt.MutableStateFlow(bool2);
        this.enabledState = mutableStateFlow;
        this.enabled = mutableStateFlow;
    }

    /**
     * Static helper that takes the controller explicitly; the three change callbacks pass their
     * enclosing instance.
     */
    public static final void updateEnabledState(TipsEnableStateController tipsEnableStateController) {
        KProperty<Object>[] properties = delegatedProperties;
        // The combined value is the AND of all three and short-circuits: with state false, the
        // other two are not read.
        boolean enabled = (Boolean) tipsEnableStateController.enableFromState.getValue(tipsEnableStateController, properties[0]) && (Boolean) tipsEnableStateController.enableFromML.getValue(tipsEnableStateController, properties[1]) && (Boolean) tipsEnableStateController.enableFromTips.getValue(tipsEnableStateController, properties[2]);
        FragmentBookingCartHeaderBinding bookingHeaderBinding = tipsEnableStateController.bindingHeader;
        // Example: with state true, ML true and tips false, the header tip button and the content
        // tip section are disabled, the children of tipChangeContainer stay enabled, and the flow
        // is set to false.
        bookingHeaderBinding.tipSectionButton.setEnabled(enabled);
        ViewGroup viewGroup = bookingHeaderBinding.tipChangeContainer;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "tipChangeContainer");
        // With no children the loop is skipped. Otherwise it visits indexes 0 to childCount - 1
        // once each and passes every child to setEnabledRecursive.
        int childCount = viewGroup.getChildCount();
        if (childCount > 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                View childAt = viewGroup.getChildAt(index);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                KProperty<Object>[] childProperties = delegatedProperties;
                // The tip change buttons ignore the tips source.
                ViewExtensionsKt.setEnabledRecursive(childAt, (Boolean) tipsEnableStateController.enableFromState.getValue(tipsEnableStateController, childProperties[0]) && (Boolean) tipsEnableStateController.enableFromML.getValue(tipsEnableStateController, childProperties[1]));
                if (next >= childCount) {
                    break;
                }
                index = next;
            }
        }
        tipsEnableStateController.bindingContent.tipSection.setEnabled(enabled);
        // Setting a value equal to the current one emits nothing new, since a StateFlow only emits
        // changes.
        tipsEnableStateController.enabledState.setValue(Boolean.valueOf(enabled));
    }
}
