/*
 * Gives UpdateName a second name, visible only inside this module.
 */
package app.editinfo.effects

internal typealias UpdateNameEffect = UpdateName
