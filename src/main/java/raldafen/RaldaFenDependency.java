/*
 * Supplies the incoming RaldaFenBase stream and the consumer that receives RaldaFenOutcome
 * results.
 */
package raldafen;

import app.di2.AppScopeHolder;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableSource;

public interface RaldaFenDependency extends AppScopeHolder {
  ObservableSource<RaldaFenBase> input();

  Consumer<RaldaFenOutcome> output();
}
