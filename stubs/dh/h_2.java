// Shrinker name for kotlin.Result.Failure: a failed result carrying its exception c.
package dh;

import java.io.Serializable;

public final class h_2 implements Serializable {
    public final Throwable c;

    public h_2(Throwable exception) {
        this.c = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && java.util.Objects.equals(c, ((h_2) other).c);
    }

    @Override
    public int hashCode() {
        return c == null ? 0 : c.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + c + ")";
    }
}
