/*
 * Runs as a coroutine body that empties Glide's disk cache for an activity's context;
 * GlideCacheClearListener launches it on the IO dispatcher with a null continuation.
 */
package debugpanel.callbacks;

import android.app.Activity;

import com.bumptech.glide.Glide;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.util.Util;
import kotlin.Unit;
import app.ui.scroll.ModelUtils;

import java.util.Objects;

@DebugMetadata(c = "com.privovik.squire.debugpanel.DebugPagesProvider$getPages$4$1", f = "DebugPagesProvider.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        public final Activity activity;

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Each start gets a fresh instance bound to the same activity and the given
            // continuation.
            return (Continuation<Unit>) (Continuation) new ClearCacheSuspend(activity, (Continuation) continuation);
        }

        @Override
        public Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
            CoroutineScope coroutineScope = obj;
            Continuation continuation = (Continuation) obj2;
            // Builds a new instance rather than running this one, runs its body once with Unit as
            // the resumed value, and returns Unit without awaiting anything, since the body has no
            // suspension point.
            ClearCacheSuspend clearCacheSuspend = new ClearCacheSuspend(activity, continuation);
            Unit unit = Unit.INSTANCE;
            clearCacheSuspend.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ModelUtils.throwOnFailure(obj);
            Glide glide = Glide.get(activity);
            Objects.requireNonNull(glide);
            // Glide requires its disk cache to be cleared off the main thread; a call on the main
            // thread throws IllegalArgumentException here before any file is touched.
            if (!Util.isOnBackgroundThread()) {
                throw new IllegalArgumentException("You must call this method on a background thread");
            }
            glide.clearDiskCache();
            return Unit.INSTANCE;
        }

        public ClearCacheSuspend(Activity activity, Continuation<? super ClearCacheSuspend> continuation) {
            super(2, (Continuation) continuation);
            this.activity = activity;
        }
    }
