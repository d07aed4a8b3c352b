package com.privovik.squire.android.app

import android.app.Application
import app.di.DatabaseModule
import app.di2.AppModule
import toothpick.ktp.KTP

class SquireApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        KTP.openScope(this).installModules(AppModule(this), DatabaseModule(this))
    }
}
