/*
 * A value object that pairs an Android Context with optional HermeticFileOverrides. Equality,
 * hashing and text are defined over both fields. equals accepts any FlagsContextBase and reads the
 * other side through its getters, so it can match other implementations of that base type.
 */
package app.measurement;

import android.content.Context;

import javax.annotation.Nullable;

public final class FlagsContext extends FlagsContextBase {

    public final Context context;
    public final HermeticFileOverrides hermeticFileOverrides;

    public FlagsContext(Context context, @Nullable HermeticFileOverrides hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlagsContextBase) {
            FlagsContextBase other = (FlagsContextBase) o;
            if (context.equals(other.getContext())) {
                HermeticFileOverrides hermeticFileOverrides = this.hermeticFileOverrides;
                // A null overrides field matches only a null overrides on the other side;
                // otherwise the overrides' own equals decides.
                if (hermeticFileOverrides == null ? other.getHermeticFileOverrides() == null : hermeticFileOverrides.equals(other.getHermeticFileOverrides())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The context hash is XORed with 1000003 and then multiplied by 1000003. The result is
        // XORed with the overrides hash, using 0 when overrides is null.
        int hashCode = (context.hashCode() ^ 1000003) * 1000003;
        HermeticFileOverrides hermeticFileOverrides = this.hermeticFileOverrides;
        return hashCode ^ (hermeticFileOverrides == null ? 0 : hermeticFileOverrides.hashCode());
    }

    @Override
    public final String toString() {
        String contextText = context.toString();
        // String.valueOf prints a null overrides as the text null instead of throwing.
        String overridesText = String.valueOf(hermeticFileOverrides);
        return "FlagsContext{context=" + contextText + ", hermeticFileOverrides=" + overridesText + "}";
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    @Nullable
    public final HermeticFileOverrides getHermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }

}
