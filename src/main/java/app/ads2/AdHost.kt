package app.ads2

import android.app.Activity

/** A screen that can start the ad SDK: gives the activity the SDK is initialised with. */
interface AdHost {
    val adActivity: Activity
}
