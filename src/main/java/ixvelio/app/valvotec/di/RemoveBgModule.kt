package ixvelio.app.valvotec.di

import app.valvotec.support.BitmapSaver
import app.valvotec.support.BitmapSaverHolder
import ixvelio.app.valvotec.screen.removebg.RemoveBackgroundRepository
import ixvelio.app.valvotec.screen.removebg.RemoveBackgroundViewModel
import ixvelio.app.valvotec.screen.removebg.crop.CropStateHolder
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Background removal, brush editing and crop.
val removeBgModule = module {
    single { BitmapSaverHolder(BitmapSaver(androidContext())) }
    factory { RemoveBackgroundRepository(get()) }
    viewModel { RemoveBackgroundViewModel(androidContext(), get(), get()) }
    viewModel { CropStateHolder(get()) }
}
