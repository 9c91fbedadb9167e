package ixvelio.app.valvotec.di

import org.koin.core.module.Module

// Every Koin module of the program, in one list; ValvoTecApplication starts Koin with it.
val appModules: List<Module>
    get() = listOf(pickerModule, stockModule, removeBgModule, networkModule, editorModule, splashModule, premiumModule)
