/*
 * Registers network, storage, billing and app-support objects in Koin. Each key type is bound to a
 * `DefinitionFactory` kind whose `invoke` builds the value from the resolving scope and the
 * parameters passed to `get`. Factory bindings build a fresh object on every resolution. Single
 * bindings build one object, the first time it is asked for, and hand that same object to every
 * later request in the container.
 */
package ixvelio.app.valvotec.di

import app.coroutines.DefinitionFactory
import app.network.auth.AuthHeaderInterceptor
import app.network.auth.TimeoutInterceptor
import app.network.auth.TokenAuthenticator
import app.network.auth.TokenProvider
import app.network.auth.ValvoTecApi
import app.valvotec.support.AppDependencies
import app.valvotec.support.AppInfo
import app.valvotec.support.AppPreferences
import app.valvotec.support.PlanCatalog
import billing.BillingClientWrapper
import com.google.gson.Gson
import com.lyft.kronos.KronosClock
import common.AnalyticsSetup
import interceptors.ClientInfoProvider
import ixvelio.app.valvotec.repository.SubscriptionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// DefinitionFactory's kinds 8 to 29 under the key types their gets ask for, and ValvoTecApi from kind 22's Retrofit.
val networkModule = module {
    // A factory runs the kind again on each `get`, so two requests for an `Interceptor` or an
    // `OkHttpClient` receive different objects.
    factory<Interceptor> { define(DefinitionFactory.CONTEXT_HELPER, it) }
    factory<OkHttpClient> { define(DefinitionFactory.HTTP_CLIENT, it) }
    factory<coil.ImageLoader> { define(DefinitionFactory.IMAGE_LOADER, it) }
    factory<File> { define(DefinitionFactory.HTTP_CACHE_DIRECTORY, it) }
    factory<Cache> { define(DefinitionFactory.HTTP_CACHE, it) }
    factory<HttpLoggingInterceptor> { define(DefinitionFactory.LOGGING_INTERCEPTOR, it) }
    factory<TokenProvider> { define(DefinitionFactory.TOKEN_PROVIDER, it) }
    factory<AuthHeaderInterceptor> { define(DefinitionFactory.AUTH_HEADER_INTERCEPTOR, it) }
    factory<TokenAuthenticator> { define(DefinitionFactory.TOKEN_AUTHENTICATOR, it) }
    factory<TimeoutInterceptor> { define(DefinitionFactory.TIMEOUT_INTERCEPTOR, it) }
    factory<ClientInfoProvider> { define(DefinitionFactory.CLIENT_INFO_PROVIDER, it) }
    factory<BillingClientWrapper> { define(DefinitionFactory.BILLING_CLIENT, it) }
    factory<Gson> { define(DefinitionFactory.JSON_SERIALIZER, it) }
    factory<GsonConverterFactory> { define(DefinitionFactory.JSON_CONVERTER_FACTORY, it) }
    // As a single, one `Retrofit` serves the whole container, and the API interface is created
    // from it.
    single<Retrofit> { define(DefinitionFactory.API_CLIENT, it) }
    // The API is made lazily from that shared `Retrofit` at its first request and then kept, so it
    // uses whatever base setup the `Retrofit` kind gave.
    single<ValvoTecApi> { get<Retrofit>().create(ValvoTecApi::class.java) }
    single<KronosClock> { define(DefinitionFactory.NTP_CLOCK, it) }
    single<AppPreferences> { define(DefinitionFactory.APP_PREFERENCES, it) }
    single<PlanCatalog> { define(DefinitionFactory.PLAN_CATALOG, it) }
    single<SubscriptionRepository> { define(DefinitionFactory.SUBSCRIPTION_REPOSITORY, it) }
    single<AppDependencies> { define(DefinitionFactory.APP_DEPENDENCIES, it) }
    single<AppInfo> { define(DefinitionFactory.APP_INFO, it) }
    single<AnalyticsSetup> { define(DefinitionFactory.ANALYTICS_SETUP, it) }
}

/**
 * `T` is erased, so this cast is not checked here. If a kind produces some other type, the error
 * appears only later, where the value is used as the bound type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Scope.define(kind: DefinitionFactory, parameters: ParametersHolder): T =
    kind.invoke(this, parameters) as T
