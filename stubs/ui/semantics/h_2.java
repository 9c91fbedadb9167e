// Stand-in for Compose ui's SemanticsConfiguration: b = properties by key, d = merges descendants, e = clears
// descendants' semantics; f(key, value) sets a property.
package ui.semantics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class h_2 implements s_2 {
    public final Map<Object, Object> b = new LinkedHashMap<>();
    public boolean d;
    public boolean e;

    public void f(Object key, Object value) {
        b.put(key, value);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2 config = (h_2) other;
        return b.equals(config.b) && d == config.d && e == config.e;
    }

    @Override
    public int hashCode() {
        return Objects.hash(b, d, e);
    }

    @Override
    public String toString() {
        return "SemanticsConfiguration" + b + (d ? " mergeDescendants" : "") + (e ? " isClearingSemantics" : "");
    }
}
