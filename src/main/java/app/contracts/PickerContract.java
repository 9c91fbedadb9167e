/*
 * One activity-result contract whose behaviour is picked by kind: choosing openable content by
 * MIME type, asking for a single permission, capturing a photo into a given Uri, or launching an
 * IntentSenderRequest. createIntent builds the launch intent, getSynchronousResult may answer
 * without launching, and parseResult turns the returned code and intent into a Uri, a Boolean or
 * an ActivityResult. Kinds 0 and 1 share buildInputIntent and resultForInput, which switch on kind
 * again, and kinds 1 and 2 share parseBooleanResult.
 */
package app.contracts;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PickerContract extends ActivityResultContract<Object, Object> {
    // 0: get content, 1: request permission, 2: take picture, otherwise intent sender request
    public final int kind;

    /**
     * Fixed at construction; any value other than 0, 1 or 2 behaves as an intent sender request.
     */
    public PickerContract(int i) {
        this.kind = i;
    }

    @Override
    public final SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // Only kind 1 can skip the launch, when the permission is already granted; every other
        // kind returns null so the launcher starts the activity.
        switch (this.kind) {
            case 0:
                return resultForInput(context, (String) input);
            case 1:
                return resultForInput(context, (String) input);
            case 2:
                context.getClass();
                return null;
            default:
                context.getClass();
                return null;
        }
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        switch (this.kind) {
            case 0:
                // -1 is Activity.RESULT_OK; any other code drops the intent, so a cancelled pick
                // yields a null Uri.
                if (i != -1) {
                    intent = null;
                }
                if (intent != null) {
                    return intent.getData();
                }
                return null;
            case 1:
                return parseBooleanResult(intent, i);
            case 2:
                return parseBooleanResult(intent, i);
            default:
                return new ActivityResult(i, intent);
        }
    }

    /**
     * Reached only from kinds 0 and 1, so the default branch serves the permission request.
     */
    public final Intent buildInputIntent(Context context, String input) {
        switch (this.kind) {
            case 0:
                context.getClass();
                Intent type = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(input);
                Intrinsics.checkNotNullExpressionValue(type, "Intent(Intent.ACTION_GET…          .setType(input)");
                return type;
            default:
                context.getClass();
                // input is a single permission name, sent as a one-element array.
                Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{input});
                Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
                return putExtra;
        }
    }

    /**
     * Reached only from kinds 1 and 2, so the default branch handles photo capture.
     */
    public final Boolean parseBooleanResult(Intent intent, int i) {
        switch (this.kind) {
            case 1:
                // Without a data intent or RESULT_OK the permission counts as refused, so a
                // dismissed dialog returns false.
                if (intent == null || i != -1) {
                    return Boolean.FALSE;
                }
                int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                boolean granted = false;
                if (intArrayExtra != null) {
                    // granted when any result is PERMISSION_GRANTED (0)
                    for (int grantResult : intArrayExtra) {
                        if (grantResult == 0) {
                            granted = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(granted);
            default:
                // Photo capture reports only success; the image itself is written to the Uri given
                // at launch.
                return Boolean.valueOf(i == -1);
        }
    }

    public final SynchronousResult<Object> resultForInput(Context context, String input) {
        switch (this.kind) {
            case 0:
                context.getClass();
                return null;
            default:
                context.getClass();
                // 0 is PERMISSION_GRANTED; returning null tells the launcher the permission dialog
                // must still be shown.
                if (ContextCompat.checkSelfPermission(context, input) == 0) {
                    return new SynchronousResult<>(Boolean.TRUE);
                }
                return null;
        }
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        switch (this.kind) {
            case 0:
                return buildInputIntent(context, (String) input);
            case 1:
                return buildInputIntent(context, (String) input);
            case 2:
                context.getClass();
                // The target Uri goes in the output extra, so the camera app writes there instead
                // of returning data.
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", (Uri) input);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(MediaStore.ACTION…tore.EXTRA_OUTPUT, input)");
                return intent;
            default:
                // The input must be an IntentSenderRequest; the request is passed on inside the
                // launch intent.
                IntentSenderRequest intentSenderRequest = (IntentSenderRequest) input;
                Intent resultIntent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = intentSenderRequest.getFillInIntent();
                if (fillInIntent != null) {
                    Bundle bundleExtra = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundleExtra != null) {
                        resultIntent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // With the fragment flag set, the request is rebuilt without a fill-in
                        // intent, keeping the original sender, flag values and mask.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = intentSenderRequest.getIntentSender();
                            intentSenderRequest = new IntentSenderRequest.Builder(intentSender).setFillInIntent(null).setFlags(intentSenderRequest.getFlagsValues(), intentSenderRequest.getFlagsMask()).build();
                        }
                    }
                }
                resultIntent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest);
                if (android.util.Log.isLoggable("FragmentManager", 2)) {
                    resultIntent.toString();
                }
                return resultIntent;
        }
    }
}
