package app.auth.effects;

/**
 * Forwards each error to target.e; kind is kept but every value takes the same path.
 */
public final class ErrorConsumer implements ex.e_2 {
    public final u70.a_2.b_2 target;
    public final int kind;

    @Override
    public final void d(Object t) {
        switch (kind) {
            default: {
                target.e((Throwable) t);
            }
        }
    }

    public ErrorConsumer(u70.a_2.b_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
