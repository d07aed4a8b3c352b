package app.booking.store;

/**
 * Base class that holds one public, mutable Feature2 reference for subclasses to use.
 */
public abstract class FeatureHost<Msg, State, Eff> {

    public Feature2<Msg, State, Eff> feature;
}
