/*
 * Sealed input type for the required-information RIB, declared with no cases.
 */
package requiredinformation

sealed class RequiredInformationInput
