package rum.context;

/**
 * An event that a RumScope handles and a RumEventFilter lets through or drops.
 */
public interface EventWrapperEffect {
}
