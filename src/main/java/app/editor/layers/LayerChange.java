package app.editor.layers;

/** What a history entry did to its layer. */
public enum LayerChange {
    ADD,
    UPDATE,
    REMOVE
}
