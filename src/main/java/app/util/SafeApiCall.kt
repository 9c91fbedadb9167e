package app.util

import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import retrofit2.HttpException
import retrofit2.Response

/** ErrorResult.errorCode: the server answered with a non-2xx status. */
const val ERROR_HTTP = 1

/** ErrorResult.errorCode: no answer (connection, timeout, unreadable body). */
const val ERROR_NETWORK = 2

/**
 * Runs one API call: a 2xx reply gives SuccessResult(body); any other reply gives
 * ErrorResult(ERROR_HTTP, HttpException, status code, Retry-After in seconds if sent); a call that
 * throws gives ErrorResult(ERROR_NETWORK, the exception, null, null).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Result<T> = try {
    val response = call()
    if (response.isSuccessful) {
        SuccessResult(response.body())
    } else {
        ErrorResult(ERROR_HTTP, HttpException(response), response.code(), response.headers()["Retry-After"]?.trim()?.toLongOrNull()) as Result<T>
    }
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Exception) {
    ErrorResult(ERROR_NETWORK, e, null, null) as Result<T>
}
