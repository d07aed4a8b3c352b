package flow;

/**
 * Exposes an oq.h_2 instance through getNavigator.
 */
public interface NavigatorHolderProvider{
    oq.h_2 getNavigator();
}
