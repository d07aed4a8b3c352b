/*
 * Forwards to LifecycleVarsKt.observableProperty, passing the default value and the change
 * callback through unchanged.
 */
@file:JvmName("ObservableProperties")

package app.ui.delegates

import kotlin.properties.ReadWriteProperty

fun <T> observableProperty(defValue: T, onChange: (T) -> Unit): ReadWriteProperty<Any, T> =
    LifecycleVarsKt.observableProperty(defValue, onChange)
