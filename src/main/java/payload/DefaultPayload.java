package payload;

import io.reactivex.functions.Consumer;

import promo.effect.PromoEffect;

/**
 * Sink of the add-promo-code screen's effects: it accepts every effect and drops it, as
 * ViewEventSink does for the appointments list.
 */
public final class DefaultPayload implements Consumer<PromoEffect> {
    public static final DefaultPayload INSTANCE = new DefaultPayload();

    private DefaultPayload() {
    }

    @Override
    public void accept(PromoEffect effect) {
    }
}
