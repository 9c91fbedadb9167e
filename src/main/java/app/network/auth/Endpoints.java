package app.network.auth;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import ixvelio.app.valvotec.R;

import okhttp3.HttpUrl;

/**
 * Where the network layer connects. Unset, everything goes where the app names it. A run or test
 * points it at a local server with these system properties:
 * valvotec.base_endpoint: replaces R.string.base_endpoint (must end in /);
 * valvotec.local_endpoint: every request to another host (the absolute URLs ValvoTecApi names,
 * such as ipinfo.io, api.unsplash.com, backend.example) goes to local_endpoint + host + path;
 * valvotec.ntp_host, valvotec.ntp_timeout_ms: the NTP server the Kronos clock asks, and its timeout.
 */
public final class Endpoints {
    private Endpoints() {
    }

    private static String setting(String name) {
        String value = System.getProperty(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    public static String base(Context context) {
        String value = setting("valvotec.base_endpoint");
        return value != null ? value : context.getString(R.string.base_endpoint);
    }

    public static HttpUrl local() {
        String value = setting("valvotec.local_endpoint");
        return value == null ? null : HttpUrl.parse(value);
    }

    /** The URL a request goes to: unchanged unless a local endpoint is set and the host is neither it nor the base endpoint. */
    public static HttpUrl route(HttpUrl url, Context context) {
        HttpUrl local = local();
        HttpUrl base = HttpUrl.parse(base(context));
        if (local == null || sameServer(url, local) || (base != null && sameServer(url, base))) {
            return url;
        }
        HttpUrl.Builder builder = local.newBuilder().addPathSegment(url.host());
        for (String segment : url.encodedPathSegments()) {
            builder.addEncodedPathSegment(segment);
        }
        return builder.encodedQuery(url.encodedQuery()).build();
    }

    private static boolean sameServer(HttpUrl first, HttpUrl second) {
        return first.host().equals(second.host()) && first.port() == second.port();
    }

    public static List<String> ntpHosts(List<String> defaults) {
        String value = setting("valvotec.ntp_host");
        return value == null ? defaults : Collections.singletonList(value);
    }

    public static long ntpTimeoutMs(long defaultMs) {
        String value = setting("valvotec.ntp_timeout_ms");
        return value == null ? defaultMs : Long.parseLong(value);
    }
}
