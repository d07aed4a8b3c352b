/*
 * Gathers unrelated static helpers that share no state: packing two floats or ints into one long,
 * describing an object by class name and identity hash, building an Android Bundle from key/value
 * pairs, a contrast ratio between colors, view-tree owner lookups, dispatchers cached per
 * database, logging at fixed levels, default text and paragraph styles, and copying a 3x3 Matrix
 * into a 4x4 array. Several methods take an int mask whose bits 2 and 4 swap arguments for
 * defaults. The one instance method, get, reads the current value from RemoteConfigProvider.
 */
package types;

import android.graphics.Matrix;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.savedstate.SavedStateRegistryOwner;

import app.measurement.RemoteConfigProvider;

import app.measurement2.AppComponent;
import app.measurement2.ContactInfoItem;
import app.measurement2.ContactInfoItemType;

import app.util.AppointmentMapper;

import app.util3.TaskDispatcher;

import messages.ChooseLocationMessage;

import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle;
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle;
import com.stripe.android.R;

import engine.ColorResources;

import database.LocalDatabase;

import kotlin.Pair;

import attributes.LogAttributes;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

import logging2.Logger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import config.Defaults;

import v1.FontSettings;

import binding.LifecycleScope;

import checker.MapListItem;

import layout.IntBits;
import graphics.FloatBits;
import text.ParagraphStyle;
import text.TextStyle;
import paragraph.ParagraphStyleHolder;
import textstyle.TextStyleHolder;

public class LifecycleHelper implements AppComponent {
  /**
   * Shared instance for callers that need an AppComponent; the static helpers need no instance.
   */
  public static final LifecycleHelper INSTANCE = new LifecycleHelper();

  public static final long packFloats(float f, float f2) {
    // Puts f's raw bits in the high 32 bits and f2's in the low 32. Masking f2 keeps a negative
    // bit pattern from sign-extending over the high half. For example, packFloats(1.0f, 0.0f)
    // gives 0x3F80000000000000.
    long floatToIntBits = Float.floatToIntBits(f) & 4294967295L;
    FloatBits.Holder holder = FloatBits.INSTANCE;
    return (((long) Float.floatToIntBits(f2)) & 4294967295L) | (floatToIntBits << 32);
  }

  public static long packFloatsWithDefault(float f, float f2, int i) {
    // Bit 2 of the mask means f2 was left out, so both halves take f: packFloatsWithDefault(2f,
    // 9f, 2) equals packFloats(2f, 2f).
    if ((i & 2) != 0) {
      f2 = f;
    }
    return packFloats(f, f2);
  }

  public static final long packInts(int i, int i2) {
    IntBits.Holder holder = IntBits.INSTANCE;
    // i fills the high half and i2 the low half. Masking i2 keeps its sign out of the high half,
    // so packInts(1, 2) is 4294967298 and packInts(0, -1) is 4294967295.
    return (((long) i2) & 4294967295L) | (((long) i) << 32);
  }

  public static void appendObjectIdentity(Object obj, StringBuilder sb) {
    String str = "null";
    // A null object is written as the text null, and nothing else follows.
    if (obj == null) {
      sb.append(str);
        return;
    }

    String simpleName = obj.getClass().getSimpleName();
    // Anonymous classes have an empty simple name, so the binary name is used with everything up
    // to the last dot cut away. For example, a.b.Outer$1 becomes Outer$1, and a name with no dot
    // is kept whole.
    if (simpleName.length() <= 0) {
      String name = obj.getClass().getName();

      int lastIndexOf = name.lastIndexOf('.');
      if (lastIndexOf > 0) {
        int i2 = lastIndexOf + 1;
        simpleName = name.substring(i2);
      } else {
        simpleName = name;
      }
    }
    // Output is the short class name, an opening brace and the identity hash in hex, such as
    // Foo{1b6d3586; the object's own hashCode is never called.
    sb.append(simpleName);
    sb.append('{');
    sb.append(Integer.toHexString(System.identityHashCode(obj)));
  }

  public static final Bundle toBundle(Pair... pairs) {
    // Each pair's first value is cast to a String key without a check, and the Bundle is sized to
    // the pair count. A repeated key overwrites the earlier value, as Bundle puts do.
    Bundle bundle = new Bundle(pairs.length);
    int length = pairs.length;
    int i = 0;
    while (i < length) {
      Pair pair = pairs[i];
      i++;
      String str = (String) pair.first;
      Object obj = pair.second;
      // Storing null through putString still creates the key, holding a null value.
      if (obj == null) {
        bundle.putString(str, null);
      } else if (obj instanceof Boolean) {
        bundle.putBoolean(str, ((Boolean) obj).booleanValue());
      } else if (obj instanceof Byte) {
        bundle.putByte(str, ((Number) obj).byteValue());
      } else if (obj instanceof Character) {
        bundle.putChar(str, ((Character) obj).charValue());
      } else if (obj instanceof Double) {
        bundle.putDouble(str, ((Number) obj).doubleValue());
      } else if (obj instanceof Float) {
        bundle.putFloat(str, ((Number) obj).floatValue());
      } else if (obj instanceof Integer) {
        bundle.putInt(str, ((Number) obj).intValue());
      } else if (obj instanceof Long) {
        bundle.putLong(str, ((Number) obj).longValue());
      } else if (obj instanceof Short) {
        bundle.putShort(str, ((Number) obj).shortValue());
      } else if (obj instanceof Bundle) {
        bundle.putBundle(str, (Bundle) obj);
      } else if (obj instanceof CharSequence) {
        bundle.putCharSequence(str, (CharSequence) obj);
      } else if (obj instanceof Parcelable) {
        bundle.putParcelable(str, (Parcelable) obj);
      } else if (obj instanceof boolean[]) {
        bundle.putBooleanArray(str, (boolean[]) obj);
      } else if (obj instanceof byte[]) {
        bundle.putByteArray(str, (byte[]) obj);
      } else if (obj instanceof char[]) {
        bundle.putCharArray(str, (char[]) obj);
      } else if (obj instanceof double[]) {
        bundle.putDoubleArray(str, (double[]) obj);
      } else if (obj instanceof float[]) {
        bundle.putFloatArray(str, (float[]) obj);
      } else if (obj instanceof int[]) {
        bundle.putIntArray(str, (int[]) obj);
      } else if (obj instanceof long[]) {
        bundle.putLongArray(str, (long[]) obj);
      } else if (obj instanceof short[]) {
        bundle.putShortArray(str, (short[]) obj);
      } else {
        // Object arrays are sorted by component type: Parcelable first, then String ahead of the
        // wider CharSequence, then Serializable, which stores the whole array as one value. Any
        // other component type raises IllegalArgumentException naming the type and the key.
        if (obj instanceof Object[]) {
          Class<?> componentType = obj.getClass().getComponentType();
          Intrinsics.checkNotNull(componentType);
          if (Parcelable.class.isAssignableFrom(componentType)) {
            bundle.putParcelableArray(str, (Parcelable[]) obj);
          } else if (String.class.isAssignableFrom(componentType)) {
            bundle.putStringArray(str, (String[]) obj);
          } else if (CharSequence.class.isAssignableFrom(componentType)) {
            bundle.putCharSequenceArray(str, (CharSequence[]) obj);
          } else if (Serializable.class.isAssignableFrom(componentType)) {
            bundle.putSerializable(str, (Serializable) obj);
          } else {
            String canonicalName = componentType.getCanonicalName();
            throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + str + "\"");
          }
        } else if (obj instanceof Serializable) {
          bundle.putSerializable(str, (Serializable) obj);
        } else if (obj instanceof IBinder) {
          bundle.putBinder(str, (IBinder) obj);
        } else if (obj instanceof Size) {
          bundle.putSize(str, (Size) obj);
        } else if (obj instanceof SizeF) {
          bundle.putSizeF(str, (SizeF) obj);
        } else {
          String canonicalName = obj.getClass().getCanonicalName();
          throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + str + "\"");
        }

      }
    }
    return bundle;
  }

  public static final float contrastRatio(long color, float f, long otherColor, long background) {
    // Blends a copy of color, adjusted by f, over background, then blends otherColor over that
    // result. Both luminances get 0.05 added and the larger is divided by the smaller, so the
    // result is at least 1 whatever the order. Luminances of 1.0 and 0.0 give 1.05 / 0.05 = 21.
    long composited = AppointmentMapper.compositeOver(ChooseLocationMessage.copy(color, f, 0.0f, 0.0f, 0.0f, 14), background);
    float n = AppointmentMapper.luminance(AppointmentMapper.compositeOver(otherColor, composited)) + 0.05f;
    float n2 = AppointmentMapper.luminance(composited) + 0.05f;
    return Math.max(n, n2) / Math.min(n, n2);
  }

  public static final int ceilToInt(float f) {
    // Rounds toward positive infinity through double: 2.1f gives 3 and -2.1f gives -2. NaN becomes
    // 0, and values past the int range clamp to Integer.MIN_VALUE or MAX_VALUE under Java's
    // narrowing rules.
    return (int) ((float) Math.ceil((double) f));
  }

  public static long multiplyWithDefault(int i, int i2, int i3) {
    // Bit 2 of i3 replaces i2 with Defaults.DEFAULT_VALUE.
    if ((i3 & 2) != 0) {
      Defaults.INSTANCE.getClass();
      i2 = Defaults.DEFAULT_VALUE;
    }

    // i is widened to long before the multiply, so the product cannot overflow: 100000 * 100000
    // yields 10000000000.
    return (long) i * i2;
  }

  public static final int toPriority(MapListItem mapListItem) {
    Intrinsics.checkNotNullParameter(mapListItem, "<this>");
    // Maps ordinal 0 to 3, 1 to 1 and 2 to 2. Any further ordinal throws
    // NoWhenBranchMatchedException, so a new MapListItem constant needs a branch here.
    int ordinal = mapListItem.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          throw new NoWhenBranchMatchedException();
        }
        return 2;
      } else {
        return 1;
      }
    }
    return 3;
  }

  public static final void observeCreateDestroy(Lifecycle lifecycle, Function1 block) {
    Intrinsics.checkNotNullParameter(block, "f");
    // block is null-checked and invoked once, synchronously, before this method returns; lifecycle
    // is passed on without a check.
    block.invoke(new LifecycleScope(new CreateDestroyBinderLifecycle(lifecycle)));
  }

  public static void logDebug(Logger logger, String str, Throwable th, Map map, int i) {
    // Bit 4 of i selects LogAttributes.DEFAULT, and the attributes must be non-null past the
    // check. The throwable is forwarded as given. This logs at level 35, against 38 in logWarning
    // and 37 in logError.
    LogAttributes attrs = null;
    if ((i & 4) != 0) {
      attrs = LogAttributes.DEFAULT;
    }
    Intrinsics.checkNotNullParameter(logger, "<this>");
    Intrinsics.checkNotNullParameter(str, "message");
    Intrinsics.checkNotNullParameter(attrs, "attributes");
    logger.log(35, str, th, attrs);
  }

  public static void logWarning(Logger logger, String str, Throwable th, Map map, int i) {
    LogAttributes attrs = null;
    // Bit 2 of i drops the throwable and bit 4 selects LogAttributes.DEFAULT before the null
    // checks; this logs at level 38.
    if ((i & 2) != 0) {
      th = null;
    }
    if ((i & 4) != 0) {
      attrs = LogAttributes.DEFAULT;
    }
    Intrinsics.checkNotNullParameter(logger, "<this>");
    Intrinsics.checkNotNullParameter(str, "message");
    Intrinsics.checkNotNullParameter(attrs, "attributes");
    logger.log(38, str, th, attrs);
  }

  public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
    // Checks the view's own tag first, then climbs parents while they are Views and no owner has
    // been found. A non-View parent ends the walk, and null is returned when no ancestor carries
    // the tag.
    ViewModelStoreOwner vmso = (ViewModelStoreOwner) view.getTag(R.id.view_tree_view_model_store_owner);
    if (vmso != null) {
      return vmso;
    }
    for (ViewParent parent = view.getParent(); vmso == null && (parent instanceof View); parent = parent.getParent()) {
      vmso = (ViewModelStoreOwner) ((View) parent).getTag(R.id.view_tree_view_model_store_owner);
    }
    return vmso;
  }

  public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
    // The same upward walk as findViewModelStoreOwner, using the saved-state registry owner tag;
    // it returns null if no ancestor has one.
    SavedStateRegistryOwner sro = (SavedStateRegistryOwner) view.getTag(R.id.view_tree_saved_state_registry_owner);
    if (sro != null) {
      return sro;
    }
    for (ViewParent parent = view.getParent(); sro == null && (parent instanceof View); parent = parent.getParent()) {
      sro = (SavedStateRegistryOwner) ((View) parent).getTag(R.id.view_tree_saved_state_registry_owner);
    }
    return sro;
  }

  public static final TaskDispatcher queryDispatcher(LocalDatabase database) {
    // Builds the dispatcher from queryExecutor on first use and caches it in backingFieldMap under
    // QueryDispatcher, so later calls return the same object. The cached entry is cast, so another
    // type stored under that key throws ClassCastException.
    Map<String, Object> backingFieldMap = database.backingFieldMap;
    Intrinsics.checkNotNullExpressionValue(backingFieldMap, "backingFieldMap");
    Object obj = backingFieldMap.get("QueryDispatcher");
    if (obj == null) {
      Executor executor = database.queryExecutor;
      Intrinsics.checkNotNullExpressionValue(executor, "queryExecutor");
      obj = ColorResources.toDispatcher(executor);
      backingFieldMap.put("QueryDispatcher", obj);
    }
    return (TaskDispatcher) obj;
  }

  public static final TaskDispatcher transactionDispatcher(LocalDatabase database) {
    // Mirrors queryDispatcher with its own key and transactionExecutor, so query and transaction
    // dispatchers are cached apart.
    Map<String, Object> backingFieldMap = database.backingFieldMap;
    Intrinsics.checkNotNullExpressionValue(backingFieldMap, "backingFieldMap");
    Object obj = backingFieldMap.get("TransactionDispatcher");
    if (obj == null) {
      Executor executor = database.transactionExecutor;
      Intrinsics.checkNotNullExpressionValue(executor, "transactionExecutor");
      obj = ColorResources.toDispatcher(executor);
      backingFieldMap.put("TransactionDispatcher", obj);
    }
    return (TaskDispatcher) obj;
  }

  public static final boolean hasAnyFontSource(FontSettings settings) {
    Intrinsics.checkNotNullParameter(settings, "<this>");
    // True when any of family, style or weight is set; false only when all three are null.
    return (settings.fontFamily == null && settings.fontStyle == null && settings.fontWeight == null) ? false : true;
  }

  public static final TextStyle getDefaultTextStyle() {
    // Returns the static default held by TextStyleHolder; requireNonNull throws
    // NullPointerException first if the Companion is null.
    Objects.requireNonNull(TextStyleHolder.Companion);
    return TextStyleHolder.DefaultTextStyle;
  }

  public static final ParagraphStyle getDefaultParagraphStyle() {
    Objects.requireNonNull(ParagraphStyleHolder.Companion);
    return ParagraphStyleHolder.DefaultParagraphStyle;
  }

  public static final void setFromMatrix(float[] values, Matrix matrix) {
    Intrinsics.checkNotNullParameter(values, "$this$setFrom");
    Intrinsics.checkNotNullParameter(matrix, "matrix");
    // values must hold at least 16 floats. getValues fills the first nine with the 3x3 matrix in
    // row order, and they are saved to locals because the array is then overwritten in place.
    matrix.getValues(values);
    float f = values[0];
    float f2 = values[1];
    float f3 = values[2];
    float f4 = values[3];
    float f5 = values[4];
    float f6 = values[5];
    float f7 = values[6];
    float f8 = values[7];
    float f10 = values[8];
    // Rewrites values as a 4x4 column-major matrix. The first two columns hold scale, skew and the
    // first two perspective terms, z gets an identity row and column, and translation with the
    // last perspective term forms the fourth column. A pure translate by (5, 7) yields
    // values[12]=5, values[13]=7 and values[0], [5], [10] and [15] equal to 1.
    values[0] = f;
    values[1] = f4;
    values[2] = 0.0f;
    values[3] = f7;
    values[4] = f2;
    values[5] = f5;
    values[6] = 0.0f;
    values[7] = f8;
    values[8] = 0.0f;
    values[9] = 0.0f;
    values[10] = 1.0f;
    values[11] = 0.0f;
    values[12] = f3;
    values[13] = f6;
    values[14] = 0.0f;
    values[15] = f10;
  }

  public static final void observeStartStop(Lifecycle lifecycle, Function1 block) {
    // Same as observeCreateDestroy but over a StartStopBinderLifecycle, and block is not
    // null-checked.
    block.invoke(new LifecycleScope(new StartStopBinderLifecycle(lifecycle)));
  }

  public static void logError(Logger logger, String str, Throwable th, Map map, int i) {
    LogAttributes attrs = null;
    // Bit 2 of i drops the throwable and bit 4 selects LogAttributes.DEFAULT; this logs at level
    // 37.
    if ((i & 2) != 0) {
      th = null;
    }
    if ((i & 4) != 0) {
      attrs = LogAttributes.DEFAULT;
    }
    Intrinsics.checkNotNullParameter(logger, "<this>");
    Intrinsics.checkNotNullParameter(str, "message");
    Intrinsics.checkNotNullParameter(attrs, "attributes");
    logger.log(37, str, th, attrs);
  }

  @Override
  public Object get() {
    // Each call reads the value afresh from the RemoteConfigProvider singleton's get result.
    ContactInfoItemType contactInfo = ContactInfoItem.DEFAULT;
        return RemoteConfigProvider.INSTANCE.get().value();
  }
}
