package app.glide.module;

/**
 * A Glide module that both registers components and applies options.
 */
@Deprecated
public interface LegacyModule extends ComponentRegistrar, OptionsModule {}
