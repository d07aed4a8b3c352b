package app.measurement;

import android.net.Uri;

/**
 * Makes the measurement flags stored under one phenotype URI.
 */
public final class PhenotypeFlagFactory {
    public final Uri uri;

    public PhenotypeFlagFactory(Uri uri) {
        this.uri = uri;
    }

    /**
     * No flag service is reached, so every flag made here reads its default value.
     */
    public PhenotypeFlagFactory withDefaults() {
        return this;
    }

    public PhenotypeFlag createBooleanFlag(String name, boolean defaultValue) {
        return new PhenotypeFlag(name, defaultValue);
    }
}
