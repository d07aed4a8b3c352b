package flow;

import toothpick.config.Module;

/**
 * An com.github.terrakok.cicerone.Navigator that also carries a Toothpick Module and can be detached.
 */
public interface NavigatorHost extends com.github.terrakok.cicerone.Navigator{

    Module getModule();

    void detach();
}
