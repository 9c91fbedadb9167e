package ixvelio.app.valvotec.di

import app.savedialog.TierSelectViewModel
import app.splash.SplashController
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import util.AppUtils

/** The splash's controller and the download tier sheet's view model. */
val splashModule = module {
    viewModel { app.premium.CountryLookup.start(get()); SplashController(AppUtils.preferences()) }
    viewModel { TierSelectViewModel() }
}
