package app.network.auth

import ixvelio.app.valvotec.data.editor.ImageGraphicShape
import ixvelio.app.valvotec.data.editor.stock.SearchPhotoResult
import ixvelio.app.valvotec.data.editor.stock.StockCollectionItem
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.network.model.IpInfoModel
import ixvelio.app.valvotec.network.model.RemoveBackgroundResponse
import ixvelio.app.valvotec.network.model.RmbgResponse
import okhttp3.MultipartBody
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// ValvoTecApi is a Java interface whose methods take the Continuation last: Retrofit runs them as
// suspend functions, but Kotlin does not see them so. These are the same calls as suspend
// functions for Kotlin callers (import app.network.auth.<name>).

suspend fun ValvoTecApi.getImageGraphics(url: String): Response<List<ImageGraphicShape>> =
    suspendCoroutineUninterceptedOrReturn { getImageGraphics(url, it) }

suspend fun ValvoTecApi.getImageGraphicsFromUrl(url: String): Response<List<ImageGraphicShape>> =
    suspendCoroutineUninterceptedOrReturn { getImageGraphicsFromUrl(url, it) }

suspend fun ValvoTecApi.getCollectionPhotos(id: String, clientId: String): Response<List<StockPhotoItem>> =
    suspendCoroutineUninterceptedOrReturn { getCollectionPhotos(id, clientId, it) }

suspend fun ValvoTecApi.getIpInfo(): Response<IpInfoModel> =
    suspendCoroutineUninterceptedOrReturn { getIpInfo(it) }

suspend fun ValvoTecApi.getTemplateFromUrl(url: String): Response<Template> =
    suspendCoroutineUninterceptedOrReturn { getTemplateFromUrl(url, it) }

suspend fun ValvoTecApi.getStockCollections(clientId: String): Response<List<StockCollectionItem>> =
    suspendCoroutineUninterceptedOrReturn { getStockCollections(clientId, it) }

suspend fun ValvoTecApi.registerToken(
    deviceId: String, tokenId: String, code: String, packageName: String, osVersion: String, version: String,
    phoneName: String, country: String, referrer: String, installFromStore: Boolean,
): Response<Unit> = suspendCoroutineUninterceptedOrReturn {
    registerToken(deviceId, tokenId, code, packageName, osVersion, version, phoneName, country, referrer, installFromStore, it)
}

suspend fun ValvoTecApi.logTransaction(
    deviceId: String, os: String, subId: String, country: String, currentTime: Long, phoneName: String,
    osVersion: String, version: String, extend: Int, signature: String,
): Response<Unit> = suspendCoroutineUninterceptedOrReturn {
    logTransaction(deviceId, os, subId, country, currentTime, phoneName, osVersion, version, extend, signature, it)
}

suspend fun ValvoTecApi.searchPhotos(query: String, clientId: String): Response<SearchPhotoResult> =
    suspendCoroutineUninterceptedOrReturn { searchPhotos(query, clientId, it) }

suspend fun ValvoTecApi.removeBackground(part: MultipartBody.Part): Response<RemoveBackgroundResponse> =
    suspendCoroutineUninterceptedOrReturn { removeBackground(part, it) }

suspend fun ValvoTecApi.removeBackgroundRmbg(part: MultipartBody.Part): Response<RmbgResponse> =
    suspendCoroutineUninterceptedOrReturn { removeBackgroundRmbg(part, it) }
