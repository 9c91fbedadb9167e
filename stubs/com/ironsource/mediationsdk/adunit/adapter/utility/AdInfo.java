// Stand-in for the IronSource ad SDK's ad description (not served here): carries nothing.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public final class AdInfo {
}
