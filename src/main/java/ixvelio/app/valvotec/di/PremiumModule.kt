package ixvelio.app.valvotec.di

import app.premium.PremiumViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** View models of the premium screens. */
val premiumModule = module {
    viewModel { PremiumViewModel(get()) }
    viewModel { app.ads2.PremiumClickListener(get()) }
}
