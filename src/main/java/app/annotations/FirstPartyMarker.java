/*
 * Empty marker interface whose only content is its two Google Play services annotations.
 */
package app.annotations;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

@KeepForSdk
@ShowFirstParty
public interface FirstPartyMarker {}
