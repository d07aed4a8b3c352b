/*
 * Handles the keyboard editor action for several screens, dispatching on type. Types 0 and 1 react
 * only to IME_ACTION_DONE and consume it by returning true, while any other type delegates to a
 * handler for an article search screen.
 */
package signup.createaccountsecondstep;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.bookingcode.BookingCodeViewImpl;
import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature;

import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import kotlin.jvm.internal.Intrinsics;

// One listener class shared by several screens; type selects the target's behaviour.
public final class EditorActionListener 
    implements TextView.OnEditorActionListener {

    /**
     * 0 means the target is a CreateAccountSecondStepViewImpl, 1 means a BookingCodeViewImpl, and
     * any other value means an article search binding.
     */
    public final int type;
    /**
     * Cast to the type that matches type only when an action arrives, so a mismatched pair fails
     * with ClassCastException at that point, not at construction.
     */
    public final Object target;
    
    public EditorActionListener(final Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(
        final TextView view, 
        final int actionId, 
        final KeyEvent keyEvent
    ) {

        switch(this.type) {
            case 0:
                CreateAccountSecondStepViewImpl viewImpl = 
                    (CreateAccountSecondStepViewImpl)this.target;
                
                Intrinsics.checkNotNullParameter(viewImpl, "this$0");

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewImpl.onContinueClicked();
                    return true;
                }

                // Other actions return false, so the text view's default handling still runs.
                return false;

            case 1:
                final BookingCodeViewImpl bookingView = 
                    (BookingCodeViewImpl)this.target;

                Intrinsics.checkNotNullParameter(bookingView, "this$0");

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done on the booking code screen sends a Validate wish into that view's
                    // feature events.
                    bookingView.featureEvents.accept(
                        BookingCodeFeature.Wish.Validate.INSTANCE
                    );
                    return true;
                }

                return false;

            default:
                final IntercomActivityArticleSearchBinding articleRootBinding = 
                    (IntercomActivityArticleSearchBinding)this.target;

                // The binding and all three callback arguments are handed on, and the returned
                // value decides whether the action is consumed.
                return IntercomArticleSearchActivity.l(
                    articleRootBinding,
                    view, 
                    actionId, 
                    keyEvent
                );
        }
    }
}
