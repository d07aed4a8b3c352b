package app.mvi;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelDefaults {
  // Marker instance meaning that no saved state handle was provided.
  public static final SavedStateHandle emptySavedState = new SavedStateHandle();
}
