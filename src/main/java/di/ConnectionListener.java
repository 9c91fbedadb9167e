package di;

import okhttp3.EventListener;

/** The OkHttp client's event listener; it follows no event itself. */
public final class ConnectionListener extends EventListener {
}
