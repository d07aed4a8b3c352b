/*
 * Shows the splash screen held in Main.Deps through a single shared effect, whose handler is
 * passed to an EffektBuilder built with the main dispatcher.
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
import app.ui.scroll.ModelUtils;

public final class ShowSplashScreenEffect implements Effectful<Main.Deps, Main.Action> {
  public static final ShowSplashScreenEffect INSTANCE = new ShowSplashScreenEffect();

  public final Effectful<Main.Deps, Main.Action> delegate;

  public ShowSplashScreenEffect() {
    kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
    EffektBuilder Builder = new EffektBuilder(mainDispatcher);
    delegate = Builder.idle(new ShowSplashScreenEffectHandler(null));
  }

  @Override
  public Function3<CoroutineScope, Main.Deps, Continuation<? super Flow<? extends Main.Action>>, Object> getHandler() {
    return delegate.getHandler();
  }

  @DebugMetadata(c = "com.privovik.squire.android.main.Main$Effects$ShowSplashScreen$1", f = "Main.kt", l = {}, m = "invokeSuspend")
  public static final class ShowSplashScreenEffectHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object L$0;

    public ShowSplashScreenEffectHandler(Continuation<? super ShowSplashScreenEffectHandler> continuation) {
      super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      ModelUtils.throwIfFailed(obj);
      ((Main.Deps) this.L$0).splashScreen.show();
      return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object coroutineScope, Object deps, Object continuation) {
      // invoke repeats the invokeSuspend body inline: L$0 must be set first because the show call
      // reads deps from it, and the Unit result checked before that never carries a failure.
      ShowSplashScreenEffectHandler showSplashScreenEffectHandler = new ShowSplashScreenEffectHandler((Continuation) continuation);
      showSplashScreenEffectHandler.L$0 = deps;
      Unit result = Unit.INSTANCE;
      ModelUtils.throwIfFailed(result);
      ((Main.Deps) showSplashScreenEffectHandler.L$0).splashScreen.show();
      return result;
    }
  }
}
