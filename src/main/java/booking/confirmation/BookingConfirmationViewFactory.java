/*
 * Builds the confirmation screen's view from a parent ViewGroup: it inflates
 * rib_booking_confirmation, looks up each child view the binding needs, and wraps them in a
 * ProfileDetailsBinding inside a ConfirmationView with a fresh PublishRelay. The lookups are
 * chained in a fixed order with the current id kept in i. The first lookup that finds nothing ends
 * the chain, and the method throws a NullPointerException naming that id's resource. Callers use
 * the shared INSTANCE, and the object keeps no state between calls.
 */
package booking.confirmation;

import app.alerts.ViewInflateUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.rows.RowInput;
import com.privovik.squireui.rows.RowPayment;
import com.google.android.material.textview.MaterialTextView;

import ui.bindings2.ProfileDetailsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument Lambda, so it can be passed wherever a Function1 from a parent ViewGroup to a
 * view is expected.
 */
public final class BookingConfirmationViewFactory extends Lambda implements Function1 {
    public BookingConfirmationViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a ViewGroup, or this cast throws ClassCastException; it is the
        // parent the layout is inflated against.
        ViewGroup viewGroup = (ViewGroup)object;
        // The returned root is what every lookup below searches, and what becomes the binding's
        // root at the end, cast to FrameLayout.
        View view = ViewInflateUtils.inflate(viewGroup, R.layout.rib_booking_confirmation, viewGroup, false);
        // i is the only value carried out of the nested checks. Before each lookup it is set to
        // that lookup's id, so when a lookup returns null, i still names the missing view by the
        // time control reaches the throw below.
        int i = R.id.addToCalendar;
        // findChildViewById searches the hierarchy under the root, not the root itself. The
        // declared variable type fixes the class expected, so a view of another class under this
        // id fails with ClassCastException rather than taking the missing-view path.
        com.google.android.material.textview.MaterialTextView materialTextView = ViewBindings.findChildViewById(view, R.id.addToCalendar);
        // Each if accepts one required view; a null result skips every deeper lookup and falls
        // straight through the closing braces to the throw.
        if (materialTextView != null) {
            // Worked case: if addToCalendar is found but additionalPayment is not, i is
            // R.id.additionalPayment here and the next if fails. No later id is written, and the
            // exception names additionalPayment.
            i = R.id.additionalPayment;
            // RowPayment is required twice, under additionalPayment and payment; the two are told
            // apart only by id, so their order in the final constructor call matters.
            RowPayment rowPayment = ViewBindings.findChildViewById(view, R.id.additionalPayment);
            if (rowPayment != null) {
                i = R.id.appointmentCard;
                // This card is the first of two required ConstraintLayouts, the other being
                // sign_in_request; as with every step, only presence is checked here, not
                // visibility or content.
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.appointmentCard);
                if (constraintLayout != null) {
                    i = R.id.appointment_reserved;
                    com.google.android.material.textview.MaterialTextView materialTextView2 = ViewBindings.findChildViewById(view, R.id.appointment_reserved);
                    if (materialTextView2 != null) {
                        i = R.id.barber;
                        // RowInput is the most repeated type in the chain, required under ten ids
                        // from barber to waiting_list_postition; swapping two of them at the
                        // constructor call would still compile but bind the wrong rows.
                        RowInput rowInput = ViewBindings.findChildViewById(view, R.id.barber);
                        if (rowInput != null) {
                            i = R.id.book_another;
                            // MaterialTextView is required under thirteen ids in all; the fully
                            // qualified name used here is the same class as the import.
                            com.google.android.material.textview.MaterialTextView materialTextView3 = ViewBindings.findChildViewById(view, R.id.book_another);
                            // Each open if means all earlier views were found: reaching this line
                            // means addToCalendar through book_another, six views, are all
                            // present.
                            if (materialTextView3 != null) {
                                i = R.id.close_button;
                                // CloseButton is matched by class through the assignment, like the
                                // other custom row types here.
                                CloseButton closeButton = ViewBindings.findChildViewById(view, R.id.close_button);
                                if (closeButton != null) {
                                    i = R.id.confirmation_label;
                                    com.google.android.material.textview.MaterialTextView materialTextView4 = ViewBindings.findChildViewById(view, R.id.confirmation_label);
                                    if (materialTextView4 != null) {
                                        i = R.id.confirmationRibbon;
                                        // AppCompatImageView is required three times:
                                        // confirmationRibbon, map and sign_in_icon.
                                        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, R.id.confirmationRibbon);
                                        if (appCompatImageView != null) {
                                            i = R.id.confirmation_value;
                                            com.google.android.material.textview.MaterialTextView materialTextView5 = ViewBindings.findChildViewById(view, R.id.confirmation_value);
                                            if (materialTextView5 != null) {
                                                i = R.id.divider;
                                                // divider, divider2, gradient, priceDivider and
                                                // swipe_anchor are taken as plain View, so any
                                                // widget class under these ids passes; only their
                                                // presence is enforced.
                                                View view2 = ViewBindings.findChildViewById(view, R.id.divider);
                                                if (view2 != null) {
                                                    i = R.id.divider2;
                                                    View view3 = ViewBindings.findChildViewById(view, R.id.divider2);
                                                    if (view3 != null) {
                                                        i = R.id.gradient;
                                                        View view4 = ViewBindings.findChildViewById(view, R.id.gradient);
                                                        if (view4 != null) {
                                                            i = R.id.hey_name;
                                                            com.google.android.material.textview.MaterialTextView materialTextView6 = ViewBindings.findChildViewById(view, R.id.hey_name);
                                                            if (materialTextView6 != null) {
                                                                i = R.id.mainBody;
                                                                // mainBody and service are both LinearLayout;
                                                                // changing either id to another ViewGroup type in
                                                                // the layout would break at this assignment.
                                                                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.mainBody);
                                                                if (linearLayout != null) {
                                                                    i = R.id.map;
                                                                    AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, R.id.map);
                                                                    if (appCompatImageView2 != null) {
                                                                        i = R.id.membershipDiscounts;
                                                                        RowInput rowInput2 = ViewBindings.findChildViewById(view, R.id.membershipDiscounts);
                                                                        if (rowInput2 != null) {
                                                                            i = R.id.payment;
                                                                            // payment is the second RowPayment;
                                                                            // additionalPayment precedes it both in the lookup
                                                                            // chain and in the argument list.
                                                                            RowPayment rowPayment2 = ViewBindings.findChildViewById(view, R.id.payment);
                                                                            if (rowPayment2 != null) {
                                                                                i = R.id.priceBreakdownBottomSpace;
                                                                                // Space and Barrier entries carry no content, yet a
                                                                                // missing one still throws just as a missing text
                                                                                // view would.
                                                                                Space space = ViewBindings.findChildViewById(view, R.id.priceBreakdownBottomSpace);
                                                                                if (space != null) {
                                                                                    i = R.id.priceDivider;
                                                                                    View view5 = ViewBindings.findChildViewById(view, R.id.priceDivider);
                                                                                    if (view5 != null) {
                                                                                        i = R.id.promoDiscount;
                                                                                        RowInput rowInput3 = ViewBindings.findChildViewById(view, R.id.promoDiscount);
                                                                                        if (rowInput3 != null) {
                                                                                            i = R.id.recurringSettings;
                                                                                            RowInput rowInput4 = ViewBindings.findChildViewById(view, R.id.recurringSettings);
                                                                                            if (rowInput4 != null) {
                                                                                                i = R.id.rib_booking_confirmation;
                                                                                                // This MotionLayout shares the layout's name but is
                                                                                                // looked up as a descendant; findChildViewById never
                                                                                                // matches the root, which is cast to FrameLayout at
                                                                                                // the end.
                                                                                                MotionLayout motionLayout = ViewBindings.findChildViewById(view, R.id.rib_booking_confirmation);
                                                                                                if (motionLayout != null) {
                                                                                                    // This id comes from the entities module's R class
                                                                                                    // rather than this app's; i takes that value, so a
                                                                                                    // failure here reports whatever resource name that
                                                                                                    // value resolves to.
                                                                                                    i = com.privovik.entities.R.id.scroll_view;
                                                                                                    ScrollView scrollView = ViewBindings.findChildViewById(view, com.privovik.entities.R.id.scroll_view);
                                                                                                    if (scrollView != null) {
                                                                                                        i = R.id.send_code;
                                                                                                        com.google.android.material.textview.MaterialTextView materialTextView7 = ViewBindings.findChildViewById(view, R.id.send_code);
                                                                                                        if (materialTextView7 != null) {
                                                                                                            i = R.id.service;
                                                                                                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.service);
                                                                                                            if (linearLayout2 != null) {
                                                                                                                i = R.id.serviceName;
                                                                                                                // serviceName is the one lookup with an explicit
                                                                                                                // cast and a plain TextView type rather than
                                                                                                                // MaterialTextView, so any TextView subclass under
                                                                                                                // this id is accepted.
                                                                                                                TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.serviceName);
                                                                                                                if (textView != null) {
                                                                                                                    i = R.id.setRecurring;
                                                                                                                    com.google.android.material.textview.MaterialTextView materialTextView8 = ViewBindings.findChildViewById(view, R.id.setRecurring);
                                                                                                                    if (materialTextView8 != null) {
                                                                                                                        i = R.id.shop_address;
                                                                                                                        com.google.android.material.textview.MaterialTextView materialTextView9 = ViewBindings.findChildViewById(view, R.id.shop_address);
                                                                                                                        if (materialTextView9 != null) {
                                                                                                                            i = R.id.shop_directions;
                                                                                                                            com.google.android.material.textview.MaterialTextView materialTextView10 = ViewBindings.findChildViewById(view, R.id.shop_directions);
                                                                                                                            if (materialTextView10 != null) {
                                                                                                                                i = R.id.shopInfoBottomBarrier;
                                                                                                                                // Barrier is a ConstraintLayout helper; it must
                                                                                                                                // exist in the inflated tree for the chain to
                                                                                                                                // continue.
                                                                                                                                Barrier barrier = ViewBindings.findChildViewById(view, R.id.shopInfoBottomBarrier);
                                                                                                                                if (barrier != null) {
                                                                                                                                    i = R.id.shop_name;
                                                                                                                                    com.google.android.material.textview.MaterialTextView materialTextView11 = ViewBindings.findChildViewById(view, R.id.shop_name);
                                                                                                                                    if (materialTextView11 != null) {
                                                                                                                                        i = R.id.sign_in_icon;
                                                                                                                                        AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(view, R.id.sign_in_icon);
                                                                                                                                        if (appCompatImageView3 != null) {
                                                                                                                                            i = R.id.sign_in_request;
                                                                                                                                            // sign_in_request is the second required
                                                                                                                                            // ConstraintLayout, after appointmentCard.
                                                                                                                                            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, R.id.sign_in_request);
                                                                                                                                            if (constraintLayout2 != null) {
                                                                                                                                                i = R.id.space;
                                                                                                                                                Space space2 = ViewBindings.findChildViewById(view, R.id.space);
                                                                                                                                                if (space2 != null) {
                                                                                                                                                    i = R.id.subtotal;
                                                                                                                                                    RowInput rowInput5 = ViewBindings.findChildViewById(view, R.id.subtotal);
                                                                                                                                                    if (rowInput5 != null) {
                                                                                                                                                        i = R.id.swipe_anchor;
                                                                                                                                                        View view6 = ViewBindings.findChildViewById(view, R.id.swipe_anchor);
                                                                                                                                                        if (view6 != null) {
                                                                                                                                                            i = R.id.taxes;
                                                                                                                                                            RowInput rowInput6 = ViewBindings.findChildViewById(view, R.id.taxes);
                                                                                                                                                            if (rowInput6 != null) {
                                                                                                                                                                // time and title use ids from Stripe's R class;
                                                                                                                                                                // lookups go by integer value only, and the error
                                                                                                                                                                // path names whatever resource that value maps to.
                                                                                                                                                                i = com.stripe.android.R.id.time;
                                                                                                                                                                RowInput rowInput7 = ViewBindings.findChildViewById(view, com.stripe.android.R.id.time);
                                                                                                                                                                if (rowInput7 != null) {
                                                                                                                                                                    i = R.id.tip;
                                                                                                                                                                    RowInput rowInput8 = ViewBindings.findChildViewById(view, R.id.tip);
                                                                                                                                                                    if (rowInput8 != null) {
                                                                                                                                                                        i = com.stripe.android.R.id.title;
                                                                                                                                                                        com.google.android.material.textview.MaterialTextView materialTextView12 = ViewBindings.findChildViewById(view, com.stripe.android.R.id.title);
                                                                                                                                                                        if (materialTextView12 != null) {
                                                                                                                                                                            i = R.id.totalPrice;
                                                                                                                                                                            RowInput rowInput9 = ViewBindings.findChildViewById(view, R.id.totalPrice);
                                                                                                                                                                            if (rowInput9 != null) {
                                                                                                                                                                                i = R.id.verify;
                                                                                                                                                                                com.google.android.material.textview.MaterialTextView materialTextView13 = ViewBindings.findChildViewById(view, R.id.verify);
                                                                                                                                                                                if (materialTextView13 != null) {
                                                                                                                                                                                    i = R.id.waiting_list_postition;
                                                                                                                                                                                    // This is the last lookup; if it succeeds, i is
                                                                                                                                                                                    // never read.
                                                                                                                                                                                    RowInput rowInput10 = ViewBindings.findChildViewById(view, R.id.waiting_list_postition);
                                                                                                                                                                                    if (rowInput10 != null) {
                                                                                                                                                                                        // Reached only when all 44 lookups succeed, and the
                                                                                                                                                                                        // layout root must be a FrameLayout or this cast
                                                                                                                                                                                        // throws. After the root, the arguments follow
                                                                                                                                                                                        // lookup order and must match
                                                                                                                                                                                        // ProfileDetailsBinding's constructor position by
                                                                                                                                                                                        // position, since many share a type. Each call
                                                                                                                                                                                        // creates a new PublishRelay, so views built by
                                                                                                                                                                                        // separate calls share no relay.
                                                                                                                                                                                        return new ConfirmationView(new ProfileDetailsBinding((FrameLayout)view, materialTextView, rowPayment, constraintLayout, materialTextView2, rowInput, materialTextView3, closeButton, materialTextView4, appCompatImageView, materialTextView5, view2, view3, view4, materialTextView6, linearLayout, appCompatImageView2, rowInput2, rowPayment2, space, view5, rowInput3, rowInput4, motionLayout, scrollView, materialTextView7, linearLayout2, textView, materialTextView8, materialTextView9, materialTextView10, barrier, materialTextView11, appCompatImageView3, constraintLayout2, space2, rowInput5, view6, rowInput6, rowInput7, rowInput8, materialTextView12, rowInput9, materialTextView13, rowInput10), com.jakewharton.rxrelay2.PublishRelay.create());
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
        // Turns the failing id into its full package:type/entry name; an id with no matching
        // resource would make this throw Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(i);
        // The method throws instead of returning null, so a layout lacking any required view fails
        // when the view is created, before any caller can use a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * One shared instance; invoke writes no fields, so repeated calls do not affect each other.
     */
    public static final BookingConfirmationViewFactory INSTANCE = new BookingConfirmationViewFactory();
}
