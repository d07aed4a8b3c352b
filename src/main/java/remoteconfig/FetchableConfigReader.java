/*
 * Config provider that can also fetch and activate fresh values, exposed as a suspend call that
 * takes a continuation.
 */
package remoteconfig;

import kotlin.coroutines.Continuation;

public interface FetchableConfigReader extends ConfigProvider {
    Object fetchAndActivate(Continuation<? super Boolean> continuation);
}
