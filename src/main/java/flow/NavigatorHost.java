package flow;

import toothpick.config.Module;

/**
 * An oq.h_2 that also carries a Toothpick Module and can be detached.
 */
public interface NavigatorHost extends oq.h_2{

    Module getModule();

    void detach();
}
