// Kronos' com.lyft.kronos.KronosTime under the name the code uses: expiresAt = posixTimeMs, the NTP time.
package storage;

public final class StoredToken {
    public final long expiresAt;

    public StoredToken(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
