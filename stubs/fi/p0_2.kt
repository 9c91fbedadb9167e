// Shrinker name for kotlinx.coroutines.flow's combine(flow1, flow2, transform) flow; hands on to the real one.
package fi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class p0_2<A, B, R>(first: Flow<A>, second: Flow<B>, transform: suspend (A, B) -> R) :
    Flow<R> by combine(first, second, transform)
