/*
 * Watches device connectivity through ReactiveNetwork on the io scheduler and pushes each
 * resulting availability flag into a BehaviorSubject that subscribers read.
 */
package app.core.util.rx.network

import android.net.NetworkInfo

import app.App

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RxNetworkImpl @Inject constructor() : RxNetwork {
    /**
     * Starts false, so subscribers see no network until the first connectivity event arrives.
     */
    override val onNetworkAvailable = BehaviorSubject.createDefault(false)

    init {
        CompositeDisposable().add(
            ReactiveNetwork.observeNetworkConnectivity(App.getApplication())
                .subscribeOn(Schedulers.io())
                .map {
                    // Only CONNECTED counts; CONNECTING, DISCONNECTED and other states publish
                    // false.
                    it.state() == NetworkInfo.State.CONNECTED
                }
                .doOnNext { }
                .subscribe { onNetworkAvailable.onNext(it) }
        )
    }
}
