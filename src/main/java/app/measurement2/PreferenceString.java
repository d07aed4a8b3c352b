/*
 * Caches one string preference: it is read from the store's SharedPreferences on first access and
 * written through on every set.
 */
package app.measurement2;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class PreferenceString {

    public final String key;

    public final ChooseTimeItemsMapper store;

    /**
     * loaded separates "not read yet" from "read and null", so a missing key is looked up only
     * once.
     */
    public boolean loaded; // 判断是否已加载

    public String value; // 缓存：首次读取后缓存

    public PreferenceString(ChooseTimeItemsMapper store, String key, String defaultValue) {
        this.store = store;
        // This throws for a null or empty key before the key is kept.
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getString(key, null);
        }
        return this.value;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor edit = store.getPreferences().edit();
        edit.putString(this.key, value);
        // apply changes the in-memory preferences at once and writes to disk later, so a first
        // getValue after this still sees the new value.
        edit.apply();
        this.value = value;
    }
}
