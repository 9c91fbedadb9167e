package app.coroutines;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import common.AnalyticsSetup;

import app.valvotec.support.AppDependencies;
import app.valvotec.support.AppInfo;
import app.valvotec.support.AppPreferences;
import app.valvotec.support.PlanCatalog;
import app.network.auth.AuthHeaderInterceptor;
import app.network.auth.ValvoTecApi;
import app.network.auth.TimeoutInterceptor;
import app.network.auth.TokenAuthenticator;
import app.network.auth.TokenProvider;

import be.b0_2;
import be.u_2;
import be.w_2;
import be.x_2;

import billing.BillingClientWrapper;

import com.facebook.appevents.n_2;

import di.ConnectionListener;
import di.SessionHolder;
import di.SessionStore;

import app.coroutines.CombinedContext;
import app.coroutines.ContextElement;
import app.coroutines.ContinuationInterceptor;

import hi.c0_2;

import interceptors.ClientInfoProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import li.e0_2;
import li.j0_2;
import li.k0_2;

import rh.y_2;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.repository.SubscriptionRepository;

import util.ContextHelper;

import w9.f1_2;

import zj.m0_2;
import zj.r0_2;
import zj.z_2;

// Koin definitions and coroutine-context fold operations, selected by kind.
public final class DefinitionFactory extends rh.l_2 implements qh.e_2 {
    /**
     * Each constant fixes kind, which D switches on. Kinds 0 to 7 work on the accumulator and
     * element of a fold, and kinds 8 and up build container definitions.
     */
    public static final DefinitionFactory MERGE_ELEMENT = new DefinitionFactory(0);
    public static final DefinitionFactory PLUS_ELEMENT = new DefinitionFactory(1);
    public static final DefinitionFactory KEEP_BOOLEAN = new DefinitionFactory(2);
    public static final DefinitionFactory ARE_EQUAL = new DefinitionFactory(3);
    public static final DefinitionFactory COUNT_ELEMENTS = new DefinitionFactory(4);
    public static final DefinitionFactory KEEP_ACCUMULATOR = new DefinitionFactory(5);
    public static final DefinitionFactory RETURN_NULL = new DefinitionFactory(6);
    public static final DefinitionFactory KEEP_CONTEXT_ELEMENT = new DefinitionFactory(7);
    public static final DefinitionFactory CONTEXT_HELPER = new DefinitionFactory(8);
    public static final DefinitionFactory HTTP_CLIENT = new DefinitionFactory(9);
    public static final DefinitionFactory IMAGE_LOADER = new DefinitionFactory(10);
    public static final DefinitionFactory HTTP_CACHE_DIRECTORY = new DefinitionFactory(11);
    public static final DefinitionFactory HTTP_CACHE = new DefinitionFactory(12);
    public static final DefinitionFactory LOGGING_INTERCEPTOR = new DefinitionFactory(13);
    public static final DefinitionFactory TOKEN_PROVIDER = new DefinitionFactory(14);
    public static final DefinitionFactory AUTH_HEADER_INTERCEPTOR = new DefinitionFactory(15);
    public static final DefinitionFactory TOKEN_AUTHENTICATOR = new DefinitionFactory(16);
    public static final DefinitionFactory TIMEOUT_INTERCEPTOR = new DefinitionFactory(17);
    public static final DefinitionFactory CLIENT_INFO_PROVIDER = new DefinitionFactory(18);
    public static final DefinitionFactory BILLING_CLIENT = new DefinitionFactory(19);
    public static final DefinitionFactory JSON_SERIALIZER = new DefinitionFactory(20);
    public static final DefinitionFactory JSON_CONVERTER_FACTORY = new DefinitionFactory(21);
    public static final DefinitionFactory API_CLIENT = new DefinitionFactory(22);
    public static final DefinitionFactory NTP_CLOCK = new DefinitionFactory(23);
    public static final DefinitionFactory APP_PREFERENCES = new DefinitionFactory(24);
    public static final DefinitionFactory PLAN_CATALOG = new DefinitionFactory(25);
    public static final DefinitionFactory SUBSCRIPTION_REPOSITORY = new DefinitionFactory(26);
    public static final DefinitionFactory APP_DEPENDENCIES = new DefinitionFactory(27);
    public static final DefinitionFactory APP_INFO = new DefinitionFactory(28);
    public static final DefinitionFactory ANALYTICS_SETUP = new DefinitionFactory(29);
    /**
     * Selects the branch in D and in accumulate. Any value without its own case in D falls to the
     * default branch.
     */
    public final int kind;

    public DefinitionFactory(int i) {
        super(2);
        this.kind = i;
    }

    /**
     * obj is the accumulator or the definition scope, and obj2 is the element or the parameters
     * holder, depending on kind.
     */
    @Override
    public final Object D(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                // Both kinds pass the accumulator second and the element first to accumulate,
                // which switches on kind again: 0 merges, and 1 falls to plus.
                case 0:
                    return accumulate((ContextElement) obj2, (CoroutineContext) obj);
                case 1:
                    return accumulate((ContextElement) obj2, (CoroutineContext) obj);
                case 2:
                    // A null accumulator throws here on unboxing.
                    return ((Boolean) obj).booleanValue();
                case 3:
                    return f1_2.h(obj, obj2);
                case 4:
                    // Adds one per call, so folding from 0 over three elements yields 3.
                    return Integer.valueOf(((Number) obj).intValue() + 1);
                case 5:
                    // Keeps the accumulator and ignores the element.
                    return obj;
                case 6:
                    android.support.v4.media.session.a_2.x(obj);
                    return null;
                case 7:
                    return (c0_2) obj;
                case 8:
                    wj.b_2 factory = (wj.b_2) obj;
                    tj.a_2 it = (tj.a_2) obj2;
                    f1_2.o(factory, "$this$factory");
                    f1_2.o(it, "it");
                    Context helperContext;
                    // Any failure resolving Context is replaced by an error that carries a setup
                    // hint.
                    try {
                        helperContext = (Context) factory.a(null, y_2.a(Context.class), null);
                    } catch (Exception e2) {
                        throw new c2.b_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", 4);
                    }
                    return new ContextHelper(helperContext);
                case 9:
                    wj.b_2 factory2 = (wj.b_2) obj;
                    tj.a_2 it2 = (tj.a_2) obj2;
                    f1_2.o(factory2, "$this$factory");
                    f1_2.o(it2, "it");
                    li.h_2 cache = (li.h_2) factory2.a(null, y_2.a(li.h_2.class), null);
                    yi.b_2 httpLoggingInterceptor = (yi.b_2) factory2.a(null, y_2.a(yi.b_2.class), null);
                    AuthHeaderInterceptor authHeaderInterceptor = (AuthHeaderInterceptor) factory2.a(null, y_2.a(AuthHeaderInterceptor.class), null);
                    TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) factory2.a(null, y_2.a(TokenAuthenticator.class), null);
                    e0_2 httpInterceptor = (e0_2) factory2.a(null, y_2.a(e0_2.class), null);
                    TimeoutInterceptor timeoutInterceptor = (TimeoutInterceptor) factory2.a(null, y_2.a(TimeoutInterceptor.class), null);
                    ClientInfoProvider clientInfoProvider = (ClientInfoProvider) factory2.a(null, y_2.a(ClientInfoProvider.class), null);
                    sj.a_2 module2 = SessionHolder.INSTANCE;
                    j0_2 okHttpClientBuilder = new j0_2();
                    okHttpClientBuilder.k = cache;
                    // The logging interceptor goes into a separate list from the other four.
                    okHttpClientBuilder.d.add(httpLoggingInterceptor);
                    // These four are kept in the order added here. Moving one changes its place
                    // among the others.
                    okHttpClientBuilder.c.add(httpInterceptor);
                    okHttpClientBuilder.c.add(authHeaderInterceptor);
                    okHttpClientBuilder.c.add(timeoutInterceptor);
                    okHttpClientBuilder.c.add(clientInfoProvider);
                    okHttpClientBuilder.g = tokenAuthenticator;
                    PlanCatalog catalog = PlanCatalog.INSTANCE;
                    Long requestTimeoutInSecond = PlanCatalog.config().getRequestTimeoutInSecond();
                    // A null timeout from config falls back to 15 seconds. A configured 30 gives
                    // 30 seconds for each of the three timeouts set below.
                    long longValue = requestTimeoutInSecond != null ? requestTimeoutInSecond.longValue() : 15L;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    f1_2.o(timeUnit, "unit");
                    okHttpClientBuilder.s = mi.b_2.b("timeout", longValue, timeUnit);
                    Long requestTimeoutInSecond2 = PlanCatalog.config().getRequestTimeoutInSecond();
                    okHttpClientBuilder.t = mi.b_2.b("timeout", requestTimeoutInSecond2 != null ? requestTimeoutInSecond2.longValue() : 15L, timeUnit);
                    Long requestTimeoutInSecond3 = PlanCatalog.config().getRequestTimeoutInSecond();
                    okHttpClientBuilder.u = mi.b_2.b("timeout", requestTimeoutInSecond3 != null ? requestTimeoutInSecond3.longValue() : 15L, timeUnit);
                    ConnectionListener build = new ConnectionListener();
                    okHttpClientBuilder.e = new b3.c_2(build, 29);
                    return new k0_2(okHttpClientBuilder);
                case 10:
                    wj.b_2 factory3 = (wj.b_2) obj;
                    tj.a_2 it3 = (tj.a_2) obj2;
                    f1_2.o(factory3, "$this$factory");
                    f1_2.o(it3, "it");
                    Application application = n_2.g(factory3);
                    sj.a_2 module3 = SessionHolder.INSTANCE;
                    f5.f_2 imageLoaderBuilder = new f5.f_2(application);
                    p5.a_2 defaultRequestOptions = imageLoaderBuilder.b;
                    // Rebuilds the default request options unchanged except one argument set to 1.
                    // The builder field is replaced, not mutated.
                    imageLoaderBuilder.b = new p5.a_2(defaultRequestOptions.a, defaultRequestOptions.b, defaultRequestOptions.c, defaultRequestOptions.d, defaultRequestOptions.e, defaultRequestOptions.f, defaultRequestOptions.g, defaultRequestOptions.h, defaultRequestOptions.i, defaultRequestOptions.j, defaultRequestOptions.k, defaultRequestOptions.l, defaultRequestOptions.m, 1, defaultRequestOptions.o);
                    t5.i_2 imageLoaderOptions = imageLoaderBuilder.c;
                    // Same pattern: the options are copied with the third argument forced to
                    // false.
                    imageLoaderBuilder.c = new t5.i_2(imageLoaderOptions.a, imageLoaderOptions.b, false, imageLoaderOptions.d, imageLoaderOptions.e);
                    return imageLoaderBuilder.a();
                case 11:
                    wj.b_2 factory4 = (wj.b_2) obj;
                    tj.a_2 it4 = (tj.a_2) obj2;
                    f1_2.o(factory4, "$this$factory");
                    f1_2.o(it4, "it");
                    Context cacheContext;
                    try {
                        cacheContext = (Context) factory4.a(null, y_2.a(Context.class), null);
                    } catch (Exception e3) {
                        throw new c2.b_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", 4);
                    }
                    sj.a_2 module4 = SessionHolder.INSTANCE;
                    // The directory sits under the app cache dir, which the system may clear. The
                    // result of mkdir is not checked, so an existing directory is reused and the
                    // File is returned either way.
                    File cacheDir = cacheContext.getCacheDir();
                    File file = new File(cacheDir, "HttpCache");
                    file.mkdir();
                    return file;
                case 12:
                    wj.b_2 factory5 = (wj.b_2) obj;
                    tj.a_2 it5 = (tj.a_2) obj2;
                    f1_2.o(factory5, "$this$factory");
                    f1_2.o(it5, "it");
                    // The cache location is whatever File the container resolves.
                    File file2 = (File) factory5.a(null, y_2.a(File.class), null);
                    sj.a_2 module5 = SessionHolder.INSTANCE;
                    return new li.h_2(file2);
                case 13:
                    wj.b_2 factory6 = (wj.b_2) obj;
                    tj.a_2 it6 = (tj.a_2) obj2;
                    f1_2.o(factory6, "$this$factory");
                    f1_2.o(it6, "it");
                    sj.a_2 module6 = SessionHolder.INSTANCE;
                    yi.b_2 httpLoggingInterceptor2 = new yi.b_2();
                    httpLoggingInterceptor2.b = 1;
                    return httpLoggingInterceptor2;
                case 14:
                    wj.b_2 factory7 = (wj.b_2) obj;
                    tj.a_2 it7 = (tj.a_2) obj2;
                    f1_2.o(factory7, "$this$factory");
                    f1_2.o(it7, "it");
                    nf.a_2 ntpClock = (nf.a_2) factory7.a(null, y_2.a(nf.a_2.class), null);
                    Application application2 = n_2.g(factory7);
                    sj.a_2 module7 = SessionHolder.INSTANCE;
                    return new TokenProvider(ntpClock, application2);
                case 15:
                    wj.b_2 factory8 = (wj.b_2) obj;
                    tj.a_2 it8 = (tj.a_2) obj2;
                    f1_2.o(factory8, "$this$factory");
                    f1_2.o(it8, "it");
                    TokenProvider tokenProvider = (TokenProvider) factory8.a(null, y_2.a(TokenProvider.class), null);
                    Application application3 = n_2.g(factory8);
                    sj.a_2 module8 = SessionHolder.INSTANCE;
                    return new AuthHeaderInterceptor(tokenProvider, application3);
                case 16:
                    wj.b_2 factory9 = (wj.b_2) obj;
                    tj.a_2 it9 = (tj.a_2) obj2;
                    f1_2.o(factory9, "$this$factory");
                    f1_2.o(it9, "it");
                    TokenProvider tokenProvider2 = (TokenProvider) factory9.a(null, y_2.a(TokenProvider.class), null);
                    sj.a_2 module9 = SessionHolder.INSTANCE;
                    return new TokenAuthenticator(tokenProvider2);
                case 17:
                    wj.b_2 factory10 = (wj.b_2) obj;
                    tj.a_2 it10 = (tj.a_2) obj2;
                    f1_2.o(factory10, "$this$factory");
                    f1_2.o(it10, "it");
                    sj.a_2 module10 = SessionHolder.INSTANCE;
                    return new TimeoutInterceptor();
                case 18:
                    wj.b_2 factory11 = (wj.b_2) obj;
                    tj.a_2 it11 = (tj.a_2) obj2;
                    f1_2.o(factory11, "$this$factory");
                    f1_2.o(it11, "it");
                    Application application4 = n_2.g(factory11);
                    sj.a_2 module11 = SessionHolder.INSTANCE;
                    return new ClientInfoProvider(application4);
                case 19:
                    wj.b_2 factory12 = (wj.b_2) obj;
                    tj.a_2 it12 = (tj.a_2) obj2;
                    f1_2.o(factory12, "$this$factory");
                    f1_2.o(it12, "it");
                    Application application5 = n_2.g(factory12);
                    sj.a_2 module12 = SessionHolder.INSTANCE;
                    return new BillingClientWrapper(application5);
                case 20:
                    wj.b_2 factory13 = (wj.b_2) obj;
                    tj.a_2 it13 = (tj.a_2) obj2;
                    f1_2.o(factory13, "$this$factory");
                    f1_2.o(it13, "it");
                    sj.a_2 module13 = SessionStore.INSTANCE;
                    de.f_2 excluder = de.f_2.e;
                    u_2 longSerializationPolicy = w_2.DEFAULT;
                    be.a_2 fieldNamingStrategy = be.h_2.IDENTITY;
                    HashMap emptyMap = new HashMap<>();
                    ArrayList firstFactories = new ArrayList<>();
                    ArrayList secondFactories = new ArrayList<>();
                    int defaultFlags = be.n_2.n;
                    x_2 numberStrategy = b0_2.DOUBLE;
                    be.y_2 toNumberStrategy = b0_2.LAZILY_PARSED_NUMBER;
                    // The capacity covers both lists plus 3. Each list is reversed inside
                    // arrayList, so firstFactories and secondFactories keep their own order. With
                    // both empty, arrayList stays empty.
                    ArrayList arrayList = new ArrayList<>(secondFactories.size() + firstFactories.size() + 3);
                    arrayList.addAll(firstFactories);
                    Collections.reverse(arrayList);
                    ArrayList reversedSecond = new ArrayList<>(secondFactories);
                    Collections.reverse(reversedSecond);
                    arrayList.addAll(reversedSecond);
                    boolean environmentFlag = ge.e_2.a;
                    // Passes the empty map and lists, two flags set to true, and the number
                    // strategies chosen above.
                    return new be.n_2(excluder, fieldNamingStrategy, emptyMap, true, true, longSerializationPolicy, firstFactories, secondFactories, arrayList, numberStrategy, toNumberStrategy);
                case 21:
                    wj.b_2 scope = (wj.b_2) obj;
                    tj.a_2 it14 = (tj.a_2) obj2;
                    f1_2.o(scope, "$this$factory");
                    f1_2.o(it14, "it");
                    be.n_2 gson = (be.n_2) scope.a(null, y_2.a(be.n_2.class), null);
                    sj.a_2 module14 = SessionStore.INSTANCE;
                    return new ak.a_2(gson);
                case 22:
                    wj.b_2 single = (wj.b_2) obj;
                    tj.a_2 it15 = (tj.a_2) obj2;
                    f1_2.o(single, "$this$single");
                    f1_2.o(it15, "it");
                    Context context = n_2.g(single);
                    k0_2 okHttpClient = (k0_2) single.a(null, y_2.a(k0_2.class), null);
                    ak.a_2 factory14 = (ak.a_2) single.a(null, y_2.a(ak.a_2.class), null);
                    sj.a_2 module15 = SessionStore.INSTANCE;
                    m0_2 platform = m0_2.c;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    String string = app.network.auth.Endpoints.base(context);
                    Objects.requireNonNull(string, "baseUrl == null");
                    char[] digits = li.c0_2.k;
                    li.c0_2 parse = ng.c_2.g(string);
                    List list2 = parse.f;
                    // A base URL ending in / parses with an empty last path segment. A path of
                    // /api/ passes, and /api throws here.
                    if (!"".equals(list2.get(list2.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + parse);
                    }
                    // The final converter order is zj.b_2, then this factory, then z_2.a only when
                    // platform.a is set.
                    converterFactories.add(factory14);
                    Executor defaultCallbackExecutor = platform.a();
                    ArrayList arrayList2 = new ArrayList<>(callAdapterFactories);
                    zj.m_2 executorCallAdapterFactory = new zj.m_2(defaultCallbackExecutor);
                    // platform.a adds one call adapter, zj.i_2.a, placed ahead of the executor
                    // adapter, and one converter, z_2.a, placed last.
                    int extraFactoryCount = platform.a ? 1 : 0;
                    arrayList2.addAll(extraFactoryCount != 0 ? Arrays.asList(new zj.d_2[]{zj.i_2.a, executorCallAdapterFactory}) : Collections.singletonList(executorCallAdapterFactory));
                    // Sized for the built-in converter, the added factories and the optional
                    // extra.
                    ArrayList arrayList3 = new ArrayList<>(converterFactories.size() + 1 + extraFactoryCount);
                    arrayList3.add(new zj.b_2());
                    arrayList3.addAll(converterFactories);
                    arrayList3.addAll(extraFactoryCount != 0 ? Collections.singletonList(z_2.a) : Collections.emptyList());
                    // Both lists are wrapped read-only before being handed over.
                    return new r0_2(okHttpClient, parse, Collections.unmodifiableList(arrayList3), Collections.unmodifiableList(arrayList2), false);
                case 23:
                    wj.b_2 single2 = (wj.b_2) obj;
                    tj.a_2 it18 = (tj.a_2) obj2;
                    f1_2.o(single2, "$this$single");
                    f1_2.o(it18, "it");
                    Context context2 = n_2.g(single2);
                    sj.a_2 module16 = SessionStore.INSTANCE;
                    List ntpHosts = mf.b_2.a;
                    long requestTimeoutMs = mf.b_2.d;
                    long minWaitMs = mf.b_2.c;
                    long maxWaitMs = mf.b_2.b;
                    long syncIntervalMs = mf.b_2.e;
                    f1_2.o(ntpHosts, "ntpHosts");
                    p7.b_2 localClock = new p7.b_2();
                    // Mode 0 is Context.MODE_PRIVATE. The store keeps its data under this fixed
                    // file name across launches.
                    SharedPreferences sharedPreferences = context2.getSharedPreferences("com.lyft.kronos.shared_preferences", 0);
                    f1_2.n(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
                    com.facebook.z_2 store = new com.facebook.z_2(sharedPreferences);
                    // Rejects a local clock that is itself an nf.a_2. The cast to Object is what
                    // lets this check compile.
                    if ((Object) localClock instanceof nf.a_2) {
                        throw new IllegalArgumentException("Local clock should implement Clock instead of KronosClock");
                    }
                    // localClock is passed to the inner parts and to nf.a_2 itself. The mf.b_2
                    // hosts, timeouts and interval are used as given.
                    nf.a_2 ntpClock2 = new nf.a_2(new of.d_2(new of.a_2(localClock, new v7.a_2(), new u7.d_2()), localClock, new of.b_2(store, localClock), ntpHosts, requestTimeoutMs, minWaitMs, maxWaitMs, syncIntervalMs), localClock);
                    return ntpClock2;
                case 24:
                    wj.b_2 single3 = (wj.b_2) obj;
                    tj.a_2 it19 = (tj.a_2) obj2;
                    f1_2.o(single3, "$this$single");
                    f1_2.o(it19, "it");
                    Application application6 = n_2.g(single3);
                    return new AppPreferences(application6);
                case 25:
                    wj.b_2 single8 = (wj.b_2) obj;
                    tj.a_2 it24 = (tj.a_2) obj2;
                    f1_2.o(single8, "$this$single");
                    f1_2.o(it24, "it");
                    // Returns the shared object, not a new instance.
                    return PlanCatalog.INSTANCE;
                case 26:
                    wj.b_2 single4 = (wj.b_2) obj;
                    tj.a_2 it20 = (tj.a_2) obj2;
                    f1_2.o(single4, "$this$single");
                    f1_2.o(it20, "it");
                    // Unlike kinds 8 and 11, a failure resolving Context here is not replaced by
                    // the setup-hint error.
                    Context context3 = (Context) single4.a(null, y_2.a(Context.class), null);
                    PlanCatalog planCatalog = (PlanCatalog) single4.a(null, y_2.a(PlanCatalog.class), null);
                    ValvoTecApi valvoTecApi = (ValvoTecApi) single4.a(null, y_2.a(ValvoTecApi.class), null);
                    return new SubscriptionRepository(context3, planCatalog, valvoTecApi);
                case 27:
                    wj.b_2 single5 = (wj.b_2) obj;
                    tj.a_2 it21 = (tj.a_2) obj2;
                    f1_2.o(single5, "$this$single");
                    f1_2.o(it21, "it");
                    Context context4 = (Context) single5.a(null, y_2.a(Context.class), null);
                    ValvoTecApi valvoTecApi2 = (ValvoTecApi) single5.a(null, y_2.a(ValvoTecApi.class), null);
                    return new AppDependencies(context4, valvoTecApi2);
                case 28:
                    wj.b_2 single6 = (wj.b_2) obj;
                    tj.a_2 it22 = (tj.a_2) obj2;
                    f1_2.o(single6, "$this$single");
                    f1_2.o(it22, "it");
                    Application application7 = n_2.g(single6);
                    return new AppInfo(application7);
                // Kind 29, and any value without a case above, lands here.
                default:
                    wj.b_2 single7 = (wj.b_2) obj;
                    tj.a_2 it23 = (tj.a_2) obj2;
                    f1_2.o(single7, "$this$single");
                    f1_2.o(it23, "it");
                    Application application8 = n_2.g(single7);
                    return new AnalyticsSetup(application8);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 0 merges element into acc. Every other kind returns acc.plus(element).
     */
    public final CoroutineContext accumulate(ContextElement element, CoroutineContext acc) {
        CoroutineContext result = element;
        switch (kind) {
            case 0:
                f1_2.o(acc, "acc");
                f1_2.o(element, "element");
                // Merges the element into acc, re-wrapping any element stored under ContinuationInterceptor.KEY around the result.
                CoroutineContext remaining = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // The identity comparison relies on the empty context being a single instance.
                if (remaining != empty) {
                    ContextKey key = ContinuationInterceptor.KEY;
                    ContinuationInterceptor found = (ContinuationInterceptor) remaining.get(key);
                    if (found == null) {
                        result = new CombinedContext(element, remaining);
                    } else {
                        CoroutineContext rest = remaining.minusKey(key);
                        // When a ContinuationInterceptor.KEY entry exists, it ends up outermost, ahead of the
                        // element.
                        result = rest == empty ? new CombinedContext(found, element) : new CombinedContext(found, new CombinedContext(element, rest));
                    }
                }
                return result;
            default:
                return acc.plus(element);
        }
    }

    // Rethrows a throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast only changes what the compiler sees. The same throwable object
        // propagates.
        throw (T) thrown;
    }
}
