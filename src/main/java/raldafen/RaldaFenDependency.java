package raldafen;

import app.di2.AppScopeHolder;

import consumer.Consumer;

import stream.InputStream2;

/**
 * The parent supplies an input stream and an outcome consumer.
 */
public interface RaldaFenDependency extends AppScopeHolder {
  InputStream2<RaldaFenBase> input();

  Consumer<RaldaFenOutcome> output();
}
