/*
 * Passes an empty PagingData to imagePickerController.submitData, giving the picker a paging
 * stream with no items.
 */
package ixvelio.app.valvotec.screen.picker

import androidx.paging.PagingData

internal suspend fun ImagePickerActivity.submitImagePickerData() {
    val controller = imagePickerController
    val pagingData = PagingData.empty<Any>()
    controller.submitData(pagingData)
}
