/*
 * Wraps Server.filterReified as a Function so it can be passed to flatMap.
 */
package app.devicelist

import app.model.server.Server
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object ServerFilter : Function<Server, Observable<Server>> {
    override fun apply(it: Server): Observable<Server> = it.filterReified()
}
