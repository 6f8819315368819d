/*
 * Fetches the server list through RestApi and publishes each result or error as an ApiResponse in
 * the servers LiveData for observers to read.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.core.net.rest.ApiResponse
import app.core.net.rest.RestApi
import app.core.net.wire.ServerHttpDAO

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MainActivityViewModel
@Inject
constructor(private val restApi: RestApi)
  : ViewModel()
{
  val servers: MutableLiveData<ApiResponse<List<ServerHttpDAO>>> = MutableLiveData()

  // The request runs on the io scheduler and results arrive on the main thread; the token is sent
  // prefixed with "bearer: ", and the returned Disposable is the caller's handle for cancelling.
  fun serversGet(token: String): Disposable =
      restApi.serversGet("bearer: $token")
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(
              onError = { servers.postValue(ApiResponse.thrown(it)) },
              onNext = { servers.postValue(ApiResponse.responded(it)) })
}
