/*
 * A bottom-sheet dialog fragment that offers a free option and a pro option. onAttach keeps the
 * host as the listener when the host implements TierSelectListener. onCreateView inflates the
 * layout, checks that each required view exists and stores the binding. onViewCreated wires the
 * click handlers, logs a launch analytics event tagged with the service mode and starts
 * TierSelectCoroutine while the view is started. The binding field is shared with
 * SaleBadgeUpdater, which writes the sale badge, so it must be assigned before that code runs.
 */
package app.savedialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ixvelio.app.valvotec.util.ViewUtils;

import databinding.DownloadImageSelectionDialogBinding;

import lambdas.FragmentAction;

import listeners.TierSelectListener;

import ixvelio.app.valvotec.R;

import viewbinding.ViewBindings;

import viewmodel.ViewModelProducer;

import kotlin.jvm.internal.Intrinsics;

public final class TierSelectDialog extends BottomSheetDialogFragment {
    /**
     * This stays null when the attaching context does not implement TierSelectListener.
     */
    public TierSelectListener listener;
    /**
     * The view model is built on first access, not when the fragment is constructed;
     * LazyThreadSafetyMode.NONE does no locking, so the first access must happen on a single
     * thread.
     */
    public final kotlin.Lazy viewModel;
    /**
     * This is assigned only in onCreateView and is read by onViewCreated and SaleBadgeUpdater.
     */
    public DownloadImageSelectionDialogBinding binding;

    public TierSelectDialog() {
        viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelProducer(this, () -> this, 1));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that is not a TierSelectListener is accepted without error and leaves listener
        // unset.
        if (context instanceof TierSelectListener) {
            listener = (TierSelectListener) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated with no parent and without attaching; the fragment framework adds
        // the returned root to its container.
        View inflate = inflater.inflate(R.layout.download_image_selection_dialog, (ViewGroup) null, false);
        // Every required view is looked up in turn; the first missing one is reported below.
        int i = R.id.ic_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.ic_close, inflate);
        if (imageView != null) {
            i = R.id.ivBestIcon;
            // Several of these views, such as ivBestIcon, ivIcon, ivProBadge, the text views and
            // vTitle, are only checked for presence and are not kept in the binding.
            if (((ImageView) ViewBindings.findChildViewById(R.id.ivBestIcon, inflate)) != null) {
                i = R.id.ivIcon;
                if (((ImageView) ViewBindings.findChildViewById(R.id.ivIcon, inflate)) != null) {
                    i = R.id.ivProBadge;
                    if (((ImageView) ViewBindings.findChildViewById(R.id.ivProBadge, inflate)) != null) {
                        i = R.id.textBestQuality;
                        if (((TextView) ViewBindings.findChildViewById(R.id.textBestQuality, inflate)) != null) {
                            i = R.id.textDescriptionBest;
                            if (((TextView) ViewBindings.findChildViewById(R.id.textDescriptionBest, inflate)) != null) {
                                i = R.id.textDescriptionFree;
                                if (((TextView) ViewBindings.findChildViewById(R.id.textDescriptionFree, inflate)) != null) {
                                    i = R.id.textFree;
                                    if (((TextView) ViewBindings.findChildViewById(R.id.textFree, inflate)) != null) {
                                        i = R.id.tvFreeBadge;
                                        View freeBadgeView = ViewBindings.findChildViewById(R.id.tvFreeBadge, inflate);
                                        if (freeBadgeView != null) {
                                            i = R.id.tvSale;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(R.id.tvSale, inflate);
                                            if (textView != null) {
                                                i = R.id.vFree;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.vFree, inflate);
                                                if (constraintLayout != null) {
                                                    i = R.id.vPro;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(R.id.vPro, inflate);
                                                    if (constraintLayout2 != null) {
                                                        i = R.id.vTitle;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(R.id.vTitle, inflate)) != null) {
                                                            // The cast assumes the layout's root element is a
                                                            // ConstraintLayout.
                                                            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                            // The binding keeps only the root, icClose,
                                                            // tvFreeBadge, tvSale, vFree and vPro.
                                                            this.binding = new DownloadImageSelectionDialogBinding(rootLayout, imageView, freeBadgeView, textView, constraintLayout, constraintLayout2);
                                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                            return rootLayout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the last lookup attempted, so if tvSale is missing, i is R.id.tvSale
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DownloadImageSelectionDialogBinding freeBinding = this.binding;
        // Each access rechecks binding, which is only assigned by onCreateView; if it is still null this
        // throws before any listener is attached.
        if (freeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // vFree is given action 0 and vPro action 1, and both share this fragment as owner.
        freeBinding.vFree.setOnClickListener(new TierOptionClickListener(this, 0));
        DownloadImageSelectionDialogBinding proBinding = this.binding;
        if (proBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        proBinding.vPro.setOnClickListener(new TierOptionClickListener(this, 1));
        DownloadImageSelectionDialogBinding closeBinding = this.binding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView icClose = closeBinding.icClose;
        Intrinsics.checkNotNullExpressionValue(icClose, "icClose");
        ViewUtils.setOnClick(icClose, new FragmentAction(this, 19));
        kotlin.Pair[] pairArr = new kotlin.Pair[1];
        // getServiceName returns "" instead of null, so the event always carries a service_mode
        // value.
        String serviceName = getServiceName();
        new Bundle();
        Bundle bundle2 = new Bundle();
        // session_id and image_id are always sent as empty strings.
        bundle2.putString("session_id", "");
        bundle2.putString("image_id", "");
        pairArr[0] = new kotlin.Pair("service_mode", serviceName);
        // putAll adds service_mode to the bundle; its key differs from the two already set, so
        // nothing is overwritten.
        bundle2.putAll(androidx.core.os.BundleKt.bundleOf(pairArr));
        // Analytics event for the popup being shown.
        analytics.Analytics.getInstance().client.logEvent(null, "POPUP_SELECT_TIER_LAUNCH", bundle2, false);
        // launchWhenStarted runs the block only while the view lifecycle is at least STARTED, and
        // the scope is cancelled when the view's lifecycle is destroyed.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new TierSelectCoroutine(this, null));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding onCreateDialog lets the bottom sheet use ActionSheetStyle instead of the
        // default theme.
        return new BottomSheetDialog(requireContext(), R.style.ActionSheetStyle);
    }

    /**
     * Returns the BUNDLE_SERVICE string from the arguments, or "" when there are none or no such key, so
     * callers never get null.
     */
    public final String getServiceName() {
        String string;
        Bundle bundle = getArguments();
        // The key is read only when arguments exist, so a fragment created without arguments
        // returns "".
        return (bundle == null || (string = bundle.getString("BUNDLE_SERVICE")) == null) ? "" : string;
    }
}
