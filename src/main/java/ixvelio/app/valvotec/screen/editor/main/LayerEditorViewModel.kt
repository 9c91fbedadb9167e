/*
 * Holds the editor's state as flows the screen observes: the layer list, the background, the
 * aspect ratio and the selected index. start loads a template once, flattening its concept tree
 * into image and text layers, and can append a picked image. Each edit method changes these flows
 * and records a state in layerHistory. undo and redo pop those states and replay them through
 * apply, which uses the recorded indexes, so states must be replayed in exactly the reverse or
 * forward order they were recorded.
 */
package ixvelio.app.valvotec.screen.editor.main

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.editor.layers.ImageLayerState
import app.editor.layers.LayerChange
import app.editor.layers.LayerState
import app.editor.layers.ResizeLayerState
import app.editor.layers.TextLayerState
import app.editor.menu.LayerItem
import app.editor.save.SaveImageState
import app.editor.state.EditorUiState
import app.editor.state.IdleEditorUiState
import app.valvotec.support.ImageSaver
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.template.Concept
import ixvelio.app.valvotec.data.template.Position
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.common.TextItem
import ixvelio.app.valvotec.screen.editor.common.TextItemMapper
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.valvotec.screen.editor.main.model.LayerHistory
import ixvelio.app.valvotec.screen.editor.main.model.UndoRedoLayerState
import ixvelio.app.valvotec.screen.editor.resize.ResizeActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import session.SessionStore
import templates.TemplateUrls

class LayerEditorViewModel(val imageSaver: ImageSaver) : ViewModel() {
    val uiState = MutableStateFlow<EditorUiState>(IdleEditorUiState)
    val saveImageState = MutableStateFlow<SaveImageState?>(null)
    val layerHistory = LayerHistory()
    val savedLayerStates: MutableList<UndoRedoLayerState> = mutableListOf()

    private val _layers = MutableStateFlow<List<LayerItem>>(emptyList())
    val layers: StateFlow<List<LayerItem>> = _layers
    val background = MutableStateFlow(EditorMenuBackgroundItem("#FFFFFF", null))
    /**
     * Width divided by height, so 1 is square.
     */
    val aspectRatio = MutableStateFlow(1f)
    /**
     * Starts at NONE, so no layer is selected until a layer is added or select is called.
     */
    val selectedIndex = MutableStateFlow(NONE)

    var sessionId: String? = null
        private set
    var imageId: String? = null
        private set
    var template: Template = TemplateUrls.defaultTemplate
        private set
    private var started = false
    /**
     * Each new item takes the current value and increments it, so ids are unique within this view
     * model and start at 1.
     */
    private var nextId = 1

    fun start(template: Template?, imageUri: Uri?) {
        // Only the first call has any effect. Later calls return at once, so a second start cannot
        // reload the template over existing edits.
        if (started) return
        started = true
        // Must run before the picked image is appended, because loadTemplate replaces the whole
        // layer list.
        loadTemplate(template ?: TemplateUrls.defaultTemplate)
        if (imageUri != null) {
            imageId = imageUri.lastPathSegment
            // The picked image goes after the template layers at scale 0.8. No history state is
            // recorded for it, so undo does not remove it.
            val item = EditorMenuImageItem(nextId++, imageUri, transformInfo = LayerTransformInfo(scale = 0.8f))
            _layers.value = _layers.value + item
        }
        sessionId = SessionStore.begin(imageId)
    }

    private fun loadTemplate(template: Template) {
        this.template = template
        // A template without a size falls back to 1080 by 1080. For example, 1080 wide by 1350
        // high gives an aspect ratio of 0.8.
        val size = template.aspectRatio
        val width = size?.width ?: 1080
        val height = size?.height ?: 1080
        aspectRatio.value = width.toFloat() / height
        val bg = template.background
        background.value = EditorMenuBackgroundItem(
            bg?.color ?: "#FFFFFF",
            bg?.image?.url?.let { Uri.parse(TemplateUrls.buildImageUrl(width, height, it)) },
        )
        // Layers follow the flattened order. Concepts with neither an image URL nor text are
        // dropped.
        _layers.value = template.children.flatMap { flatten(it) }.mapNotNull { concept -> toItem(concept, width) }
    }

    /**
     * Depth-first, parent first: a concept A with child B, which has child C, yields A, B, C. A
     * null child list counts as empty.
     */
    private fun flatten(concept: Concept): List<Concept> = listOf(concept) + (concept.children ?: emptyList<Concept>()).flatMap { flatten(it) }

    private fun toItem(concept: Concept, templateWidth: Int): LayerItem? {
        val image = concept.image
        val text = concept.text
        // Only an explicit false hides a layer; null counts as visible.
        val shown = concept.visible != false
        return when {
            // The image is checked first, so a concept with both an image URL and text becomes an
            // image layer. Its scale is the original width over the template width, so 540 on a
            // 1080 template gives 0.5.
            image?.url != null -> EditorMenuImageItem(
                nextId++,
                Uri.parse(TemplateUrls.buildImageUrl(image.originalWidth, image.originalHeight, image.url)),
                transformInfo = transformOf(concept.position, image.originalWidth.toFloat() / templateWidth),
                isShow = shown,
                name = concept.name ?: "Image",
            )
            text != null -> EditorMenuTextItem(
                nextId++, TextItemMapper.toTextItem(text), transformInfo = transformOf(concept.position, 0.6f), isShow = shown
            )
            else -> null
        }
    }

    /**
     * Missing position fields fall back to the centre (0.5, 0.5), no rotation and full opacity. A
     * scale of zero or below, such as from an original width of 0, becomes 1. Flips are stored as
     * -1 or 1 multipliers.
     */
    private fun transformOf(position: Position?, scale: Float) = LayerTransformInfo(
        x = position?.center?.x ?: 0.5f,
        y = position?.center?.y ?: 0.5f,
        scale = scale.takeIf { it > 0f } ?: 1f,
        rotation = position?.angle ?: 0f,
        alpha = position?.opacity ?: 1f,
        flipX = if (position?.flipHorizontal == true) -1 else 1,
        flipY = if (position?.flipVertical == true) -1 else 1,
    )

    /**
     * The index is the list size before the append, so the history state points at the slot the
     * item lands in. Undo removes exactly that slot, and the new layer becomes the selected one.
     */
    fun addImageLayer(uri: Uri, isSample: Boolean = false) {
        val item = EditorMenuImageItem(nextId++, uri, isSample = isSample, transformInfo = LayerTransformInfo(scale = 0.6f))
        val index = _layers.value.size
        _layers.value = _layers.value + item
        layerHistory.record(ImageLayerState(item, LayerChange.ADD, index, null))
        selectedIndex.value = index
    }

    fun addTextLayer(content: String) {
        val text = TextItem(
            "text_$nextId", content, 16f, android.graphics.Color.BLACK, android.view.Gravity.CENTER,
            TextItem.TextFont(R.font.inter_medium, 0, "regular"), 0f, 1f, android.graphics.Color.TRANSPARENT, false
        )
        val item = EditorMenuTextItem(nextId++, text)
        val index = _layers.value.size
        _layers.value = _layers.value + item
        layerHistory.record(TextLayerState(item, LayerChange.ADD, index, null))
        selectedIndex.value = index
    }

    fun updateLayer(index: Int, item: LayerItem) {
        // An out-of-range index, or an item equal to the current one, changes nothing and records
        // nothing, so a no-op edit leaves no undo step.
        val previous = _layers.value.getOrNull(index) ?: return
        if (previous == item) return
        _layers.value = _layers.value.toMutableList().also { it[index] = item }
        layerHistory.record(stateOf(item, LayerChange.UPDATE, index, previous))
    }

    fun removeLayer(index: Int) {
        val previous = _layers.value.getOrNull(index) ?: return
        _layers.value = _layers.value.toMutableList().also { it.removeAt(index) }
        // The removed item is stored as the previous item because undo re-inserts previousItem at
        // the same index. Selection is cleared because the layers after the removed one shift
        // down.
        layerHistory.record(stateOf(previous, LayerChange.REMOVE, index, previous))
        selectedIndex.value = NONE
    }

    fun updateBackground(item: EditorMenuBackgroundItem) {
        val previous = background.value
        // An unchanged background is skipped. Otherwise the old one is kept in the state so that
        // undo can restore it.
        if (previous == item) return
        background.value = item
        layerHistory.record(ImageLayerState(item, LayerChange.UPDATE, previous))
    }

    fun resize(result: ResizeActivity.ResizeResult) {
        aspectRatio.value = result.ratio
        // Every call is recorded, even when the ratio is unchanged.
        layerHistory.record(ResizeLayerState(result))
    }

    fun select(index: Int) {
        selectedIndex.value = index
    }

    fun undo() {
        val state = layerHistory.undo() ?: return
        if (state is ResizeLayerState) {
            // The popped resize state holds only the new ratio. Undo therefore uses the latest
            // resize still applied, then the template's ratio, then 1. For example, after resizes
            // to 1.0 and then 0.5, one undo gives 1.0 and a second gives the template ratio.
            aspectRatio.value = layerHistory.applied().filterIsInstance<ResizeLayerState>().lastOrNull()?.result?.ratio
                ?: template.aspectRatio?.ratio ?: 1f
        } else {
            apply(state as LayerState, forward = false)
        }
    }

    fun redo() {
        val state = layerHistory.redo() ?: return
        if (state is ResizeLayerState) aspectRatio.value = state.result.ratio else apply(state as LayerState, forward = true)
    }

    /**
     * forward true replays a state as redo; false reverses it as undo. A null or negative index
     * means the background: redo sets the recorded item and undo sets the previous one.
     */
    private fun apply(state: LayerState, forward: Boolean) {
        val index = state.index ?: -1
        if (index < 0) {
            background.value = (if (forward) state.item else state.previousItem) as EditorMenuBackgroundItem
            return
        }
        val list = _layers.value.toMutableList()
        when (state.kind) {
            // Undoing an ADD removes the slot it was added at, and undoing a REMOVE re-inserts the
            // old item there. Any other kind swaps the item at that index.
            LayerChange.ADD -> if (forward) list.add(index, state.item) else list.removeAt(index)
            LayerChange.REMOVE -> if (forward) list.removeAt(index) else list.add(index, state.previousItem)
            else -> list[index] = if (forward) state.item else state.previousItem
        }
        _layers.value = list
        // A selection past the new end is cleared. NONE is negative, so it is never affected.
        if (selectedIndex.value >= list.size) selectedIndex.value = NONE
    }

    /**
     * Picks the state class from the item's type. The item and the previous item must be the same
     * kind, or the cast throws. Anything that is not a text item is cast as an image item.
     */
    private fun stateOf(item: LayerItem, kind: LayerChange, index: Int, previous: LayerItem): LayerState = when (item) {
        is EditorMenuTextItem -> TextLayerState(item, kind, index, previous as EditorMenuTextItem)
        else -> ImageLayerState(item as EditorMenuImageItem, kind, index, previous as EditorMenuImageItem)
    }

    companion object {
        /**
         * BACKGROUND is -1, in the negative range that apply treats as the background. NONE is -2,
         * distinct from it and from every list index, and means no selection.
         */
        const val BACKGROUND = -1
        const val NONE = -2
    }
}
