/*
 * Maps tutorial store actions to profile-flow outputs. Reset becomes ProfileFlow.Output.Dismissed.
 * PerformAction and ActivateFirstStep map to null, and any other Action subtype throws
 * NoWhenBranchMatchedException.
 */
package ui.mapping;

import app.editprofile.ProfileFlow;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import tutorial.TutorialStepsStore;

import kotlin.jvm.internal.Intrinsics;

public final class NewsToActionMapper implements Function1 {
    public final static NewsToActionMapper instance = new NewsToActionMapper();
    @Override
    public final Object invoke(Object news) {
        TutorialStepsStore.Action news2 = (TutorialStepsStore.Action)news;
        Intrinsics.checkNotNullParameter(news2, "news");
        boolean condition = news2 instanceof TutorialStepsStore.Action.PerformAction;
        Object result;
        // Only reached when the action is neither PerformAction nor ActivateFirstStep; those two
        // skip to the else branch and produce null.
        if (!condition && !(news2 instanceof TutorialStepsStore.Action.ActivateFirstStep)) {
            if (news2 instanceof TutorialStepsStore.Action.Reset) {
                result = ProfileFlow.Output.Dismissed.INSTANCE;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            result = null;
        }
        return result;
    }
}
