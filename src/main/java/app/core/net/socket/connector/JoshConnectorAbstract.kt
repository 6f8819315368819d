/*
 * Base class for connectors. It holds the callback, the credentials (NONE until set) and a
 * CompositeDisposable for subclasses, and start fetches servers with the credentials set when it
 * is called.
 */
package app.core.net.socket.connector

import app.core.net.socket.JoshBackendCredentials
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

abstract class JoshConnectorAbstract(
    val backgroundScheduler: Scheduler)
    : JoshConnector {
    override var callback: JoshConnector.Callback? = null
    override var credentials: JoshBackendCredentials = JoshBackendCredentials.NONE

    protected val disposables = CompositeDisposable()

    override fun start() {
        getInfrastructureServers(credentials)
    }


}
