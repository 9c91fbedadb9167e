/*
 * Robolectric tests of the app's Koin-built network stack against a MockWebServer. setUp points
 * the base and local endpoints at the server, and the NTP host at localhost with a 100 ms timeout,
 * through system properties; tearDown restores them and the API key in RemoteConfig. Tests take
 * the client and ValvoTecApi from Koin, run suspend calls with runBlocking, and read what reached
 * the server: interceptor order, the signed token and its reuse or refresh, per-path timeouts, the
 * 401 retry, the country lookup and the premium status log.
 */
package app.network.auth;

import static org.junit.Assert.*;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.premium.FetchCountryCoroutine;
import app.premium.PremiumStatusLogger;
import app.result.ErrorResult;
import app.util.SafeApiCallKt;
import config.RemoteConfig;
import interceptors.ClientInfoProvider;
import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.Prefs;
import timber.log.Timber;
import util.ContextHelper;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * Signing key the tests verify each access token with through Jwts.parser; a token not signed
     * with it fails parsing.
     */
    private static final String KEY = "bG9jYWwtcnVucy1zaWduaW5nLWtleS1ub3QtYS1yZWFsLXNlY3JldA==";
    private final MockWebServer server = new MockWebServer();
    /**
     * A copy of the system properties taken for each test instance, so tearDown can restore
     * whatever setUp changed.
     */
    private final java.util.Properties saved = (java.util.Properties) System.getProperties().clone();
    private final Context app = RuntimeEnvironment.getApplication();
    private String base;

    @Before
    public void setUp() throws Exception {
        // The NTP host and timeout come from system properties, so they are set to localhost and
        // 100 ms before anything reads them.
        System.setProperty("valvotec.ntp_host", "localhost");
        System.setProperty("valvotec.ntp_timeout_ms", "100");
        server.start();
        base = "http://localhost:" + server.getPort() + "/";
        System.setProperty("valvotec.base_endpoint", base);
        System.setProperty("valvotec.local_endpoint", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void tearDown() throws Exception {
        // Resets the API key a test may have changed, stops the server, restores the saved
        // properties and stops Koin, so no test's state leaks into the next.
        RemoteConfig.getInstance().setString("KEY_API_KEY", "");
        server.shutdown();
        System.setProperties(saved);
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Looks up an instance of type from Koin's global context, with no qualifier and no
     * parameters.
     */
    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function1<Continuation, Object> call) throws InterruptedException {
        // Casts the runBlocking result to whatever type the caller assigns, so call sites read the
        // suspend result directly.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation) c));
    }

    /**
     * Queues an empty JSON body, fetches the URL through ValvoTecApi, and returns the first
     * request the server recorded.
     */
    private RecordedRequest fetch(String url) throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        run(c -> get(ValvoTecApi.class).getTemplateFromUrl(url, c));
        return server.takeRequest();
    }

    @Test
    public void clientOfKind9CarriesTheWholeChain() {
        OkHttpClient client = get(OkHttpClient.class);
        List<Class<?>> order = new ArrayList<>();
        client.interceptors().forEach(i -> order.add(i.getClass()));
        // OkHttp runs interceptors in list order, so ContextHelper rewrites the target before the
        // auth header, timeout and client-info interceptors see the request.
        assertEquals(Arrays.asList(ContextHelper.class, AuthHeaderInterceptor.class, TimeoutInterceptor.class, ClientInfoProvider.class), order);
        assertTrue(client.networkInterceptors().get(0) instanceof okhttp3.logging.HttpLoggingInterceptor);
        assertTrue(client.authenticator() instanceof TokenAuthenticator);
        assertNotNull(client.cache());
        // 15000 ms is the base connect timeout; the enhance test checks that it doubles to 30000
        // on that path.
        assertEquals(15000, client.connectTimeoutMillis());
    }

    @Test
    public void backendCallsAreSignedAndTheTokenIsReused() throws Exception {
        long now = System.currentTimeMillis();
        RecordedRequest first = fetch("valvotec/t.json");
        assertEquals("/valvotec/t.json", first.getPath());
        assertEquals("android", first.getHeader("platform"));
        assertEquals("2.0.4", first.getHeader("version"));
        // substring(7) drops the "Bearer " prefix; the same token is stored under ACCESS_TOKEN.
        String token = first.getHeader("Authorization").substring(7);
        assertEquals(token, Prefs.getString(app, "ACCESS_TOKEN"));
        Claims claims = Jwts.parser().setSigningKey(KEY).parseClaimsJws(token).getBody();
        assertEquals("ignore", claims.getSubject());
        assertEquals("android", claims.get("platform"));
        assertEquals("2.0.4", claims.get("version"));
        // The token expires 300000 ms (5 minutes) after the test began, with 2000 ms of tolerance
        // for the time the call takes.
        assertEquals(now + 300_000, claims.getExpiration().getTime(), 2000);
        // A second fetch sends the stored token again instead of signing a new one.
        assertEquals("Bearer " + token, fetch("a.json").getHeader("Authorization"));
    }

    @Test
    public void expiringTokenIsReplacedAndOtherHostsPassUntouched() throws Exception {
        Prefs.putString(app, "ACCESS_TOKEN", "stored");
        // A stored token with 600000 ms left is used as it is; with only 30000 ms left it is
        // replaced before use.
        Prefs.putLong(System.currentTimeMillis() + 600_000, app, "ACCESS_TOKEN_EXPIRED_AT");
        assertEquals("Bearer stored", fetch("a.json").getHeader("Authorization"));
        Prefs.putLong(System.currentTimeMillis() + 30_000, app, "ACCESS_TOKEN_EXPIRED_AT");
        assertNotEquals("Bearer stored", fetch("a.json").getHeader("Authorization"));
        // A full URL to another host reaches the mock server as a path, and it carries no
        // Authorization header.
        RecordedRequest other = fetch("https://api.unsplash.com/photos");
        assertEquals("/api.unsplash.com/photos", other.getPath());
        assertNull(other.getHeader("Authorization"));
    }

    @Test
    public void enhanceRequestsGetTwiceTheConnectTimeout() throws Exception {
        List<Integer> seen = new ArrayList<>();
        // An interceptor added after the app's own records the connect, read and write timeouts
        // the chain carries at that point.
        OkHttpClient client = get(OkHttpClient.class).newBuilder().addInterceptor(chain -> {
            seen.addAll(Arrays.asList(chain.connectTimeoutMillis(), chain.readTimeoutMillis(), chain.writeTimeoutMillis()));
            return chain.proceed(chain.request());
        }).build();
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        client.newCall(new Request.Builder().url(base + "api/enhance/v2/pro").build()).execute().close();
        client.newCall(new Request.Builder().url(base + "api/other").build()).execute().close();
        // The enhance path gets 30000 ms for connect, read and write, twice the 15000 ms the other
        // request gets.
        assertEquals(Arrays.asList(30000, 30000, 30000, 15000, 15000, 15000), seen);
    }

    @Test
    public void a401IsRetriedOnceWithAFreshToken() throws Exception {
        // The first response is a 401; fetch queues a 200 after it and takes the first request, so
        // takeRequest here reads the retry.
        server.enqueue(new MockResponse().setResponseCode(401));
        fetch("a.json");
        RecordedRequest retry = server.takeRequest();
        // The retry carries exactly one Authorization header, holding the token now in
        // ACCESS_TOKEN, so the old header is replaced rather than added to.
        assertEquals(1, retry.getHeaders().values("Authorization").size());
        assertEquals("Bearer " + Prefs.getString(app, "ACCESS_TOKEN"), retry.getHeader("Authorization"));
    }

    @Test
    public void withoutATokenThe401StandsAsAnErrorResult() throws Exception {
        // With KEY_API_KEY set to "!!" the request goes out without Authorization, and safeApiCall
        // turns the 401 into an ErrorResult carrying the status and the Retry-After seconds, 7.
        RemoteConfig.getInstance().setString("KEY_API_KEY", "!!");
        server.enqueue(new MockResponse().setResponseCode(401).setHeader("Retry-After", "7"));
        ValvoTecApi api = get(ValvoTecApi.class);
        ErrorResult error = run(c -> SafeApiCallKt.safeApiCall(c1 -> api.getTemplateFromUrl("a.json", (Continuation) c1), c));
        assertEquals(Integer.valueOf(401), error.statusCode);
        assertEquals(Long.valueOf(7), error.retryAfter);
        assertNull(server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void countryIsLookedUpUntilOneIsStored() throws Exception {
        FetchCountryCoroutine lookup = new FetchCountryCoroutine(get(ValvoTecApi.class));
        // The first lookup gets a 500 and stores nothing; the second stores DE; the third sends no
        // request, so the server counts two.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"country\":\"DE\"}"));
        run(lookup::invoke);
        assertNull(app.getSharedPreferences("snap_edit", 0).getString("COUNTRY_CODE", null));
        run(lookup::invoke);
        assertEquals("/ipinfo.io/json", server.takeRequest().getPath());
        assertEquals("DE", app.getSharedPreferences("snap_edit", 0).getString("COUNTRY_CODE", null));
        run(lookup::invoke);
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void premiumStatusIsStoredAndLogged() throws Exception {
        List<String> logs = new ArrayList<>();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logs.add(tag + ": " + message);
            }
        });
        // PremiumStatusLogger("plan") stores IS_PREMIUM as true in snap_edit and logs the status
        // under the LogService tag; the planted tree captures tag and message and is uprooted
        // right after.
        run(new PremiumStatusLogger("plan")::log);
        Timber.uprootAll();
        assertTrue(app.getSharedPreferences("snap_edit", 0).getBoolean("IS_PREMIUM", false));
        assertTrue(logs.contains("LogService: Premium Plan status activated? :true"));
    }
}
