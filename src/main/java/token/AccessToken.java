package token;

/** A signed JWT and the time it expires (ms since the epoch). */
public final class AccessToken {
    public final long expiresAt;
    public final String token;

    public AccessToken(long expiresAt, String token) {
        this.expiresAt = expiresAt;
        this.token = token;
    }
}
