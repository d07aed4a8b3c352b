package app.viewmodel

/**
 * Holds the edit-password view factory, defaulting to EditPasswordViewImpl's factory when none is
 * passed.
 */
class ViewFactoryHolder(
        val viewFactory: EditPasswordView.ViewFactory = EditPasswordViewImpl.Factory()
)
