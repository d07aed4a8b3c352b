/*
 * RxJava observer that feeds states to a MigrationEffektFragment's view. Each state is mapped with
 * the fragment's state mapper and passed to its RibView, which is used as a Consumer. The
 * subscription is registered with the fragment's composite disposable, so disposing that composite
 * stops delivery.
 */
package app.belnevan;

import com.privovik.squire.utils.mvu.MigrationEffektFragment;

import app.booking.formatting.BookingUtilsKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import io.reactivex.functions.Consumer;

import app.view.RibView;

public final class MigrationEffektObserver implements Observer<Object> {
    public final MigrationEffektFragment<?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?> fragment;

    public MigrationEffektObserver(MigrationEffektFragment<?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        BookingUtilsKt.disposeWith(disposable, this.fragment.getCompositeDisposable());
    }

    @Override
    public void onNext(Object state) {
        Intrinsics.checkNotNullParameter(state, "state");
        MigrationEffektFragment fragment = this.fragment;
        RibView ribView = fragment.getRibView();
        // States that arrive while there is no view are dropped, not queued.
        if (ribView != null) {
            try {
                ((Consumer) ribView).accept(fragment.getStateMapper().invoke(state));
            } catch (Exception e) {
                // Exceptions.propagate rethrows runtime exceptions and errors unchanged and wraps
                // checked ones, so a failing view surfaces as an unchecked exception from onNext.
                throw io.reactivex.exceptions.Exceptions.propagate(e);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Errors are only logged, and the view receives no error state.
        Logger.INSTANCE.error(e);
    }

    @Override
    public void onComplete() {
    }
}
