/*
 * Discovers network services of the type held by the JoshDeviceType given to
 * registerDiscoveryService, resolves them one at a time, and publishes each resolved host address
 * as text through addService. Discovery callbacks append matching services to unresolvedServices,
 * and resolveServices drains that queue, with resolverLocked keeping a single resolve in flight.
 * registerDiscoveryService acquires a multicast lock and starts discovery.
 * unregisterDiscoveryService stops discovery and releases one hold on that lock.
 */
package app.utils

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.model.JoshDeviceType
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

class NsdClient(val context: Context) {

    /**
     * Set by registerDiscoveryService; while it is null, onServiceFound queues nothing.
     */
    private var joshDevice: JoshDeviceType? = null
    private val wifi = context.getWifiManager()
    /**
     * Wi-Fi drops incoming multicast packets unless a multicast lock is held, and mDNS discovery
     * depends on them.
     */
    private val multicastLock = wifi.createMulticastLock("multicastLock")
    /**
     * Written with postValue from resolver callback threads; if values arrive in quick succession,
     * observers may see only the latest one.
     */
    private val _addService = MutableLiveData<String>()
    val nsdManager get() = context.getNsdManager()
    val addService: LiveData<String> get() = _addService

    companion object {
        private const val TAG = "discovery"
    }

    private val discoveryListener = object : NsdManager.DiscoveryListener {

        override fun onDiscoveryStarted(regType: String) {
            Log.d(TAG, "Service discovery started")
        }

        override fun onServiceFound(service: NsdServiceInfo) {
            Log.d(TAG, "Service discovery success $service")
            when {
                // Services of any other type are only logged.
                service.serviceType == joshDevice?.serviceType -> {
                    // Uses the same monitor as the @Synchronized resolveServices, so this add
                    // cannot interleave with its removeAt.
                    synchronized(this@NsdClient) { unresolvedServices.add(service) }
                    resolveServices()
                }
            }
        }

        override fun onServiceLost(service: NsdServiceInfo) {
            Log.e(TAG, "service lost: $service")
        }

        override fun onDiscoveryStopped(serviceType: String) {
            Log.i(TAG, "Discovery stopped: $serviceType")
        }

        override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
            Log.e(TAG, "Discovery failed: Error code:$errorCode")
            nsdManager.stopServiceDiscovery(this)
        }

        override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
            Log.e(TAG, "Discovery failed: Error code:$errorCode")
            nsdManager.stopServiceDiscovery(this)
        }

    }

    /**
     * FIFO queue of found but not yet resolved services. The listener object above is built before
     * this field, but it only touches the queue in callbacks that arrive after construction.
     */
    private val unresolvedServices = mutableListOf<NsdServiceInfo>()

    fun registerDiscoveryService(device: JoshDeviceType) {
        joshDevice = device
        multicastLock.run {
            // Reference counted, so each acquire needs its own release: two register calls
            // followed by one unregister leave the lock held.
            setReferenceCounted(true)
            acquire()
        }
        nsdManager.discoverServices(device.serviceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener)
    }

    fun unregisterDiscoveryService() {
        // Must receive the same listener instance that was passed to discoverServices.
        nsdManager.stopServiceDiscovery(discoveryListener)
        multicastLock.release()
    }

    /**
     * True from the start of a resolve until its failure callback, or until 25 ms after its
     * success.
     */
    @Volatile private var resolverLocked = false
    @Synchronized private fun resolveServices() {
        // A call made while busy, or with an empty queue, does nothing; the running resolve's
        // callback calls back in and continues draining.
        if (!resolverLocked && unresolvedServices.isNotEmpty()) {
            resolverLocked = true
            // Oldest service first.
            val info = unresolvedServices.removeAt(0)
            nsdManager.resolveService(
                info,
                object : NsdManager.ResolveListener {
                    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                        JoshLogger.e("NETWORK", "DNS FAILED: ${serviceInfo.host}")
                        // A failed service is dropped rather than re-queued, and the next one is
                        // tried at once.
                        resolverLocked = false
                        resolveServices()
                    }

                    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                        // Parses the host's textual address back into raw bytes: 4 for an IPv4
                        // host, 16 for IPv6.
                        val addrBytes = InetAddress.getByName(serviceInfo.host.hostAddress).address
                        val addrV4 = Inet4Address.getByAddress(serviceInfo.host.hostAddress, addrBytes).hostAddress
                        val ipVer = if (serviceInfo.host is Inet6Address) "ipv6" else "ipv4"

                        JoshLogger.i("NETWORK", "$ipVer ServiceInfo: $serviceInfo")
                        JoshLogger.i("NETWORK", "$ipVer HostAddress: ${serviceInfo.host.hostAddress}")
                        JoshLogger.i("NETWORK", "$ipVer HostName: ${serviceInfo.host.hostName}")
                        JoshLogger.i("NETWORK", "$ipVer AddressBytes: $addrBytes")

                        addrV4?.let { _addService.postValue(it) }

                        //short delay before resolving the next queued service
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Runs on the main looper after the delay, so the next resolve starts
                            // from the main thread.
                            resolverLocked = false
                            resolveServices()
                        }, 25)
                    }
                }
            )
        }
    }
}
