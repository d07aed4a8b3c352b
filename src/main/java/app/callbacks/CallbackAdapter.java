package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.privovik.squire.data.repositories.cache.cards.CardsResponse;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import io.realm.b1_2;
import io.realm.l1_2;

import java.util.List;
import java.util.Map;

import p5.c_2;

import ss.h_2;

import ss.b_2;

import ty.i_2;

/**
 * Single adapter for three callback interfaces. Each method casts first and second to its own
 * expected types, so an instance only works for the interface it was built for.
 */
public final class CallbackAdapter implements b1_2.a_2, c_2, b_2 {
    public final Object first;
    public final Object second;

    public CallbackAdapter(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // p5.c_2
    public void a(View view, Map.Entry entry) {
        DebugPagesProvider debugPagesProvider = (DebugPagesProvider) this.first;
        Activity activity = (Activity) this.second;
        i_2.e(debugPagesProvider, "this$0");
        i_2.e(activity, "$activity");
        // The review store is reset before reload, so the reloaded page reflects the cleared
        // state.
        debugPagesProvider.inAppReviewStore.reset();
        debugPagesProvider.reload(activity);
    }

    @Override // io.realm.b1_2.a_2
    public void c(b1_2 realm) {
        String str = (String) this.first;
        List list = (List) this.second;
        i_2.e(str, "$customerId");
        i_2.e(list, "$cards");
        // The cards are copied into a new list and stored together with the customer id.
        l1_2 cardIdentityKeys = new l1_2<>();
        cardIdentityKeys.addAll(list);
        realm.G(new CardsResponse(str, cardIdentityKeys));
    }

    @Override // ss.b_2
    public Object then(h_2 task) {
        return FcmBroadcastProcessor.c((Context) this.first, (Intent) this.second, task);
    }
}
