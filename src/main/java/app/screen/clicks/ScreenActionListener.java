package app.screen.clicks;

import android.view.View;

import app.profile.flow.ProfileView;

import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

/**
 * The profile's edit-email row: asks for the email editor, which the profile interactor opens on DismissError.
 */
public final class ScreenActionListener implements View.OnClickListener {
    private final ProfileView view;

    public ScreenActionListener(ProfileView view, int kind) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        view.events.accept(ProfileFeature.Wish.DismissError.INSTANCE);
    }
}
