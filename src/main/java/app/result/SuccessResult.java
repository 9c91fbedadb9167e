/*
 * Success outcome of Result wrapping one data value; equality and hashing follow that value alone,
 * with a null value hashing to 0 and equal only to another success holding null.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult<T> extends Result<T> {
    public final Object data;

    public SuccessResult(Object data) {
        this.data = data;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResult)) return false;
        SuccessResult result = (SuccessResult) other;
        return Intrinsics.areEqual(this.data, result.data);
    }

    public final int hashCode() {
        return this.data == null ? 0 : this.data.hashCode();
    }

    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
