/*
 * Error outcome of the Result type. It holds a numeric error code, the exception, an optional
 * status code and an optional retry-after value. Equality, hashing and the text form are all built
 * from those four fields, so two errors made from the same parts compare equal and hash alike.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends Result {

    public final int errorCode;
    public final Exception exception;
    public final Integer statusCode;
    public final Long retryAfter;

    public ErrorResult(int errorCode, Exception exception, Integer statusCode, Long retryAfter) {
        this.errorCode = errorCode;
        this.exception = exception;
        this.statusCode = statusCode;
        this.retryAfter = retryAfter;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorResult)) return false;
        ErrorResult result = (ErrorResult) other;
        // Fields are compared cheapest first: the primitive code, then the exception by its own
        // equals, then the nullable boxed status and retry values, where null equals only null.
        if (this.errorCode != result.errorCode) return false;
        if (!Intrinsics.areEqual(this.exception, result.exception)) return false;
        if (!Intrinsics.areEqual(this.statusCode, result.statusCode)) return false;
        if (!Intrinsics.areEqual(this.retryAfter, result.retryAfter)) return false;
        return true;
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.errorCode);
        result = result * 31 + this.exception.hashCode();
        result = result * 31 + (this.statusCode == null ? 0 : this.statusCode.hashCode());
        result = result * 31 + (this.retryAfter == null ? 0 : this.retryAfter.hashCode());
        return result;
    }

    public final String toString() {
        return "Error(errorCode=" + this.errorCode + ", exception=" + this.exception + ", statusCode=" + this.statusCode + ", retryAfter=" + this.retryAfter + ")";
    }
}
