/*
 * Stand-in for com.google.firebase.components.ComponentRegistrarProcessor, which firebase-components
 * gained after the 17.0.0 that the build takes: turns a registrar into the components it supplies.
 */
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
