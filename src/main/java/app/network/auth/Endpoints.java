/*
 * Reads override settings from JVM system properties, where blank values count as unset, and falls
 * back to the given defaults. route moves a request onto the local endpoint by host and path. It
 * leaves the request alone when no local endpoint parses, or when the request already targets the
 * local or base server.
 */
package app.network.auth;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import ixvelio.app.valvotec.R;

import okhttp3.HttpUrl;

/**
 * Run settings (system properties) that point the network at a local server: valvotec.base_endpoint
 * replaces R.string.base_endpoint; with valvotec.local_endpoint set, a request to any other host goes
 * to local_endpoint + host + path; valvotec.ntp_host / valvotec.ntp_timeout_ms for the Kronos clock.
 */
public final class Endpoints {
    private static String setting(String name) {
        String value = System.getProperty(name);
        // Values are trimmed, and a blank value means the setting is unset.
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    public static String base(Context context) {
        String value = setting("valvotec.base_endpoint");
        return value != null ? value : context.getString(R.string.base_endpoint);
    }

    public static HttpUrl route(HttpUrl url, Context context) {
        String local = setting("valvotec.local_endpoint");
        HttpUrl target = local == null ? null : HttpUrl.parse(local);
        HttpUrl base = HttpUrl.parse(base(context));
        // Servers match on host and port only, not on scheme. A local endpoint that does not parse
        // leaves every URL unchanged.
        if (target == null || sameServer(url, target) || (base != null && sameServer(url, base))) {
            return url;
        }
        // A request to host h with path /v1/items?q=1 becomes local path + /h/v1/items?q=1. It
        // takes the local endpoint's scheme and port, and the request's own are dropped.
        HttpUrl.Builder builder = target.newBuilder().addPathSegment(url.host());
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
        // A value that is not numeric throws NumberFormatException.
        return value == null ? defaultMs : Long.parseLong(value);
    }
}
