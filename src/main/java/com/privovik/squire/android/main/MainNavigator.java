/*
 * Routes Cicerone navigation commands into fragment transactions inside the activity's
 * mvu_container view, logging each command before the base AppNavigator executes it. When the base
 * class builds a transaction for a fragment screen, setupFragmentTransaction hands it to
 * applyFragmentEffects, which copies the next fragment's custom animations onto that transaction.
 * Leaving at the activity level is passed to the activity's own back handling.
 */
package com.privovik.squire.android.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.fragmenthost.FragmentEffects;

import com.privovik.SquireDapper.R;
import com.privovik.common.presentation.fragments.EffektFragment;

import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Command;

public final class MainNavigator extends AppNavigator {
    public final MainActivity activity;

    public MainNavigator(MainActivity activity) {
        super(activity, R.id.mvu_container);
        this.activity = activity;
    }

    public void navigateBack() {
        activity.onBackPressed();
    }

    @Override
    public void applyCommand(Command command) {
        // A null command throws here, before anything is logged or applied.
        Intrinsics.checkNotNullParameter(command, "command");
        Logger.log("applyCommand: " + command);
        super.applyCommand(command);
    }

    public void applyFragmentEffects(FragmentTransaction transaction, Fragment prevFragment, Fragment nextFragment) {
        // Only EffektFragment targets carry animations, and an EffektFragment with null effects is
        // skipped too; in both cases the transaction keeps its default animations.
        if (!(nextFragment instanceof EffektFragment)) return;
        FragmentEffects effects = ((EffektFragment) nextFragment).getEffects();
        if (effects == null) return;
        transaction.setCustomAnimations(effects.enterAnim,
                effects.exitAnim,
                effects.popEnterAnim,
                effects.popExitAnim);
    }

    @Override
    public void activityBack() {
        // Goes through the activity's onBackPressed, so the activity's own back handling decides
        // the outcome.
        navigateBack();
    }

    @Override
    public void setupFragmentTransaction(FragmentScreen screen, FragmentTransaction fragmentTransaction, Fragment currentFragment, Fragment nextFragment) {
        applyFragmentEffects(fragmentTransaction, currentFragment, nextFragment);
    }
}
