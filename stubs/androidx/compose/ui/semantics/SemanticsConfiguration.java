// Stand-in for Compose ui's SemanticsConfiguration: properties by key, whether it merges descendants, whether it clears
// descendants' semantics; set(key, value) sets a property.
package androidx.compose.ui.semantics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class SemanticsConfiguration implements SemanticsPropertyReceiver {
    public final Map<Object, Object> props = new LinkedHashMap<>();
    public boolean isMergingSemanticsOfDescendants;
    public boolean isClearingSemantics;

    /**
     * Takes any key and value here; Compose's set takes a SemanticsPropertyKey and a value of its
     * type.
     */
    public void set(Object key, Object value) {
        props.put(key, value);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SemanticsConfiguration)) {
            return false;
        }
        SemanticsConfiguration config = (SemanticsConfiguration) other;
        return props.equals(config.props) && isMergingSemanticsOfDescendants == config.isMergingSemanticsOfDescendants && isClearingSemantics == config.isClearingSemantics;
    }

    @Override
    public int hashCode() {
        return Objects.hash(props, isMergingSemanticsOfDescendants, isClearingSemantics);
    }

    @Override
    public String toString() {
        return "SemanticsConfiguration" + props + (isMergingSemanticsOfDescendants ? " mergeDescendants" : "") + (isClearingSemantics ? " isClearingSemantics" : "");
    }
}
