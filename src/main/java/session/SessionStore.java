package session;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import util.AppUtils;

/**
 * The editing session: the id of the design being edited and the id of its image, kept in the app's
 * preferences so the save popup and its analytics can name them. {@link #from} gives the store of a
 * screen, whose {@link #run} runs session work (ClearSessionLambda) in that screen's lifecycle scope.
 */
public final class SessionStore {
    public static final String KEY_SESSION_ID = "EDITING_SESSION_ID";
    public static final String KEY_IMAGE_ID = "EDITING_IMAGE_ID";

    public final LifecycleOwner owner;

    private SessionStore(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static SessionStore from(LifecycleOwner owner) {
        return new SessionStore(owner);
    }

    /** Runs the block in the screen's lifecycle scope, at once up to its first suspension (so a finishing screen does not cancel it first). */
    public Job run(Function2 block) {
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, block);
    }

    /** Starts a new editing session for an image; returns the new session id. */
    public static String begin(String imageId) {
        String sessionId = UUID.randomUUID().toString();
        AppUtils.preferences().edit().putString(KEY_SESSION_ID, sessionId).putString(KEY_IMAGE_ID, imageId).apply();
        return sessionId;
    }

    public static String sessionId() {
        return AppUtils.preferences().getString(KEY_SESSION_ID, null);
    }

    public static String imageId() {
        return AppUtils.preferences().getString(KEY_IMAGE_ID, null);
    }

    /** Ends the editing session. */
    public static void clear() {
        SharedPreferences preferences = AppUtils.preferences();
        preferences.edit().remove(KEY_SESSION_ID).remove(KEY_IMAGE_ID).apply();
    }
}
