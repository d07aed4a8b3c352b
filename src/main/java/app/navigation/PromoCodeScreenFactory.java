/*
 * create returns a new BookingPromoCodeFragment after null-checking the fragment factory argument.
 * The static helpers beside it stand apart from create: they are one-step utilities for strings,
 * crypto providers and JSON.
 */
package app.navigation;

import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCodeFragment;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.github.terrakok.cicerone.androidx.Creator;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class PromoCodeScreenFactory implements Creator {
    public static final PromoCodeScreenFactory INSTANCE = new PromoCodeScreenFactory();

    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
        return new BookingPromoCodeFragment();
    }

    /**
     * Appends value and then suffix, so 5 with "ms" adds "5ms".
     */
    public static void appendDuration(long value, StringBuilder sb, String suffix) {
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Registers the algorithm under the name formed by joining prefix and suffix with nothing
     * between them.
     */
    public static void addProviderAlgorithm(String prefix, String suffix, ConfigurableProvider configurableProvider, String type, org.bouncycastle.asn1.ASN1ObjectIdentifier identifier) {
        configurableProvider.addAlgorithm(type, identifier, prefix + suffix);
    }

    /**
     * The value is written first and the name after it, so the name applies to the next value
     * written, not to this one.
     */
    public static void writeFlaggedEntry(boolean value, JsonAdapter jsonAdapter, JsonWriter jsonWriter, String text) throws IOException {
        jsonAdapter.toJson(jsonWriter, value);
        jsonWriter.name(text);
    }
}
