/*
 * Runtime-retained injection qualifier that separates bindings of the same type.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FlowName
