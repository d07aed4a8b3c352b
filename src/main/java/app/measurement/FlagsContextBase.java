package app.measurement;

import android.content.Context;

import javax.annotation.Nullable;

/**
 * The context that the measurement flags are read in, with the file overrides of a hermetic test,
 * if any.
 */
public abstract class FlagsContextBase {
    public abstract Context getContext();

    @Nullable
    public abstract HermeticFileOverrides getHermeticFileOverrides();
}
