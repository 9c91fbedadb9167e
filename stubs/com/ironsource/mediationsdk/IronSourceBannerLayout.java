// Stand-in for the IronSource ad SDK's banner view (not served here): loading puts a plain "Ad" placeholder in it and reports loaded.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private LevelPlayBannerListener listener;

    public IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }

    public LevelPlayBannerListener getLevelPlayBannerListener() {
        return listener;
    }

    /**
     * Puts a text view where a served ad would be, so onAdLoaded fires even with no network.
     */
    void showPlaceholder() {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (listener != null) {
            listener.onAdLoaded(new AdInfo());
        }
    }
}
