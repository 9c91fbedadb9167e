package ixvelio.app.valvotec.util

import android.content.Context
import app.valvotec.common.AppContext
import app.valvotec.storage.PreferencesStore

/** Reads the stored premium flag (false when never stored). */
class ReadPremiumStatus {
    suspend fun run(): Boolean =
        AppContext.get().getSharedPreferences(PreferencesStore.NAME, Context.MODE_PRIVATE)
            .getBoolean(SavePremiumStatus.KEY_IS_PREMIUM, false)
}
