/*
 * Kinds of layer change: added, updated or removed.
 */
package app.editor.layers;

public enum LayerChange {
    ADD,
    UPDATE,
    REMOVE
}
