/*
 * Collects unrelated static helpers that callers use independently. They cover Kotlin type-model
 * operations that recurse through type arguments and upper bounds, Compose resource lookups
 * through a composer, float-in-long packing for sizes and text units, API 31 branches for
 * EdgeEffect, and a LiveData builder. The text-unit helpers share one layout, with a float's bits
 * in the low 32 bits and unit bits in bits 32 to 39, so packFloatWithMask, doubleToSp, intToSp,
 * isUnspecifiedUnit and lerpTextUnit must agree on it. Sizes use a different layout, with the
 * first float in the high half. The singleton also acts as a provider that returns a remote config
 * value.
 */
package app.appupdate;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.compose.ui.platform.z_2;
import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.LiveData;

import annotations.AnnotationSet;

import app.measurement.RemoteConfigProvider;
import app.measurement2.ConfigFlag;
import app.measurement2.ContactInfoItem;
import app.measurement2.RetrofitClient;
import app.util.BitmapConversions;
import app.util.Effects;
import app.util.MathHelpers;

import builtins.BuiltInTypes;

import collections.CollectionUtils;
import collections.CollectionsKt;
import collections.IndexedItem;

import com.privovik.SquireDapper.R;

import composition.ComposerRef;

import descriptors.ClassDeclaration;
import descriptors.ClassKindType;
import descriptors.ClassifierRef;
import descriptors.GenericClassifier;
import descriptors.TypeParameter;

import edgeeffect.EdgeEffectApi31;

import geometry.PackedSize;

import graphics.AndroidCanvasWrapper;
import graphics.CanvasDefaults;
import graphics.CanvasRef;
import graphics.ImageBitmapRef;

import imagelog.ImageLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layers.GraphicsLayerModifiers;

import lookup.ListLookup;

import lookupkeys.LookupKey;

import modifiers.ModifierRef;

import types.FlexibleTypeRef;
import types.ProjectionKind;
import types.SimpleTypeProjection;
import types.SimpleTypeRef;
import types.StarProjection;
import types.Substitutor;
import types.TypeConstructorRef;
import types.TypeFactory;
import types.TypeProjectionRef;
import types.TypeRef;
import types.TypeUtilities;
import types.UnwrappedTypeRef;

import units.PackedTextUnit;
import units.TextUnitKind;

public class ComposeKotlinUtils implements ListLookup, app.measurement2.CollectionsKt {
    public static final ComposeKotlinUtils instance = new ComposeKotlinUtils();
    public static AppStorageSingleton sharedCache;
    // Styleable attribute ids of the OTP input view.
    public static final int[] OTP_VIEW_ATTRS = {android.R.attr.itemBackground, android.R.attr.cursorVisible,
            android.R.attr.textAllCaps, R.attr.OtpCursorColor, R.attr.OtpCursorWidth, R.attr.OtpHideLineWhenFilled,
            R.attr.OtpItemCount, R.attr.OtpItemHeight, R.attr.OtpItemRadius, R.attr.OtpItemSpacing, R.attr.OtpItemWidth,
            R.attr.OtpLineColor, R.attr.OtpLineWidth, R.attr.OtpMaskingChar, R.attr.OtpRtlTextDirection,
            R.attr.OtpState_filled, R.attr.OtpViewType};

    /**
     * Asks TypeUtilities for a nullable variant of type and throws if it comes back null, so
     * callers always receive a non-null TypeRef.
     */
    public static final TypeRef makeNullable(TypeRef type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        TypeRef nullableType = TypeUtilities.makeNullableAsSpecified(type, true);
        Intrinsics.checkNotNullExpressionValue(nullableType, "makeNullable(this)");
        return nullableType;
    }

    // Puts the float bits into the low 32 bits, keeping the high bits of j.
    public static final long packFloatWithMask(long j, float f) {
        // The low 32 bits of j are OR-ed in as well, so callers pass a j whose low half is empty.
        // Example: intToSp(2) ORs 1 shifted left 32 with 0x40000000, the bits of 2.0f, giving
        // 0x140000000.
        long packed = j | (((long) Float.floatToIntBits(f)) & 4294967295L);
        PackedTextUnit.Companion companion = PackedTextUnit.companion;
        return packed;
    }

    public static final void logErrorIfEnabled(ImageLogger logger, String tag, Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Logs at priority 6 only when the logger's level is at or below 6, so a logger set to 7
        // drops the error.
        if (logger.getLevel() <= 6) {
            logger.log(tag, 6, null, throwable);
        }
    }

    public static final float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        Intrinsics.checkNotNullParameter(edgeEffect, "<this>");
        // On API 31 and later the result comes from EdgeEffectApi31. Below that, onPull returns
        // nothing, so the whole deltaDistance is returned as if it were consumed.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.instance.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    public static final TypeRef replaceAnnotations(TypeRef type, AnnotationSet annotations) {
        // Returns the same instance when neither side carries annotations, which avoids a rebuild;
        // otherwise the type is unwrapped and given the new set.
        if (type.getAnnotations().isEmpty() && annotations.isEmpty()) {
            return type;
        }
        return type.unwrap().replaceAnnotations(annotations);
    }

    /**
     * Rebuilds the argument list of each bound from the original type's arguments, then
     * substitutes the result under projectionKind. An argument is kept only if its parameter is
     * not in set, it exists at the parameter's index, and its type's constructor is a key of map;
     * otherwise it becomes a star projection of that parameter. Example: for Map<String, T> with
     * only String's constructor in map, the rebuilt type is Map<String, *>.
     */
    public static final TypeRef substituteTypeArguments(TypeRef type, Substitutor substitutor,
            Map<TypeConstructorRef, ? extends TypeProjectionRef> map, ProjectionKind projectionKind,
            Set<? extends TypeParameter> set) {
        UnwrappedTypeRef unwrapped = type.unwrap();
        UnwrappedTypeRef result;
        if (unwrapped instanceof FlexibleTypeRef) {
            FlexibleTypeRef flexibleType = (FlexibleTypeRef) unwrapped;
            SimpleTypeRef lowerBound = flexibleType.lowerBound;
            // Only generic types that have a declaration get rebuilt; a non-generic bound, or one
            // without a declaration, passes through unchanged.
            if (!lowerBound.getConstructor().getParameters().isEmpty()
                    && lowerBound.getConstructor().getDeclaration() != null) {
                List<TypeParameter> parameters = lowerBound.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
                ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                for (TypeParameter parameter : parameters) {
                    // For both bounds, arguments are read from the outer type by parameter index.
                    // getOrNull yields null past the end, which turns into a star projection.
                    TypeProjectionRef argument = CollectionsKt.getOrNull(type.getArguments(), parameter.getIndex());
                    if ((set != null && set.contains(parameter)) || argument == null
                            || !map.containsKey(argument.getType().getConstructor())) {
                        argument = new StarProjection(parameter);
                    }
                    list.add(argument);
                }
                lowerBound = RetrofitClient.replaceArguments(lowerBound, list, (AnnotationSet) null, 2);
            }
            // The upper bound is rebuilt independently in the same way, and then both bounds are
            // joined back into a flexible type.
            SimpleTypeRef upperBound = flexibleType.upperBound;
            if (!upperBound.getConstructor().getParameters().isEmpty()
                    && upperBound.getConstructor().getDeclaration() != null) {
                List<TypeParameter> parameters = upperBound.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
                ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                for (TypeParameter parameter : parameters) {
                    TypeProjectionRef argument = CollectionsKt.getOrNull(type.getArguments(), parameter.getIndex());
                    if ((set != null && set.contains(parameter)) || argument == null
                            || !map.containsKey(argument.getType().getConstructor())) {
                        argument = new StarProjection(parameter);
                    }
                    list.add(argument);
                }
                upperBound = RetrofitClient.replaceArguments(upperBound, list, (AnnotationSet) null, 2);
            }
            result = TypeFactory.flexibleType(lowerBound, upperBound);
        } else {
            // Unwrapped types are expected to be flexible or simple; anything else throws
            // NoWhenBranchMatchedException.
            if (!(unwrapped instanceof SimpleTypeRef)) {
                throw new NoWhenBranchMatchedException();
            }
            SimpleTypeRef simpleType = (SimpleTypeRef) unwrapped;
            if (!simpleType.getConstructor().getParameters().isEmpty()
                    && simpleType.getConstructor().getDeclaration() != null) {
                List<TypeParameter> parameters = simpleType.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
                ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                for (TypeParameter parameter : parameters) {
                    TypeProjectionRef argument = CollectionsKt.getOrNull(type.getArguments(), parameter.getIndex());
                    if ((set != null && set.contains(parameter)) || argument == null
                            || !map.containsKey(argument.getType().getConstructor())) {
                        argument = new StarProjection(parameter);
                    }
                    list.add(argument);
                }
                result = RetrofitClient.replaceArguments(simpleType, list, (AnnotationSet) null, 2);
            } else {
                result = simpleType;
            }
        }
        // Substitution runs after the rebuild, so the substitutor sees only the kept arguments and
        // star projections.
        return substitutor.substitute(Effects.inheritEnhancement(result, unwrapped), projectionKind);
    }

    /**
     * Follows the same walk as substituteTypeArguments, but every argument of a generic, declared
     * type becomes a star projection and no substitutor runs. Example: List<String> becomes
     * List<*>, while a non-generic type keeps its form.
     */
    public static final TypeRef substituteAllTypeArguments(TypeRef type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        UnwrappedTypeRef unwrapped = type.unwrap();
        UnwrappedTypeRef result;
        if (unwrapped instanceof FlexibleTypeRef) {
            FlexibleTypeRef flexibleType = (FlexibleTypeRef) unwrapped;
            SimpleTypeRef lowerBound = flexibleType.lowerBound;
            if (!lowerBound.getConstructor().getParameters().isEmpty()
                    && lowerBound.getConstructor().getDeclaration() != null) {
                List<TypeParameter> parameters = lowerBound.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
                ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                for (TypeParameter parameter : parameters) {
                    list.add(new StarProjection(parameter));
                }
                lowerBound = RetrofitClient.replaceArguments(lowerBound, list, (AnnotationSet) null, 2);
            }
            SimpleTypeRef upperBound = flexibleType.upperBound;
            if (!upperBound.getConstructor().getParameters().isEmpty()
                    && upperBound.getConstructor().getDeclaration() != null) {
                List<TypeParameter> parameters = upperBound.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
                ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                for (TypeParameter parameter : parameters) {
                    list.add(new StarProjection(parameter));
                }
                upperBound = RetrofitClient.replaceArguments(upperBound, list, (AnnotationSet) null, 2);
            }
            result = TypeFactory.flexibleType(lowerBound, upperBound);
        } else {
            if (!(unwrapped instanceof SimpleTypeRef)) {
                throw new NoWhenBranchMatchedException();
            }
            SimpleTypeRef simpleType = (SimpleTypeRef) unwrapped;
            // Starts from the simple type so that it is returned unchanged when it has no
            // parameters or no declaration.
            result = simpleType;
            if (!result.getConstructor().getParameters().isEmpty() && result.getConstructor().getDeclaration() != null) {
                List<TypeParameter> parameters = result.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
                ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
                for (TypeParameter parameter : parameters) {
                    list.add(new StarProjection(parameter));
                }
                result = RetrofitClient.replaceArguments(simpleType, list, (AnnotationSet) null, 2);
            }
        }
        return Effects.inheritEnhancement(result, unwrapped);
    }

    /**
     * The Context comes from the composer rather than from a parameter, so the string helpers
     * below resolve against whatever Context the composition supplies.
     */
    public static final Resources getLocalResources(ComposerRef composer) {
        composer.consume(z_2.a_5);
        Resources resources = ((Context) composer.consume(z_2.b_5)).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "LocalContext.current.resources");
        return resources;
    }

    public static final String getStringResource(int i, ComposerRef composer) {
        String string = getLocalResources(composer).getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
        return string;
    }

    public static final String getFormattedString(int i, Object[] formatArgs, ComposerRef composer) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // formatArgs is copied with Arrays.copyOf before being spread as varargs; a null
        // formatArgs fails the parameter check first.
        String string = getLocalResources(composer).getString(i, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id, *formatArgs)");
        return string;
    }

    public static final CanvasRef createDrawScope(ImageBitmapRef image) {
        Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
        AndroidCanvasWrapper canvas = new AndroidCanvasWrapper();
        // Drawing on the returned canvas goes into the Android bitmap that
        // BitmapConversions.asAndroidBitmap returns for image.
        canvas.setInternalCanvas(new Canvas(BitmapConversions.asAndroidBitmap(image)));
        return canvas;
    }

    public static final long packSizeFloats(float f, float f2) {
        // Puts the bits of f in the high 32 bits and the bits of f2 in the low 32 bits. Masking f2
        // stops sign extension of a negative int from overwriting f. Example: 1.0f and 2.0f give
        // 0x3F80000040000000, and unpackHighFloat reads 1.0f back.
        long packed = (((long) Float.floatToIntBits(f)) << 32) | (4294967295L & ((long) Float.floatToIntBits(f2)));
        PackedSize.Companion companion = PackedSize.companion;
        return packed;
    }

    public static final ModifierRef withAlpha(ModifierRef modifier, float f) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        boolean z = false;
        // An alpha of exactly 1.0 returns the modifier itself with no graphics layer. Any other
        // value, including values above 1, adds a layer with f as its third argument.
        if (f == 1.0f) {
            z = true;
        }
        if (z) {
            return modifier;
        }
        return GraphicsLayerModifiers.graphicsLayer(modifier, 0.0f, 0.0f, f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0L, null, true, null, 12283);
    }

    public static final TypeProjectionRef asTypeProjection(TypeRef type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return new SimpleTypeProjection(type);
    }

    /**
     * Values whose low 32 bits are non-zero sort before values with a zero low half, and ties
     * compare the floats in the high halves. Example: j with low half 0 and j2 with low half 5
     * gives 1. Equal flags with high floats 2.0 and 3.0 give -1. A NaN difference casts to 0.
     */
    public static final int compareSpecs(long j, long j2) {
        boolean isLowPartNonZero = isLowPartNonZero(j);
        if (isLowPartNonZero != isLowPartNonZero(j2)) {
            return isLowPartNonZero ? -1 : 1;
        }
        return (int) Math.signum(unpackHighFloat(j) - unpackHighFloat(j2));
    }

    public static final boolean anyTypeMatches(TypeRef type, Function1<? super TypeRef, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return TypeUtilities.contains(type, predicate);
    }

    /**
     * Below API 31 the platform EdgeEffect has no distance to query, so 0 is returned.
     */
    public static final float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        float f;
        Intrinsics.checkNotNullParameter(edgeEffect, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {
            f = EdgeEffectApi31.instance.getDistance(edgeEffect);
        } else {
            f = 0.0f;
        }
        return f;
    }

    /**
     * Returns true when type's own constructor is typeConstructor, otherwise when any argument
     * depends on it, checked recursively. Arguments that are star projections, or whose declared
     * parameter at the same index is in set, are skipped. Example: with T's constructor,
     * List<Map<String, T>> recurses through Map down to T and returns true.
     */
    public static final boolean dependsOnTypeParameter(TypeRef type, TypeConstructorRef typeConstructor,
            Set<TypeParameter> set) {
        if (Intrinsics.areEqual(type.getConstructor(), typeConstructor)) {
            return true;
        }
        ClassifierRef classifier = type.getConstructor().getDeclaration();
        GenericClassifier genericClassifier;
        if (classifier instanceof GenericClassifier) {
            genericClassifier = (GenericClassifier) classifier;
        } else {
            genericClassifier = null;
        }
        List<TypeParameter> typeParameters;
        if (genericClassifier == null) {
            typeParameters = null;
        } else {
            typeParameters = genericClassifier.getDeclaredTypeParameters();
        }
        Iterable<IndexedItem> iterable = CollectionsKt.withIndex(type.getArguments());
        // With no arguments and no match on the constructor, there is no dependency.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        for (IndexedItem item : iterable) {
            int index = item.index;
            TypeProjectionRef argument = (TypeProjectionRef) item.value;
            TypeParameter parameter = null;
            // parameter stays null when the classifier is not generic or the index is past its
            // declared parameters, and a null parameter is never skipped because of set.
            if (typeParameters != null) {
                parameter = CollectionsKt.getOrNull(typeParameters, index);
            }
            if ((parameter == null || set == null || !set.contains(parameter)) && !argument.isStarProjection()) {
                TypeRef argumentType = argument.getType();
                Intrinsics.checkNotNullExpressionValue(argumentType, "argument.type");
                if (dependsOnTypeParameter(argumentType, typeConstructor, set)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
        EdgeEffect edgeEffect;
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = EdgeEffectApi31.instance.create(context, null);
        } else {
            edgeEffect = new EdgeEffect(context);
        }
        return edgeEffect;
    }

    public static final TypeProjectionRef createTypeProjection(TypeRef type, ProjectionKind projectionKind,
            TypeParameter typeParameter) {
        Intrinsics.checkNotNullParameter(type, "type");
        // A projection equal to the parameter's declared variance is stored as INVARIANT. With a
        // null typeParameter the comparison is against null, so only a null projectionKind is
        // rewritten in that case.
        if ((typeParameter == null ? null : typeParameter.getVariance()) == projectionKind) {
            projectionKind = ProjectionKind.INVARIANT;
        }
        return new SimpleTypeProjection(projectionKind, type);
    }

    /**
     * Adds to set the type parameters reachable from type, other than baseType's own, by walking
     * the arguments and, for baseType's parameter itself, its upper bounds. set is changed in
     * place and grows across the recursive calls. set2 lists declared parameters whose arguments
     * are skipped.
     */
    public static final void collectSubtypeParameters(TypeRef type, TypeRef baseType, Set<TypeParameter> set,
            Set<? extends TypeParameter> set2) {
        ClassifierRef classifier = type.getConstructor().getDeclaration();
        if (classifier instanceof TypeParameter) {
            // A type parameter other than baseType's is recorded and not explored further, while
            // baseType's own parameter is expanded through its upper bounds.
            if (!Intrinsics.areEqual(type.getConstructor(), baseType.getConstructor())) {
                set.add((TypeParameter) classifier);
                return;
            }
            for (TypeRef upperBound : ((TypeParameter) classifier).getUpperBounds()) {
                Intrinsics.checkNotNullExpressionValue(upperBound, "upperBound");
                collectSubtypeParameters(upperBound, baseType, set, set2);
            }
            return;
        }
        ClassifierRef classifier2 = type.getConstructor().getDeclaration();
        GenericClassifier genericClassifier;
        if (classifier2 instanceof GenericClassifier) {
            genericClassifier = (GenericClassifier) classifier2;
        } else {
            genericClassifier = null;
        }
        List<TypeParameter> typeParameters = null;
        if (genericClassifier != null) {
            typeParameters = genericClassifier.getDeclaredTypeParameters();
        }
        int i = 0;
        for (TypeProjectionRef argument : type.getArguments()) {
            int i2 = i + 1;
            TypeParameter parameter = null;
            if (typeParameters != null) {
                parameter = CollectionsKt.getOrNull(typeParameters, i);
            }
            if ((parameter == null || set2 == null || !set2.contains(parameter)) && !argument.isStarProjection()) {
                // Arguments whose classifier is already in set, or whose constructor is
                // baseType's, are not descended into again.
                if (!CollectionsKt.contains(set, argument.getType().getConstructor().getDeclaration())
                        && !Intrinsics.areEqual(argument.getType().getConstructor(), baseType.getConstructor())) {
                    TypeRef argumentType = argument.getType();
                    Intrinsics.checkNotNullExpressionValue(argumentType, "argument.type");
                    collectSubtypeParameters(argumentType, baseType, set, set2);
                }
            }
            i = i2;
        }
    }

    public static final BuiltInTypes getBuiltIns(TypeRef type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        BuiltInTypes builtIns = type.getConstructor().getBuiltIns();
        Intrinsics.checkNotNullExpressionValue(builtIns, "constructor.builtIns");
        return builtIns;
    }

    public static final float unpackHighFloat(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    /**
     * Prefers the first upper bound declared by a class that is neither an interface nor an
     * annotation class, and passes over bounds whose classifier is not a ClassDeclaration. When no
     * bound qualifies, the first upper bound is returned. Example: for T : Comparable<T>,
     * Serializable, both bounds are interfaces, so Comparable<T> is chosen.
     */
    public static final TypeRef getPrimaryUpperBound(TypeParameter typeParameter) {
        Collection<TypeRef> upperBounds = typeParameter.getUpperBounds();
        Intrinsics.checkNotNullExpressionValue(upperBounds, "upperBounds");
        upperBounds.isEmpty();
        Iterable<TypeRef> upperBounds1 = typeParameter.getUpperBounds();
        Intrinsics.checkNotNullExpressionValue(upperBounds1, "upperBounds");
        Object obj = null;
        for (TypeRef bound : upperBounds1) {
            ClassifierRef classifier = bound.getConstructor().getDeclaration();
            ClassDeclaration classDeclaration = null;
            if (classifier instanceof ClassDeclaration) {
                classDeclaration = (ClassDeclaration) classifier;
            }
            if (!(classDeclaration == null || classDeclaration.getKind() == ClassKindType.INTERFACE
                    || classDeclaration.getKind() == ClassKindType.ANNOTATION_CLASS)) {
                obj = bound;
                break;
            }
        }
        TypeRef primaryBound = (TypeRef) obj;
        if (primaryBound == null) {
            List<TypeRef> upperBounds2 = typeParameter.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds2, "upperBounds");
            Object first = CollectionsKt.first(upperBounds2);
            Intrinsics.checkNotNullExpressionValue(first, "upperBounds.first()");
            primaryBound = (TypeRef) first;
        }
        return primaryBound;
    }

    /**
     * Sets bit 32 as the unit bits and stores value narrowed to float, so precision beyond float
     * is lost; for example, 0.1 is stored as the nearest float.
     */
    public static final long doubleToSp(double value) {
        return packFloatWithMask(4294967296L, (float) value);
    }

    /**
     * The int is converted to float, so values above 2^24 may round; for example, 16777217 is
     * stored as 16777216.
     */
    public static final long intToSp(int value) {
        return packFloatWithMask(4294967296L, value);
    }

    /**
     * Looks for a self-referencing bound. It returns true if some upper bound depends on the
     * parameter's own default-type constructor and, when typeConstructor is given, that bound's
     * constructor equals it. Example: for T : Comparable<T> with a null typeConstructor,
     * Comparable<T> contains T, so the result is true; a parameter with no bounds gives false.
     */
    public static final boolean boundsDependOnTypeParameter(TypeParameter typeParameter,
            TypeConstructorRef typeConstructor, Set<TypeParameter> set) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        List<TypeRef> upperBounds = typeParameter.getUpperBounds();
        Intrinsics.checkNotNullExpressionValue(upperBounds, "typeParameter.upperBounds");
        if (upperBounds.isEmpty()) {
            return false;
        }
        for (TypeRef upperBound : upperBounds) {
            Intrinsics.checkNotNullExpressionValue(upperBound, "upperBound");
            if (dependsOnTypeParameter(upperBound, typeParameter.getDefaultType().getConstructor(), set)
                    && (typeConstructor == null || Intrinsics.areEqual(upperBound.getConstructor(), typeConstructor))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The whole long is compared, so a size counts as unspecified only when every bit matches
     * PackedSize.unspecified.
     */
    public static final boolean isSpecified(long j) {
        Objects.requireNonNull(PackedSize.companion);
        if (j != PackedSize.unspecified) {
            return true;
        }
        return false;
    }

    public static final boolean isNullable(TypeRef type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return TypeUtilities.isNullableType(type);
    }

    public static final boolean isUnspecifiedUnit(long j) {
        PackedTextUnit.Companion companion = PackedTextUnit.companion;
        // Only bits 32 to 39 are checked. They are zero for an unspecified unit, while doubleToSp
        // and intToSp set bit 32.
        return (j & 0xff00000000L) == 0L;
    }

    public static final long lerpTextUnit(long start, long stop, float fraction) {
        // The value is interpolated only when both units are specified and of the same kind;
        // otherwise the result jumps from start to stop.
        if (!isUnspecifiedUnit(start) && !isUnspecifiedUnit(stop)) {
            if ((!isUnspecifiedUnit(start) && !isUnspecifiedUnit(stop) ? 1 : 0) == 0) {
                throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
            }
            // Two specified values of different unit kinds throw, with both kinds named in the
            // message.
            if (!TextUnitKind.isSame(PackedTextUnit.getType(start), PackedTextUnit.getType(stop))) {
                String message = android.support.v4.media.c_2.c("Cannot perform operation for ")
                        .append((Object) TextUnitKind.describe(PackedTextUnit.getType(start))).append(" and ")
                        .append((Object) TextUnitKind.describe(PackedTextUnit.getType(stop))).toString();
                throw new IllegalArgumentException(message.toString());
            }
            // The result keeps start's unit bits, which equal stop's here, and puts the
            // interpolated float in the low half.
            return packFloatWithMask(0xff00000000L & start,
                    MathHelpers.lerp(PackedTextUnit.getValue(start), PackedTextUnit.getValue(stop), fraction));
        }
        // When either side is unspecified, the whole packed start is returned for a fraction below
        // 0.5 and stop otherwise, so a fraction of 0.5 gives stop.
        return ((PackedTextUnit) lerpDiscrete(new PackedTextUnit(start), new PackedTextUnit(stop), fraction)).packedValue;
    }

    // Bit 0 of defaults selects the empty context, bit 1 the default timeout.
    public static LiveData liveData(CoroutineContext context, long timeoutInMs, Function2 block, int defaults) {
        CoroutineContext coroutineContext;
        if ((defaults & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        } else {
            coroutineContext = context;
        }
        // Example: defaults 3 ignores both context and timeoutInMs, giving an empty context and a
        // 5000 ms timeout.
        long timeout = (defaults & 2) != 0 ? 5000L : timeoutInMs;
        // Without bit 0 the supplied context is used and must not be null.
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return new CoroutineLiveData<>(coroutineContext, timeout, block);
    }

    /**
     * Reads the value held by RemoteConfigProvider's instance on each call; nothing is cached
     * here.
     */
    @Override
    public Object get() {
        ConfigFlag flag = ContactInfoItem.flag;
        return RemoteConfigProvider.instance.get().getValue();
    }

    public static final boolean hasFlagBitOne(int i) {
        // Tests bit 0, so any odd value, negative ones included, gives true: 3 and -1 give true,
        // and 2 gives false.
        return (i & 1) == 1;
    }

    public static final boolean isLowPartNonZero(long j) {
        // Only the low 32 bits matter. A low half of 0x80000000 casts to a negative int but still
        // counts as non-zero.
        return (int) (j & 0xffffffffL) != 0;
    }

    public static final Object lerpDiscrete(Object start, Object stop, float fraction) {
        // This is a discrete step: a fraction below 0.5 keeps start, and anything else, including
        // NaN, yields stop.
        return !(fraction < 0.5) ? stop : start;
    }

    @Override
    public List find(LookupKey key) {
        return null;
    }
}
