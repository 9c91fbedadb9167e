package ixvelio.app.valvotec.screen.picker

import androidx.paging.PagingData
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector; kind picks the body.
 * 4: each emitted page data of the picker's album goes to the picker grid's controller.
 */
class PagingDataCollector(private val owner: Any, private val kind: Int) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> (owner as ImagePickerActivity).imagePickerController.submitData(value as PagingData<Any>)
            else -> throw IllegalStateException("PagingDataCollector kind $kind")
        }
    }
}
