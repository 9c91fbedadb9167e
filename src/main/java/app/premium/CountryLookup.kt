package app.premium

import app.network.auth.ValvoTecApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Starts the country lookup (FetchCountryCoroutine) off the main thread; it does nothing once a country is stored. */
object CountryLookup {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun start(api: ValvoTecApi): Job = scope.launch { FetchCountryCoroutine(api)() }
}
