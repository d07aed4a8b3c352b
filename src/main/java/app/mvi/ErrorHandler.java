/*
 * Coroutine exception handler bound to one view model. On an uncaught failure it passes
 * ErrorTextMapper's text for the throwable to textCallback, if one is set at that moment, then
 * logs the failure through Timber.
 */
package app.mvi;

import timber.log.Timber;

import errors.ErrorTextMapper;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

  public final MviViewModel viewModel;

  public ErrorHandler(CoroutineExceptionHandler.Key key, MviViewModel viewModel) {
    super(key);
    this.viewModel = viewModel;
  }

  @Override
  public void handleException(CoroutineContext ctx, Throwable e) {
    Function1 callback = this.viewModel.textCallback;
    if(callback != null) {
      callback.invoke(ErrorTextMapper.toText(e));
    }

    // Wrapping records a stack trace from this handler and keeps the original throwable as the
    // cause.
    Timber.Forest.e(new WrappedException(e));
  }

}
