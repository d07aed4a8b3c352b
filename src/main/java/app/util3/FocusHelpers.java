/*
 * Gathers static helpers of several kinds: two-dimensional focus search over ViewNode trees,
 * mapping between the booking flow's models and the cart API's requests and responses, mapping of
 * Kotlin reflection types and accessor names to JVM names, and small utilities for closing,
 * hashing, parcels and errors. Focus search enters at twoDimensionalFocusSearch, which descends
 * through active parents and hands a starting rectangle to findFocusCandidate, whose loop ranks
 * children with isInFocusDirection, isBetterCandidate, overlapsInDirection and distanceScore. Cart
 * mapping runs outward through toCartRequest and toPaymentRequest and inward through toCartState
 * and toPredefinedTip. mapType recurses on itself and calls internalNameOf for class names. The
 * helpers keep no state between calls.
 */
package app.util3;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import app.measurement.AppServices;
import app.measurement2.ComponentProvider;
import app.measurement2.ComponentSupplier;
import app.measurement2.Components;
import app.typing.TypeCheckOptions;
import app.typing.TypeFactory;
import app.typing.TypeMappingConfiguration;
import app.ui.delegates.Money;
import app.util.Effects;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.SuspendFunctionTypesKt;
import kotlin.reflect.jvm.internal.impl.utils.FunctionsKt;
import cart.CartInfo;
import clock.UtcDateTime;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import com.privovik.entities.CustomerPhoto;
import com.privovik.squire.data.features.barbers.Barber;
import com.privovik.squire.data.features.booking.ReservationMode;
import com.privovik.squire.data.features.cart.api.CartCheckoutRequest;
import com.privovik.squire.data.features.cart.api.CartRequest;
import com.privovik.squire.data.features.cart.api.CartResponse;
import com.privovik.squire.data.features.common.Name;
import com.privovik.squire.data.features.common.Photo;
import com.privovik.squire.data.features.common.PhotoResponse;
import com.privovik.squire.data.features.customers.Customer;
import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.data.features.tips.Tip;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo;
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod;
import com.privovik.squire.screens.booking_flow_v3.booking.data.PriceInformation;
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo;
import com.privovik.squire.screens.booking_flow_v3.booking.data.TipInfo;
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation;
import core.Outcome;
import kotlin.ExceptionsKt;
import kotlin.coroutines.Continuation;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.MutableClassDescriptor;
import kotlinx.coroutines.internal.DispatchedContinuation;
import errors.Result;
import kotlin.ResultKt;
import focus.FocusDirection;
import focus.FocusState;
import focusnode.ViewNode;
import kotlin.jvm.functions.Function3;
import geometry.FocusRect;
import kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt;
import kotlin.reflect.jvm.internal.impl.types.ExpandedTypeUtilsKt;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.SpecialNames;
import com.google.i18n.phonenumbers.Phonenumber;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Currency;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Holder for static helpers that also serves as a ComponentSupplier, so the one shared instance
 * below can be handed to code that asks a supplier for a component.
 */
public class FocusHelpers implements ComponentSupplier {

    public static BouncyCastleProvider bouncyCastleProvider;

    /**
     * Only buildComponent needs an instance; every other member is static and is called through
     * the class.
     */
    public static final FocusHelpers instance = new FocusHelpers();

    @Override
    public Object buildComponent() {
        ComponentProvider componentProvider = Components.instance;
        // Asks the builder from AppServices.instance for a new component on each call; this method
        // keeps no reference to what it returns.
        return AppServices.instance.componentBuilder().build();
    }

    /**
     * Turns the chosen payment method into the single payment entry of a cart request, charging
     * totalToPay. A null result means the method has nothing to send yet; toCartRequest then
     * leaves the payments list null. Pay-in-person methods recurse once into the card kept on
     * file, so their request has the shape of the matching card branch.
     */
    public static final CartRequest.PaymentRequest toPaymentRequest(
            PaymentMethod paymentMethod,
            long totalToPay
    ) {
        // A saved card is identified by its id alone; the token slot stays null.
        if (paymentMethod instanceof PaymentMethod.PaymentCard) {
            return new CartRequest.PaymentRequest(null, totalToPay, null, paymentMethod.getId(), false, 21, null);
        }
        if (paymentMethod instanceof PaymentMethod.GooglePay) {
            final String paymentToken = ((PaymentMethod.GooglePay) paymentMethod).getPaymentToken();
            // Without a payment token there is nothing to charge, so the method yields null
            // instead of a request with an empty token.
            if (paymentToken != null) {
                return new CartRequest.PaymentRequest(null, totalToPay, paymentToken, null, true, 9, null);
            }
            return null;
        }
        // A StripeCard sends its token in the same slot the GooglePay branch uses for its payment
        // token, with the id slot left null.
        if (paymentMethod instanceof PaymentMethod.StripeCard) {
            final String cardToken = ((PaymentMethod.StripeCard) paymentMethod).stripeCardToken;
            return new CartRequest.PaymentRequest(null, totalToPay, cardToken, null, false, 25, null);
        }
        if (paymentMethod instanceof PaymentMethod.PayInPerson) {
            // Pay in person still sends a card when one is on file, by delegating to the card
            // branch above; the amount passed down is the same totalToPay.
            final PaymentMethod.PayInPerson.CardOnFile cardOnFile = ((PaymentMethod.PayInPerson) paymentMethod).getCardOnFile();
            if (cardOnFile instanceof PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile) {
                return toPaymentRequest(((PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile) cardOnFile).getPaymentCard(), totalToPay);
            }
            if (cardOnFile instanceof PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile) {
                return toPaymentRequest(((PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile) cardOnFile).getStripeCard(), totalToPay);
            }
            // Paying in person with no card on file produces no payment entry.
            if (cardOnFile == null) {
                return null;
            }
            // Reached only by a CardOnFile subtype none of the branches above knows.
            throw new NoWhenBranchMatchedException();
        }
        // Reached only by a PaymentMethod subtype none of the branches above knows.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds a predefined tip from a cart response tip, pairing the whole-number percentage with
     * the amount in the shop's currency. A response tip without a percentage stops here with a
     * NullPointerException, so callers must only pass tips the server sent as percentage tips. A
     * percentage of 15.7 becomes 15, since intValue drops the fraction.
     */
    public static final Tip.Predefined toPredefinedTip(CartResponse.Tip tip, Currency currency) {
        Number percentage = tip.percentage;
        Objects.requireNonNull(percentage, "percentage must not be null");
        int intValue = percentage.intValue();
        Money money = new Money(currency, tip.amount);
        return new Tip.Predefined(intValue, money);
    }

    /**
     * Picks the node that focus should move to inside node for one of the four directions, or null
     * when none qualifies. The branch depends on the ordinal of the node's focus state: ordinals 0
     * and 2 search the node's own children from a corner, 3 gives null, 5 keeps node itself, and 1
     * and 4 search relative to the currently focused descendant. Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static final ViewNode twoDimensionalFocusSearch(ViewNode node, int direction) {
        int ordinal = node.getFocusState().ordinal();
        FocusRect activeRect = null;
        if (ordinal != 0 && ordinal != 2) {
            if (ordinal == 3) {
                return null;
            }
            if (ordinal == 5) {
                return node;
            }
            if (ordinal != 1 && ordinal != 4) {
                throw new NoWhenBranchMatchedException();
            }
            // In the descending branch the node must record which child holds focus; a missing one
            // is treated as a broken tree and throws.
            ViewNode focusedChild = node.getFocusedChild();
            if (focusedChild == null) {
                throw new IllegalStateException("ActiveParent must have a focusedChild");
            }
            // When the focused child is itself an active parent, the search first tries deeper
            // inside it, so focus moves between siblings at the lowest level before leaving that
            // subtree. A null from the deeper search falls through to a search at this level.
            if (focusedChild.getFocusState() == FocusState.ActiveParent) {
                ViewNode found = twoDimensionalFocusSearch(focusedChild, direction);
                if (found != null) {
                    return found;
                }
            }
            // The search at this level starts from the bounds of the node that actually holds
            // focus, found anywhere below node, not from the focused child's own bounds.
            ViewNode activeNode = ViewNode.findActiveFocusNode(node);
            if (activeNode != null) {
                activeRect = activeNode.getBounds();
            }
            if (activeRect == null) {
                throw new IllegalStateException("ActiveParent must have a focusedChild");
            }
            // Candidates are node's children; the true argument is passed to getChildren in every
            // call here.
            return findFocusCandidate(node.getChildren(true), activeRect, direction);
        }
        // In the corner branch nothing is focused yet, so the search only has to choose an entry
        // child.
        List<ViewNode> children = node.getChildren(true);
        // With zero or one child there is nothing to rank: the single child, or null for none, is
        // returned without looking at the direction.
        if (children.size() <= 1) {
            return CollectionsKt.firstOrNull(children);
        }
        Objects.requireNonNull(FocusDirection.Companion);
        FocusRect initialRect;
        // Moving right or down starts from a zero-size rectangle at the top-left corner, so the
        // first child met going right or down wins; for bounds (10, 20, 110, 220) the start is
        // (10, 20, 10, 20).
        if (FocusDirection.isDirection(direction, FocusDirection.Right)
                || FocusDirection.isDirection(direction, FocusDirection.Down)) {
            // Start from the top-left corner of the node's bounds.
            FocusRect bounds = node.getBounds();
            float left = bounds.left;
            float top = bounds.top;
            initialRect = new FocusRect(left, top, left, top);
        } else {
            // Any direction other than the four arrows, such as a tab-like move, is rejected here,
            // since only the four arrow directions can pick a starting corner.
            if (!FocusDirection.isDirection(direction, FocusDirection.Left)
                    && !FocusDirection.isDirection(direction, FocusDirection.Up)) {
                throw new IllegalStateException("This function should only be used for 2-D focus search");
            }
            // Start from the bottom-right corner of the node's bounds.
            FocusRect bounds = node.getBounds();
            float right = bounds.right;
            float bottom = bounds.bottom;
            initialRect = new FocusRect(right, bottom, right, bottom);
        }
        // The zero-size start is what findFocusCandidate measures every child against, so a child
        // touching that corner still counts as lying in the search direction.
        return findFocusCandidate(children, initialRect, direction);
    }

    /**
     * Says whether rect1 beats rect2 as the next focus target from source for direction, using
     * only overlap with source's beam, meaning the band source covers across the direction of
     * travel. It returns true only when rect1 is inside the beam and rect2 is not. For Left and
     * Right that alone decides, and for Up and Down it also decides when rect2 is not wholly past
     * source's leading edge. Otherwise an Up or Down rect1 wins only if its gap to source is
     * smaller than rect2's far-edge distance.
     */
    public static final boolean isBetterCandidate(
            FocusRect source,
            FocusRect rect1,
            FocusRect rect2,
            int direction) {
        // If rect2 is in the beam, or rect1 is not, rect1 can never be better and false is
        // returned unchanged.
        boolean rect2Overlaps = overlapsInDirection(rect2, direction, source);
        boolean result = false;
        if (!rect2Overlaps && overlapsInDirection(rect1, direction, source)) {
            Objects.requireNonNull(FocusDirection.Companion);
            int left = FocusDirection.Left;
            boolean rect2IsBeyondSource;
            // rect2IsBeyondSource is true when rect2 lies entirely past source's edge on the side
            // being searched; for Left that means rect2 ends at or before source's left edge.
            if (FocusDirection.isDirection(direction, left)) {
                rect2IsBeyondSource = source.left >= rect2.right;
            } else if (FocusDirection.isDirection(direction, FocusDirection.Right)) {
                rect2IsBeyondSource = source.right <= rect2.left;
            } else if (FocusDirection.isDirection(direction, FocusDirection.Up)) {
                rect2IsBeyondSource = source.top >= rect2.bottom;
            } else {
                if (!FocusDirection.isDirection(direction, FocusDirection.Down)) {
                    throw new IllegalStateException("This function should only be used for 2-D focus search");
                }
                rect2IsBeyondSource = source.bottom <= rect2.top;
            }
            // With rect2 beyond the source and a vertical direction, the beam advantage is not
            // enough by itself and the two distances below decide.
            if (rect2IsBeyondSource && !FocusDirection.isDirection(direction, left)) {
                int right = FocusDirection.Right;
                if (!FocusDirection.isDirection(direction, right)) {
                    float majorDistance;
                    if (!FocusDirection.isDirection(direction, left)) {
                        if (FocusDirection.isDirection(direction, right)) {
                            majorDistance = rect1.left - source.right;
                        } else if (FocusDirection.isDirection(direction, FocusDirection.Up)) {
                            majorDistance = source.top - rect1.bottom;
                        } else {
                            if (!FocusDirection.isDirection(direction, FocusDirection.Down)) {
                                throw new IllegalStateException("This function should only be used for 2-D focus search");
                            }
                            majorDistance = rect1.top - source.bottom;
                        }
                    } else {
                        majorDistance = source.left - rect1.right;
                    }
                    // The gap from source's leading edge to rect1's near edge is clamped at zero,
                    // so a rect1 that overlaps source along the direction counts as no distance at
                    // all.
                    float max = Math.max(0.0F, majorDistance);
                    float farEdgeDistance;
                    if (!FocusDirection.isDirection(direction, left)) {
                        if (FocusDirection.isDirection(direction, right)) {
                            farEdgeDistance = rect2.right - source.right;
                        } else if (FocusDirection.isDirection(direction, FocusDirection.Up)) {
                            farEdgeDistance = source.top - rect2.top;
                        } else {
                            if (!FocusDirection.isDirection(direction, FocusDirection.Down)) {
                                throw new IllegalStateException("This function should only be used for 2-D focus search");
                            }
                            farEdgeDistance = rect2.bottom - source.bottom;
                        }
                    } else {
                        farEdgeDistance = source.left - rect2.left;
                    }
                    // Example moving Down from source (0, 0, 10, 10): rect1 (0, 50, 10, 60) is in
                    // the beam and rect2 (30, 12, 40, 20) is not. The gap is 50 - 10 = 40 and
                    // rect2's far-edge distance is 20 - 10 = 10; since 40 is not below max(1, 10),
                    // rect1 loses to the nearer rect2. The floor of 1 lets a rect1 touching
                    // source, with a gap of 0, win against a rect2 whose far edge is level with
                    // source's edge.
                    if (!(max < Math.max(1.0F, farEdgeDistance))) {
                        return result;
                    }
                }
            }
            // Reached when rect1 is in the beam, rect2 is not, and any distance check above
            // passed.
            result = true;
        }
        return result;
    }

    /**
     * Tests whether rect overlaps other across the direction of travel: for Left and Right their
     * vertical ranges must overlap, for Up and Down their horizontal ranges. Comparisons are
     * strict, so rectangles that only share an edge do not overlap; rect (0, 10, 5, 20) against
     * other (8, 20, 18, 30) for Right gives false because 20 > 20 fails.
     */
    public static final boolean overlapsInDirection(
            FocusRect rect,
            int direction,
            FocusRect other
    ) {
        FocusDirection.Companion companion = FocusDirection.Companion;
        Objects.requireNonNull(companion);
        boolean horizontal;
        if (FocusDirection.isDirection(direction, FocusDirection.Left)) {
            horizontal = true;
        } else {
            Objects.requireNonNull(companion);
            horizontal = FocusDirection.isDirection(direction, FocusDirection.Right);
        }

        // Both range checks need both inequalities, which also rejects a zero-height rect lying
        // exactly on other's top edge.
        if (horizontal) {
            if (rect.bottom > other.top && rect.top < other.bottom) {
                return true;
            }
        } else {
            Objects.requireNonNull(companion);
            boolean vertical;
            if (FocusDirection.isDirection(direction, FocusDirection.Up)) {
                vertical = true;
            } else {
                Objects.requireNonNull(companion);
                vertical = FocusDirection.isDirection(direction, FocusDirection.Down);
            }

            // A non-arrow direction fails here, after the horizontal test has already ruled out
            // Left and Right.
            if (!vertical)
                throw new IllegalStateException("This function should only be used for 2-D focus search");

            if (rect.right > other.left && rect.left < other.right) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes closeable at the end of a use block. With no pending failure, an exception from close
     * propagates to the caller; with a pending cause, a close failure is attached to cause as
     * suppressed and swallowed, so the caller can go on to throw cause with the close problem
     * recorded. A null closeable is ignored.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        // Swallowing here keeps the original failure as the one that surfaces; the
                        // close failure is only kept in cause's suppressed list.
                        ExceptionsKt.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            // close may throw a checked IOException that this method does not declare; sneakyThrow
            // lets it escape unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a new SpannableString copy of spanned in which every StyleSpan also gets a
     * ForegroundColorSpan of color over the same range. Every StyleSpan is matched, whatever its
     * style, so italic ranges are recoloured as well as bold ones. The input is not modified; the
     * returned copy keeps the original spans next to the added colour spans.
     */
    public static final Spanned recolorBoldSpans(Spanned spanned, int color) {
        SpannableString ss = new SpannableString(spanned);
        // The span array is collected once before the loop, so the colour spans added inside the
        // loop are never seen as StyleSpans to recolour.
        StyleSpan[] spans = ss.getSpans(0, ss.length(), StyleSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "boldSpans");

        for (StyleSpan span : spans) {
            int start = ss.getSpanStart(span);
            int end = ss.getSpanEnd(span);
            // Exclusive at both ends means text later inserted right before or after a range does
            // not pick up the colour.
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Builds the JVM internal name of a class, with slashes between package parts and '$' between
     * nested classes. A name supplied by the configuration always wins. Otherwise a top-level
     * class in package a.b named Bar gives "a/b/Bar", the same class in the root package gives
     * "Bar", and Inner nested in it gives "a/b/Bar$Inner". The method recurses once per enclosing
     * class, and a class inside anything other than a package or a class throws
     * IllegalArgumentException.
     */
    public static final String internalNameOf(ClassDescriptor klass, TypeMappingConfiguration typeMappingConfiguration) {
        Intrinsics.checkNotNullParameter(klass, "klass");
        Intrinsics.checkNotNullParameter(typeMappingConfiguration, "typeMappingConfiguration");
        String predefinedInternalName = typeMappingConfiguration.getPredefinedInternalName(klass);
        if (predefinedInternalName == null) {
            DeclarationDescriptor container = klass.getContainingDeclaration();
            Intrinsics.checkNotNullExpressionValue(container, "klass.containingDeclaration");
            kotlin.reflect.jvm.internal.impl.name.Name name = klass.getName();
            SpecialNames specialNames = SpecialNames.INSTANCE;
            // A missing or special name is replaced by the library's safe identifier for nameless
            // declarations, so the result always has a readable last part.
            String ownerText = (name == null || name.isSpecial() ? SpecialNames.SAFE_IDENTIFIER_FOR_NO_NAME : name).getIdentifier();
            Intrinsics.checkNotNullExpressionValue(ownerText, "safeIdentifier(klass.name).identifier");
            if (container instanceof PackageFragmentDescriptor) {
                FqName fqName = ((PackageFragmentDescriptor) container).getFqName();
                // The root package adds no prefix, which keeps a top-level class there from
                // getting a leading slash.
                if (!fqName.isRoot()) {
                    String packageName = fqName.asString();
                    Intrinsics.checkNotNullExpressionValue(packageName, "fqName.asString()");
                    ownerText = StringsKt.replace(packageName, '.', '/', false) + "/" + ownerText;
                }
                return ownerText;
            }
            ClassDescriptor ownerKlass;
            if (container instanceof ClassDescriptor) {
                ownerKlass = (ClassDescriptor) container;
            } else {
                ownerKlass = null;
            }
            // Declarations nested in something that is neither a package nor a class, such as a
            // function, cannot be named this way, so the call fails instead of guessing.
            if (ownerKlass == null) {
                throw new IllegalArgumentException("Unexpected container: " + container + " for " + klass);
            }
            String predefinedContainerName = typeMappingConfiguration.getPredefinedContainerName(ownerKlass);
            // The configuration can override only the container's name; when it declines, the
            // container's own internal name is computed recursively, and that call may in turn
            // consult the configuration again.
            String containerName = predefinedContainerName == null ? internalNameOf(ownerKlass, typeMappingConfiguration) : predefinedContainerName;
            return containerName + '$' + ownerText;
        }
        return predefinedInternalName;
    }

    /**
     * Set bits of defaultsMask replace arguments with defaults. Bit 2 forces allowErrorTypes to
     * true, 4 uses SimpleClassicTypeSystemContext, 8 the default preparator and 16 the default refiner. A
     * mask of 0x1C keeps only the two booleans from the caller.
     */
    public static TypeCheckerState createContext(
            boolean allowStubTypes,
            boolean allowErrorTypes,
            ClassicTypeSystemContext typeSystemContext,
            KotlinTypePreparator kotlinTypePreparator,
            KotlinTypeRefiner kotlinTypeRefiner,
            int defaultsMask) {
        // Each default is chosen before the null checks below, so a caller that passes null for an
        // object must set that object's bit, otherwise checkNotNullParameter throws. The third
        // TypeCheckerState argument is always true and bit 1 of the mask has no effect here.
        boolean errorTypes = (defaultsMask & 2) != 0 ? true : allowErrorTypes;
        ClassicTypeSystemContext context = (defaultsMask & 4) != 0 ? SimpleClassicTypeSystemContext.INSTANCE : typeSystemContext;
        KotlinTypePreparator preparator = (defaultsMask & 8) != 0 ? KotlinTypePreparator.Default.INSTANCE : kotlinTypePreparator;
        KotlinTypeRefiner refiner = (defaultsMask & 0x10) != 0 ? KotlinTypeRefiner.Default.INSTANCE : kotlinTypeRefiner;
        Intrinsics.checkNotNullParameter(context, "typeSystemContext");
        Intrinsics.checkNotNullParameter(preparator, "kotlinTypePreparator");
        Intrinsics.checkNotNullParameter(refiner, "kotlinTypeRefiner");
        return new TypeCheckerState(allowStubTypes, errorTypes, true, context, preparator, refiner);
    }

    /**
     * Scans candidates for the one focus should move to from focusRect in direction, returning
     * null when none lies that way. The scan starts from a sentinel rectangle one full width or
     * height behind focusRect, which is never in the search direction, so the first candidate that
     * is in the direction replaces it. Each later candidate is compared with the current best.
     */
    public static final ViewNode findFocusCandidate(List<ViewNode> candidates, FocusRect focusRect, int direction) {
        FocusRect proposedCandidate;
        Objects.requireNonNull(FocusDirection.Companion);
        if (FocusDirection.isDirection(direction, FocusDirection.Left)) {
            // For Left the sentinel is moved right: focusRect (100, 0, 110, 10) of width 10 gives
            // (111, 0, 121, 10), which lies entirely behind the search. A zero-size start from
            // twoDimensionalFocusSearch is moved by exactly 1.
            proposedCandidate = focusRect.translate(focusRect.width() + 1, 0.0F);
        } else if (FocusDirection.isDirection(direction, FocusDirection.Right)) {
            proposedCandidate = focusRect.translate(-(focusRect.width() + 1), 0.0F);
        } else if (FocusDirection.isDirection(direction, FocusDirection.Up)) {
            proposedCandidate = focusRect.translate(0.0F, focusRect.height() + 1);
        } else {
            if (!FocusDirection.isDirection(direction, FocusDirection.Down)) {
                throw new IllegalStateException("This function should only be used for 2-D focus search");
            }

            proposedCandidate = focusRect.translate(0.0F, -(focusRect.height() + 1));
        }

        // bestCandidate stays null until some candidate lies in the search direction, so an empty
        // list or one with no such candidate returns null.
        ViewNode bestCandidate = null;
        int size = candidates.size();

        for (int index = 0; index < size; index++) {
            ViewNode candidate = candidates.get(index);
            FocusRect candidateRect = candidate.getBounds();
            // A candidate replaces the current best when it lies in the direction and either the
            // best is still the sentinel, or the candidate is better by beam overlap, or neither
            // is better and the candidate's distanceScore is strictly lower. Equal scores keep the
            // candidate seen first, so list order breaks ties.
            if (!(!isInFocusDirection(candidateRect, direction, focusRect)
                    || isInFocusDirection(proposedCandidate, direction, focusRect)
                    && !isBetterCandidate(focusRect, candidateRect, proposedCandidate, direction)
                    && (isBetterCandidate(focusRect, proposedCandidate, candidateRect, direction)
                    || distanceScore(direction, focusRect, candidateRect) >= distanceScore(direction, focusRect, proposedCandidate)))) {
                bestCandidate = candidate;
                // From here on, later candidates are compared with this candidate's bounds instead
                // of the sentinel.
                proposedCandidate = candidateRect;
            }
        }

        return bestCandidate;
    }

    public static final String getSimpleClassName(Object object) {
        // Uses the runtime class, so a subclass instance reports the subclass's simple name.
        return object.getClass().getSimpleName();
    }

    /**
     * Reads the "confirmationCode" string extra of intent. An intent without extras, or whose
     * extras lack that key, gives null, since null is the default passed to getString.
     */
    public static final String getConfirmationCode(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Bundle extras = intent.getExtras();
        return extras == null ? null : extras.getString("confirmationCode", null);
    }

    public static final String identityHex(Object object) {
        // The identity hash ignores any overridden hashCode, so two equal but distinct objects
        // usually print differently; safeToString appends it after "@".
        return Integer.toHexString(System.identityHashCode(object));
    }

    /**
     * Has the shape of a property delegate getter: the property p is only checked for null and the
     * value always comes from block.invoke(), with any caching left to the lazy value itself.
     */
    public static final Object invokeBlock(NotNullLazyValue block, KProperty p) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return block.invoke();
    }

    /**
     * Tests whether rect lies in direction from other, meaning it has moved past other's starting
     * edge and does not reach beyond other's far side. For Left, other must reach further right
     * than rect, or start at or after rect's right edge, and other's left edge must be strictly
     * right of rect's left edge. Example for Left with other (100, 0, 110, 10): rect (50, 0, 60,
     * 10) passes, while rect (105, 0, 120, 10) fails because 110 > 120 and 100 >= 120 are both
     * false.
     */
    public static final boolean isInFocusDirection(FocusRect rect, int direction, FocusRect other) {
        FocusDirection.Companion companion = FocusDirection.Companion;
        Objects.requireNonNull(companion);
        if (FocusDirection.isDirection(direction, FocusDirection.Left)) {
            float otherRight = other.right;
            float rectRight = rect.right;
            if ((otherRight > rectRight || other.left >= rectRight) && other.left > rect.left) {
                return true;
            }
        } else {
            Objects.requireNonNull(companion);
            if (FocusDirection.isDirection(direction, FocusDirection.Right)) {
                float otherLeft = other.left;
                float rectLeft = rect.left;
                // Right mirrors Left: other must start left of rect or end at or before rect's
                // left edge, and end strictly left of rect's right edge.
                if ((otherLeft < rectLeft || other.right <= rectLeft) && other.right < rect.right) {
                    return true;
                }
            } else {
                Objects.requireNonNull(companion);
                if (FocusDirection.isDirection(direction, FocusDirection.Up)) {
                    float otherBottom = other.bottom;
                    float rectBottom = rect.bottom;
                    // Up uses the same test as Left on the vertical axis, with bottom and top in
                    // place of right and left.
                    if ((otherBottom > rectBottom || other.top >= rectBottom) && other.top > rect.top) {
                        return true;
                    }
                } else {
                    Objects.requireNonNull(companion);
                    if (!FocusDirection.isDirection(direction, FocusDirection.Down)) {
                        throw new IllegalStateException("This function should only be used for 2-D focus search");
                    }
                    float otherTop = other.top;
                    float rectTop = rect.top;
                    // Down mirrors Up, using top and bottom the way Right uses left and right.
                    if ((otherTop < rectTop || other.bottom <= rectTop) && other.bottom < rect.bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Scores how far {@code target} lies from {@code source}; the distance along the search
     * direction weighs 13 times more than the offset between the centers across it.
     */
    public static final long distanceScore(int direction, FocusRect source, FocusRect target) {
        // The first distance is the gap between source's leading edge and target's facing edge,
        // clamped at zero so overlapping rectangles count as touching. The second is the gap
        // between the centres across the direction. Both are truncated to whole numbers before
        // squaring.
        Objects.requireNonNull(FocusDirection.Companion);
        int left = FocusDirection.Left;
        float minor;
        float major;
        if (FocusDirection.isDirection(direction, left)) {
            minor = source.left;
            major = target.right;
        } else if (FocusDirection.isDirection(direction, FocusDirection.Right)) {
            minor = target.left;
            major = source.right;
        } else if (FocusDirection.isDirection(direction, FocusDirection.Up)) {
            minor = source.top;
            major = target.bottom;
        } else {
            if (!FocusDirection.isDirection(direction, FocusDirection.Down)) {
                throw new IllegalStateException("This function should only be used for 2-D focus search");
            }
            minor = target.top;
            major = source.bottom;
        }

        // For Right with source (0, 0, 10, 10) and target (20, 5, 30, 25), this gives max(0, 20 -
        // 10) = 10.
        long edgeDistance = (long) Math.abs(Math.max(0.0F, minor - major));
        float half;
        float sourceCenter;
        float targetStart;
        float targetSize;
        // Horizontal moves compare vertical centres and vertical moves compare horizontal centres;
        // half is 2 on both branches.
        if (FocusDirection.isDirection(direction, left) || FocusDirection.isDirection(direction, FocusDirection.Right)) {
            float sourceTop = source.top;
            float sourceHeight = source.height();
            half = 2;
            sourceCenter = sourceHeight / half + sourceTop;
            targetStart = target.top;
            targetSize = target.height();
        } else {
            if (!FocusDirection.isDirection(direction, FocusDirection.Up)
                    && !FocusDirection.isDirection(direction, FocusDirection.Down)) {
                throw new IllegalStateException("This function should only be used for 2-D focus search");
            }
            float sourceLeft = source.left;
            float sourceWidth = source.width();
            half = 2;
            sourceCenter = sourceWidth / half + sourceLeft;
            targetStart = target.left;
            targetSize = target.width();
        }

        // For the same example the source centre is 10 / 2 + 0 = 5 and the target centre is 20 / 2
        // + 5 = 15, a distance of 10.
        long minorAxisDistance = (long) Math.abs(sourceCenter - (targetSize / half + targetStart));
        // The example scores 10 * 10 + 13 * 10 * 10 = 1400; lower is better in findFocusCandidate,
        // and equal scores keep the earlier candidate.
        return minorAxisDistance * minorAxisDistance + 13 * edgeDistance * edgeDistance;
    }

    public static final boolean isFinalNonEnum(ClassDescriptor descriptor) {
        // True only for final classes that are not enum classes; open, abstract and sealed classes
        // and every enum class give false.
        return descriptor.getModality() == Modality.FINAL && descriptor.getKind() != ClassKind.ENUM_CLASS;
    }

    /** When bit 0 of {@code defaultsMask} is set, the device's SDK level is checked instead of {@code sdkInt}. */
    public static boolean isApi28OrAbove(int sdkInt, int defaultsMask) {
        // The threshold is inclusive, so level 28 itself counts.
        return ((defaultsMask & 1) != 0 ? Build.VERSION.SDK_INT : sdkInt) >= 28;
    }

    public static boolean objectsEqual(
            Object a,
            Object b
    ) {
        // The same reference, including both null, is equal without calling equals; a null a
        // against a non-null b is unequal. Otherwise a.equals(b) decides, so a null b is left to
        // a's equals method.
        if (a != b) {
            if (a == null) {
                return false;
            }

            if (!a.equals(b)) {
                return false;
            }
        }
        return true;
    }

    /** Compares all bytes regardless of where the arrays first differ. */
    public static boolean constantTimeEquals(
            byte[] a,
            byte[] b
    ) {
        // Unequal lengths return at once, so only the contents, not the lengths, are compared in
        // uniform time.
        if (a.length != b.length) {
            return false;
        }

        // Each XOR is 0 only where the two bytes match, and OR keeps any set bit, so one mismatch
        // anywhere leaves difference non-zero.
        int difference = 0;

        for (int index = 0; index < a.length; ++index) {
            // Example: {1, 2} against {1, 3} gives 0 for the first byte and 2 ^ 3 = 1 for the
            // second, so difference ends at 1 and the result is false.
            difference |= a[index] ^ b[index];
        }

        return difference == 0;
    }

    /**
     * Maps a Kotlin type to the factory's JVM type representation, reporting each mapped class or
     * primitive to writeGenericType so generic signatures can be written. The configuration's
     * preprocessing runs first; then suspend function types, primitives, primitive arrays and
     * kotlin-package classes are tried, and anything still unmapped goes through the
     * descriptor-based path below. Many branches call mapType again on a simpler type, such as a
     * suspend function's plain form, an inline class's underlying type, an array element, a type
     * parameter's bound or an alias's expansion, so the recursion ends at a class or primitive.
     */
    public static final Object mapType(
            KotlinType kotlinType,
            TypeFactory factory,
            TypeCheckOptions mode,
            TypeMappingConfiguration typeMappingConfiguration,
            Function3 writeGenericType
    ) {
        TypeCheckOptions originalMode = mode;
        Intrinsics.checkNotNullParameter(kotlinType, "kotlinType");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(typeMappingConfiguration, "typeMappingConfiguration");
        Intrinsics.checkNotNullParameter(writeGenericType, "writeGenericType");
        // A non-null result from the configuration replaces the type entirely and is mapped from
        // scratch with the same mode and callback.
        KotlinType preprocessedType = typeMappingConfiguration.preprocessType(kotlinType);
        if (preprocessedType != null) {
            return mapType(preprocessedType, factory, mode, typeMappingConfiguration, writeGenericType);
        }

        // A suspend function is mapped as an ordinary function type whose parameter list gains a
        // trailing continuation parameter and whose return type becomes nullable Any, keeping the
        // receiver, annotations and original nullability.
        if (FunctionTypesKt.isSuspendFunctionType(kotlinType)) {
            SimpleType runtimeFunctionType = SuspendFunctionTypesKt.transformSuspendFunctionToRuntimeFunctionType(kotlinType);
            FunctionTypesKt.isSuspendFunctionType(kotlinType);
            KotlinBuiltIns builtIns = TypeUtilsKt.getBuiltIns(kotlinType);
            Annotations annotations = kotlinType.getAnnotations();
            KotlinType receiverType = FunctionTypesKt.getReceiverTypeFromFunctionType(kotlinType);
            Iterable parameterProjections = FunctionTypesKt.getValueParameterTypesFromFunctionType(kotlinType);
            ArrayList parameterTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameterProjections, 10));
            for (TypeProjection projection : (Iterable<TypeProjection>) parameterProjections) {
                parameterTypes.add(projection.getType());
            }
            Annotations emptyAnnotations = Annotations.Companion.getEMPTY();
            // The continuation's type constructor is borrowed from the last parameter of the
            // runtime form built above, so the appended parameter matches the runtime function
            // type.
            TypeConstructor continuationConstructor = CollectionsKt.last(FunctionTypesKt.getValueParameterTypesFromFunctionType(runtimeFunctionType)).getType().getConstructor();
            Intrinsics.checkNotNullExpressionValue(continuationConstructor, "FAKE_CONTINUATION_CLASS_DESCRIPTOR.typeConstructor");
            // The continuation is parameterised by the original return type, so a suspend function
            // of Int returning String maps like a function taking Int and a continuation of String
            // and returning nullable Any.
            List parameters = CollectionsKt.plus(parameterTypes, KotlinTypeFactory.simpleType(emptyAnnotations, continuationConstructor,
                    CollectionsKt.listOf(TypeUtilsKt.asTypeProjection(FunctionTypesKt.getReturnTypeFromFunctionType(kotlinType))), false, null));
            SimpleType nullableAnyType = TypeUtilsKt.getBuiltIns(kotlinType).getNullableAnyType();
            Intrinsics.checkNotNullExpressionValue(nullableAnyType, "suspendFunType.builtIns.nullableAnyType");
            return mapType(
                    FunctionTypesKt.createFunctionType(builtIns, annotations, receiverType, parameters, null, nullableAnyType, false)
                            .makeNullableAsSpecified(kotlinType.isMarkedNullable()),
                    factory, mode, typeMappingConfiguration, writeGenericType);
        }

        SimpleClassicTypeSystemContext typeSystemContext = SimpleClassicTypeSystemContext.INSTANCE;
        TypeConstructorMarker constructorMarker = ClassicTypeSystemContext.DefaultImpls.typeConstructor(typeSystemContext, kotlinType);
        boolean isClassType = ClassicTypeSystemContext.DefaultImpls.isClassTypeConstructor(typeSystemContext, constructorMarker);
        Object qualifiedName = null;
        // Only class type constructors can map directly to a primitive, a primitive array or a
        // Java class; anything else goes to the descriptor-based path.
        if (isClassType) {
            PrimitiveType primitiveType = ClassicTypeSystemContext.DefaultImpls.getPrimitiveType(typeSystemContext, constructorMarker);
            if (primitiveType != null) {
                qualifiedName = factory.createPrimitiveType(primitiveType);
                boolean nullable;
                // A primitive stays unboxed only when the type is not nullable and carries no
                // enhanced-nullability annotation; with either one the boxed class is used.
                if (!ClassicTypeSystemContext.DefaultImpls.isNullableType(typeSystemContext, kotlinType)) {
                    FqName enhancedNullability = JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION;
                    Intrinsics.checkNotNullExpressionValue(enhancedNullability, "ENHANCED_NULLABILITY_ANNOTATION");
                    nullable = ClassicTypeSystemContext.DefaultImpls.hasAnnotation(typeSystemContext, kotlinType, enhancedNullability);
                } else {
                    nullable = true;
                }
                Intrinsics.checkNotNullParameter(qualifiedName, "possiblyPrimitiveType");
                if (nullable) {
                    qualifiedName = factory.boxType(qualifiedName);
                }
            } else {
                PrimitiveType arrayElementType = ClassicTypeSystemContext.DefaultImpls.getPrimitiveArrayType(typeSystemContext, constructorMarker);
                // A primitive array maps to "[" followed by its element's JVM descriptor, taken
                // from JvmPrimitiveType.
                if (arrayElementType != null) {
                    JvmPrimitiveType jvmPrimitiveType = JvmPrimitiveType.get(arrayElementType);
                    if (jvmPrimitiveType == null) {
                        throw null;
                    }
                    qualifiedName = factory.createFromString(Intrinsics.stringPlus("[", jvmPrimitiveType.getDesc()));
                } else if (ClassicTypeSystemContext.DefaultImpls.isUnderKotlinPackage(typeSystemContext, constructorMarker)) {
                    FqNameUnsafe classFqName = ClassicTypeSystemContext.DefaultImpls.getClassFqNameUnsafe(typeSystemContext, constructorMarker);
                    // A kotlin-package class with a Java counterpart, such as a Kotlin collection
                    // interface, maps to that Java class by internal name; without one,
                    // qualifiedName stays null.
                    ClassId classId = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(classFqName);
                    if (classId != null) {
                        // When mode does not ask to map Kotlin collections to Java collections, a
                        // class whose Java counterpart belongs to a mutability pair is left null
                        // here and mapped through its own descriptor below.
                        if (!mode.kotlinCollectionsToJavaCollections) {
                            List<JavaToKotlinClassMap.PlatformMutabilityMapping> mappings = JavaToKotlinClassMap.INSTANCE.getMutabilityMappings();
                            boolean isMutabilityMapped = false;
                            if (!mappings.isEmpty()) {
                                for (JavaToKotlinClassMap.PlatformMutabilityMapping mapping : mappings) {
                                    if (Intrinsics.areEqual(mapping.getJavaClass(), classId)) {
                                        isMutabilityMapped = true;
                                        break;
                                    }
                                }
                            }
                            if (!isMutabilityMapped) {
                                String internalName = JvmClassName.byClassId(classId).getInternalName();
                                Intrinsics.checkNotNullExpressionValue(internalName, "byClassId(classId).internalName");
                                qualifiedName = factory.createObjectType(internalName);
                            }
                        } else {
                            String internalName = JvmClassName.byClassId(classId).getInternalName();
                            Intrinsics.checkNotNullExpressionValue(internalName, "byClassId(classId).internalName");
                            qualifiedName = factory.createObjectType(internalName);
                        }
                    }
                }
            }
        }

        // A null here means none of the direct mappings applied, so the type is resolved through
        // its constructor's descriptor.
        if (qualifiedName == null) {
            TypeConstructor constructor = kotlinType.getConstructor();
            // Intersection types use their alternative type, or the configuration's choice among
            // the supertypes, with every type argument replaced by a star projection before
            // mapping again.
            if (constructor instanceof IntersectionTypeConstructor) {
                IntersectionTypeConstructor intersection = (IntersectionTypeConstructor) constructor;
                KotlinType alternativeType = intersection.getAlternativeType();
                return mapType(
                        TypeUtilsKt.replaceArgumentsWithStarProjections(
                                alternativeType == null ? typeMappingConfiguration.getPredefinedTypeArgument(intersection.getSupertypes()) : alternativeType),
                        factory, mode, typeMappingConfiguration, writeGenericType);
            }
            ClassifierDescriptor descriptor = constructor.getDeclarationDescriptor();
            if (descriptor == null) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus("no descriptor for type constructor of ", kotlinType));
            }
            // Unresolved types map to a fixed placeholder class; the configuration is told about
            // them, and writeGenericType is not called for them.
            if (ErrorUtils.isError(descriptor)) {
                Object errorType = factory.createObjectType("error/NonExistentClass");
                typeMappingConfiguration.recordNonExistentClass(kotlinType, (ClassDescriptor) descriptor);
                return errorType;
            }
            boolean isClass = descriptor instanceof ClassDescriptor;
            // Arrays must carry exactly one argument. An in-projected element maps to
            // java/lang/Object, and any other element is mapped recursively and prefixed with "[".
            if (isClass && KotlinBuiltIns.isArray(kotlinType)) {
                if (kotlinType.getArguments().size() != 1) {
                    throw new UnsupportedOperationException("arrays must have one type argument");
                }
                TypeProjection memberProjection = (TypeProjection) kotlinType.getArguments().get(0);
                KotlinType memberType = memberProjection.getType();
                Intrinsics.checkNotNullExpressionValue(memberType, "memberProjection.type");
                Object elementType;
                if (memberProjection.getProjectionKind() == Variance.IN_VARIANCE) {
                    elementType = factory.createObjectType("java/lang/Object");
                } else {
                    Variance projectionKind = memberProjection.getProjectionKind();
                    Intrinsics.checkNotNullExpressionValue(projectionKind, "memberProjection.projectionKind");
                    TypeCheckOptions argumentMode;
                    // For annotation parameters the element keeps the caller's mode. Otherwise the
                    // projection ordinal picks a specialised mode: 0 takes
                    // genericInvariantArgumentMode, 1 genericContravariantArgumentMode and any
                    // other genericArgumentMode, each falling back to the original mode when
                    // unset.
                    if (!mode.isForAnnotationParameter) {
                        int ordinal = projectionKind.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                argumentMode = mode.genericArgumentMode;
                                if (argumentMode == null) {
                                    argumentMode = originalMode;
                                }
                            } else {
                                argumentMode = mode.genericContravariantArgumentMode;
                                if (argumentMode == null) {
                                    argumentMode = originalMode;
                                }
                            }
                        } else {
                            argumentMode = mode.genericInvariantArgumentMode;
                            if (argumentMode == null) {
                                argumentMode = originalMode;
                            }
                        }
                    } else {
                        argumentMode = originalMode;
                    }
                    elementType = mapType(memberType, factory, argumentMode, typeMappingConfiguration, writeGenericType);
                }
                return factory.createFromString(Intrinsics.stringPlus("[", factory.typeToString(elementType)));
            }
            if (isClass) {
                // Unless mode asks for the wrapper, an inline class is mapped as its underlying
                // type, using a TypeCheckOptions rebuilt from mode's fields. When the underlying
                // type cannot be computed, the class is mapped as itself below.
                if (InlineClassesUtilsKt.isInlineClass(descriptor) && !mode.needInlineClassWrapping) {
                    KotlinType inlineClassUnderlyingType = (KotlinType) ExpandedTypeUtilsKt.computeExpandedTypeForInlineClass(
                            SimpleClassicTypeSystemContext.INSTANCE, kotlinType);
                    if (inlineClassUnderlyingType != null) {
                        return mapType(
                                inlineClassUnderlyingType,
                                factory,
                                new TypeCheckOptions(mode.needPrimitiveBoxing, true, mode.isForAnnotationParameter,
                                        mode.skipDeclarationSiteWildcards, mode.skipDeclarationSiteWildcardsIfPossible,
                                        mode.genericArgumentMode, mode.kotlinCollectionsToJavaCollections,
                                        mode.genericContravariantArgumentMode, mode.genericInvariantArgumentMode,
                                        false, 512, null),
                                typeMappingConfiguration,
                                writeGenericType);
                    }
                }
                Object computeInternalName;
                // Inside annotation parameters a KClass type maps to the factory's java.lang.Class
                // type instead of KClass itself.
                if (mode.isForAnnotationParameter && KotlinBuiltIns.isKClass((ClassDescriptor) descriptor)) {
                    computeInternalName = factory.getJavaLangClassType();
                } else {
                    ClassDescriptor classDescriptor = (ClassDescriptor) descriptor;
                    ClassDescriptor original = classDescriptor.getOriginal();
                    Intrinsics.checkNotNullExpressionValue(original, "descriptor.original");
                    computeInternalName = typeMappingConfiguration.getPredefinedClassType(original);
                    // Without a predefined type, an enum entry is named after its enum class,
                    // since entries have no class of their own here, and internalNameOf builds the
                    // name.
                    if (computeInternalName == null) {
                        ClassDescriptor enumClassIfEnumEntry = (classDescriptor.getKind() == ClassKind.ENUM_ENTRY
                                ? (ClassDescriptor) classDescriptor.getContainingDeclaration()
                                : classDescriptor).getOriginal();
                        Intrinsics.checkNotNullExpressionValue(enumClassIfEnumEntry, "enumClassIfEnumEntry.original");
                        computeInternalName = factory.createObjectType(internalNameOf(enumClassIfEnumEntry, typeMappingConfiguration));
                    }
                }
                // The callback sees the Kotlin type, its mapped form and the mode, and must run
                // before returning so signatures stay in step with the mapped type.
                writeGenericType.invoke(kotlinType, computeInternalName, mode);
                return computeInternalName;
            }
            // A type parameter maps to its representative upper bound; the do-nothing callback
            // keeps the bound from being reported as if it were the written type.
            if (descriptor instanceof TypeParameterDescriptor) {
                return mapType(
                        TypeUtilsKt.getRepresentativeUpperBound((TypeParameterDescriptor) descriptor),
                        factory, mode, typeMappingConfiguration, FunctionsKt.getDO_NOTHING_3());
            }
            // Type aliases expand only when mode.mapTypeAliases is set; any other descriptor kind,
            // or an alias without that flag, is rejected as an unknown type.
            if (!(descriptor instanceof TypeAliasDescriptor) || !mode.mapTypeAliases) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus("Unknown type ", kotlinType));
            }
            return mapType(((TypeAliasDescriptor) descriptor).getExpandedType(), factory, mode, typeMappingConfiguration, writeGenericType);
        }

        // Boxing here applies to the direct mappings above, for callers that need object types
        // everywhere, as generic arguments do.
        if (mode.needPrimitiveBoxing) {
            qualifiedName = factory.boxType(qualifiedName);
        }
        writeGenericType.invoke(kotlinType, qualifiedName, mode);
        return qualifiedName;
    }

    public static final kotlin.reflect.jvm.internal.impl.name.Name propertyNameFromSetter(
            kotlin.reflect.jvm.internal.impl.name.Name methodName,
            boolean withIsPrefix
    ) {
        // Bit 4 forces lower-casing of the first letter. Example: "setFoo" gives "foo", or "isFoo"
        // when withIsPrefix is true, and "setURLName" gives "urlName".
        return accessorName(methodName, "set", false, withIsPrefix ? "is" : null, 4);
    }

    /**
     * Derives a property name from an accessor method name by removing prefixName, or null when
     * the name does not fit. The name must be ordinary, start with the prefix, be longer than it,
     * and not continue with a lower-case ASCII letter, so "setup" with prefix "set" gives null.
     * Bit 4 of defaultsMask forces toLowerFirst to true and bit 8 clears suffixName.
     */
    public static kotlin.reflect.jvm.internal.impl.name.Name accessorName(
            kotlin.reflect.jvm.internal.impl.name.Name methodName,
            String prefixName,
            boolean toLowerFirst,
            String suffixName,
            int defaultsMask) {
        if ((defaultsMask & 4) != 0)
            toLowerFirst = true;

        if ((defaultsMask & 8) != 0)
            suffixName = null;

        // Special names, such as those of synthetic declarations, never match and fall through to
        // null.
        if (!methodName.isSpecial()) {
            String identifier = methodName.getIdentifier();
            Intrinsics.checkNotNullExpressionValue(identifier, "methodName.identifier");
            if (StringsKt.startsWith(identifier, prefixName, false) && identifier.length() != prefixName.length()) {
                char nextChar = identifier.charAt(prefixName.length());
                // The character after the prefix must not be in 'a' to 'z' ('{' follows 'z' in
                // ASCII), so a prefix ending a word, as in "settle", is not treated as an
                // accessor.
                if (!('a' <= nextChar && nextChar < '{')) {
                    // A non-null suffixName is prepended to what follows the prefix, without
                    // changing case: "setFoo" with prefix "set" and suffix "is" gives "isFoo".
                    if (suffixName != null)
                        return kotlin.reflect.jvm.internal.impl.name.Name.identifier(Intrinsics.stringPlus(suffixName, StringsKt.removePrefix(identifier, prefixName)));

                    // Without lower-casing, the method name itself is returned unchanged, prefix
                    // included.
                    if (!toLowerFirst)
                        return methodName;

                    String propertyName = StringsKt.removePrefix(identifier, prefixName);
                    // Lower-casing applies only when the remainder starts with an ASCII capital; a
                    // remainder starting with a digit or underscore is kept as it is.
                    if (!(propertyName.length() == 0) && isUpperCaseCharAt(propertyName, 0, true)) {
                        // Two leading capitals mark an acronym, handled below; a single capital
                        // followed by a lower-case letter only has its first letter lowered, so
                        // "Foo" becomes "foo".
                        if (propertyName.length() != 1 && isUpperCaseCharAt(propertyName, 1, true)) {
                            // Lower-case the leading run of capitals, except the one that starts the next word.
                            Iterator iterator = new IntRange(0, propertyName.length() - 1).iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = ((IntIterator) iterator).next();
                            } while (isUpperCaseCharAt(propertyName, ((Number) found).intValue(), true));
                            // index is the position of the first non-capital, or null when every
                            // character is a capital.
                            Integer index = (Integer) found;
                            if (index == null) {
                                // An all-capital remainder is lowered entirely: "URL" becomes
                                // "url".
                                propertyName = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(propertyName);
                            } else {
                                // The last capital before the first lower-case letter starts the
                                // next word and keeps its case: for "URLName" index is 4, so "URL"
                                // is lowered and "Name" kept, giving "urlName".
                                int startIndex = index.intValue() - 1;
                                String head = propertyName.substring(0, startIndex);
                                Intrinsics.checkNotNullExpressionValue(head, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                String loweredHead = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(head);
                                String tail = propertyName.substring(startIndex);
                                Intrinsics.checkNotNullExpressionValue(tail, "this as java.lang.String).substring(startIndex)");
                                propertyName = Intrinsics.stringPlus(loweredHead, tail);
                            }
                        } else if (!(propertyName.length() == 0)) {
                            char firstChar = propertyName.charAt(0);
                            if ('A' <= firstChar && firstChar < '[') {
                                char lowerFirst = Character.toLowerCase(firstChar);
                                String rest = propertyName.substring(1);
                                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                                propertyName = lowerFirst + rest;
                            }
                        }
                    }
                    // The result must still be a valid identifier; anything else returns null.
                    if (kotlin.reflect.jvm.internal.impl.name.Name.isValidIdentifier(propertyName)) {
                        return kotlin.reflect.jvm.internal.impl.name.Name.identifier(propertyName);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Measures how many bytes bundle takes when written to a Parcel. The pooled parcel is recycled
     * in the finally block, so it is returned to the pool even when writing fails, and the size is
     * read before recycling.
     */
    public static final int bundleSizeInBytes(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(parcel, "Parcel.obtain()");
        try {
            parcel.writeBundle(bundle);
            return parcel.dataSize();
        } finally {
            parcel.recycle();
        }
    }

    public static void throwIfFatal(Throwable throwable) {
        // Errors the program cannot recover from are rethrown at once; every other throwable makes
        // this method return normally, so the caller can go on handling it.
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    /**
     * Converts a cart API result into the booking flow's cart state. A success becomes CartInfo,
     * with prices in the shop's currency and one OrderInfo per cart item; a failure is rewrapped
     * with the same error. Any other Result subtype throws NoWhenBranchMatchedException.
     */
    public static final Result toCartState(
            Result result,
            Shop shop,
            boolean shouldShowWaitingFee) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        Intrinsics.checkNotNullParameter(shop, "shop");
        if (result instanceof Result.Success) {
            CartResponse response = (CartResponse) ((Result.Success) result).getValue();

            // Only the first PROMO adjustment is used, both for the discount amount and for the
            // promo name below; later promo adjustments are ignored.
            Iterator<CartResponse.Adjustment> adjustmentIterator = response.adjustments.iterator();
            CartResponse.Adjustment promoCandidate;
            do {
                if (!adjustmentIterator.hasNext()) {
                    promoCandidate = null;
                    break;
                }
                promoCandidate = adjustmentIterator.next();
            } while (promoCandidate.type != CartResponse.Adjustment.AdjustmentType.PROMO);
            CartResponse.Adjustment promoAdjustment = promoCandidate;

            // Likewise only the first GIFT_CARD payment supplies the gift card amount and code.
            Iterator<CartResponse.Payment> paymentIterator = response.payments.iterator();
            CartResponse.Payment giftCardCandidate;
            do {
                if (!paymentIterator.hasNext()) {
                    giftCardCandidate = null;
                    break;
                }
                giftCardCandidate = paymentIterator.next();
            } while (giftCardCandidate.type != CartResponse.Payment.PaymentType2.GIFT_CARD);
            CartResponse.Payment giftCardPayment = giftCardCandidate;

            // All membership discounts are summed; a total of exactly 0 becomes null, so no
            // membership line is shown instead of a zero one.
            ArrayList<CartResponse.Adjustment> membershipDiscounts = new ArrayList<>();
            for (CartResponse.Adjustment adjustment : response.adjustments) {
                if (adjustment.type == CartResponse.Adjustment.AdjustmentType.MEMBERSHIP_DISCOUNT) {
                    membershipDiscounts.add(adjustment);
                }
            }
            long membershipTotal = 0L;
            for (CartResponse.Adjustment adjustment : membershipDiscounts) {
                membershipTotal += adjustment.amount;
            }
            Number membershipDiscount = membershipTotal;
            if (membershipDiscount.longValue() == 0L) {
                membershipDiscount = null;
            }

            long waitingListFee;
            // The shop's waiting list fee counts only when the caller asks for it, and is then
            // added to both the total fee and the outstanding charge.
            if (shouldShowWaitingFee) {
                waitingListFee = shop.waitingListFee;
            } else {
                waitingListFee = 0L;
            }

            CartResponse.Breakdown breakdown = response.breakdown;
            long totalFee = breakdown.totalFee + waitingListFee;
            long outstandingChargeAmount = breakdown.outstandingChargeAmount + waitingListFee;
            String id = response.id;
            // Missing promo or gift card entries leave the matching price lines null, not zero.
            Money discount = promoAdjustment != null ? new Money(shop.currency, promoAdjustment.amount) : null;
            Money giftCardAmount = giftCardPayment != null ? new Money(shop.currency, giftCardPayment.amount) : null;
            Money membershipDiscountAmount;
            if (membershipDiscount != null) {
                long value = membershipDiscount.longValue();
                membershipDiscountAmount = new Money(shop.currency, value);
            } else {
                membershipDiscountAmount = null;
            }
            // The subtotal excludes tax: with totalBeforeDiscount 5000 and taxAmount 400 it is
            // 4600.
            Money subtotal = new Money(shop.currency, response.totalBeforeDiscount - response.taxAmount);
            // The total is tax plus the total fee including any waiting fee: with tax 150,
            // totalFee 2000 and a waiting fee of 300 shown, it is 150 + 2300 = 2450.
            Money total = new Money(shop.currency, response.taxAmount + totalFee);
            Money bookingFee = new Money(shop.currency, response.breakdown.customerBookingFee);
            Money waitingFee = new Money(shop.currency, waitingListFee);
            Money amountLeftForPayment = new Money(shop.currency, response.breakdown.amountLeftForPayment);
            Money outstandingCharge = new Money(shop.currency, outstandingChargeAmount);
            PriceInformation priceInfo = new PriceInformation(null, discount, giftCardAmount, membershipDiscountAmount,
                    subtotal, total, bookingFee, waitingFee, amountLeftForPayment, outstandingCharge);
            String promoName = promoAdjustment != null ? promoAdjustment.name : null;
            CartResponse.GiftCard giftCard;
            String giftCardCode;
            if (giftCardPayment != null && (giftCard = giftCardPayment.giftCard) != null) {
                giftCardCode = giftCard.code;
            } else {
                giftCardCode = null;
            }

            Iterable items = response.items;
            ArrayList<CartInfo.OrderInfo> orderInfoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (CartResponse.Item item : (Iterable<CartResponse.Item>) items) {
                // An item without a barber gets a null barber; a present one is rebuilt from the
                // response's fields with defaults for what the response omits.
                CartResponse.Barber barberResponse = item.barber;
                Barber barber;
                if (barberResponse != null) {
                    String barberId = barberResponse.id;
                    long order = barberResponse.order;
                    Name name = new Name(barberResponse.firstName, barberResponse.lastName);
                    // Only the first photo of the barber is kept, and none when the list is empty.
                    PhotoResponse photoResponse = CollectionsKt.firstOrNull(barberResponse.photos);
                    Photo photo = photoResponse != null ? photoResponse.toPhoto() : null;
                    Boolean allowMultipleServicesValue = barberResponse.allowMultipleServices;
                    // Missing flags default to false; tipEnabled and canCustomerCancel are true
                    // only when the response holds Boolean.TRUE, so null counts as false.
                    boolean allowMultipleServices = allowMultipleServicesValue != null ? allowMultipleServicesValue.booleanValue() : false;
                    long advanceCancelMinutes = barberResponse.advanceCancelMinutes;
                    int advanceBookDays = barberResponse.advanceBookDays;
                    Boolean tipEnabledValue = barberResponse.tipEnabled;
                    Boolean trueValue = Boolean.TRUE;
                    boolean tipEnabled = Intrinsics.areEqual(tipEnabledValue, trueValue);
                    boolean canCustomerCancel = Intrinsics.areEqual(barberResponse.canCustomerCancel, trueValue);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    Boolean bookNoPayValue = barberResponse.bookNoPay;
                    boolean bookNoPay = bookNoPayValue != null ? bookNoPayValue.booleanValue() : false;
                    barber = new Barber(barberId, order, name, photo, emptyList, null, null, false, allowMultipleServices,
                            advanceCancelMinutes, advanceBookDays, tipEnabled, canCustomerCancel, bookNoPay);
                } else {
                    barber = null;
                }

                // A null list of available tips stays null and does not become an empty list. Each
                // tip goes through toPredefinedTip, which throws when a percentage is missing.
                Iterable availableTips = item.availableTips;
                ArrayList<Tip.Predefined> predefinedTips;
                if (availableTips != null) {
                    predefinedTips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableTips, 10));
                    for (CartResponse.Tip tip : (Iterable<CartResponse.Tip>) availableTips) {
                        predefinedTips.add(toPredefinedTip(tip, shop.currency));
                    }
                } else {
                    predefinedTips = null;
                }

                CartResponse.Tip tip = item.defaultTip;
                Tip.Predefined defaultTip = tip != null ? toPredefinedTip(tip, shop.currency) : null;
                Number tipAmountValue = item.tipAmount;
                Money tipAmount;
                if (tipAmountValue != null) {
                    long cents = tipAmountValue.longValue();
                    Number nonZeroAmount;
                    // A tip amount of 0 is treated like no tip, leaving tipAmount null.
                    if (cents == 0L) {
                        nonZeroAmount = null;
                    } else {
                        nonZeroAmount = cents;
                    }
                    if (nonZeroAmount != null) {
                        long value = nonZeroAmount.longValue();
                        tipAmount = new Money(shop.currency, value);
                    } else {
                        tipAmount = null;
                    }
                } else {
                    tipAmount = null;
                }
                orderInfoList.add(new CartInfo.OrderInfo(barber, predefinedTips, defaultTip, tipAmount));
            }

            CartInfo cartInfo = new CartInfo(id, orderInfoList, priceInfo, promoName, giftCardCode);
            return new Result.Success<>(cartInfo);
        }

        if (!(result instanceof Result.Failure)) {
            throw new NoWhenBranchMatchedException();
        }

        // The failure is rebuilt rather than passed through, so its type parameter matches the
        // CartInfo success above.
        return new Result.Failure(((Result.Failure) result).getError());
    }

    /**
     * Builds the cart request for the current booking: at most one tip, one appointment for
     * customerId, the promo code and gift card, and at most one payment. Payment details are
     * included only when clearPaymentInfo is true and the booking has a payment method that
     * toPaymentRequest can turn into a request. Pay in person drops the promo code and gift card
     * and sets the reservation flags from the selected reservation mode.
     */
    public static final CartRequest toCartRequest(
            BookingInfo bookingInfo,
            String customerId,
            boolean clearPaymentInfo) {
        Intrinsics.checkNotNullParameter(bookingInfo, "<this>");
        BookingOrderSelection orderSelection = bookingInfo.orderSelection;
        // No effective tip, or one without a selection, sends a null tip list instead of an empty
        // one.
        TipInfo tipInfo = orderSelection.effectiveTip;
        Tip selectedTip;
        List tips;
        if (tipInfo != null && (selectedTip = tipInfo.getSelectedTip()) != null) {
            SelectedBarberInfo barberInfo = orderSelection.barberInfo;
            String tipBarberId;
            if (barberInfo != null) {
                // The tip is tied to the selected barber through the display text of the barber
                // info; with no barber selected it is null.
                tipBarberId = barberInfo.getDisplayText();
            } else {
                tipBarberId = null;
            }
            CartRequest.TipRequest tipRequest;
            // A custom tip sends only its amount; a predefined tip sends its amount together with
            // its percentage.
            if (selectedTip instanceof Tip.Custom) {
                Long amount = ((Tip.Custom) selectedTip).amount.cents;
                tipRequest = new CartRequest.TipRequest(tipBarberId, amount, null, 4, null);
            } else {
                if (!(selectedTip instanceof Tip.Predefined)) {
                    throw new NoWhenBranchMatchedException();
                }
                Tip.Predefined predefined = (Tip.Predefined) selectedTip;
                int percentage = predefined.percentage;
                Long amount = predefined.amount.cents;
                Integer percentageValue = percentage;
                tipRequest = new CartRequest.TipRequest(tipBarberId, amount, percentageValue);
            }
            tips = CollectionsKt.listOf(tipRequest);
        } else {
            tips = null;
        }

        PriceInformation priceInformation = bookingInfo.priceInformation;
        Money amountLeftForPayment;
        long amountLeftCents;
        // With no price information or no amount left, the payment total is 0.
        if (priceInformation != null && (amountLeftForPayment = priceInformation.amountLeftForPayment) != null) {
            amountLeftCents = amountLeftForPayment.cents;
        } else {
            amountLeftCents = 0L;
        }
        // Negative amounts left, which can happen when credits exceed the price, are clamped to 0
        // so a payment never asks for a negative charge.
        long totalToPay = Math.max(0L, amountLeftCents);

        PaymentMethod paymentMethod = bookingInfo.paymentMethod;
        List payments;
        if (paymentMethod != null) {
            // With clearPaymentInfo false the payment method is dropped here, so no payment entry
            // is sent even when one is chosen.
            if (!clearPaymentInfo) {
                paymentMethod = null;
            }
            if (paymentMethod != null) {
                // toPaymentRequest may still return null, for example for a GooglePay method
                // without a token, and then no payments list is sent.
                CartRequest.PaymentRequest paymentRequest = toPaymentRequest(paymentMethod, totalToPay);
                if (paymentRequest != null) {
                    payments = CollectionsKt.listOf(paymentRequest);
                } else {
                    payments = null;
                }
            } else {
                payments = null;
            }
        } else {
            payments = null;
        }

        BookingOrderSelection selection = bookingInfo.orderSelection;
        SelectedBarberInfo selectedBarber = selection.barberInfo;
        String barberId = selectedBarber != null ? selectedBarber.getDisplayText() : null;
        // The any-barber flag is sent next to the barber id, so the server can tell a specific
        // choice from "any".
        boolean anyBarberSelected = selection.barberInfo instanceof SelectedBarberInfo.AnyBarber;
        BookingOrderSelection.SelectedTimeInfo timeInfo = selection.timeInfo;
        BookingOrderSelection.SelectedTimeInfo.TimeSlot timeSlot;
        // Only a concrete time slot supplies a start time; any other time selection sends null.
        if (timeInfo instanceof BookingOrderSelection.SelectedTimeInfo.TimeSlot) {
            timeSlot = (BookingOrderSelection.SelectedTimeInfo.TimeSlot) timeInfo;
        } else {
            timeSlot = null;
        }

        ChronoZonedDateTime slotTime;
        UtcDateTime utcDateTime;
        if (timeSlot != null && (slotTime = timeSlot.getTime()) != null) {
            // The same instant is re-expressed in UTC: 10:00 at +02:00 becomes 08:00 UTC.
            ZonedDateTime time = slotTime.toInstant().atZone(ZoneId.of("UTC"));
            Intrinsics.checkNotNullExpressionValue(time, "this.toInstant().atZone(ZoneId.of(DateUtils.UTC))");
            utcDateTime = new UtcDateTime(time);
        } else {
            utcDateTime = null;
        }

        Iterable services = selection.services;
        ArrayList<CartRequest.ServiceIdRequest> serviceRequests;
        // A null service list stays null; otherwise each service is sent by id only, in selection
        // order.
        if (services != null) {
            serviceRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));
            for (Service service : (Iterable<Service>) services) {
                String serviceId = service.getId();
                serviceRequests.add(new CartRequest.ServiceIdRequest(serviceId));
            }
        } else {
            serviceRequests = null;
        }

        // The request always holds exactly one appointment.
        List appointments = CollectionsKt.listOf(new CartRequest.AppointmentRequest(customerId, barberId, anyBarberSelected, utcDateTime, serviceRequests));
        BookingOrderSelection currentSelection = bookingInfo.orderSelection;
        String promoCode = currentSelection.promoCode;
        PaymentMethod currentPaymentMethod = bookingInfo.paymentMethod;
        // Promo code and gift card are cleared for pay in person and sent as selected for every
        // other method, or when no method is set.
        String appliedPromoCode = !(currentPaymentMethod instanceof PaymentMethod.PayInPerson) ? promoCode : null;
        String giftCard = currentSelection.giftCard;
        String appliedGiftCard = !(currentPaymentMethod instanceof PaymentMethod.PayInPerson) ? giftCard : null;
        // Both reservation flags need pay in person; they then follow the reservation mode, so at
        // most one is true.
        boolean reservationWithPaymentInfo = currentPaymentMethod instanceof PaymentMethod.PayInPerson
                && Intrinsics.areEqual(currentSelection.getReservationMode(), ReservationMode.ReservationWithPaymentInfo.INSTANCE);
        boolean reservationWithoutPaymentInfo = bookingInfo.paymentMethod instanceof PaymentMethod.PayInPerson
                && Intrinsics.areEqual(bookingInfo.orderSelection.getReservationMode(), ReservationMode.ReservationWithoutPaymentInfo.INSTANCE);

        // The source string is fixed for every request built here.
        return new CartRequest(tips, appointments, appliedPromoCode, appliedGiftCard, payments, "Branded Android",
                reservationWithPaymentInfo, reservationWithoutPaymentInfo);
    }

    /**
     * Builds a debug string for continuation that falls back to the class name when its toString
     * fails. A DispatchedContinuation uses its own toString directly; any other continuation gets
     * toString plus "@" plus the identity hash in hex.
     */
    public static final String safeToString(Continuation continuation) {
        String result;
        if (continuation instanceof DispatchedContinuation) {
            result = continuation.toString();
        } else {
            Object value;
            try {
                Outcome.Companion companion = Outcome.Companion;
                // Any throwable from toString is caught and stored as a failure value instead of
                // escaping.
                value = continuation + "@" + identityHex(continuation);
            } catch (Throwable e) {
                Outcome.Companion companion = Outcome.Companion;
                value = new Outcome.Failure(e);
            }
            // A failure value means toString threw, so the fallback uses the class name with the
            // same identity suffix; otherwise the built string is returned.
            result = (String) (Outcome.exceptionOrNull(value) != null
                    ? continuation.getClass().getName() + "@" + identityHex(continuation)
                    : value);
        }

        return result;
    }

    /**
     * Converts a customer entity into the app's Customer model, parsing the phone, reading the
     * verification flags and copying the photo list.
     */
    public static final Customer toCustomer(
            com.privovik.entities.Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "<this>");
        String id = customer.getId();
        String userId = customer.getUserId();
        Name name = new Name(customer.getFirstName(), customer.getLastName());
        String phone = customer.getPhone();
        Phonenumber.PhoneNumber phoneNumber;
        // A missing phone stays null instead of being parsed.
        if (phone != null) {
            phoneNumber = Effects.parsePhone(phone);
        } else {
            phoneNumber = null;
        }

        String email = customer.getEmail();
        Boolean trueValue = Boolean.TRUE;
        // The verification flags are true only for Boolean.TRUE; null and false both give false.
        boolean emailVerified = Intrinsics.areEqual(customer.getEmailVerified(), trueValue);
        boolean phoneVerified = Intrinsics.areEqual(customer.getPhoneVerified(), trueValue);
        Iterable photos = customer.getPhotos();
        ArrayList<Photo> photoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));

        // Each photo keeps its url and thumbnail in the same order; an empty list gives an empty,
        // not null, result.
        for (CustomerPhoto customerPhoto : (Iterable<CustomerPhoto>) photos) {
            photoList.add(new Photo(customerPhoto.getUrl(), customerPhoto.getThumbnail()));
        }

        return new Customer(id, userId, name, phoneNumber, email, emailVerified, phoneVerified, photoList);
    }

    /**
     * Builds the checkout request for bookingNumber, with the customer's contact details and the
     * same reservation flags as toCartRequest. A null customer info sends no customer; any
     * customer info other than existing or new throws IllegalArgumentException.
     */
    public static final CartCheckoutRequest toCartCheckoutRequest(
            BookingInfo bookingInfo,
            String bookingNumber) {
        Intrinsics.checkNotNullParameter(bookingInfo, "<this>");
        CustomerInfo customerInfo = bookingInfo.customerInfo;
        CartCheckoutRequest.Customer checkoutCustomer;
        if (customerInfo != null) {
            // An existing customer must have a first and last name, an email and a phone; a
            // missing one throws NullPointerException naming the field instead of sending a
            // partial customer.
            if (customerInfo instanceof CustomerInfo.ExistingCustomer) {
                Customer existingCustomer = ((CustomerInfo.ExistingCustomer) customerInfo).getCustomer();
                Name name = existingCustomer.name;
                String firstName = name.firstName;
                Objects.requireNonNull(firstName, "firstName must not be null");
                String lastName = name.lastName;
                Objects.requireNonNull(lastName, "lastName must not be null");
                String email = existingCustomer.email;
                Objects.requireNonNull(email, "email must not be null");
                Phonenumber.PhoneNumber phone = existingCustomer.phone;
                Objects.requireNonNull(phone, "phone must not be null");
                // The stored phone number is formatted to text through Effects before sending.
                String formattedPhone = Effects.formatPhone(phone);
                checkoutCustomer = new CartCheckoutRequest.Customer(firstName, lastName, formattedPhone, email);
            } else {
                // Reached for a customer info subtype that is neither existing nor new.
                if (!(customerInfo instanceof CustomerInfo.NewCustomer)) {
                    throw new IllegalArgumentException("Incorrect customer state to do a cart checkout");
                }

                ContactInformation.State contactInformation = ((CustomerInfo.NewCustomer) customerInfo).getContactInformation();
                String firstName = contactInformation.firstName;
                Objects.requireNonNull(firstName, "firstName must not be null");
                String lastName = contactInformation.lastName;
                Objects.requireNonNull(lastName, "lastName must not be null");
                String email = contactInformation.email;
                Objects.requireNonNull(email, "email must not be null");
                String phone = contactInformation.phone;
                Objects.requireNonNull(phone, "phone must not be null");
                // A new customer's phone is sent exactly as entered, without the parsing and
                // formatting used for existing customers.
                checkoutCustomer = new CartCheckoutRequest.Customer(firstName, lastName, phone, email);
            }
        } else {
            checkoutCustomer = null;
        }

        // As in toCartRequest, both flags need pay in person, and the reservation mode decides
        // which one is set.
        boolean reservationWithPaymentInfo = bookingInfo.paymentMethod instanceof PaymentMethod.PayInPerson
                && Intrinsics.areEqual(bookingInfo.orderSelection.getReservationMode(), ReservationMode.ReservationWithPaymentInfo.INSTANCE);
        boolean reservationWithoutPaymentInfo = bookingInfo.paymentMethod instanceof PaymentMethod.PayInPerson
                && Intrinsics.areEqual(bookingInfo.orderSelection.getReservationMode(), ReservationMode.ReservationWithoutPaymentInfo.INSTANCE);

        return new CartCheckoutRequest(bookingNumber, checkoutCustomer, reservationWithPaymentInfo, reservationWithoutPaymentInfo);
    }

    private static boolean isUpperCaseCharAt(String string, int index, boolean asciiOnly) {
        char c = string.charAt(index);
        // asciiOnly limits capitals to 'A' through 'Z', so letters such as 'É' count only when it
        // is false; every caller here passes true.
        return asciiOnly ? 'A' <= c && c <= 'Z' : Character.isUpperCase(c);
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so a checked exception escapes without a
        // throws clause. The RuntimeException return type lets callers write "throw
        // sneakyThrow(x)" so the compiler sees that branch end; the method never actually returns.
        throw (T) thrown;
    }
}
