package ixvelio.app.valvotec.di

import data.MediaLocalSource
import data.MediaRepository
import ixvelio.app.valvotec.screen.picker.ImagePickerViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The image picker: the device's images and the picker's view model. */
val pickerModule = module {
    single { MediaLocalSource(androidContext()) }
    single { MediaRepository(get()) }
    viewModel { ImagePickerViewModel(get(), get()) }
}
