package ixvelio.app.valvotec.di

import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// The stock photo browser's view model; its repository (AppDependencies) comes from the network module.
val stockModule = module {
    viewModel { StockViewModel(get()) }
}
