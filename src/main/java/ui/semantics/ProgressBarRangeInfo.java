/*
 * Value holding a progress position, its allowed range and a step count. The only constructor
 * takes just the range and sets current and steps to 0. EMPTY is a shared instance for the
 * zero-width range from 0 to 0.
 */
package ui.semantics;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo EMPTY = new ProgressBarRangeInfo(kotlin.ranges.RangesKt.rangeTo(0.0f, 0.0f));
    public final float current;
    /**
     * Must not be null, because hashCode calls it directly.
     */
    public final kotlin.ranges.ClosedFloatingPointRange<Float> range;
    public final int steps;

    public ProgressBarRangeInfo(kotlin.ranges.ClosedFloatingPointRange<Float> range) {
        this.current = 0.0f;
        this.range = range;
        this.steps = 0;
        if (Float.isNaN(0.0f)) {
            throw new IllegalArgumentException("current must not be NaN".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
        // Float == treats 0.0 and -0.0 as equal and NaN as unequal to itself.
        if (!(this.current == progressBarRangeInfo.current)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.range, progressBarRangeInfo.range)) {
            return false;
        }
        return this.steps == progressBarRangeInfo.steps;
    }

    @Override
    public final int hashCode() {
        // The result is (hash of current times 31 plus hash of range) times 31 plus steps. With
        // current and steps at 0, it reduces to the range hash times 31, because
        // Float.hashCode(0f) is 0.
        return Integer.hashCode(this.steps) + ((this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ProgressBarRangeInfo(current=");
        sb2.append(this.current);
        sb2.append(", range=");
        sb2.append(this.range);
        sb2.append(", steps=");
        sb2.append(this.steps);
        sb2.append(')');
        return sb2.toString();
    }
}
