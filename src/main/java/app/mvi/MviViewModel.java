/*
 * Android ViewModel that wraps an EffektRuntime store and mirrors its states into LiveData. The
 * store is built on first use, and every state it emits is posted to mutableState. With a real
 * SavedStateHandle and a Parcelable init state, that LiveData comes from the handle under the
 * class-name tag, and an observer writes Parcelable states back, so state can be restored after
 * recreation. Uncaught coroutine errors reach textCallback through ErrorHandler. onCleared cancels
 * the store and detaches the observer.
 */
package app.mvi;

import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import app.effects.EffektRuntime;
import app.effects.Update;
import timber.log.Timber;

import com.privovik.resources.Text;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

/**
 * MVI ViewModel class
 */
public class MviViewModel<State, Msg, Deps> extends ViewModel {

  /**
   * Runtime class name of the concrete subclass. It is used both as the saved-state key and as the
   * log tag.
   */
  public final String tag;
  public final MutableLiveData<State> mutableState;
  public final LiveData<State> state;
  // The store starts from the restored state when one is held, otherwise from init.
  public final Lazy<EffektRuntime<State, Msg, Deps>> lazyStore;

  /**
   * Callback that receives localized text to show to the user.
   */
  public Function1<? super Text, Unit> textCallback;

  /**
   * Registered with observeForever, so it is bound to no lifecycle and has to be removed in
   * onCleared.
   */
  public final Observer<State> savedStateObserver;

  public MviViewModel(
      Update<State, Msg, Deps> init,
      Function1<? super State, Update<State, Msg, Deps>> restore,
      Function2<? super Msg, ? super State, Update<State, Msg, Deps>> update,
      Deps dependencies,
      SavedStateHandle savedState) {
    super();
    Intrinsics.checkNotNullParameter(init, "init");
    Intrinsics.checkNotNullParameter(restore, "restore");
    Intrinsics.checkNotNullParameter(update, "update");
    Intrinsics.checkNotNullParameter(dependencies, "dependencies");
    Intrinsics.checkNotNullParameter(savedState, "savedStateHandle");
    // Lazy, so the store is created on the first dispatch, onStart or onCleared. By then the
    // constructor has assigned state, which the initial-update lambda reads.
    lazyStore = LazyKt.lazy(
        new Function0<EffektRuntime<State, Msg, Deps>>() {
          public final EffektRuntime invoke() {
            EffektRuntime store = new EffektRuntime(
                () -> {
                  State value = MviViewModel.this.state.getValue();
                  return value == null
                      ? init
                      : restore.invoke(value);
                },
                update, dependencies,
                Dispatchers.getMain().getImmediate(),
                Dispatchers.getMain(),
                Dispatchers.getIO(), new ErrorHandler(CoroutineExceptionHandler.Key, MviViewModel.this));
            Function1 listener = new Function1<State, Unit>() {
              @Override
              public Unit invoke(State state) {
                MviViewModel.this.mutableState.postValue(state);
                return Unit.INSTANCE;
              }
            };
            store.listeners.add(listener);
            // Pushes the current state once right away, because the listener is added only after
            // the store has its starting state.
            listener.invoke(store.getCurrentState());
            return store;
          }
        });
    this.tag = getClass().getName();
    // Writes only non-null Parcelable states. It skips the write when the handle already holds
    // this same object.
    this.savedStateObserver = value -> { if (value instanceof Parcelable && savedState.get(this.tag) != value) savedState.set(this.tag, value); };
    MutableLiveData<State> liveData;
    if (savedState == ViewModelDefaults.emptySavedState) {
      Timber.Forest log = Timber.Forest;
      log.tag(tag);
      log.w("savedStateHandle was not provided for " + tag);
      liveData = new MutableLiveData<>();
    } else if (!(init.getState() instanceof Parcelable)) {
      Timber.Forest log = Timber.Forest;
      log.tag(tag);
      log.e(String.valueOf(init.getState().getClass()) + " does NOT extend Parcelable!");
      liveData = new MutableLiveData<>();
    } else {
      // LiveData backed by the handle under tag. After recreation it already holds the saved
      // state, so the store starts through restore.
      liveData = savedState.getLiveData(tag);
    }
    this.mutableState = liveData;
    this.state = mutableState;
    (this.state).observeForever(savedStateObserver);
  }

  /**
   * Constructor without saved state. restore ignores its argument and returns init, and the empty
   * marker handle leads to the warning and an in-memory LiveData.
   */
  public MviViewModel(Update<State, Msg, Deps> init, Function2<? super Msg, ? super State,
      Update<State, Msg, Deps>> update, Deps dependencies) {
    this(init, new Function1<State, Update<State, Msg, Deps>>() {
      @Override
      public Update<State, Msg, Deps> invoke(State state) {
        return init;
      }
    }, update, dependencies, ViewModelDefaults.emptySavedState);
    Intrinsics.checkNotNullParameter(init, "init");
    Intrinsics.checkNotNullParameter(update, "update");
    Intrinsics.checkNotNullParameter(dependencies, "dependencies");
  }

  public void onStart() {
    collectEffects();
  }

  public void onResume() {
  }

  public final void dispatch(Msg msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");

    ((EffektRuntime)this.getStore()).dispatch(msg);
  }

  /**
   * cancelChildren stops the running child coroutines of the store's job but leaves the job itself
   * active.
   */
  public void collectEffects() {
    JobKt.cancelChildren(((EffektRuntime)this.getStore())
        .getCoroutineContext(), null);
  }

  @Override
  public void onCleared() {
    // Cleared first, so ErrorHandler shows no text for failures raised while the store is being
    // cancelled.
    this.textCallback = null;
    // If the store was never used, getStore creates it here only to cancel it.
    CoroutineScopeKt.cancel(this.getStore(), null);
    this.state.removeObserver(savedStateObserver);
    super.onCleared();
  }

  /**
   * LazyKt.lazy without a mode is synchronized, so the store is built once even when two threads
   * reach it first.
   */
  private EffektRuntime<State, Msg, Deps> getStore() {
    return (EffektRuntime)this.lazyStore.getValue();
  }

}
