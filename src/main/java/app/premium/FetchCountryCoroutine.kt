/*
 * Looks up the device's country once from the IP-info endpoint and stores it in the "snap_edit"
 * preferences under COUNTRY_CODE. Later calls return early while a non-empty code is stored. A
 * failed call, a missing body or an empty country leaves the preference unset, so the lookup runs
 * again on the next call.
 */
package app.premium

import android.content.Context
import app.network.auth.ValvoTecApi
import app.result.SuccessResult
import app.util.safeApiCall
import ixvelio.app.valvotec.ValvoTecApplication
import ixvelio.app.valvotec.network.model.IpInfoModel

class FetchCountryCoroutine(private val state: ValvoTecApi) {
    suspend operator fun invoke() {
        // A stored country code means the lookup has already been done.
        if (!ValvoTecApplication.appContext().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getString("COUNTRY_CODE", null).isNullOrEmpty()) return
        safeApiCall(ObserveCountryCoroutine(state)::invoke).let { result ->
            when (result) {
                is SuccessResult<*> -> (result.data as IpInfoModel?)?.getCountry()?.ifEmpty { null }?.let { country ->
                    val countryCodeSharePreference = ValvoTecApplication.appContext().getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                    countryCodeSharePreference.edit().putString("COUNTRY_CODE", country).apply()
                }
                else -> {}
            }
        }
    }
}
