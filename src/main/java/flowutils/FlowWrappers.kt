package flowutils

import kotlinx.coroutines.flow.Flow

/**
 * Hands a repository's flow out as a plain Flow, so callers can only collect it.
 */
fun <T> wrapFlow(flow: Flow<T>): Flow<T> = object : Flow<T> by flow {}
