/*
 * Reports one screen view to analytics, described by an analytics screen descriptor. The
 * constructor passes a handler to EffektBuilder.idle, and getHandler returns that wrapped function
 * unchanged. When the handler runs, it reads analytics from the Main.Deps it receives and tracks
 * the screen by the class's simple name or by an explicit name, and does nothing for None.
 * Equality and hashing use only the descriptor, so two instances for the same screen compare equal
 * and hash alike.
 */
package app.main;

import com.privovik.squire.android.main.Main;
import app.effects.Effectful;
import app.effects.EffektBuilder;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.scroll.ModelUtils;

public final class SendScreenViewEffect implements Effectful<Main.Deps, Main.Action> {

  public final Effectful<Main.Deps, Main.Action> delegate;
  public final analytics3.SaveFilterEffect screenName;

  public SendScreenViewEffect(analytics3.SaveFilterEffect analyticsScreenName) {
    Intrinsics.checkNotNullParameter(analyticsScreenName, "analyticsScreenName");
    this.screenName = analyticsScreenName;
    SendScreenViewEffectHandler sendScreenViewEffectHandler = new SendScreenViewEffectHandler(analyticsScreenName, null);
    EffektBuilder Builder = new EffektBuilder(null, 1, null);
    delegate = Builder.idle(sendScreenViewEffectHandler);
  }

  @Override
  public Function3<CoroutineScope, Main.Deps, Continuation<? super Flow<? extends Main.Action>>, Object> getHandler() {
    return delegate.getHandler();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SendScreenViewEffect)) {
      return false;
    }
    SendScreenViewEffect sendScreenViewEffect = (SendScreenViewEffect) o;
    if (!Intrinsics.areEqual(screenName, sendScreenViewEffect.screenName)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return screenName.hashCode();
  }

  @Override
  public String toString() {
    // The text reads SendScreenViewEvent rather than the class name, so logs show that label.
    return "SendScreenViewEvent(analyticsScreenName=" + screenName + ")";
  }

  @DebugMetadata(c = "com.privovik.squire.android.main.Main$Effects$SendScreenViewEvent$1", f = "Main.kt", l = {}, m = "invokeSuspend")
  public static final class SendScreenViewEffectHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final analytics3.SaveFilterEffect $analyticsScreenName;
    // L$0 carries the deps from invoke into invokeSuspend.
    public Object L$0;

    public SendScreenViewEffectHandler(analytics3.SaveFilterEffect saveFilterEffect, Continuation<? super SendScreenViewEffectHandler> continuation) {
      super(3, (Continuation) continuation);
      this.$analyticsScreenName = saveFilterEffect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      // Rethrows when the resume value holds a failure; from invoke the value is always Unit.
      ModelUtils.throwIfFailed(obj);
      Main.Deps deps = (Main.Deps) this.L$0;
      analytics3.SaveFilterEffect saveFilterEffect = this.$analyticsScreenName;
      if (saveFilterEffect instanceof analytics3.SaveFilterEffect.FromClass) {
        // A FromClass wrapping a class named HomeFragment tracks "HomeFragment" with an empty
        // property map; FromName passes its name through as is.
        deps.analytics.trackScreen(((analytics3.SaveFilterEffect.FromClass) saveFilterEffect).screenClass.getSimpleName(), kotlin.collections.MapsKt.emptyMap());
      } else if (saveFilterEffect instanceof analytics3.SaveFilterEffect.FromName) {
        deps.analytics.trackScreen(((analytics3.SaveFilterEffect.FromName) saveFilterEffect).name, kotlin.collections.MapsKt.emptyMap());
      } else {
        if (saveFilterEffect instanceof analytics3.SaveFilterEffect.None) {
        }
      }
      return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object coroutineScope, Object deps, Object continuation) {
      // Each call builds a fresh handler holding that call's deps, runs the body straight away and
      // returns Unit.
      SendScreenViewEffectHandler sendScreenViewEffectHandler = new SendScreenViewEffectHandler(this.$analyticsScreenName, (Continuation) continuation);
      sendScreenViewEffectHandler.L$0 = deps;
      sendScreenViewEffectHandler.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
    }
  }
}
