/*
 * Loads one album's images a page at a time by offset, reading them on the IO dispatcher.
 */
package data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaImage

/** Pages of one album's images; the key is the offset of the page's first image. */
class MediaPagingSource(
    private val localSource: MediaLocalSource,
    private val albumId: String
) : PagingSource<Int, MediaImage>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MediaImage> {
        val offset = params.key ?: 0
        val images = withContext(Dispatchers.IO) { localSource.getImages(albumId, offset, params.loadSize) }
        // With loadSize 20, offset 30 gives prevKey 10; a page of fewer than 20 images ends the
        // list by giving no nextKey.
        return LoadResult.Page(
            data = images,
            prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
            nextKey = if (images.size < params.loadSize) null else offset + images.size
        )
    }

    /**
     * Restarts half an initial load before the anchor; for example, anchor 50 with initialLoadSize
     * 60 gives 20.
     */
    override fun getRefreshKey(state: PagingState<Int, MediaImage>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
