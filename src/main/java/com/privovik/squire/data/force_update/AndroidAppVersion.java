package com.privovik.squire.data.force_update;

import com.privovik.SquireDapper.BuildConfig;
import com.privovik.resources.Text;

import javax.inject.Inject;

import app.ui.delegates.Versioned;

/**
 * The installed build's version name and its build type, as the splash screen shows them.
 */
public final class AndroidAppVersion implements Versioned {

    @Inject
    public AndroidAppVersion() {
    }

    @Override
    public Text getVersion() {
        return new Text.PlainText(BuildConfig.VERSION_NAME);
    }

    @Override
    public Text getTitle() {
        return new Text.PlainText(BuildConfig.BUILD_TYPE);
    }
}
