/*
 * One Function2 class whose behaviour is fixed by the kind passed at construction, exposed as
 * thirty shared instances. Kinds 0 to 7 serve as fold operations over coroutine contexts, and
 * kinds 0 and 1 hand off to accumulate, which switches on kind again. Higher kinds take a Koin
 * Scope and ParametersHolder and resolve their inputs from the scope before building an object.
 * The objects form chains through the scope: the HTTP client needs a Cache, which needs a File,
 * and the API client needs that client plus a converter factory that in turn needs Gson. Any
 * throwable raised inside invoke leaves through sneakyThrow with its own type.
 */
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

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.internal.Excluder;

import billing.BillingClientWrapper;

import org.koin.android.error.MissingAndroidContextException;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import di.ConnectionListener;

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

import com.lyft.kronos.Clock;
import com.lyft.kronos.DefaultParam;
import com.lyft.kronos.KronosClock;
import com.lyft.kronos.internal.AndroidSystemClock;
import com.lyft.kronos.internal.KronosClockImpl;
import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache;
import com.lyft.kronos.internal.ntp.DatagramFactoryImpl;
import com.lyft.kronos.internal.ntp.DnsResolverImpl;
import com.lyft.kronos.internal.ntp.SntpClient;
import com.lyft.kronos.internal.ntp.SntpResponseCacheImpl;
import com.lyft.kronos.internal.ntp.SntpServiceImpl;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Reflection;

import ixvelio.app.valvotec.repository.SubscriptionRepository;

import util.ContextHelper;

import kotlin.jvm.internal.Intrinsics;

import zj.m0_2;
import zj.r0_2;
import zj.z_2;

// Koin definitions and coroutine-context fold operations, selected by kind.
public final class DefinitionFactory extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Each constant fixes kind, which invoke switches on. Kinds 0 to 7 work on the accumulator and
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
     * Selects the branch in invoke and in accumulate. Any value without its own case in invoke falls to the
     * default branch.
     */
    public final int kind;

    public DefinitionFactory(int i) {
        // Passes arity 2 to the Kotlin Lambda base, matching the two arguments invoke takes.
        super(2);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Wraps every branch so that any throwable, checked or not, is rethrown with its original
        // type.
        try {
            switch (this.kind) {
                // Both kinds pass the accumulator second and the element first to accumulate,
                // which switches on kind again: 0 merges, and 1 falls to plus.
                case 0:
                    return accumulate((ContextElement) obj2, (CoroutineContext) obj);
                case 1:
                    return accumulate((ContextElement) obj2, (CoroutineContext) obj);
                case 2:
                    // Returns the accumulator unboxed and reboxed and ignores obj2; a non-Boolean
                    // accumulator throws ClassCastException and a null one throws
                    // NullPointerException.
                    return ((Boolean) obj).booleanValue();
                case 3:
                    // Null-safe equality: two nulls compare equal, while a null against a value
                    // does not.
                    return Intrinsics.areEqual(obj, obj2);
                case 4:
                    // Adds one for each element and ignores the element itself, so folding two
                    // elements from 0 gives 1 and then 2.
                    return Integer.valueOf(((Number) obj).intValue() + 1);
                case 5:
                    // Returns the accumulator untouched and drops obj2.
                    return obj;
                case 6:
                    // Yields null whatever the arguments are.
                    return null;
                case 7:
                    // Only casts obj; obj2 is ignored.
                    return (c0_2) obj;
                case 8:
                    Scope factory = (Scope) obj;
                    ParametersHolder it = (ParametersHolder) obj2;
                    // Both arguments must be non-null, or Intrinsics throws using the given
                    // parameter name.
                    Intrinsics.checkNotNullParameter(factory, "$this$factory");
                    Intrinsics.checkNotNullParameter(it, "it");
                    Context helperContext;
                    try {
                        // Any failure to resolve Context from the scope, not only a missing
                        // binding, becomes MissingAndroidContextException, and the caught
                        // exception is not attached as its cause.
                        helperContext = (Context) factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    } catch (Exception e2) {
                        throw new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
                    }
                    return new ContextHelper(helperContext);
                case 9:
                    Scope factory2 = (Scope) obj;
                    ParametersHolder it2 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // Resolves seven dependencies from the scope before the builder is created, so
                    // an unresolved one throws before any client setup begins.
                    Cache cache = (Cache) factory2.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                    HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) factory2.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null);
                    AuthHeaderInterceptor authHeaderInterceptor = (AuthHeaderInterceptor) factory2.get(Reflection.getOrCreateKotlinClass(AuthHeaderInterceptor.class), null, null);
                    TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) factory2.get(Reflection.getOrCreateKotlinClass(TokenAuthenticator.class), null, null);
                    // Looks up whatever the scope binds to the plain Interceptor type, separately
                    // from the concrete interceptor types resolved around it.
                    Interceptor httpInterceptor = (Interceptor) factory2.get(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null);
                    TimeoutInterceptor timeoutInterceptor = (TimeoutInterceptor) factory2.get(Reflection.getOrCreateKotlinClass(TimeoutInterceptor.class), null, null);
                    ClientInfoProvider clientInfoProvider = (ClientInfoProvider) factory2.get(Reflection.getOrCreateKotlinClass(ClientInfoProvider.class), null, null);
                    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                    okHttpClientBuilder.cache(cache);
                    // As a network interceptor, OkHttp runs it on each network exchange, after all
                    // the application interceptors.
                    okHttpClientBuilder.addNetworkInterceptor(httpLoggingInterceptor);
                    // Application interceptors run in the order they are added: the plain
                    // Interceptor, then the auth header, timeout and client info ones.
                    okHttpClientBuilder.addInterceptor(httpInterceptor);
                    okHttpClientBuilder.addInterceptor(authHeaderInterceptor);
                    okHttpClientBuilder.addInterceptor(timeoutInterceptor);
                    okHttpClientBuilder.addInterceptor(clientInfoProvider);
                    // OkHttp calls the authenticator when a response demands authentication, such
                    // as a 401.
                    okHttpClientBuilder.authenticator(tokenAuthenticator);
                    // Each of the three timeouts reads the config again; a null value means 15
                    // seconds, so with no configured timeout, connect, read and write all use 15
                    // s.
                    Long requestTimeoutInSecond = PlanCatalog.config().getRequestTimeoutInSecond();
                    long longValue = requestTimeoutInSecond != null ? requestTimeoutInSecond.longValue() : 15L;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(timeUnit, "unit");
                    okHttpClientBuilder.connectTimeout(longValue, timeUnit);
                    Long requestTimeoutInSecond2 = PlanCatalog.config().getRequestTimeoutInSecond();
                    okHttpClientBuilder.readTimeout(requestTimeoutInSecond2 != null ? requestTimeoutInSecond2.longValue() : 15L, timeUnit);
                    Long requestTimeoutInSecond3 = PlanCatalog.config().getRequestTimeoutInSecond();
                    okHttpClientBuilder.writeTimeout(requestTimeoutInSecond3 != null ? requestTimeoutInSecond3.longValue() : 15L, timeUnit);
                    // A new listener instance is attached to each built client.
                    ConnectionListener build = new ConnectionListener();
                    okHttpClientBuilder.eventListener(build);
                    return okHttpClientBuilder.build();
                case 10:
                    Scope factory3 = (Scope) obj;
                    ParametersHolder it3 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(factory3, "$this$factory");
                    Intrinsics.checkNotNullParameter(it3, "it");
                    // Takes the Application from Koin's Android context.
                    Application application = ModuleExtKt.androidApplication(factory3);
                    f5.f_2 imageLoaderBuilder = new f5.f_2(application);
                    p5.a_2 defaultRequestOptions = imageLoaderBuilder.b;
                    // Replaces b with a new instance that copies every constructor argument from
                    // the old one except the fourteenth, which is set to 1.
                    imageLoaderBuilder.b = new p5.a_2(defaultRequestOptions.a, defaultRequestOptions.b, defaultRequestOptions.c, defaultRequestOptions.d, defaultRequestOptions.e, defaultRequestOptions.f, defaultRequestOptions.g, defaultRequestOptions.h, defaultRequestOptions.i, defaultRequestOptions.j, defaultRequestOptions.k, defaultRequestOptions.l, defaultRequestOptions.m, 1, defaultRequestOptions.o);
                    t5.i_2 imageLoaderOptions = imageLoaderBuilder.c;
                    // Does the same for c: every argument is copied except the third, which is set
                    // to false.
                    imageLoaderBuilder.c = new t5.i_2(imageLoaderOptions.a, imageLoaderOptions.b, false, imageLoaderOptions.d, imageLoaderOptions.e);
                    return imageLoaderBuilder.a();
                case 11:
                    Scope factory4 = (Scope) obj;
                    ParametersHolder it4 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(factory4, "$this$factory");
                    Intrinsics.checkNotNullParameter(it4, "it");
                    Context cacheContext;
                    try {
                        cacheContext = (Context) factory4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    } catch (Exception e3) {
                        throw new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
                    }
                    // The directory is HttpCache inside the app's cache directory.
                    File cacheDir = cacheContext.getCacheDir();
                    File file = new File(cacheDir, "HttpCache");
                    // mkdir returns false when the directory already exists, and the File is
                    // returned either way.
                    file.mkdir();
                    return file;
                case 12:
                    Scope factory5 = (Scope) obj;
                    ParametersHolder it5 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(factory5, "$this$factory");
                    Intrinsics.checkNotNullParameter(it5, "it");
                    // Uses whatever File the scope supplies as the cache directory.
                    File file2 = (File) factory5.get(Reflection.getOrCreateKotlinClass(File.class), null, null);
                    // The size cap is 10 × 1024 × 1024 = 10,485,760 bytes.
                    return new Cache(file2, 10L * 1024 * 1024);
                case 13:
                    Scope factory6 = (Scope) obj;
                    ParametersHolder it6 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(factory6, "$this$factory");
                    Intrinsics.checkNotNullParameter(it6, "it");
                    HttpLoggingInterceptor httpLoggingInterceptor2 = new HttpLoggingInterceptor();
                    // With level NONE the interceptor logs nothing, but it still stays in the
                    // client chain.
                    httpLoggingInterceptor2.level(HttpLoggingInterceptor.Level.NONE);
                    return httpLoggingInterceptor2;
                case 14:
                    Scope factory7 = (Scope) obj;
                    ParametersHolder it7 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(factory7, "$this$factory");
                    Intrinsics.checkNotNullParameter(it7, "it");
                    // The provider receives both the clock from the scope and the Application.
                    KronosClock ntpClock = (KronosClock) factory7.get(Reflection.getOrCreateKotlinClass(KronosClock.class), null, null);
                    Application application2 = ModuleExtKt.androidApplication(factory7);
                    return new TokenProvider(ntpClock, application2);
                case 15:
                    Scope factory8 = (Scope) obj;
                    ParametersHolder it8 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(factory8, "$this$factory");
                    Intrinsics.checkNotNullParameter(it8, "it");
                    // TokenProvider is resolved here and again for the authenticator; whether the
                    // two share one instance depends on how TokenProvider is registered.
                    TokenProvider tokenProvider = (TokenProvider) factory8.get(Reflection.getOrCreateKotlinClass(TokenProvider.class), null, null);
                    Application application3 = ModuleExtKt.androidApplication(factory8);
                    return new AuthHeaderInterceptor(tokenProvider, application3);
                case 16:
                    Scope factory9 = (Scope) obj;
                    ParametersHolder it9 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(factory9, "$this$factory");
                    Intrinsics.checkNotNullParameter(it9, "it");
                    TokenProvider tokenProvider2 = (TokenProvider) factory9.get(Reflection.getOrCreateKotlinClass(TokenProvider.class), null, null);
                    return new TokenAuthenticator(tokenProvider2);
                case 17:
                    Scope factory10 = (Scope) obj;
                    ParametersHolder it10 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(factory10, "$this$factory");
                    Intrinsics.checkNotNullParameter(it10, "it");
                    // Has no dependencies, so the scope and parameters are only checked for null.
                    return new TimeoutInterceptor();
                case 18:
                    Scope factory11 = (Scope) obj;
                    ParametersHolder it11 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(factory11, "$this$factory");
                    Intrinsics.checkNotNullParameter(it11, "it");
                    Application application4 = ModuleExtKt.androidApplication(factory11);
                    // Built from the Application alone.
                    return new ClientInfoProvider(application4);
                case 19:
                    Scope factory12 = (Scope) obj;
                    ParametersHolder it12 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(factory12, "$this$factory");
                    Intrinsics.checkNotNullParameter(it12, "it");
                    Application application5 = ModuleExtKt.androidApplication(factory12);
                    // Built from the Application alone.
                    return new BillingClientWrapper(application5);
                case 20:
                    Scope factory13 = (Scope) obj;
                    ParametersHolder it13 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(factory13, "$this$factory");
                    Intrinsics.checkNotNullParameter(it13, "it");
                    // Gson settings: the default excluder and long policy, with field names kept
                    // exactly as written.
                    Excluder excluder = Excluder.DEFAULT;
                    LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
                    FieldNamingStrategy fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
                    HashMap emptyMap = new HashMap<>();
                    ArrayList firstFactories = new ArrayList<>();
                    ArrayList secondFactories = new ArrayList<>();
                    ToNumberStrategy numberStrategy = ToNumberPolicy.DOUBLE;
                    ToNumberStrategy toNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
                    // Both factory lists are empty, so this combined list ends up empty; its
                    // starting capacity is 3.
                    ArrayList arrayList = new ArrayList<>(secondFactories.size() + firstFactories.size() + 3);
                    arrayList.addAll(firstFactories);
                    // Reverses the first list, then appends a reversed copy of the second, so
                    // within each group the factories added last come first.
                    Collections.reverse(arrayList);
                    ArrayList reversedSecond = new ArrayList<>(secondFactories);
                    Collections.reverse(reversedSecond);
                    arrayList.addAll(reversedSecond);
                    // The Gson returned is read from the gson field of the built object.
                    return new be.n_2(excluder, fieldNamingStrategy, emptyMap, true, true, longSerializationPolicy, firstFactories, secondFactories, arrayList, numberStrategy, toNumberStrategy).gson;
                case 21:
                    Scope scope = (Scope) obj;
                    ParametersHolder it14 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(it14, "it");
                    // Depends, through the scope, on whatever Gson is bound, such as the one built
                    // for kind 20.
                    Gson gson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                    return GsonConverterFactory.create(gson);
                case 22:
                    Scope single = (Scope) obj;
                    ParametersHolder it15 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single, "$this$single");
                    Intrinsics.checkNotNullParameter(it15, "it");
                    // The Application serves as the Context for reading the base URL.
                    Context context = ModuleExtKt.androidApplication(single);
                    OkHttpClient okHttpClient = (OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                    GsonConverterFactory factory14 = (GsonConverterFactory) single.get(Reflection.getOrCreateKotlinClass(GsonConverterFactory.class), null, null);
                    m0_2 platform = m0_2.c;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    String string = app.network.auth.Endpoints.base(context);
                    // A null base URL throws NullPointerException with this message, and
                    // HttpUrl.get throws IllegalArgumentException for a malformed one.
                    Objects.requireNonNull(string, "baseUrl == null");
                    HttpUrl parse = HttpUrl.get(string);
                    List list2 = parse.pathSegments();
                    // The last path segment is empty only when the URL ends in a slash: a path of
                    // /api/ gives the segments api and an empty one and passes, /api gives only
                    // api and throws, and the root / gives a single empty segment and passes.
                    if (!"".equals(list2.get(list2.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + parse);
                    }
                    // The Gson converter factory from the scope is the only converter added here.
                    converterFactories.add(factory14);
                    Executor defaultCallbackExecutor = platform.a();
                    ArrayList arrayList2 = new ArrayList<>(callAdapterFactories);
                    zj.m_2 executorCallAdapterFactory = new zj.m_2(defaultCallbackExecutor);
                    // When platform.a is set, two call adapter factories are added, zj.i_2.a
                    // first; otherwise only the one built on the executor is added.
                    int extraFactoryCount = platform.a ? 1 : 0;
                    arrayList2.addAll(extraFactoryCount != 0 ? Arrays.asList(new zj.d_2[]{zj.i_2.a, executorCallAdapterFactory}) : Collections.singletonList(executorCallAdapterFactory));
                    // Converter order is zj.b_2 first, then the Gson factory, then z_2.a when
                    // platform.a is set; the capacity counts exactly these entries.
                    ArrayList arrayList3 = new ArrayList<>(converterFactories.size() + 1 + extraFactoryCount);
                    arrayList3.add(new zj.b_2());
                    arrayList3.addAll(converterFactories);
                    arrayList3.addAll(extraFactoryCount != 0 ? Collections.singletonList(z_2.a) : Collections.emptyList());
                    // Both lists are wrapped as unmodifiable before construction, and the retrofit
                    // field of the result is returned.
                    return new r0_2(okHttpClient, parse, Collections.unmodifiableList(arrayList3), Collections.unmodifiableList(arrayList2), false).retrofit;
                case 23:
                    Scope single2 = (Scope) obj;
                    ParametersHolder it18 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single2, "$this$single");
                    Intrinsics.checkNotNullParameter(it18, "it");
                    Context context2 = ModuleExtKt.androidApplication(single2);
                    // Endpoints.ntpHosts and Endpoints.ntpTimeoutMs receive the library defaults,
                    // and their results are used as given; the wait, expiry and response limits
                    // stay at the library defaults.
                    List ntpHosts = app.network.auth.Endpoints.ntpHosts(DefaultParam.INSTANCE.getNTP_HOSTS());
                    long requestTimeoutMs = app.network.auth.Endpoints.ntpTimeoutMs(DefaultParam.INSTANCE.getTIMEOUT_MS());
                    long minWaitMs = DefaultParam.INSTANCE.getMIN_WAIT_TIME_BETWEEN_SYNC_MS();
                    long cacheExpirationMs = DefaultParam.INSTANCE.getCACHE_EXPIRATION_MS();
                    long maxNtpResponseTimeMs = DefaultParam.INSTANCE.getMAX_NTP_RESPONSE_TIME_MS();
                    // A null host list fails here, before any clock objects are built.
                    Intrinsics.checkNotNullParameter(ntpHosts, "ntpHosts");
                    Clock localClock = new AndroidSystemClock();
                    // The store keeps its data under this fixed file name across launches.
                    SharedPreferences sharedPreferences = context2.getSharedPreferences(SharedPreferenceSyncResponseCache.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
                    // Wraps the preferences as the store that SntpResponseCacheImpl reads and
                    // writes.
                    SharedPreferenceSyncResponseCache store = new SharedPreferenceSyncResponseCache(sharedPreferences);
                    // Rejects a local clock that is itself a KronosClock.
                    if (localClock instanceof KronosClock) {
                        throw new IllegalArgumentException("Local clock should implement Clock instead of KronosClock");
                    }
                    // localClock is passed to the inner parts and to KronosClockImpl itself. The
                    // hosts, timeouts and expiry are used as given; there is no sync listener.
                    KronosClockImpl ntpClock2 = new KronosClockImpl(new SntpServiceImpl(new SntpClient(localClock, new DnsResolverImpl(), new DatagramFactoryImpl()), localClock, new SntpResponseCacheImpl(store, localClock), null, ntpHosts, requestTimeoutMs, minWaitMs, cacheExpirationMs, maxNtpResponseTimeMs), localClock);
                    return ntpClock2;
                case 24:
                    Scope single3 = (Scope) obj;
                    ParametersHolder it19 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single3, "$this$single");
                    Intrinsics.checkNotNullParameter(it19, "it");
                    Application application6 = ModuleExtKt.androidApplication(single3);
                    // Built from the Application alone.
                    return new AppPreferences(application6);
                case 25:
                    Scope single8 = (Scope) obj;
                    ParametersHolder it24 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single8, "$this$single");
                    Intrinsics.checkNotNullParameter(it24, "it");
                    // Returns the shared PlanCatalog object rather than constructing one, so every
                    // lookup yields the same instance.
                    return PlanCatalog.INSTANCE;
                case 26:
                    Scope single4 = (Scope) obj;
                    ParametersHolder it20 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single4, "$this$single");
                    Intrinsics.checkNotNullParameter(it20, "it");
                    // Context, PlanCatalog and ValvoTecApi all come from the scope, and an unbound
                    // ValvoTecApi throws here.
                    Context context3 = (Context) single4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    PlanCatalog planCatalog = (PlanCatalog) single4.get(Reflection.getOrCreateKotlinClass(PlanCatalog.class), null, null);
                    ValvoTecApi valvoTecApi = (ValvoTecApi) single4.get(Reflection.getOrCreateKotlinClass(ValvoTecApi.class), null, null);
                    return new SubscriptionRepository(context3, planCatalog, valvoTecApi);
                case 27:
                    Scope single5 = (Scope) obj;
                    ParametersHolder it21 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single5, "$this$single");
                    Intrinsics.checkNotNullParameter(it21, "it");
                    // Both dependencies come from the scope, and an unbound ValvoTecApi throws
                    // here.
                    Context context4 = (Context) single5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    ValvoTecApi valvoTecApi2 = (ValvoTecApi) single5.get(Reflection.getOrCreateKotlinClass(ValvoTecApi.class), null, null);
                    return new AppDependencies(context4, valvoTecApi2);
                case 28:
                    Scope single6 = (Scope) obj;
                    ParametersHolder it22 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single6, "$this$single");
                    Intrinsics.checkNotNullParameter(it22, "it");
                    Application application7 = ModuleExtKt.androidApplication(single6);
                    // Built from the Application alone.
                    return new AppInfo(application7);
                // Kind 29 and every other value not listed above build AnalyticsSetup.
                default:
                    Scope single7 = (Scope) obj;
                    ParametersHolder it23 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single7, "$this$single");
                    Intrinsics.checkNotNullParameter(it23, "it");
                    Application application8 = ModuleExtKt.androidApplication(single7);
                    return new AnalyticsSetup(application8);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 0 merges element into acc. Every other kind returns acc.plus(element).
     */
    public final CoroutineContext accumulate(ContextElement element, CoroutineContext acc) {
        // Starts as the element itself, which is the result when nothing else remains in acc.
        CoroutineContext result = element;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Merges the element into acc, re-wrapping any element stored under ContinuationInterceptor.KEY around the result.
                CoroutineContext remaining = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // Compares by identity with the shared empty instance.
                if (remaining != empty) {
                    ContextKey key = ContinuationInterceptor.KEY;
                    ContinuationInterceptor found = (ContinuationInterceptor) remaining.get(key);
                    if (found == null) {
                        // With no interceptor, the element wraps the remaining context.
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
                // Kind 1 and every other kind reach here and use the context's own plus.
                return acc.plus(element);
        }
    }

    // Rethrows a throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the throwable is rethrown with its own type
        // and without wrapping.
        throw (T) thrown;
    }
}
