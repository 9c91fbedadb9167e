package ixvelio.app.valvotec.di

import app.valvotec.support.ImageSaver
import ixvelio.app.valvotec.screen.editor.main.LayerEditorViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// The layer editor's view model and the image saver its save action writes through.
val editorModule = module {
    single { ImageSaver(androidContext()) }
    viewModel { LayerEditorViewModel(get()) }
}
