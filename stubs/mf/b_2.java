// Shrinker name for com.lyft.kronos.DefaultParam: a = NTP_HOSTS, b = CACHE_EXPIRATION_MS, c = MIN_WAIT_TIME_BETWEEN_SYNC_MS,
// d = TIMEOUT_MS, e = MAX_NTP_RESPONSE_TIME_MS. Hosts and timeout go through the run settings (app.network.auth.Endpoints).
package mf;

import java.util.List;

import com.lyft.kronos.DefaultParam;

public final class b_2 {
    public static final List<String> a = app.network.auth.Endpoints.ntpHosts(DefaultParam.INSTANCE.getNTP_HOSTS());
    public static final long b = DefaultParam.INSTANCE.getCACHE_EXPIRATION_MS();
    public static final long c = DefaultParam.INSTANCE.getMIN_WAIT_TIME_BETWEEN_SYNC_MS();
    public static final long d = app.network.auth.Endpoints.ntpTimeoutMs(DefaultParam.INSTANCE.getTIMEOUT_MS());
    public static final long e = DefaultParam.INSTANCE.getMAX_NTP_RESPONSE_TIME_MS();

    private b_2() {
    }
}
