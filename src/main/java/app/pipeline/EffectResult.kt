package app.pipeline

/**
 * What an effect handler hands back once its effect has run.
 */
interface EffectResult
