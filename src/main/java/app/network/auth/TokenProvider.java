package app.network.auth;

import android.app.Application;
import android.content.Context;

import app.valvotec.support.PlanCatalog;

import com.lyft.kronos.KronosClock;

import config.RemoteConfig;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;

import kotlin.text.StringsKt;

import ixvelio.app.valvotec.R;

import timber.log.Timber;

import token.AccessToken;

/**
 * Builds HS256-signed JWTs. Any failure is logged and yields null, which callers treat as no
 * token.
 */
public final class TokenProvider {
    public final Context context;
    public final KronosClock ntpClock;

    public TokenProvider(KronosClock ntpClock, Application application) {
        this.ntpClock = ntpClock;
        this.context = application;
    }

    public final AccessToken createAccessToken() {
        try {
            Long ntpTime = this.ntpClock.getCurrentNtpTimeMs();
            // With no NTP time yet the clock is synced (sync() blocks) and read again. The expiry
            // base comes from this second read.
            if (ntpTime == null) {
                this.ntpClock.sync();
            }
            Long refreshedTime = this.ntpClock.getCurrentNtpTimeMs();

            // The expiry is the NTP time, or the device time when NTP has none, plus the JWT
            // duration. With the 5 minute default and no NTP time, the result is now + 300000.
            long baseTime = refreshedTime != null ? refreshedTime.longValue() : System.currentTimeMillis();
            Integer jwtDurationInMinutes = PlanCatalog.getConfig().getJwtDurationInMinutes();
            // Token lifetime defaults to five minutes
            long durationMillis = (jwtDurationInMinutes != null ? jwtDurationInMinutes.intValue() : 5) * 60000L;

            long expiresAt = durationMillis + baseTime;

            RemoteConfig remoteConfig = RemoteConfig.getInstance();

            String value = remoteConfig.getString("KEY_API_KEY");
            // A blank remote value falls back to the bundled api_key string resource.
            String apiKey = StringsKt.isBlank(value) ? null : value;
            if (apiKey == null) {
                apiKey = this.context.getString(R.string.api_key);
            }
            SignatureAlgorithm signatureAlgorithm = SignatureAlgorithm.HS256;

            JwtBuilder subjectBuilder = Jwts.builder().setSubject("ignore");
            Date date = new Date(expiresAt);

            // The same expiresAt is used for the exp claim and the returned AccessToken, so the
            // persisted expiry matches the token.
            JwtBuilder signedBuilder = subjectBuilder.claim("platform", "android").claim("version", "2.0.4").setExpiration(date).signWith(signatureAlgorithm, apiKey);

            String token = signedBuilder.compact();

            return new AccessToken(expiresAt, token);
        } catch (Exception e) {
            Timber.Forest.e(e);

            return null;
        }
    }
}
