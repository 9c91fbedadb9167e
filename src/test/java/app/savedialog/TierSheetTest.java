/*
 * Robolectric tests for TierSelectDialog, a sheet offering a free or pro tier for a service, and
 * for SaveDialog, a two-button confirm dialog. Both are shown on Host, a themed activity that
 * implements TierSelectListener and appends each tier it hears to chosen, so a test can tell
 * whether a click reached it. sheet() passes the service "remove_bg" under BUNDLE_SERVICE and
 * idles so the sheet is attached before any click. Premium status is seeded through shared
 * preferences and a sale through PlanCatalog's config; tearDown resets that config to an all-null
 * AppConfig and stops Koin.
 */
package app.savedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.valvotec.support.AppConfig;
import app.valvotec.support.PlanCatalog;
import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;
import ixvelio.app.valvotec.util.SavePremiumStatus;
import listeners.TierSelectListener;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class TierSheetTest {

    /** The screen that saves: shows the sheet and hears the choice. */
    public static class Host extends AppCompatActivity implements TierSelectListener {
        /**
         * Holds "free" or "pro" in click order; empty means no tier choice reached the host.
         */
        final List<String> chosen = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme must be set before super.onCreate so the activity and the dialogs it hosts
            // use it.
            setTheme(R.style.Theme_ValvoTec);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onFreeTierSelected() {
            chosen.add("free");
        }

        @Override
        public void onProTierSelected() {
            chosen.add("pro");
        }
    }

    /**
     * JUnit creates a new test instance per test, so each test gets a fresh host, built before the
     * test body runs and so before any preference or config it sets.
     */
    private final Host host = Robolectric.buildActivity(Host.class).setup().get();

    @After
    public void tearDown() {
        // Clears the sale set in closeDismissesAndASaleShowsTheBadge so other tests see no badge.
        PlanCatalog.setConfig(new AppConfig(null, null, null));
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private TierSelectDialog sheet() {
        TierSelectDialog dialog = new TierSelectDialog();
        Bundle arguments = new Bundle();
        arguments.putString("BUNDLE_SERVICE", "remove_bg");
        dialog.setArguments(arguments);
        // show() commits the fragment transaction asynchronously; idle() runs it so binding exists
        // when the caller reads it.
        dialog.show(host.getSupportFragmentManager(), "tier");
        idle();
        return dialog;
    }

    @Test
    public void freeReachesTheHostAndTheLaunchIsLogged() {
        TierSelectDialog dialog = sheet();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "event POPUP_SELECT_TIER_LAUNCH".equals(log.msg)));
        assertEquals("remove_bg", dialog.getServiceName());
        // With no sale configured the badge is hidden.
        assertEquals(View.GONE, dialog.binding.tvSale.getVisibility());
        dialog.binding.vFree.performClick();
        idle();
        assertEquals(List.of("free"), host.chosen);
        // A free choice both calls the host and dismisses the sheet.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void proWithoutPremiumOpensThePlansInstead() {
        sheet().binding.vPro.performClick();
        idle();
        assertTrue(host.chosen.isEmpty());
        Intent plans = shadowOf(host).getNextStartedActivity();
        assertEquals(PremiumPlanActivity.class.getName(), plans.getComponent().getClassName());
        // Without premium, the source is "select_tier_" followed by the service name, here
        // "select_tier_remove_bg".
        assertEquals("select_tier_remove_bg", plans.getStringExtra(PremiumPlanActivity.EXTRA_SOURCE));
    }

    @Test
    public void proWithPremiumReachesTheHost() {
        // apply() updates the in-memory preferences at once, so the sheet sees premium without
        // waiting for the disk write.
        AppUtils.preferences().edit().putBoolean(SavePremiumStatus.KEY_IS_PREMIUM, true).apply();
        sheet().binding.vPro.performClick();
        // No idle() precedes this check, so the pro callback runs synchronously inside the click.
        assertEquals(List.of("pro"), host.chosen);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void closeDismissesAndASaleShowsTheBadge() {
        // A third AppConfig field of 30 shows the badge text "-30%".
        PlanCatalog.setConfig(new AppConfig(null, null, 30));
        TierSelectDialog dialog = sheet();
        assertEquals(View.VISIBLE, dialog.binding.tvSale.getVisibility());
        assertEquals("-30%", dialog.binding.tvSale.getText().toString());
        dialog.binding.icClose.performClick();
        idle();
        assertFalse(dialog.isAdded());
        assertTrue(host.chosen.isEmpty());
    }

    @Test
    public void saveDialogButtonsDismissThenCallBack() {
        List<String> calls = new ArrayList<>();
        DialogCallback first = callback("Save", calls);
        SaveDialog dialog = SaveDialog.newInstance("Save design?", "Keep your changes.", first, callback("Discard", calls));
        dialog.show(host.getSupportFragmentManager(), "save");
        idle();
        // Kept to check that clicking does not replace the dialog the fragment showed.
        Dialog shown = dialog.shownDialog;
        dialog.requireView().findViewById(R.id.btnDialogFirst).performClick();
        // The callback ran during the click and saw the dialog no longer showing, so dismissal
        // happens before the callback; only the fragment's removal waits for idle().
        assertEquals(List.of("Save:closed"), calls);
        assertSame(shown, dialog.shownDialog);
        idle();
        assertFalse(dialog.isAdded());

        // With a null first callback the first button still dismisses, and nothing is added to
        // calls, as the final two-entry list confirms.
        SaveDialog second = SaveDialog.newInstance("t", "m", null, callback("Discard", calls));
        second.show(host.getSupportFragmentManager(), "save2");
        idle();
        second.requireView().findViewById(R.id.btnDialogFirst).performClick();
        idle();
        assertFalse(second.isAdded());
        SaveDialog third = SaveDialog.newInstance("t", "m", first, callback("Discard", calls));
        third.show(host.getSupportFragmentManager(), "save3");
        idle();
        // The second button reaches the second callback, again after the dialog has closed.
        third.requireView().findViewById(R.id.btnDialogSecond).performClick();
        assertEquals(List.of("Save:closed", "Discard:closed"), calls);
    }

    private static DialogCallback callback(String label, List<String> calls) {
        return new DialogCallback() {
            @Override
            public void onDialogClosed(Dialog dialog) {
                // The suffix records whether the dialog was still showing when the callback ran.
                calls.add(label + (dialog.isShowing() ? ":open" : ":closed"));
            }

            @Override
            public String getLabel() {
                return label;
            }
        };
    }
}
