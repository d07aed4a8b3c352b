/*
 * Makes ChooseLocationView2 usable under the name ChooseLocationViewImpl as well.
 */
package app.chooselocation

typealias ChooseLocationViewImpl = ChooseLocationView2
