package app.measurement2;

import android.content.SharedPreferences;

/**
 * The store whose shared preferences hold the measurement settings that a PreferenceString reads and
 * writes.
 */
public interface ChooseTimeItemsMapper {
    SharedPreferences getPreferences();
}
