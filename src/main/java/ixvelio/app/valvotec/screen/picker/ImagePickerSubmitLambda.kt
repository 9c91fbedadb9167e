package ixvelio.app.valvotec.screen.picker

import androidx.compose.ui.platform.b1_2

import b4.f3_2
import b4.j1_2

import fi.j_2

/**
 * Builds a new paging data object on every call and passes it to the picker controller.
 */
internal suspend fun ImagePickerActivity.submitImagePickerData() {
    val controller = imagePickerController
    val pagingData = f3_2(
        j_2(j1_2()),
        f3_2.d,
        f3_2.e,
        b1_2.j
    )
    controller.submitData(pagingData)
}
