/*
 * Reacts to an unauthorized response by pushing true into the provider's auth401Notifier relay.
 * Only subscribers present at that moment receive the event.
 */
package app.auth;

import com.privovik.squire.data.network.di.providers.Auth401ListenerProvider;


public final class Unauthorized401Handler implements Auth401Listener {
    public final Auth401ListenerProvider provider;

    public Unauthorized401Handler(Auth401ListenerProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onUnauthorized() {
        this.provider.auth401Notifier.events.accept(true);
    }
}
