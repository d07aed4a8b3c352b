package app.permissions.rib;

import android.content.SharedPreferences;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import f9.c_2;
import f9.d_2;

public interface PermissionsRequestDependencies extends d_2, c_2 {
	/**
	 * Inputs arrive on stateStream and outputs leave through eventRelay; both are supplied by the
	 * parent.
	 */
	ObservableSource<PermissionsRequestInput> stateStream();
	Consumer<PermissionsRequestOutput> eventRelay();
	SharedPreferences sharedPreferences();
}
