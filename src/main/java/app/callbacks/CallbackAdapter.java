/*
 * One object serves as three different callbacks, and the meaning of its two stored values depends
 * on the method invoked: a debug-page provider and an activity, a customer id and a card list, or
 * a context and an intent. A pairing that does not match the invoked method fails at the casts.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.privovik.squire.data.repositories.cache.cards.CardsResponse;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;
import java.util.Map;

import p5.c_2;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements Realm.a_2, c_2, Continuation {
    public final Object first;
    public final Object second;

    public CallbackAdapter(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Ignores the view and entry; resets the stored in-app review state, then reloads the debug
     * pages in the activity.
     */
    @Override // p5.c_2
    public void a(View view, Map.Entry entry) {
        DebugPagesProvider debugPagesProvider = (DebugPagesProvider) this.first;
        Activity activity = (Activity) this.second;
        Intrinsics.checkNotNullParameter(debugPagesProvider, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        debugPagesProvider.inAppReviewStore.reset();
        debugPagesProvider.reload(activity);
    }

    @Override // io.realm.b1_2.a_2
    public void c(Realm realm) {
        String str = (String) this.first;
        List list = (List) this.second;
        Intrinsics.checkNotNullParameter(str, "$customerId");
        Intrinsics.checkNotNullParameter(list, "$cards");
        // The plain list is copied into a RealmList because the cards response is built from that
        // type.
        RealmList cardIdentityKeys = new RealmList<>();
        cardIdentityKeys.addAll(list);
        realm.G(new CardsResponse(str, cardIdentityKeys));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return FcmBroadcastProcessor.c((Context) this.first, (Intent) this.second, task);
    }
}
