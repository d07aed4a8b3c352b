package app.view;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/**
 * Takes a dependency and returns a function that creates the [View]
 * inside a given parent [ViewGroup].
 *
 * @see RibView
 * */
public interface RibBuilder<Dependency, View> extends Function1<Dependency, Function1<? super ViewGroup, ? extends View>> { }
