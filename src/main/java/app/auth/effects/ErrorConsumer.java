/*
 * Logs each received value as an error through the given Timber forest, casting it to Throwable;
 * every kind takes the same branch.
 */
package app.auth.effects;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final timber.log.Timber.Forest target;
    public final int kind;

    @Override
    public final void accept(Object t) {
        switch (kind) {
            default: {
                target.e((Throwable) t);
            }
        }
    }

    public ErrorConsumer(timber.log.Timber.Forest target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
