/*
 * Three shared RxJava Consumer instances whose behavior is fixed by an integer mode given at
 * construction. Mode 0 unwraps an undeliverable error, looks inside a composite for a
 * RetrofitException, and passes everything except Retrofit and interruption errors to the current
 * thread's uncaught-exception handler. Mode 1 logs the throwable through Logger. Any other mode
 * casts the item to a root view event and returns.
 */
package app.di2;

import com.privovik.squire.android.app.SquireApp;
import com.privovik.squire.data.network.error.RetrofitException;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import app.root.ViewContract;

public final class UncaughtErrorHandlers implements Consumer {
    public static final UncaughtErrorHandlers UNCAUGHT_HANDLER;
    public static final UncaughtErrorHandlers LOGGING_HANDLER;
    public static final UncaughtErrorHandlers ROOT_INTERACTOR_HANDLER;
    /**
     * Final and set once in the constructor; 0, 1 and any other value select the three branches of
     * accept.
     */
    public final int mode;

    static {
        UNCAUGHT_HANDLER = new UncaughtErrorHandlers(0);
        LOGGING_HANDLER = new UncaughtErrorHandlers(1);
        ROOT_INTERACTOR_HANDLER = new UncaughtErrorHandlers(2);
    }

    public UncaughtErrorHandlers(int mode) {
        super();
        this.mode = mode;
    }

    @Override  // io.reactivex.functions.Consumer
    public final void accept(Object item) {
        switch(this.mode) {
            case 0: {
                Throwable unwrappedError = (Throwable)item;
                SquireApp.Companion companion = SquireApp.Companion;

                Intrinsics.checkNotNullParameter(unwrappedError, "e");
                Throwable cause;
                // An undeliverable error is judged by its wrapped cause; a null cause matches no
                // check below and is forwarded.
                if((unwrappedError instanceof UndeliverableException)) {
                    cause = ((UndeliverableException)unwrappedError).getCause();
                }
                else {
                    cause = unwrappedError;
                }

                // Only the first RetrofitException in a composite is taken: a composite of an
                // IOException and a RetrofitException becomes that RetrofitException and is
                // dropped, while an InterruptedException inside a composite is not unwrapped and
                // still gets forwarded.
                if((cause instanceof CompositeException)) {
                    Iterable listOfThrowables = ((CompositeException)cause).getExceptions();
                    Intrinsics.checkNotNullExpressionValue(listOfThrowables,
                            "realCause.exceptions");
                    Iterator iterator = listOfThrowables.iterator();
                    Object found;
                    while(true) {
                        if(!iterator.hasNext()) {
                            found = null;
                            break;
                        }

                        found = iterator.next();
                        if((((Throwable)found) instanceof RetrofitException)) {
                            break;
                        }
                    }

                    Throwable retrofitError = (Throwable)found;

                    if(retrofitError != null) {
                        cause = retrofitError;
                    }
                }

                if(!(cause instanceof RetrofitException) && !(cause instanceof InterruptedException)) {
                    Thread.UncaughtExceptionHandler excHandler = Thread.currentThread().getUncaughtExceptionHandler();

                    // The handler receives the original item, not the extracted cause, and nothing
                    // happens if the thread has no handler.
                    if(excHandler != null)
                        excHandler.uncaughtException(Thread.currentThread(), unwrappedError);
                }

                return;
            }

            case 1: {
                Logger.error(((Throwable)item));
                return;
            }

            default: {
                // Root interactor handler
                ViewContract.ViewEvent event = (ViewContract.ViewEvent)item;
                return;
            }
        }
    }
}
