/*
 * Setters return ChainableConfig, so calls can be chained before a final apply.
 */
package app.contract;

public interface ChainableConfig {
    void apply();
    ChainableConfig setEnabled(boolean enabled);
    ChainableConfig setTitle(String str);
}
