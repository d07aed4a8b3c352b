package ui.mapping;

import app.editprofile.ProfileFlow;

import kotlin.NoWhenBranchMatchedException;

import sy.l_2;

import tutorial.TutorialStepsStore;

import ty.i_2;

public final class NewsToActionMapper implements l_2 {
    public final static NewsToActionMapper instance = new NewsToActionMapper();
    @Override
    public final Object invoke(Object news) {
        TutorialStepsStore.Action news2 = (TutorialStepsStore.Action)news;
        i_2.e(news2, "news");
        boolean condition = news2 instanceof TutorialStepsStore.Action.PerformStepAction;
        Object result;
        if (!condition && !(news2 instanceof TutorialStepsStore.Action.ActivateFirstStep)) {
            if (news2 instanceof TutorialStepsStore.Action.Reset) {
                result = ProfileFlow.Output.Dismissed.instance;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            result = null;
        }
        return result;
    }
}
