package app.premium

import app.network.auth.ValvoTecApi
import ixvelio.app.valvotec.network.model.IpInfoModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/** The API's getIpInfo (declared in Java with its continuation) called as a suspend function. */
suspend fun ValvoTecApi.getIpInfo(): Response<IpInfoModel> =
    suspendCoroutineUninterceptedOrReturn { continuation -> getIpInfo(continuation) }
