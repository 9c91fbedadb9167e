/*
 * Handles the buttons of the saved-image popup. One listener class serves every button, and the
 * action code given at construction picks which button it handles. Each click logs an analytics
 * event with the session and image ids. It then closes the popup, opens the home screen or offers
 * the saved image for sharing. All data comes from the activity's lazily built saveData.
 */
package app.savedialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import analytics.Analytics;
import kotlin.Lazy;
import session.SessionStore;

import ixvelio.app.valvotec.dialog.SaveImageActivity;
import ixvelio.app.valvotec.screen.home.main.HomeActivity;

public final class SaveImageClickListener implements View.OnClickListener {
    // Selects which button of the saved-image popup this listener handles.
    public final int action;
    public final SaveImageActivity activity;

    /**
     * Action codes: 0 closes, 1 picks a new image, 2 shares, and any other value goes home.
     */
    public SaveImageClickListener(SaveImageActivity saveImageActivity, int i) {
        this.action = i;
        this.activity = saveImageActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Written in place of a null image id, and the session id gets the same inline check.
        // Every event therefore carries both keys as strings.
        String fallback = "";
        SaveImageActivity activity = this.activity;
        switch (i) {
            case 0: {
                // Close only dismisses the popup. The event is still logged after finish(), with
                // values read from the same saveData.
                activity.finish();
                Lazy saveData = activity.saveData;
                // saveData is read through Lazy.getValue, so the first access in any branch builds
                // the value and later reads reuse it.
                String sessionId = ((SaveImageActivity.SaveData) saveData.getValue()).sessionId;
                String imageId = ((SaveImageActivity.SaveData) saveData.getValue()).imageId;
                new Bundle();
                Bundle bundle = new Bundle();
                bundle.putString("session_id", sessionId == null ? "" : sessionId);
                bundle.putString("image_id", imageId != null ? imageId : fallback);
                Analytics.getInstance().client.logEvent(null, "POPUP_SAVED_IMAGE_CLICK_CLOSE", bundle, false);
                return;
            }
            case 1: {
                Lazy saveData = activity.saveData;
                String sessionId = ((SaveImageActivity.SaveData) saveData.getValue()).sessionId;
                String imageId = ((SaveImageActivity.SaveData) saveData.getValue()).imageId;
                new Bundle();
                Bundle bundle = new Bundle();
                bundle.putString("session_id", sessionId == null ? "" : sessionId);
                bundle.putString("image_id", imageId != null ? imageId : fallback);
                Analytics.getInstance().client.logEvent(null, "POPUP_SAVED_IMAGE_CLICK_NEW_IMAGE", bundle, false);
                // true asks HomeActivity to start picking a new image; the popup finishes right
                // after launching it.
                Intent intent = new Intent(activity, HomeActivity.class).putExtra("KEY_SHOULD_PICK_IMAGE", true);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 2: {
                Lazy saveData = activity.saveData;
                String sessionId = ((SaveImageActivity.SaveData) saveData.getValue()).sessionId;
                String imageId = ((SaveImageActivity.SaveData) saveData.getValue()).imageId;
                new Bundle();
                Bundle bundle = new Bundle();
                bundle.putString("session_id", sessionId == null ? "" : sessionId);
                bundle.putString("image_id", imageId != null ? imageId : fallback);
                Analytics.getInstance().client.logEvent(null, "POPUP_SAVED_IMAGE_CLICK_SHARE", bundle, false);
                // Share leaves the popup open. If the saved image has no Uri, nothing is launched,
                // though the click has already been logged.
                Uri savedUri = ((SaveImageActivity.SaveData) saveData.getValue()).savedImage.getSavedUri();
                if (savedUri != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", savedUri);
                    intent.setType("image/*");
                    activity.startActivity(Intent.createChooser(intent, null));
                }
                return;
            }
            // Reached by any code other than 0, 1 or 2, so an out-of-range action behaves as go
            // home.
            default: {
                Lazy saveData = activity.saveData;
                String sessionId = ((SaveImageActivity.SaveData) saveData.getValue()).sessionId;
                String imageId = ((SaveImageActivity.SaveData) saveData.getValue()).imageId;
                new Bundle();
                Bundle bundle = new Bundle();
                bundle.putString("session_id", sessionId == null ? "" : sessionId);
                bundle.putString("image_id", imageId != null ? imageId : fallback);
                Analytics.getInstance().client.logEvent(null, "POPUP_SAVED_IMAGE_CLICK_GO_HOME", bundle, false);
                // Runs ClearSessionLambda against this activity's SessionStore before going home.
                // The false extra then tells HomeActivity not to open the image picker.
                SessionStore.from(activity).run(new ClearSessionLambda(null));
                Intent intent = new Intent(activity, HomeActivity.class).putExtra("KEY_SHOULD_PICK_IMAGE", false);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
