/*
 * Turns a Retrofit call into a Result, so callers branch on the error kind instead of catching.
 */
package app.util

import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import retrofit2.Response

const val ERROR_HTTP = 1
const val ERROR_NETWORK = 2

// 2xx: SuccessResult(body); other status: ErrorResult(ERROR_HTTP, HttpException, code, Retry-After seconds);
// a thrown call: ErrorResult(ERROR_NETWORK, exception, null, null).
@Suppress("UNCHECKED_CAST")
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Result<T> = try {
    val response = call()
    // A success body may be null. A Retry-After of " 120 " trims to 120; a date value or a missing
    // header gives null.
    if (response.isSuccessful) SuccessResult(response.body())
    else ErrorResult(ERROR_HTTP, HttpException(response), response.code(), response.headers()["Retry-After"]?.trim()?.toLongOrNull()) as Result<T>
} catch (e: CancellationException) {
    // Cancellation is rethrown so the coroutine still stops instead of being reported as a network
    // error.
    throw e
} catch (e: Exception) {
    ErrorResult(ERROR_NETWORK, e, null, null) as Result<T>
}
