/*
 * Holds a view factory, by default a new EditPasswordViewImpl.Factory, exposed as a plain field.
 */
package app.viewmodel

class ViewFactoryHolder(
        @JvmField
        val viewFactory: EditPasswordView.ViewFactory = EditPasswordViewImpl.Factory()
)
