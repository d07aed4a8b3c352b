/*
 * Builds an AppointmentDetailsView from a parent ViewGroup by inflating one layout resource and
 * collecting forty-six required child views from it. The single entry point, invoke, first
 * inflates the layout. It then runs a fixed chain of id lookups, and each lookup runs only if the
 * one before it found its child. When every lookup succeeds, the children go to a
 * PaymentFormBinding constructor together with the inflated root, in the same order they were
 * found, and that binding is passed to the new view. The first absent child ends the chain with a
 * NullPointerException that names that child's resource, so a layout that drops or renames any
 * listed id fails on the first call.
 */
package app.appointment.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.squire.ribs.ui.RowAction;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.rows.RowInput;
import com.privovik.squireui.rows.RowPayment;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import app.alerts.ViewInflateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.PaymentFormBinding;

/**
 * As a Kotlin Lambda that implements Function1, this object can be passed wherever Kotlin expects
 * a function from ViewGroup to AppointmentDetailsView, and Java callers can call invoke directly.
 * It declares no instance fields, so each call's result depends only on the ViewGroup argument and
 * the resources reachable from it.
 */
public final class RibAppointmentDetailsInflater extends Lambda<AppointmentDetailsView> implements Function1<ViewGroup, AppointmentDetailsView> {
    /**
     * One shared instance can serve every inflation because the class keeps nothing between calls.
     * The constructor is still public, so other instances can be created, and they behave the same
     * way as this one.
     */
    public static final RibAppointmentDetailsInflater INSTANCE =
            new RibAppointmentDetailsInflater();

    /**
     * This constructor sets no fields, so any instance it creates is interchangeable with
     * INSTANCE.
     */
    public RibAppointmentDetailsInflater() {
        // Passes 1 to Lambda as the function's arity, which matches the single ViewGroup parameter
        // of Function1.invoke. Lambda reports this value through getArity, so it must stay in step
        // with the parameter count if the signature ever changes.
        super(1);
    }

    /**
     * Either returns a view whose binding has every child filled in, or throws; no partially
     * filled binding is ever built. Children are found with ViewBindings.findChildViewById, which
     * searches below the root and returns null instead of throwing when no descendant carries the
     * id. Those null results drive the nested ifs and the final throw.
     */
    @Override
    public final AppointmentDetailsView invoke(ViewGroup it) {
        // The parameter it is passed twice, once as the first argument and once beside false. The
        // returned root is the tree that every later lookup searches. It also becomes the
        // binding's root, so for the cast at the end it has to be a FrameLayout.
        View inflate = ViewInflateUtils.inflateView(it,
                com.privovik.SquireDapper.R.layout.rib_appointment_details,
                it,
                false);
        // Id of the child currently looked up; reported when that child is missing.
        int missingId = com.privovik.SquireDapper.R.id.add_promo_code;
        // Starts the chain of lookups. The cast is applied before the null test, so a view that
        // exists but is not a MaterialTextView fails here with ClassCastException instead of the
        // missing-view exception. A null result casts to any reference type without error and then
        // fails the test below.
        MaterialTextView addPromoCode = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                com.privovik.SquireDapper.R.id.add_promo_code);
        // Each if in this chain guards exactly one child. A false test skips every deeper block
        // and falls through to the throw at the end of the method, and at that point missingId
        // still holds the id assigned just before the lookup that failed.
        if (addPromoCode != null) {
            // missingId is always reassigned before a lookup and never after one, so when the
            // throw runs it names the child whose lookup returned null. For example, if
            // add_promo_code is found but addToCalendar is not, control leaves the chain with
            // missingId holding the addToCalendar id.
            missingId = com.privovik.SquireDapper.R.id.addToCalendar;
            MaterialTextView addToCalendar = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                    com.privovik.SquireDapper.R.id.addToCalendar);
            if (addToCalendar != null) {
                // A trace of a later failure: with add_promo_code and addToCalendar present and
                // barber absent, this is the last assignment executed, so the exception message
                // reports the resource name of barber.
                missingId = com.privovik.SquireDapper.R.id.barber;
                // barber is the first of eleven children cast to RowInput in this chain. Each of
                // them needs the layout to declare its id on RowInput or a subclass, or the cast
                // fails with ClassCastException.
                RowInput barber = (RowInput) ViewBindings.findChildViewById(inflate,
                        com.privovik.SquireDapper.R.id.barber);
                if (barber != null) {
                    // bottom_sheet_scrim is the first of seven children kept as a plain View; the
                    // dividers and dividerGiftCard are the others.
                    missingId = com.privovik.SquireDapper.R.id.bottom_sheet_scrim;
                    // No cast is applied, so a view of any class with this id satisfies the
                    // lookup. Only its presence is checked.
                    View bottom_sheet_scrim = ViewBindings.findChildViewById(inflate,
                            com.privovik.SquireDapper.R.id.bottom_sheet_scrim);
                    if (bottom_sheet_scrim != null) {
                        missingId = com.privovik.SquireDapper.R.id.cancel;
                        // cancel is one of four children cast to RowAction. The others are rebook,
                        // reschedule and send_message, and all four must come from that class or a
                        // subclass for the binding to be built.
                        RowAction cancel = (RowAction) ViewBindings.findChildViewById(inflate,
                                com.privovik.SquireDapper.R.id.cancel);
                        if (cancel != null) {
                            missingId = com.privovik.SquireDapper.R.id.cancel_card;
                            // The cast needs a CardView or a subclass at this id. The lookup
                            // searches the whole subtree under the root, so the card does not have
                            // to be a direct child of the root.
                            CardView cancel_card = (CardView) ViewBindings.findChildViewById(inflate,
                                    com.privovik.SquireDapper.R.id.cancel_card);
                            if (cancel_card != null) {
                                missingId = com.privovik.SquireDapper.R.id.cancel_close;
                                // cancel_close and the later close child both need CloseButton.
                                // They are separate ids, so the layout must provide two distinct
                                // CloseButton views, one for each id.
                                CloseButton cancel_close = (CloseButton) ViewBindings.findChildViewById(inflate,
                                        com.privovik.SquireDapper.R.id.cancel_close);
                                if (cancel_close != null) {
                                    missingId = com.privovik.SquireDapper.R.id.cancel_confirmation;
                                    // This is one of nine children cast to MaterialTextView. The
                                    // text widget must be that Material class or a subclass; a
                                    // plain TextView with this id would pass the null test but
                                    // fail the cast.
                                    MaterialTextView cancel_confirmation = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                                            com.privovik.SquireDapper.R.id.cancel_confirmation);
                                    if (cancel_confirmation != null) {
                                        // The children are looked up in the same order as the
                                        // binding's constructor arguments, not in the order they
                                        // appear in the layout. That order affects only which id
                                        // is reported when several are missing, because the chain
                                        // stops at the first gap.
                                        missingId = com.privovik.SquireDapper.R.id.cancel_no;
                                        // cancel_no needs OutlineButton, while cancel_yes, two
                                        // lookups later, needs PrimaryButton. Swapping the two
                                        // button classes in the layout would fail one of these
                                        // casts.
                                        OutlineButton cancel_no = (OutlineButton) ViewBindings.findChildViewById(inflate,
                                                com.privovik.SquireDapper.R.id.cancel_no);
                                        if (cancel_no != null) {
                                            missingId = com.privovik.SquireDapper.R.id.cancel_processing;
                                            // cancel_processing is the first of two
                                            // ProcessingIndicator children; processing, further
                                            // down, is the second. Both ids have to exist together
                                            // for the chain to complete.
                                            ProcessingIndicator cancel_processing = (ProcessingIndicator) ViewBindings.findChildViewById(inflate,
                                                    com.privovik.SquireDapper.R.id.cancel_processing);
                                            if (cancel_processing != null) {
                                                missingId = com.privovik.SquireDapper.R.id.cancel_yes;
                                                PrimaryButton cancel_yes = (PrimaryButton) ViewBindings.findChildViewById(inflate,
                                                        com.privovik.SquireDapper.R.id.cancel_yes);
                                                if (cancel_yes != null) {
                                                    missingId = com.privovik.SquireDapper.R.id.close;
                                                    // This is the second CloseButton lookup. A layout
                                                    // that reuses the cancel_close id in place of a
                                                    // separate close id reaches this point and then
                                                    // throws, reporting close.
                                                    CloseButton close = (CloseButton) ViewBindings.findChildViewById(inflate,
                                                            com.privovik.SquireDapper.R.id.close);
                                                    if (close != null) {
                                                        missingId = com.privovik.SquireDapper.R.id.confirmation_label;
                                                        // confirmation_label and confirmation_value are
                                                        // separate required text views. A layout that merges
                                                        // them into one view fails at whichever id is no
                                                        // longer present.
                                                        MaterialTextView confirmation_label =
                                                                (MaterialTextView) ViewBindings.findChildViewById(inflate,
                                                                        com.privovik.SquireDapper.R.id.confirmation_label);
                                                        if (confirmation_label != null) {
                                                            missingId = com.privovik.SquireDapper.R.id.confirmation_value;
                                                            // If confirmation_label is present but this id is
                                                            // not, missingId holds confirmation_value at the
                                                            // throw, and the message ends with that entry name.
                                                            MaterialTextView confirmation_value = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                                                                    com.privovik.SquireDapper.R.id.confirmation_value);
                                                            if (confirmation_value != null) {
                                                                missingId = com.privovik.SquireDapper.R.id.divider1;
                                                                // divider1 to divider5 are checked only for
                                                                // presence. The order they are checked in decides
                                                                // which one is reported when several are missing.
                                                                // For example, if divider3 and divider5 are both
                                                                // absent, only divider3 appears in the message.
                                                                View divider1 = ViewBindings.findChildViewById(inflate,
                                                                        com.privovik.SquireDapper.R.id.divider1);
                                                                if (divider1 != null) {
                                                                    missingId = com.privovik.SquireDapper.R.id.divider2;
                                                                    View divider2 = ViewBindings.findChildViewById(inflate,
                                                                            com.privovik.SquireDapper.R.id.divider2);
                                                                    // A chain that stops early never performs the later
                                                                    // lookups. If divider2 and tip are both missing,
                                                                    // only divider2 is reported, and restoring it will
                                                                    // expose the tip failure on the next run.
                                                                    if (divider2 != null) {
                                                                        missingId = com.privovik.SquireDapper.R.id.divider3;
                                                                        View divider3 = ViewBindings.findChildViewById(inflate,
                                                                                com.privovik.SquireDapper.R.id.divider3);
                                                                        if (divider3 != null) {
                                                                            missingId = com.privovik.SquireDapper.R.id.divider4;
                                                                            View divider4 = ViewBindings.findChildViewById(inflate,
                                                                                    com.privovik.SquireDapper.R.id.divider4);
                                                                            if (divider4 != null) {
                                                                                missingId = com.privovik.SquireDapper.R.id.divider5;
                                                                                View divider5 = ViewBindings.findChildViewById(inflate,
                                                                                        com.privovik.SquireDapper.R.id.divider5);
                                                                                if (divider5 != null) {
                                                                                    missingId = com.privovik.SquireDapper.R.id.dividerGiftCard;
                                                                                    // dividerGiftCard, like the numbered dividers, is
                                                                                    // passed through as a plain View with no cast, so
                                                                                    // only its presence is required.
                                                                                    View dividerGiftCard = ViewBindings.findChildViewById(inflate,
                                                                                            com.privovik.SquireDapper.R.id.dividerGiftCard);
                                                                                    if (dividerGiftCard != null) {
                                                                                        missingId = com.privovik.SquireDapper.R.id.giftCard;
                                                                                        // giftCard is the first of two children cast to
                                                                                        // RowPayment; payment is the second. Because both
                                                                                        // share a type, their positions in the binding's
                                                                                        // argument list must match the order the binding
                                                                                        // expects.
                                                                                        RowPayment giftCard = (RowPayment) ViewBindings.findChildViewById(inflate,
                                                                                                com.privovik.SquireDapper.R.id.giftCard);
                                                                                        if (giftCard != null) {
                                                                                            missingId = com.privovik.SquireDapper.R.id.membershipDiscounts;
                                                                                            // membershipDiscounts needs RowInput. A misplaced
                                                                                            // argument of the same type would not be caught by
                                                                                            // the compiler, so this lookup and its slot in the
                                                                                            // binding arguments must stay aligned.
                                                                                            RowInput membershipDiscounts = (RowInput) ViewBindings.findChildViewById(inflate,
                                                                                                    com.privovik.SquireDapper.R.id.membershipDiscounts);
                                                                                            if (membershipDiscounts != null) {
                                                                                                missingId = com.privovik.SquireDapper.R.id.payment;
                                                                                                RowPayment payment = (RowPayment) ViewBindings.findChildViewById(inflate,
                                                                                                        com.privovik.SquireDapper.R.id.payment);
                                                                                                if (payment != null) {
                                                                                                    missingId = com.privovik.SquireDapper.R.id.processing;
                                                                                                    // processing needs ProcessingIndicator, the same
                                                                                                    // class as cancel_processing. Both are passed
                                                                                                    // separately, so the binding receives two distinct
                                                                                                    // indicator references.
                                                                                                    ProcessingIndicator processing = (ProcessingIndicator) ViewBindings.findChildViewById(inflate,
                                                                                                            com.privovik.SquireDapper.R.id.processing);
                                                                                                    if (processing != null) {
                                                                                                        missingId = com.privovik.SquireDapper.R.id.promo_code;
                                                                                                        // promo_code is a RowInput and is required alongside
                                                                                                        // the add_promo_code MaterialTextView checked first.
                                                                                                        // The two ids are independent, and either one
                                                                                                        // missing stops the chain.
                                                                                                        RowInput promo_code = (RowInput) ViewBindings.findChildViewById(inflate,
                                                                                                                com.privovik.SquireDapper.R.id.promo_code);
                                                                                                        if (promo_code != null) {
                                                                                                            missingId = com.privovik.SquireDapper.R.id.rebook;
                                                                                                            // rebook is the second RowAction, after cancel. As
                                                                                                            // with every child, a null result leaves missingId
                                                                                                            // holding the rebook id for the exception below.
                                                                                                            RowAction rebook = (RowAction) ViewBindings.findChildViewById(inflate,
                                                                                                                    com.privovik.SquireDapper.R.id.rebook);
                                                                                                            if (rebook != null) {
                                                                                                                missingId = com.privovik.SquireDapper.R.id.recurring;
                                                                                                                // recurring is a RowInput, while setRecurring,
                                                                                                                // checked later, is a MaterialTextView. These are
                                                                                                                // different ids with different required classes.
                                                                                                                RowInput recurring = (RowInput) ViewBindings.findChildViewById(inflate,
                                                                                                                        com.privovik.SquireDapper.R.id.recurring);
                                                                                                                if (recurring != null) {
                                                                                                                    missingId = com.privovik.SquireDapper.R.id.refunds;
                                                                                                                    // refunds needs RowInput. A failure here means every
                                                                                                                    // child from add_promo_code through recurring was
                                                                                                                    // found and correctly typed.
                                                                                                                    RowInput refunds = (RowInput) ViewBindings.findChildViewById(inflate,
                                                                                                                            com.privovik.SquireDapper.R.id.refunds);
                                                                                                                    if (refunds != null) {
                                                                                                                        missingId = com.privovik.SquireDapper.R.id.reschedule;
                                                                                                                        // reschedule is the third RowAction. Its place in
                                                                                                                        // the chain follows the binding's argument order,
                                                                                                                        // which puts it just before rib_booking_details.
                                                                                                                        RowAction reschedule = (RowAction) ViewBindings.findChildViewById(inflate,
                                                                                                                                com.privovik.SquireDapper.R.id.reschedule);
                                                                                                                        if (reschedule != null) {
                                                                                                                            missingId = com.privovik.SquireDapper.R.id.rib_booking_details;
                                                                                                                            // rib_booking_details is the first of two
                                                                                                                            // ConstraintLayout children. The lookup accepts any
                                                                                                                            // matching descendant, so it can sit at any depth
                                                                                                                            // under the inflated root.
                                                                                                                            ConstraintLayout rib_booking_details = (ConstraintLayout) ViewBindings.findChildViewById(inflate,
                                                                                                                                    com.privovik.SquireDapper.R.id.rib_booking_details);
                                                                                                                            if (rib_booking_details != null) {
                                                                                                                                missingId = com.privovik.SquireDapper.R.id.rib_root;
                                                                                                                                // findChildViewById does not match the root view
                                                                                                                                // itself, so rib_root must be a descendant of the
                                                                                                                                // inflated root. A layout whose top-level view
                                                                                                                                // carries this id would fail here, and the root also
                                                                                                                                // has to be a FrameLayout for the final cast.
                                                                                                                                ConstraintLayout rib_root = (ConstraintLayout) ViewBindings.findChildViewById(inflate,
                                                                                                                                        com.privovik.SquireDapper.R.id.rib_root);
                                                                                                                                if (rib_root != null) {
                                                                                                                                    // This id comes from com.privovik.entities.R, not
                                                                                                                                    // from the SquireDapper R class used for the other
                                                                                                                                    // children. The lookup still searches the same
                                                                                                                                    // inflated tree, so it finds a child only if that id
                                                                                                                                    // is the one set in this layout.
                                                                                                                                    missingId = com.privovik.entities.R.id.scroll_view;
                                                                                                                                    ScrollView scroll_view = (ScrollView) ViewBindings.findChildViewById(inflate,
                                                                                                                                            com.privovik.entities.R.id.scroll_view);
                                                                                                                                    // When this lookup fails, the message uses the
                                                                                                                                    // resource name resolved for the scroll_view id
                                                                                                                                    // through the inflated root's Resources. That name
                                                                                                                                    // may therefore show a different package from the
                                                                                                                                    // other children.
                                                                                                                                    if (scroll_view != null) {
                                                                                                                                        missingId = com.privovik.SquireDapper.R.id.send_message;
                                                                                                                                        // send_message is the fourth and last RowAction
                                                                                                                                        // lookup. With it found, every RowAction that the
                                                                                                                                        // binding needs is in hand.
                                                                                                                                        RowAction send_message = (RowAction) ViewBindings.findChildViewById(inflate,
                                                                                                                                                com.privovik.SquireDapper.R.id.send_message);
                                                                                                                                        if (send_message != null) {
                                                                                                                                            missingId = com.privovik.SquireDapper.R.id.service;
                                                                                                                                            // service needs RowInput. All children found so far
                                                                                                                                            // are only held in locals; nothing is handed out
                                                                                                                                            // until the return at the end of the chain.
                                                                                                                                            RowInput service = (RowInput) ViewBindings.findChildViewById(inflate,
                                                                                                                                                    com.privovik.SquireDapper.R.id.service);
                                                                                                                                            if (service != null) {
                                                                                                                                                missingId = com.privovik.SquireDapper.R.id.setRecurring;
                                                                                                                                                // setRecurring is a MaterialTextView, unlike the
                                                                                                                                                // recurring RowInput checked earlier. A layout that
                                                                                                                                                // changes either widget's class fails at the
                                                                                                                                                // matching cast.
                                                                                                                                                MaterialTextView setRecurring = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                                                                                                                                                        com.privovik.SquireDapper.R.id.setRecurring);
                                                                                                                                                if (setRecurring != null) {
                                                                                                                                                    missingId = com.privovik.SquireDapper.R.id.shop_address;
                                                                                                                                                    // shop_address, shop_directions and shop_name are
                                                                                                                                                    // all MaterialTextView children. They are checked in
                                                                                                                                                    // the order the binding takes them, so shop_name is
                                                                                                                                                    // checked after the two location images.
                                                                                                                                                    MaterialTextView shop_address = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                                                                                                                                                            com.privovik.SquireDapper.R.id.shop_address);
                                                                                                                                                    if (shop_address != null) {
                                                                                                                                                        missingId = com.privovik.SquireDapper.R.id.shop_directions;
                                                                                                                                                        MaterialTextView shop_directions = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                                                                                                                                                                com.privovik.SquireDapper.R.id.shop_directions);
                                                                                                                                                        if (shop_directions != null) {
                                                                                                                                                            missingId = com.privovik.SquireDapper.R.id.shopLocationImage;
                                                                                                                                                            // shopLocationImage is cast to AppCompatImageView. A
                                                                                                                                                            // plain ImageView with this id would pass the null
                                                                                                                                                            // test but fail the cast, because ImageView is the
                                                                                                                                                            // superclass and not a subclass.
                                                                                                                                                            AppCompatImageView shopLocationImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate,
                                                                                                                                                                    com.privovik.SquireDapper.R.id.shopLocationImage);
                                                                                                                                                            if (shopLocationImage != null) {
                                                                                                                                                                missingId = com.privovik.SquireDapper.R.id.shopLocationPin;
                                                                                                                                                                // shopLocationPin is declared only as ImageView, so
                                                                                                                                                                // an AppCompatImageView or any other ImageView
                                                                                                                                                                // subclass passes the cast here.
                                                                                                                                                                ImageView shopLocationPin = (ImageView) ViewBindings.findChildViewById(inflate,
                                                                                                                                                                        com.privovik.SquireDapper.R.id.shopLocationPin);
                                                                                                                                                                if (shopLocationPin != null) {
                                                                                                                                                                    missingId = com.privovik.SquireDapper.R.id.shop_name;
                                                                                                                                                                    // shop_name is the last of the nine MaterialTextView
                                                                                                                                                                    // lookups. After it, only rows and one container
                                                                                                                                                                    // remain in the chain.
                                                                                                                                                                    MaterialTextView shop_name = (MaterialTextView) ViewBindings.findChildViewById(inflate,
                                                                                                                                                                            com.privovik.SquireDapper.R.id.shop_name);
                                                                                                                                                                    if (shop_name != null) {
                                                                                                                                                                        missingId = com.privovik.SquireDapper.R.id.subtotal;
                                                                                                                                                                        // subtotal, taxes, time, tip and total are the last
                                                                                                                                                                        // five RowInput lookups. A missing one among them
                                                                                                                                                                        // shows that every earlier child, including both
                                                                                                                                                                        // images and all text views, was found.
                                                                                                                                                                        RowInput subtotal = (RowInput) ViewBindings.findChildViewById(inflate,
                                                                                                                                                                                com.privovik.SquireDapper.R.id.subtotal);
                                                                                                                                                                        if (subtotal != null) {
                                                                                                                                                                            missingId = com.privovik.SquireDapper.R.id.taxes;
                                                                                                                                                                            RowInput taxes = (RowInput) ViewBindings.findChildViewById(inflate,
                                                                                                                                                                                    com.privovik.SquireDapper.R.id.taxes);
                                                                                                                                                                            if (taxes != null) {
                                                                                                                                                                                missingId = com.privovik.SquireDapper.R.id.taxes_detailed_container;
                                                                                                                                                                                // taxes_detailed_container is cast to LinearLayout.
                                                                                                                                                                                // It is passed to the binding only as a reference;
                                                                                                                                                                                // this method adds no views to it.
                                                                                                                                                                                LinearLayout taxes_detailed_container = (LinearLayout) ViewBindings.findChildViewById(inflate,
                                                                                                                                                                                        com.privovik.SquireDapper.R.id.taxes_detailed_container);
                                                                                                                                                                                if (taxes_detailed_container != null) {
                                                                                                                                                                                    // The time id is read from another library's R class
                                                                                                                                                                                    // and not from the R class that supplies the layout.
                                                                                                                                                                                    // The lookup still searches only this inflated tree,
                                                                                                                                                                                    // so it succeeds only if the layout assigns that
                                                                                                                                                                                    // same id to a RowInput.
                                                                                                                                                                                    missingId = com.stripe.android.R.id.time;
                                                                                                                                                                                    RowInput time = (RowInput) ViewBindings.findChildViewById(inflate,
                                                                                                                                                                                            com.stripe.android.R.id.time);
                                                                                                                                                                                    if (time != null) {
                                                                                                                                                                                        missingId = com.privovik.SquireDapper.R.id.tip;
                                                                                                                                                                                        // tip needs RowInput. If tip is missing and every
                                                                                                                                                                                        // earlier child is present, the message names tip,
                                                                                                                                                                                        // because that is the value in missingId when the
                                                                                                                                                                                        // chain stops.
                                                                                                                                                                                        RowInput tip = (RowInput) ViewBindings.findChildViewById(inflate,
                                                                                                                                                                                                com.privovik.SquireDapper.R.id.tip);
                                                                                                                                                                                        if (tip != null) {
                                                                                                                                                                                            missingId = com.privovik.SquireDapper.R.id.total;
                                                                                                                                                                                            // total is the forty-sixth and last lookup. Once it
                                                                                                                                                                                            // succeeds, every local passed to the binding is
                                                                                                                                                                                            // non-null.
                                                                                                                                                                                            RowInput total = (RowInput) ViewBindings.findChildViewById(inflate,
                                                                                                                                                                                                    com.privovik.SquireDapper.R.id.total);
                                                                                                                                                                                            // Control reaches this block only when all forty-six
                                                                                                                                                                                            // lookups have succeeded. Every other route through
                                                                                                                                                                                            // the nesting ends at the throw at the bottom of the
                                                                                                                                                                                            // method.
                                                                                                                                                                                            if (total != null) {
                                                                                                                                                                                                // The root is cast to FrameLayout only now, after
                                                                                                                                                                                                // every lookup. A layout with all the ids but a
                                                                                                                                                                                                // different root class therefore fails here with
                                                                                                                                                                                                // ClassCastException and not with the
                                                                                                                                                                                                // NullPointerException below. The constructor
                                                                                                                                                                                                // arguments are positional and several share a type,
                                                                                                                                                                                                // such as the eleven RowInput children, so
                                                                                                                                                                                                // reordering either list can place a child in the
                                                                                                                                                                                                // wrong slot without a compile error. The trailing
                                                                                                                                                                                                // null and 2 are passed unchanged on every call.
                                                                                                                                                                                                return new AppointmentDetailsView(new PaymentFormBinding((FrameLayout) inflate,
                                                                                                                                                                                                        addPromoCode,
                                                                                                                                                                                                        addToCalendar,
                                                                                                                                                                                                        barber,
                                                                                                                                                                                                        bottom_sheet_scrim,
                                                                                                                                                                                                        cancel,
                                                                                                                                                                                                        cancel_card,
                                                                                                                                                                                                        cancel_close,
                                                                                                                                                                                                        cancel_confirmation,
                                                                                                                                                                                                        cancel_no,
                                                                                                                                                                                                        cancel_processing,
                                                                                                                                                                                                        cancel_yes,
                                                                                                                                                                                                        close,
                                                                                                                                                                                                        confirmation_label,
                                                                                                                                                                                                        confirmation_value,
                                                                                                                                                                                                        divider1,
                                                                                                                                                                                                        divider2,
                                                                                                                                                                                                        divider3,
                                                                                                                                                                                                        divider4,
                                                                                                                                                                                                        divider5,
                                                                                                                                                                                                        dividerGiftCard,
                                                                                                                                                                                                        giftCard,
                                                                                                                                                                                                        membershipDiscounts,
                                                                                                                                                                                                        payment,
                                                                                                                                                                                                        processing,
                                                                                                                                                                                                        promo_code,
                                                                                                                                                                                                        rebook,
                                                                                                                                                                                                        recurring,
                                                                                                                                                                                                        refunds,
                                                                                                                                                                                                        reschedule,
                                                                                                                                                                                                        rib_booking_details,
                                                                                                                                                                                                        rib_root,
                                                                                                                                                                                                        scroll_view,
                                                                                                                                                                                                        send_message,
                                                                                                                                                                                                        service,
                                                                                                                                                                                                        setRecurring,
                                                                                                                                                                                                        shop_address,
                                                                                                                                                                                                        shop_directions,
                                                                                                                                                                                                        shopLocationImage,
                                                                                                                                                                                                        shopLocationPin,
                                                                                                                                                                                                        shop_name,
                                                                                                                                                                                                        subtotal,
                                                                                                                                                                                                        taxes,
                                                                                                                                                                                                        taxes_detailed_container,
                                                                                                                                                                                                        time,
                                                                                                                                                                                                        tip,
                                                                                                                                                                                                        total),
                                                                                                                                                                                                        null,
                                                                                                                                                                                                        2);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only by falling out of the nested ifs, with missingId naming the
        // first child that was not found. getResourceName returns the package:type/entry form, so
        // a missing barber gives a message ending in id/barber after the package prefix. If the id
        // cannot be resolved at all, getResourceName throws Resources.NotFoundException instead of
        // letting this NullPointerException be raised.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(missingId)));
    }
}
