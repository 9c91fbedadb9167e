// Shrinker name for com.lyft.kronos.DefaultParam: a = NTP_HOSTS, b = CACHE_EXPIRATION_MS, c = MIN_WAIT_TIME_BETWEEN_SYNC_MS,
// d = TIMEOUT_MS, e = MAX_NTP_RESPONSE_TIME_MS; hosts and timeout go through app.network.auth.Endpoints' settings.
package mf;

import com.lyft.kronos.DefaultParam;

import app.network.auth.Endpoints;

public final class b_2 {
    public static final java.util.List<String> a = Endpoints.ntpHosts(DefaultParam.INSTANCE.getNTP_HOSTS());
    public static final long b = DefaultParam.INSTANCE.getCACHE_EXPIRATION_MS();
    public static final long c = DefaultParam.INSTANCE.getMIN_WAIT_TIME_BETWEEN_SYNC_MS();
    public static final long d = Endpoints.ntpTimeoutMs(DefaultParam.INSTANCE.getTIMEOUT_MS());
    public static final long e = DefaultParam.INSTANCE.getMAX_NTP_RESPONSE_TIME_MS();
}
