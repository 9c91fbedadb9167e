/*
 * Fetches IP information through the API's getIpInfo call, which FetchCountryCoroutine uses for
 * its country lookup.
 */
package app.premium

import app.network.auth.ValvoTecApi

class ObserveCountryCoroutine(private val state: ValvoTecApi) {
    suspend operator fun invoke() = state.getIpInfo()
}
