/*
 * Adapts a stored one-argument function to the navigation library's fragment Creator interface.
 */
package app.memory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.functions.Function1;

import com.github.terrakok.cicerone.androidx.Creator;

/**
 * Creates the fragment by passing the stored argument to the creator.
 */
public final class CreatorAdapter implements Creator<FragmentFactory, Fragment> {
	public final Function1 creator;
	public final Object argument;

	@Override
	public final Fragment create(FragmentFactory source) {
		// The FragmentFactory is ignored. Each call invokes the creator anew, and a non-Fragment
		// result fails with ClassCastException.
		return (Fragment) creator.invoke(argument);
	}

	public CreatorAdapter(Function1 creator, Object argument) {
		this.creator = creator;
		this.argument = argument;
	}
}
