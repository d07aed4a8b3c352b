/*
 * Bundles a target, a payload and an integer selector into a Runnable, so work can be handed off
 * now and run later. run() switches on the selector to choose how the two stored objects are cast
 * and used.
 */
package bridge;

import io.intercom.android.sdk.helpcenter.webview.HelpCenterWebViewInterface;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable{

    /**
     * Only 0 has its own branch; every other value, such as 1 or 7, takes the default branch.
     */
    public final int selector;
    public final Object target;
    public final Object payload;

    public DeferredAction(
            Object target,
            Object data,
            int selector){
        this.selector = selector;
        this.target = target;
        this.payload = data;
    }

    @Override public final void run(){
        switch(selector){
            case 0:{
                final RefreshEffect effect = (RefreshEffect)target;
                final List items = (List)payload;
                Intrinsics.checkNotNullParameter(effect, "this$0");
                Intrinsics.checkNotNullParameter(items, "$data");
                // Hands the list to the effect's receiver; a null effect or list fails at the two
                // checks above, before this call.
                effect.receiver.setData(items);
                return;
            }
            // The target must be a HelpCenterWebViewInterface and the payload a Map, or the casts
            // throw ClassCastException.
            default:{
                HelpCenterWebViewInterface.a((HelpCenterWebViewInterface)target,(Map)payload);
            }
        }
    }
}
