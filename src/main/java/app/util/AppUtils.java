/*
 * Collects stateless static helpers: rounded-rectangle and size geometry, packing two non-negative
 * ints into one long range, channel and frame-clock lookups on coroutines, rewriting of Kotlin
 * reflection types, feeding values into a Digest, and a class-file version check. No method keeps
 * state between calls; the shared INSTANCE also acts as a ValueSupplier that reads from
 * MeasurementHub. coerceRange repacks its result through packRange. simplifyType and
 * simplifyFlexibleType fall back to simplifyIntersection, which in turn calls the mask-taking
 * simplifyTypeWithDefault overload for each nullable supertype.
 */
package app.util;

import kotlinx.coroutines.channels.ReceiveChannel;

import kotlin.collections.CollectionsKt;

import com.privovik.squireui.buttons.SquareButton;

import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.coroutines.CoroutineContext;

import org.bouncycastle.crypto.Digest;

import kotlinx.serialization.json.internal.CharMappings;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import geometry.CornerRadius;
import geometry.RoundRect;
import geometry.Size;

import app.ui.scroll.ModelUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmClassMappingKt;

import app.map2.ResetButtonRunnable;

import measurement.MeasurementHub;

import metrics.MeasurementKey;
import metrics.MeasurementKeys;
import metrics.ValueSupplier;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.ranges.RangesKt;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;

import text.PackedSize;

import kotlinx.coroutines.ExceptionsKt;

import kotlin.reflect.jvm.internal.impl.types.AbbreviatedType;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public class AppUtils implements ValueSupplier {
    /**
     * Shared instance, mainly used where a ValueSupplier object is needed.
     */
    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * Rebuilds a CornerRadius from the x and y of radius and gives that same value to all four
     * corners, so the result is uniformly rounded.
     */
    public static final RoundRect roundedRectOf(float left, float top, float right, float bottom, long radius) {
        long packed = CornerRadius.pack(CornerRadius.getX(radius), CornerRadius.getY(radius));
        return new RoundRect(left, top, right, bottom, packed, packed, packed, packed, null);
    }

    /**
     * Both bounds must be non-negative, otherwise IllegalArgumentException; for example start 3
     * and end 5 pack to 0x0000000300000005, and masking end with 0xFFFFFFFF keeps its int sign
     * bits out of the high half.
     */
    public static final long packRange(int start, int end) {
        int endValid = 1;
        boolean startValid = start >= 0;
        if (!startValid) {
            throw new IllegalArgumentException(("start cannot be negative. [start: " + start + "]").toString());
        }
        if (end < 0) {
            endValid = 0;
        }
        if (endValid == 0) {
            throw new IllegalArgumentException(("end cannot negative. [end: " + end + "]").toString());
        }
        PackedSize.Companion companion = PackedSize.Companion;
        // start goes into the high 32 bits, end into the low 32 bits
        return (((long) end) & 4294967295L) | (((long) start) << 32);
    }

    /**
     * A null cause cancels the channel with a null exception; a CancellationException cause is
     * passed through as is; any other cause is wrapped in a new CancellationException that keeps
     * the original as its cause.
     */
    public static final void cancelChannel(ReceiveChannel sendChannel, Throwable cause) {
        CancellationException cancellationException = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellationException = (CancellationException) cause;
            }
            if (cancellationException == null) {
                cancellationException = ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", cause);
            }
        }
        sendChannel.cancel(cancellationException);
    }

    /**
     * Characters at or above '~' map to 0 without indexing the table, so the lookup index stays
     * below that character's code.
     */
    public static final byte charToByte(char c) {
        return (c >= '~') ? (byte) 0 : CharMappings.CHAR_TO_TOKEN[c];
    }

    /**
     * Looks up the object's class file through its class loader and requires its minor version to
     * be 65535, the value the class-file format reserves for preview-feature classes; names
     * matching the ASM test, Trace and Check patterns skip the check.
     */
    public static void checkAsmClassVersion(Object obj) {
        Class<?> cls = obj.getClass();
        String className = cls.getName().replace('.', '/');
        // ASM's own test, trace and check classes are exempt from the check
        boolean exempt = className.startsWith("com/nimbusds/jose/shaded/ow2asm/")
                && (className.contains("Test$")
                || Pattern.matches("com/nimbusds/jose/shaded/ow2asm/util/Trace(Annotation|Class|Field|Method|Module|RecordComponent|Signature)Visitor(\\$.*)?", className)
                || Pattern.matches("com/nimbusds/jose/shaded/ow2asm/util/Check(Annotation|Class|Field|Method|Module|RecordComponent|Signature)Adapter(\\$.*)?", className));
        if (!exempt) {
            InputStream resourceAsStream = cls.getClassLoader().getResourceAsStream(className + ".class");
            // Without the class bytes there is no version to read, so the check fails rather than
            // passing silently.
            if (resourceAsStream == null) {
                throw new IllegalStateException("Bytecode not available, can't check class version");
            }
            int readUnsignedShort;
            try {
                DataInputStream dataInputStream = new DataInputStream(resourceAsStream);
                try {
                    // Skips the 4-byte magic number so that the next unsigned short read is the
                    // minor version.
                    dataInputStream.readInt();

                    readUnsignedShort = dataInputStream.readUnsignedShort();
                } catch (Throwable error) {
                    try {
                        dataInputStream.close();
                    } catch (Throwable closeError) {
                    }
                    throw error;
                }
                dataInputStream.close();
            } catch (IOException ioException) {
                throw new IllegalStateException("I/O error, can't check class version", ioException);
            }
            if (readUnsignedShort != 65535) {
                throw new IllegalStateException("ASM9_EXPERIMENTAL can only be used by classes compiled with --enable-preview");
            }
        }
    }

    /**
     * Only null fails; the message names the class through its canonical name.
     */
    public static void requireSet(Object serializer, Class builder) {
        if (serializer == null) {
            throw new IllegalStateException(builder.getCanonicalName() + " must be set");
        }
    }

    /**
     * Ratio of target width to source width; for example 100 to 250 gives 2.5, and a zero source
     * width gives infinity or NaN under float division.
     */
    public static final float scaleFactorX(long size, long targetSize) {
        return Size.getWidth(targetSize) / Size.getWidth(size);
    }

    public static final float scaleFactorY(long size, long targetSize) {
        return Size.getHeight(targetSize) / Size.getHeight(size);
    }

    /**
     * Clamps both ends of a packed range into [min, max] and returns the same long when nothing
     * changed; otherwise the clamped ends are repacked through packRange, which rejects negative
     * values.
     */
    public static final long coerceRange(long range, int min, int max) {
        int coercedStart = RangesKt.coerceIn(PackedSize.getStart(range), min, max);
        int coercedEnd = RangesKt.coerceIn(PackedSize.getEnd(range), min, max);
        return (coercedStart == PackedSize.getStart(range) && coercedEnd == PackedSize.getEnd(range)) ? range : packRange(coercedStart, coercedEnd);
    }

    /**
     * Linear scan returning the first annotation whose annotation class resolves to the given
     * fully qualified name, wrapped in ReflectJavaAnnotation; null when none matches or the array
     * is empty.
     */
    public static final ReflectJavaAnnotation findAnnotation(Annotation[] annotations, FqName classId) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        int length = annotations.length;
        Annotation annotation = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Annotation candidate = annotations[i];
            i++;
            if (Intrinsics.areEqual(ReflectClassUtilKt.getClassId(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(candidate))).asSingleFqName(), classId)) {
                annotation = candidate;
                break;
            }
        }

        if (annotation != null) {
            return new ReflectJavaAnnotation(annotation);
        }
        return null;
    }

    /**
     * Wraps every annotation in array order; an empty array yields an empty list.
     */
    public static final List wrapAnnotations(Annotation[] annotations) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        ArrayList arrayList = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            arrayList.add(new ReflectJavaAnnotation(annotation));
        }
        return arrayList;
    }

    /**
     * Returns an English ordinal suffix and an empty string for any non-English default locale;
     * 11, 12 and 13 are tested first so they get "th" instead of the last-digit rule.
     */
    public static final String ordinalSuffix(int number) {
        if (!Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en")) {
            return "";
        }
        boolean isTeen;
        if (11 <= number && number < 14) {
            isTeen = true;
        } else {
            isTeen = false;
        }
        if (isTeen) {
            return "th";
        }
        // Last-digit rule: 21 gives "st", 22 gives "nd", 23 gives "rd", and 24 or 20 fall to "th".
        switch (number % 10) {
            case 1:
                return "st";

            case 2:
                return "nd";

            case 3:
                return "rd";

            default:
                return "th";
        }
    }

    /**
     * Reads the frame clock stored under its key in the coroutine context and throws
     * IllegalStateException when the context has none.
     */
    public static final MonotonicFrameClock requireFrameClock(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "<this>");
        MonotonicFrameClock.Key key = MonotonicFrameClock.Key;
        MonotonicFrameClock frameClock = coroutineContext.get(key);

        if (frameClock != null) {
            return frameClock;
        }
        throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.".toString());
    }

    /**
     * True for null or zero length; a string of spaces counts as non-empty.
     */
    public static boolean isNullOrEmpty(CharSequence charSequence) {
        boolean result;
        if (charSequence != null && charSequence.length() != 0) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * True only when the top-left corner's x radius equals its own y radius and both radii of
     * every other corner; the first mismatch returns false.
     */
    public static final boolean isUniform(RoundRect roundRect) {
        boolean topLeftRound;
        boolean topRightXMatches;
        boolean topRightYMatches;
        boolean bottomRightXMatches;
        boolean bottomRightYMatches;
        boolean bottomLeftXMatches;
        boolean bottomLeftYMatches;
        Intrinsics.checkNotNullParameter(roundRect, "<this>");
        // All comparisons use the top-left x radius as the reference, so corners (4,4), (4,4),
        // (4,4), (4,5) fail on the last y.
        float topLeftX = CornerRadius.getX(roundRect.topLeft);
        if (topLeftX == CornerRadius.getY(roundRect.topLeft)) {
            topLeftRound = true;
        } else {
            topLeftRound = false;
        }
        if (topLeftRound) {
            float radius1 = CornerRadius.getX(roundRect.topLeft);
            float topRightX = CornerRadius.getX(roundRect.topRight);
            if (radius1 == topRightX) {
                topRightXMatches = true;
            } else {
                topRightXMatches = false;
            }
            if (topRightXMatches) {
                float radius2 = CornerRadius.getX(roundRect.topLeft);
                float topRightY = CornerRadius.getY(roundRect.topRight);
                if (radius2 == topRightY) {
                    topRightYMatches = true;
                } else {
                    topRightYMatches = false;
                }
                if (topRightYMatches) {
                    float radius3 = CornerRadius.getX(roundRect.topLeft);
                    float bottomRightX = CornerRadius.getX(roundRect.bottomRight);
                    if (radius3 == bottomRightX) {
                        bottomRightXMatches = true;
                    } else {
                        bottomRightXMatches = false;
                    }
                    if (bottomRightXMatches) {
                        float radius4 = CornerRadius.getX(roundRect.topLeft);
                        float bottomRightY = CornerRadius.getY(roundRect.bottomRight);
                        if (radius4 == bottomRightY) {
                            bottomRightYMatches = true;
                        } else {
                            bottomRightYMatches = false;
                        }
                        if (bottomRightYMatches) {
                            float radius5 = CornerRadius.getX(roundRect.topLeft);
                            float bottomLeftX = CornerRadius.getX(roundRect.bottomLeft);
                            if (radius5 == bottomLeftX) {
                                bottomLeftXMatches = true;
                            } else {
                                bottomLeftXMatches = false;
                            }
                            if (bottomLeftXMatches) {
                                float radius6 = CornerRadius.getX(roundRect.topLeft);
                                float bottomLeftY = CornerRadius.getY(roundRect.bottomLeft);
                                if (radius6 == bottomLeftY) {
                                    bottomLeftYMatches = true;
                                } else {
                                    bottomLeftYMatches = false;
                                }
                                if (bottomLeftYMatches) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tries makeDefinitelyNotNull first, then the intersection rewrite, and only when both return
     * null does it fall back to a plain non-nullable copy of the type.
     */
    public static final SimpleType simplifyType(SimpleType simpleType, boolean nullable) {
        Intrinsics.checkNotNullParameter(simpleType, "<this>");
        SimpleType enhance = DefinitelyNotNullType.Companion.makeDefinitelyNotNull(simpleType, nullable);
        if (enhance == null) {
            enhance = simplifyIntersection(simpleType);
            if (enhance == null) {
                enhance = simpleType.makeNullableAsSpecified(false);
            }
        }
        return enhance;
    }

    /**
     * When bit 0 of mask is set, the passed nullable value is replaced by false before delegating.
     */
    public static SimpleType simplifyTypeWithDefault(SimpleType simpleType, boolean nullable, int mask) {
        if ((mask & 1) != 0) {
            nullable = false;
        }
        return simplifyType(simpleType, nullable);
    }

    /**
     * Same mask rule as the SimpleType overload, but delegating to simplifyFlexibleType.
     */
    public static UnwrappedType simplifyTypeWithDefault(UnwrappedType unwrappedType, boolean nullable, int mask) {
        if ((mask & 1) != 0) {
            nullable = false;
        }
        return simplifyFlexibleType(unwrappedType, nullable);
    }

    /**
     * Returns null unless the type's constructor is an intersection; otherwise rebuilds the
     * intersection with each nullable supertype and the nullable alternative made non-nullable.
     */
    public static final SimpleType simplifyIntersection(KotlinType kotlinType) {
        IntersectionTypeConstructor intersectionTypeConstructor;
        TypeConstructor constructor = kotlinType.getConstructor();
        if (constructor instanceof IntersectionTypeConstructor) {
            intersectionTypeConstructor = (IntersectionTypeConstructor) constructor;
        } else {
            intersectionTypeConstructor = null;
        }

        boolean changed = false;
        if (intersectionTypeConstructor == null) {
            return null;
        }
        Iterable iterable = intersectionTypeConstructor.getSupertypes();

        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            KotlinType type = (KotlinType) it.next();
            // Nullable supertypes are unwrapped and passed through simplifyTypeWithDefault with
            // mask 1, which forces nullable to false; the changed flag records that a rebuild is
            // needed.
            if (TypeUtils.isNullableType(type)) {
                type = simplifyTypeWithDefault(type.unwrap(), false, 1);
                changed = true;
            }
            arrayList.add(type);
        }
        IntersectionTypeConstructor updatedConstructor = null;
        // The alternative type is carried into the new constructor, made non-nullable first when
        // it is nullable.
        if (changed) {
            KotlinType alternative = intersectionTypeConstructor.getAlternativeType();

            if (alternative != null) {
                kotlinType = alternative;
            } else {
                kotlinType = null;
            }
            if (kotlinType != null) {
                KotlinType alternativeType = kotlinType;
                if (TypeUtils.isNullableType(alternativeType)) {
                    kotlinType = simplifyTypeWithDefault(alternativeType.unwrap(), false, 1);
                }
            }
            updatedConstructor = new IntersectionTypeConstructor(arrayList).setAlternative(kotlinType);
        }
        // When no supertype was nullable there is nothing to rewrite, and the null return lets
        // callers try their next fallback.
        if (updatedConstructor == null) {
            return null;
        }
        return updatedConstructor.createType();
    }

    /**
     * Same three-step fallback as simplifyType, but for unwrapped types.
     */
    public static final UnwrappedType simplifyFlexibleType(UnwrappedType unwrappedType, boolean nullable) {
        Intrinsics.checkNotNullParameter(unwrappedType, "<this>");
        DefinitelyNotNullType.Companion typeEnhancements = DefinitelyNotNullType.Companion;
        UnwrappedType enhance = typeEnhancements.makeDefinitelyNotNull(unwrappedType, nullable);
        if (enhance == null) {
            enhance = simplifyIntersection(unwrappedType);
            if (enhance == null) {
                enhance = unwrappedType.makeNullableAsSpecified(false);
            }
        }
        return enhance;
    }

    /**
     * Keeps the pressed look visible for at least 300 ms from startTime.
     */
    public static final void dismissPressState(SquareButton squareButton, long startTime) {
        long elapsed = System.currentTimeMillis() - startTime;
        long minDuration = 300;
        // After more than 300 ms the button is shown at once; a press 120 ms old is instead reset
        // by ResetButtonRunnable after the remaining 180 ms.
        if (elapsed > minDuration) {
            squareButton.show(null);
        } else {
            squareButton.postDelayed(new ResetButtonRunnable(squareButton), minDuration - elapsed);
        }
    }

    /**
     * Error types are returned unchanged; any other type is paired with abbreviatedType in a new
     * AbbreviatedType.
     */
    public static final SimpleType withAbbreviation(SimpleType unwrappedType, SimpleType abbreviatedType) {
        Intrinsics.checkNotNullParameter(unwrappedType, "<this>");
        Intrinsics.checkNotNullParameter(abbreviatedType, "abbreviatedType");
        if (kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt.isError(unwrappedType)) {
            return unwrappedType;
        }
        return new AbbreviatedType(unwrappedType, abbreviatedType);
    }

    /**
     * Reads the current value from MeasurementHub's supplier on each call.
     */
    @Override
    public Object get() {
        MeasurementKey key = MeasurementKeys.DEFAULT;
        return MeasurementHub.supplier.get().value();
    }

    /**
     * Feeds the whole array from offset 0.
     */
    public static void updateWithBytes(byte[] values, Digest digest) {
        digest.update(values, 0, values.length);
    }

    /**
     * Linear interpolation: fraction 0 gives start and 1 gives stop; for start 10, stop 20 and
     * fraction 0.25 it gives 5 + 7.5 = 12.5.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return (fraction * stop) + ((1 - fraction) * start);
    }

    /**
     * Feeds the value high byte first, so 0x1234 goes in as 0x12 then 0x34.
     */
    public static void updateShort(short value, Digest digest) {
        digest.update((byte) (value >>> 8));
        digest.update((byte) value);
    }

    /**
     * Big-endian byte order, most significant byte first, matching updateShort.
     */
    public static void updateInt(int value, Digest digest) {
        digest.update((byte) (value >>> 24));
        digest.update((byte) (value >>> 16));
        digest.update((byte) (value >>> 8));
        digest.update((byte) value);
    }
}
