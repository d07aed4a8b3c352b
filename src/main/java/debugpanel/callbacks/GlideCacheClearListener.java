/*
 * Packs three callbacks into one class around two stored objects whose types depend on the role:
 * clearing Glide caches from a debug panel click, updating a phone input after the formatter
 * reports text, and checking an event store for pending events inside a synchronization guard.
 * Each method casts target and data to its own types, so an instance must be built for the role
 * that will be called.
 */
package debugpanel.callbacks;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.privovik.squireui.inputs.SquirePhoneInput;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import bindings.PhoneInputBinding;
import at.favre.lib.hood.interfaces.actions.ItemClickListener;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.util.Util;
import kotlin.jvm.internal.Intrinsics;
import app.ui.input.PhoneNumberFormatter;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import phoneparsing.PhoneNumbers;
import kotlinx.coroutines.CoroutineScopeKt;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Map;
import java.util.Objects;

public final class GlideCacheClearListener implements ItemClickListener, PhoneNumberFormatter.FormatterListener, SynchronizationGuard.CriticalSection {

        public final Object target;
        public final Object data;

        public GlideCacheClearListener(Object obj, Object obj2) {
            this.target = obj;
            this.data = obj2;
        }

        @Override
        public void onItemClick(View view, Map.Entry entry) {
            Activity activity = (Activity) target;
            DebugPagesProvider debugPagesProvider = (DebugPagesProvider) data;
            Intrinsics.checkNotNullParameter(activity, "$activity");
            Intrinsics.checkNotNullParameter(debugPagesProvider, "this$0");
            // Disk cache is cleared on a background coroutine, memory caches right here.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearCacheSuspend(activity, null));
            Glide glide = Glide.get(activity);
            Objects.requireNonNull(glide);
            // Glide's memory caches must be cleared on the main thread; this throws if the click
            // arrives on another thread.
            Util.assertMainThread();
            glide.clearMemory();
            glide.getBitmapPool().clearMemory();
            glide.getArrayPool().clearMemory();
            debugPagesProvider.showToast("Cache cleared!", activity);
        }

        @Override
        public void onTextEntered(String str) {
            SquirePhoneInput input = (SquirePhoneInput) target;
            PhoneInputBinding binding = (PhoneInputBinding) data;
            Intrinsics.checkNotNullParameter(input, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            // Parses the field's current text with the new text appended, e.g. "555" plus "1"
            // parses "5551"; the result is stored on the input before the change callback receives
            // it.
            PhoneNumber phoneNumber = input.phoneNumber = PhoneNumbers.parse(binding.phoneEditText.getText() + str);
            input.onPhoneNumberChanged.invoke(phoneNumber);
        }

        @Override
        public Object execute() {
            EventStore eventStore = (EventStore) target;
            com.google.android.datatransport.runtime.TransportContext runtimeContext = (com.google.android.datatransport.runtime.TransportContext) data;
            // Returns the store's answer as a boxed Boolean for the guard to hand back.
            return eventStore.hasPendingEventsFor(runtimeContext);
        }
    }
