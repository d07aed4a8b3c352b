/*
 * An exception that carries a message, built on the logging module's TimberException.
 */
package com.privovik.common.utils

import com.privovik.common.logging.TimberException

public class AssertionException(message: String) : TimberException(message)
