package ixvelio.app.valvotec.screen.editor.main

import android.app.Activity
import android.content.Intent
import ixvelio.app.valvotec.data.SaveImageResult
import ixvelio.app.valvotec.dialog.SaveImageActivity

/** Shows a saved design in the save popup with its session id, image id and saved image. */
object SavedImageNavigation {
    fun open(activity: Activity, sessionId: String?, imageId: String?, result: SaveImageResult) {
        val data = SaveImageActivity.SaveData(sessionId, imageId, result)
        activity.startActivity(Intent(activity, SaveImageActivity::class.java).putExtra(SaveImageActivity.EXTRA_SAVE_DATA, data))
    }
}
