/*
 * Holds a hot relay that passes Text values to current subscribers without replay.
 */
package app.auth;

import com.privovik.resources.Text;

import com.jakewharton.rxrelay2.PublishRelay;

public final class TextHolder {
    public final PublishRelay<Text> texts = PublishRelay.create();
}
