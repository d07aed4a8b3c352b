package flow;

/**
 * Exposes an com.github.terrakok.cicerone.Navigator instance through getNavigator.
 */
public interface NavigatorHolderProvider{
    com.github.terrakok.cicerone.Navigator getNavigator();
}
