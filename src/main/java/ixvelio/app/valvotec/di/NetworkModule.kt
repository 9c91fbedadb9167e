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
import common.AnalyticsSetup
import interceptors.ClientInfoProvider
import ixvelio.app.valvotec.repository.SubscriptionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import java.io.File

// DefinitionFactory's kinds 8 to 29 under the key types their gets ask for, and ValvoTecApi from kind 22's Retrofit.
val networkModule = module {
    factory<li.e0_2> { define(DefinitionFactory.CONTEXT_HELPER, it) }
    factory<li.k0_2> { define(DefinitionFactory.HTTP_CLIENT, it) }
    factory<coil.ImageLoader> { define(DefinitionFactory.IMAGE_LOADER, it) }
    factory<File> { define(DefinitionFactory.HTTP_CACHE_DIRECTORY, it) }
    factory<li.h_2> { define(DefinitionFactory.HTTP_CACHE, it) }
    factory<yi.b_2> { define(DefinitionFactory.LOGGING_INTERCEPTOR, it) }
    factory<TokenProvider> { define(DefinitionFactory.TOKEN_PROVIDER, it) }
    factory<AuthHeaderInterceptor> { define(DefinitionFactory.AUTH_HEADER_INTERCEPTOR, it) }
    factory<TokenAuthenticator> { define(DefinitionFactory.TOKEN_AUTHENTICATOR, it) }
    factory<TimeoutInterceptor> { define(DefinitionFactory.TIMEOUT_INTERCEPTOR, it) }
    factory<ClientInfoProvider> { define(DefinitionFactory.CLIENT_INFO_PROVIDER, it) }
    factory<BillingClientWrapper> { define(DefinitionFactory.BILLING_CLIENT, it) }
    factory<be.n_2> { define(DefinitionFactory.JSON_SERIALIZER, it) }
    factory<ak.a_2> { define(DefinitionFactory.JSON_CONVERTER_FACTORY, it) }
    single<zj.r0_2> { define(DefinitionFactory.API_CLIENT, it) }
    single<ValvoTecApi> { get<zj.r0_2>().create(ValvoTecApi::class.java) }
    single<nf.a_2> { define(DefinitionFactory.NTP_CLOCK, it) }
    single<AppPreferences> { define(DefinitionFactory.APP_PREFERENCES, it) }
    single<PlanCatalog> { define(DefinitionFactory.PLAN_CATALOG, it) }
    single<SubscriptionRepository> { define(DefinitionFactory.SUBSCRIPTION_REPOSITORY, it) }
    single<AppDependencies> { define(DefinitionFactory.APP_DEPENDENCIES, it) }
    single<AppInfo> { define(DefinitionFactory.APP_INFO, it) }
    single<AnalyticsSetup> { define(DefinitionFactory.ANALYTICS_SETUP, it) }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Scope.define(kind: DefinitionFactory, parameters: ParametersHolder): T =
    kind.D(wj.b_2(this), tj.a_2(parameters)) as T
