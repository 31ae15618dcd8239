// Stand-in for the ad library's native ad helper (class not in the tree): a request never loads; it reports failure to the listeners.
package com.ads.control.helper.adnative;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.ads.control.ads.ElrinoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.helper.AdOptionVisibility;
import com.ads.control.helper.adnative.callback.OnUpdateNativeAdView;
import com.ads.control.helper.adnative.params.AdNativeState;
import com.ads.control.helper.adnative.params.NativeAdParam;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NativeAdHelper {
    private final Activity activity;
    private final LifecycleOwner lifecycleOwner;
    private final NativeAdConfig config;
    private final MutableStateFlow<AdNativeState> adNativeState =
            StateFlowKt.MutableStateFlow((AdNativeState) AdNativeState.None.INSTANCE);
    private final MutableStateFlow<Lifecycle.Event> lifecycleEventState =
            StateFlowKt.MutableStateFlow(Lifecycle.Event.ON_ANY);
    private final CopyOnWriteArraySet<ElrinoAdCallback> listeners = new CopyOnWriteArraySet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean flagUserEnableReload = true;
    private boolean enablePreload;
    private String preloadKey;
    private AdOptionVisibility adVisibility = AdOptionVisibility.GONE;
    private FrameLayout nativeContentView;
    private OnUpdateNativeAdView onUpdateNativeAdView;
    private boolean cancelled;

    public NativeAdHelper(@NonNull Activity activity, @NonNull LifecycleOwner lifecycleOwner, @NonNull NativeAdConfig config) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.config = config;
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            lifecycleEventState.setValue(event);
            if (event == Lifecycle.Event.ON_DESTROY) {
                mainHandler.removeCallbacksAndMessages(null);
            }
        });
    }

    @NonNull
    public Activity getActivity() {
        return activity;
    }

    @NonNull
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @NonNull
    public NativeAdConfig getNativeAdConfig() {
        return config;
    }

    /** Always null: no native ad is ever loaded. */
    @Nullable
    public ApNativeAd getNativeAd() {
        return null;
    }

    @NonNull
    public StateFlow<AdNativeState> getAdNativeState() {
        return adNativeState;
    }

    @NonNull
    public StateFlow<Lifecycle.Event> getLifecycleEventState() {
        return lifecycleEventState;
    }

    @Nullable
    public String getPreloadKey() {
        return preloadKey;
    }

    public boolean isFlagUserEnableReload() {
        return flagUserEnableReload;
    }

    public void setFlagUserEnableReload(boolean flagUserEnableReload) {
        this.flagUserEnableReload = flagUserEnableReload;
    }

    public void setEnablePreloadWithKey(boolean enablePreload, @Nullable String preloadKey) {
        this.enablePreload = enablePreload;
        this.preloadKey = preloadKey;
    }

    public void setAdVisibility(@NonNull AdOptionVisibility adVisibility) {
        this.adVisibility = adVisibility;
    }

    public NativeAdHelper setNativeContentView(@NonNull FrameLayout nativeContentView) {
        this.nativeContentView = nativeContentView;
        return this;
    }

    public NativeAdHelper setShimmerLayoutView(@NonNull View shimmerLayoutView) {
        return this;
    }

    public void setOnUpdaterNativeAdViewListener(@Nullable OnUpdateNativeAdView listener) {
        this.onUpdateNativeAdView = listener;
    }

    public void registerAdListener(@NonNull ElrinoAdCallback callback) {
        listeners.add(callback);
    }

    public void unregisterAdListener(@NonNull ElrinoAdCallback callback) {
        listeners.remove(callback);
    }

    public boolean conditionReloadAdAvailable() {
        return !cancelled && flagUserEnableReload && config.getCanReloadAds();
    }

    /** Nothing loads: the state goes to Loading, then (posted) to Fail, and each listener hears onAdFailedToLoad. */
    public void requestAds(@NonNull NativeAdParam.Request param) {
        if (cancelled || !config.getCanShowAds()) {
            adNativeState.setValue(AdNativeState.Cancel.INSTANCE);
            return;
        }
        adNativeState.setValue(AdNativeState.Loading.INSTANCE);
        mainHandler.post(() -> {
            adNativeState.setValue(AdNativeState.Fail.INSTANCE);
            ApAdError error = new ApAdError("No ad: ads are not served here (" + config.getAdUnit().getAdUnitId() + ")");
            for (ElrinoAdCallback listener : listeners) {
                listener.onAdFailedToLoad(error);
            }
        });
    }

    public void cancel() {
        cancelled = true;
        mainHandler.removeCallbacksAndMessages(null);
        adNativeState.setValue(AdNativeState.Cancel.INSTANCE);
    }
}
