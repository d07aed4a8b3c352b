/*
 * Lists what the permissions request screen needs from its host: a stream of inputs, a consumer
 * for its outputs and shared preferences, plus a permission requester and an activity starter from
 * the extended interfaces.
 */
package app.permissions.rib;

import android.content.SharedPreferences;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import com.badoo.ribs.android.CanProvideActivityStarter;
import com.badoo.ribs.android.CanProvidePermissionRequester;

public interface PermissionsRequestDependencies extends CanProvidePermissionRequester, CanProvideActivityStarter {
	ObservableSource<PermissionsRequestInput> stateStream();
	Consumer<PermissionsRequestOutput> eventRelay();
	SharedPreferences sharedPreferences();
}
