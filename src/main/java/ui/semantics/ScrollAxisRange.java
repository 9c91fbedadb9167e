/*
 * Holds two suppliers for the current and maximum scroll positions plus a reverse flag; the
 * numbers are only read when the suppliers are invoked.
 */
package ui.semantics;

public final class ScrollAxisRange {
    public final kotlin.jvm.functions.Function0<Object> value;
    public final kotlin.jvm.functions.Function0<Object> maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(kotlin.jvm.functions.Function0<Object> value, kotlin.jvm.functions.Function0<Object> maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ScrollAxisRange(value=");
        // Invokes both suppliers on each call, so the printed values are current ones; each
        // supplier must return a Number or the cast throws.
        sb2.append(((Number) this.value.invoke()).floatValue());
        sb2.append(", maxValue=");
        sb2.append(((Number) this.maxValue.invoke()).floatValue());
        sb2.append(", reverseScrolling=");
        sb2.append(this.reverseScrolling);
        sb2.append(')');
        return sb2.toString();
    }
}
