// Part of the stand-in for badoo MVICore (1.2, early 2020), which Maven does not serve here:
// BaseFeature's news subject as a public field, the form in which the app's Java reads it.
package com.badoo.mvicore.feature;

import io.reactivex.subjects.PublishSubject;

public abstract class BaseFeatureFields<News> {
    public final PublishSubject<News> news = PublishSubject.create();
    public final PublishSubject<News> stateSource = news;

    public final PublishSubject<News> getNewsSubject() {
        return news;
    }
}
