// Library name kept by the code: androidx.core.content.ContextCompat's static lock (read by its class init).
package content;

public final class ContentHelper {
    public static final Object LOCK = new Object();

    private ContentHelper() {
    }
}
