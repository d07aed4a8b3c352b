/*
 * Exposes one boolean phenotype flag from the measurement namespace through FlagSupplier.
 */
package app.measurement;

public final class ClickIdFlagProvider implements FlagSupplier {
    /**
     * Built once at class load; false is the value used when no override is found.
     */
    public static final PhenotypeFlag CLICK_IDENTIFIER_CONTROL = new PhenotypeFlagFactory(PhenotypeUriCache.getPhenotypeUri("com.google.android.gms.measurement")).withDefaults().createBooleanFlag("measurement.service.click_identifier_control", false);

    @Override // app.measurement.ClickIdentifierFlag
    public final boolean isEnabled() {
        return ((Boolean) CLICK_IDENTIFIER_CONTROL.get()).booleanValue();
    }
}
