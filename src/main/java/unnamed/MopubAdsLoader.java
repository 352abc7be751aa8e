/*
 * Keeps a pool of loaded MoPub native ads and uses them to fill placeholder views. createView
 * either reuses an ad cached under key plus suffix or returns a placeholder queued as a
 * PendingView. publish pairs queued views with ready ads, or with cached ones, and attaches them
 * on the main thread. Loading goes through hide, which runs loadPendingAds off the main thread;
 * that starts AdLoaders until needsMoreAds is false, and onLoaded or onFailed later drop each
 * loader. initialize starts the loader once, and scheduleNext repeats loading every 10 seconds.
 * readyAds and pendingViews are changed under adLock.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.ViewBinder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public abstract class MopubAdsLoader implements OfferView, AdLoaderListener {
    /**
     * Each constructed instance registers itself here.
     */
    public static final Set<MopubAdsLoader> instances = new HashSet<>();
    public static final Object lock = new Object();
    public static boolean initialized;
    /**
     * Static map whose five priority entries are reset to zero by every constructor.
     */
    public static HashMap<String, Integer> priorityCounts = new HashMap<>();
    public final Object adLock = new Object();
    public Context context;
    public Set<AdLoader> pendingRequests = new HashSet<>();
    /**
     * Orders by AdPriority, and equal priorities compare as 1. The TreeSet therefore never treats
     * two pairs as equal and keeps every ad, placing a newcomer after existing ads of the same
     * priority. pollFirst then returns the lowest-comparing priority, oldest first.
     */
    public final Comparator<Pair<AdPriority, NativeAd>> pairComparator = new Comparator<Pair<AdPriority, NativeAd>>() {
        @Override
        public int compare(Pair<AdPriority, NativeAd> o1, Pair<AdPriority, NativeAd> o2) {
            int result = o1.first.compareTo(o2.first);
            if (result != 0) return result;
            return 1;
        }
    };
    public final TreeSet<Pair<AdPriority, NativeAd>> readyAds = new TreeSet<>(pairComparator); //pair<priority, nativeAd>
    /**
     * Ads that have been given a view, keyed by key plus suffix. They stay here after being shown,
     * so createView and publish can reuse them.
     */
    public final Map<String, CachedAd> cachedAds = new HashMap<>();
    public volatile boolean active = true;
    public volatile boolean started = false;
    /**
     * Incremented by onLoaded up to getMaxCount; isAtCapacity compares against it to choose
     * between the max and extended limits.
     */
    public volatile int publishedCount = 0;
    public AdapterHelper adapterHelper;
    public volatile AdsListener listener;
    public Random random = new Random();
    /**
     * Set by createView when no ad is ready. getTargetCount treats a request less than a second
     * old as a burst and raises the target.
     */
    public volatile long lastRequestTime;
    public volatile boolean loadingEnabled;
    public volatile boolean scheduled = false;
    public final Object scheduleLock = new Object();
    /**
     * FIFO of placeholders waiting for an ad; a view that cannot be filled is pushed back to the
     * head.
     */
    public final LinkedList<PendingView> pendingViews = new LinkedList<>();

    /**
     * Registers the instance and resets the shared priority counters.
     */
    public MopubAdsLoader() {
        instances.add(this);
        UUID.randomUUID();
        priorityCounts.put("max", 0);
        priorityCounts.put("high", 0);
        priorityCounts.put("medium", 0);
        priorityCounts.put("low-medium", 0);
        priorityCounts.put("low", 0);
    }

    public abstract int getImpressionCount();

    public static void markInitialized(Context context) {
        synchronized (lock) {
            initialized = true;
        }
    }

    /**
     * The check before the lock avoids taking adLock when nothing is needed. Inside, each started
     * loader joins pendingRequests and raises the pending count, so the loop stops once ready plus
     * pending reaches the target. Example: target 3, 0 ready and 1 pending starts 2 loaders.
     */
    private void loadPendingAds() {
        if (!needsMoreAds()) return;

        synchronized (adLock) {
            while (needsMoreAds()) {
                AdLoader adLoader = new AdLoader(context, this, listener, getRequestConfig());
                pendingRequests.add(adLoader);
                adLoader.start();
            }
        }
    }

    public abstract Difficulty getRequestConfig();

    public abstract int getMaxCount();

    public abstract int getFallbackCount();

    public abstract int getExtendedCount();

    private void showAd(@NonNull View view, @NonNull NativeAd ad, @NonNull ViewGroup withLayout, @Nullable String adType, String key) {
        showAdView(view, ad, withLayout, adType, key);
    }

    /**
     * Maps layout types to layout resources. OFFERWALL and GAME_END share one layout, and any
     * other type throws.
     */
    public final int getLayoutResId(@NonNull LayoutType layoutType) {
        switch (layoutType) {
            case LEADERBOARD:
                return 2131492896;
            case OFFERWALL:
            case GAME_END:
                return 2131492897;
            case MEDIUM:
                return 2131492894;
            default:
                throw new RuntimeException("Invalid LayoutType");
        }
    }

    public final int getBaseCount() {
        return 0;
    }

    /**
     * Can be negative when ready and in-flight ads already exceed the target.
     */
    public final int getNeededCount() {
        synchronized (adLock) {
            int readyCount = readyAds.size();
            int pendingCount = getPendingRequestCount();
            int target = getTargetCount();
            return target - (readyCount + pendingCount);
        }
    }

    /**
     * Counts ads already given a view plus ads not yet shown.
     */
    public final int getCachedCount() {
        return cachedAds.size() + readyAds.size();
    }

    public final Pair<AdPriority, NativeAd> pollReadyAd() {
        synchronized (adLock) {
            return readyAds.pollFirst();
        }
    }

    public final int getPendingRequestCount() {
        return pendingRequests.size();
    }

    /**
     * With loading enabled, the base is 0, but with nothing ready and fewer than 3 cached it
     * becomes the configured additional count, or 1. A recent request adds getLimit; otherwise 1
     * is added. Example: no config value, 2 cached, nothing ready, and a request within a second
     * with max 4 gives 1 + 4 = 5; with no recent request it gives 2. With loading disabled, the
     * result is 0 when offline or when anything is cached; otherwise it is the fallback count.
     */
    public final int getTargetCount() {
        if (loadingEnabled) {
            int count = getBaseCount();
            if (readyAds.size() == 0 && cachedAds.size() < 3) {
                SessionManager sessionManager = SessionManager.INSTANCE;
                if (sessionManager.getConfig().getMopubAdditionalLoadCount() != null) {
                    count = sessionManager.getConfig().getMopubAdditionalLoadCount().intValue();
                } else {
                    count = 1;
                }
            }

            boolean recent = TimeUtils.elapsedMillisSince(lastRequestTime) < 1000;
            if (recent) {
                return getLimit() + count;
            } else {
                return count + 1;
            }
        } else {

            if (NetworkUtils.isOffline()) return 0;

            if (cachedAds.size() > 0) return 0;

            return getFallbackCount();
        }
    }

    /**
     * Switches to the extended count once publishedCount has reached getMaxCount.
     */
    public final int getLimit() {
        if (isAtCapacity()) {
            return getExtendedCount();
        } else {
            return getMaxCount();
        }
    }

    public final String debugTag() {
        return "MopubAdsLoader " + getRequestConfig();
    }

    public boolean isAtCapacity() {
        return publishedCount >= getMaxCount();
    }

    /**
     * Limits how far ads held may run ahead of impressions, with a default gap of 3. Example: 5
     * cached plus 1 ready against 2 impressions gives 4, which is over 3. The result is false,
     * which stops loading and makes publish force cached ads.
     */
    public final boolean hasEnoughImpressions() {
        SessionManager sessionManager = SessionManager.INSTANCE;
        Config config = sessionManager.getConfig();
        int limitToCacheSize;
        if (config.getMopubDifferenceBetweenShownAdsAndImpressions() != null) {
            limitToCacheSize = config.getMopubDifferenceBetweenShownAdsAndImpressions();
        } else {
            limitToCacheSize = 3;
        }
        return getCachedCount() - getImpressionCount() <= limitToCacheSize;
    }

    /**
     * Enqueueing and publishing under one lock lets a new ad fill a waiting view at once.
     */
    public final void addAd(NativeAd nativeAd) {
        synchronized (adLock) {
            enqueueAd(nativeAd);
            publishPending();
        }
    }

    public final void publishPending() {
        publish(false, -1);
    }

    /**
     * Loops until there are no ads at all or no waiting views. A ready ad comes first and is
     * stored in cachedAds under key plus suffix. Without one, a cached ad is reused only when the
     * view has waited over 25 seconds, when forceShow is set, or when hasEnoughImpressions fails.
     */
    public final void publish(boolean forceShow, int adIndex) {
        synchronized (adLock) {
            while (true) {
                if (readyAds.size() == 0 && cachedAds.size() == 0) return;

                PendingView pendingView = pendingViews.poll();
                if (pendingView == null) return;

                View insertView;
                NativeAd ad = null;
                final ViewGroup group;
                final String suffix;
                String key;
                try {
                    key = pendingView.getKey();
                    Pair<AdPriority, NativeAd> lowPair = pollReadyAd();
                    insertView = pendingView.getView();
                    if (lowPair == null) {
                        boolean duration = pendingView.getAgeMillis() > 25000L;
                        // Too many held ads compared with impressions switches this and later
                        // views in the loop to cached ads.
                        if (!hasEnoughImpressions()) {
                            debugTag();
                            String msg = "Not enough impressions with a lot of ads, forcing publish " + getImpressionCount() + " " + getCachedCount();
                            forceShow = true;
                        }

                        if (cachedAds.size() > 0 && (forceShow || duration)) {
                            CachedAd ads = pickCachedAd();
                            ad = ads.ad;
                            insertView = adapterHelper.getAdView(null, pendingView.getGroup(), ad, new ViewBinder.Builder(0).build());
                        }
                    } else {
                        ad = lowPair.second;
                        AdPriority priority = lowPair.first;
                        if (StringUtils.isEmpty(key)) {
                            key = UUID.randomUUID().toString();
                        }

                        if (listener != null) {
                            listener.onPreparing();
                        }

                        // The helper is created lazily on the first ready ad; reuseCachedView
                        // depends on it, and cachedAds only gains entries after this point.
                        if (adapterHelper == null) {
                            adapterHelper = new AdapterHelper(context, 0, 3);
                        }

                        insertView = adapterHelper.getAdView(null, pendingView.getGroup(), ad, new ViewBinder.Builder(0).build());
                        // The ad is kept under the key (a random UUID when the key is empty) plus
                        // the view's suffix, which createView looks up, so later views can reuse it.
                        cachedAds.put(pendingView.getSuffix() != null ? key + pendingView.getSuffix() : key, new CachedAd(insertView, ad, priority, System.nanoTime()));
                    }
                } catch (Throwable e) {
                    // put the view back so it is not lost
                    pendingViews.addFirst(pendingView);
                    // The view has already been put back at the head, so the exception propagates
                    // without losing it.
                    throw e;
                }

                // No ad could be matched, so the view goes back to the head and publishing stops
                // until the next call.
                if (ad == null) {
                    pendingViews.addFirst(pendingView);
                    return;
                }

                group = pendingView.getGroup();
                suffix = pendingView.getSuffix();
                if (listener != null) {
                    listener.onAdUsedLoaded();
                }

                // Copies into effectively final locals so the lambda can capture them.
                View finalInsertView = insertView;
                NativeAd finalAd = ad;
                String finalKey = key;
                MainThreadRunner.runOnMainThread(() -> showAd(finalInsertView, finalAd, group, suffix, finalKey));
            }
        }
    }

    /**
     * Each call starts a load through hide. The scheduled flag keeps a single delayed callback
     * outstanding, and that callback clears the flag and calls back in, so loading repeats every
     * 10 seconds.
     */
    public final void scheduleNext() {
        synchronized (scheduleLock) {
            hide();
            if (!scheduled) {
                DelayedExecutor.main.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (scheduleLock) {
                            scheduled = false;
                            scheduleNext();
                        }
                    }
                }, 10000L);
                scheduled = true;
            }
        }
    }

    /**
     * Callers must ensure cachedAds is non-empty; publish checks its size first. A single unused
     * ad is returned directly. Otherwise the unused ads are chosen from, or all ads when none are
     * unused. That set is narrowed to isAvailable entries only when at least 3 qualify, and then
     * one is picked at random.
     */
    public final CachedAd pickCachedAd() {
        List<CachedAd> availableAdsList = new ArrayList<>(cachedAds.values());
        List<CachedAd> unusedAdsList = new ArrayList<>();
        for (CachedAd availableAd : availableAdsList) {
            if (!availableAd.used) {
                unusedAdsList.add(availableAd);
            }
        }
        if (unusedAdsList.size() == 1) {
            return unusedAdsList.get(0);
        }

        List<CachedAd> targetList = unusedAdsList.isEmpty() ? availableAdsList : unusedAdsList;
        List<CachedAd> filteredAdsList = new ArrayList<>();
        for (int i = 0; i < targetList.size(); i++) {
            CachedAd availableAd = targetList.get(i);
            if (availableAd.isAvailable()) {
                filteredAdsList.add(availableAd);
            }
        }

        targetList = filteredAdsList.size() >= 3 ? filteredAdsList : targetList;

        List<Integer> adIndexes = new ArrayList<>();

        for (int i = 0; i < targetList.size(); i++) {
            adIndexes.add(i);
        }

        // adIndexes holds 0..n-1 and is non-empty here, so pickRandomIndex replaces this draw with
        // another uniform index.
        int adIndex = random.nextInt(targetList.size());
        if (!adIndexes.isEmpty()) {
            adIndex = pickRandomIndex(adIndexes);
        }
        adIndex = adIndex != -1 ? adIndex : 0;
        CachedAd cachedAdView = targetList.get(adIndex);
        debugTag();
        String msg = "Returning used ad " + " adIndex:" + adIndex + " moPubShownAd cachedAdView:" + cachedAdView.view;
        return cachedAdView;
    }

    @Override
    public void show() {
        MainThreadRunner.runOffMainThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDismissed();
                }
                initialize();
            }
        }, false);
    }

    public void setListener(@NonNull AdsListener listener) {
        this.listener = listener;
    }

    @Override
    public void hide() {
        MainThreadRunner.runOffMainThread(() -> loadPendingAds(), false);
    }

    /**
     * Loading continues only while the target is unmet, impressions keep up with held ads, and the
     * loader is active.
     */
    public final boolean needsMoreAds() {
        return getNeededCount() > 0 && hasEnoughImpressions() && active;
    }

    @Override
    public void onLoaded(AdLoader adLoader, NativeAd loadedAd) {
        pendingRequests.remove(adLoader);
        addAd(loadedAd);
        if (getMaxCount() > publishedCount) {
            publishedCount++;
        }
        hide();
    }

    @Nullable
    public final View reuseCachedView(@NonNull String key, ViewGroup group) {
        CachedAd adData = cachedAds.get(key);
        if (adData == null) return null;

        View view = adapterHelper.getAdView(null, group, adData.ad, new ViewBinder.Builder(0).build());
        debugTag();
        String msg = "Reusing an ad from the map " + view;
        return view;
    }

    @Override
    public void setLoading(boolean isLoading) {
        loadingEnabled = isLoading;
    }

    @Override
    public void onFailed(AdLoader adLoader) {
        pendingRequests.remove(adLoader);
    }

    @Override
    public void markRequestTime() {
        System.nanoTime();
    }

    @Override
    public View createView(final LayoutInflater layoutInflater, final ViewGroup group, String key, View convertView, final LayoutType layoutType, final String suffix, boolean forceShow) {
        synchronized (adLock) {
            if (convertView != null && isPendingView(convertView, key)) {
                return convertView;
            }

            View cachedView;
            final String finalKey = key;
            if (suffix != null) {
                cachedView = reuseCachedView(key + suffix, group);
                if (cachedView != null) {
                    if (listener != null) {
                        listener.onAdUsedCache();
                    }

                    debugTag();
                    String msg = "Reusing shown ad for " + suffix + " withLayout: " + group.toString();
                    MainThreadRunner.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            showView(cachedView, group, finalKey);
                        }
                    });
                    return cachedView;
                }
            }

            final View pendingView = convertView != null ? convertView : inflateView(layoutInflater, layoutType);

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    initialize();
                    synchronized (adLock) {
                        pendingViews.add(new PendingView(pendingView, group, finalKey, suffix));
                        publishPending();
                        hide();
                    }
                }
            };

            synchronized (adLock) {
                // A ready ad lets the view be queued and filled on this thread; otherwise the
                // request time is recorded and the work runs off the main thread.
                if (readyAds.size() > 0) {
                    runnable.run();
                } else {
                    lastRequestTime = System.nanoTime();
                    MainThreadRunner.runOffMainThread(runnable, false);
                }
            }

            return pendingView;
        }
    }

    @Override
    public void attach(Context context) {
        this.context = context;
    }

    @Override
    public void onDestroy() {
        cachedAds.clear();
    }

    public final void enqueueAd(NativeAd nativeAd) {
        // Every loaded ad is enqueued with MAX priority, so the comparator's tie rule alone
        // decides the order.
        synchronized (adLock) {
            readyAds.add(new Pair<>(AdPriority.MAX, nativeAd));
        }
    }

    public final void showView(View view, ViewGroup group, String key) {
        attachView(group, view);
        if (listener != null) {
            listener.onAdShown(key);
        }
    }

    /**
     * Does nothing when the ad is already the first child; otherwise it clears the layout, adds
     * the ad full-size at index 0 and makes the layout visible.
     */
    public final void attachView(ViewGroup withLayout, View ad) {
        boolean alreadyShown = false;
        if (withLayout.getChildCount() > 0) {
            alreadyShown = withLayout.getChildAt(0).equals(ad);

            if (!alreadyShown) {
                withLayout.removeAllViews();
            }
        }

        if (!alreadyShown) {
            withLayout.addView(ad, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            withLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exceptions from attaching or notifying are caught and not rethrown. The listener receives
     * adType here, while showView passes the key.
     */
    public final void showAdView(@NonNull View view, @NonNull NativeAd ad, @NonNull ViewGroup withLayout, @Nullable String adType, String key) {
        try {
            attachView(withLayout, view);
            if (listener != null) {
                listener.onAdShown(adType);
            }
        } catch (Exception e) {
            String msg = "grumna " + e.getLocalizedMessage();
        }
    }

    /**
     * Finding the view still queued also triggers publishPending, so the caller's repeat request
     * may fill it now.
     */
    public final boolean isPendingView(View view, String key) {
        String msg = "check pending view " + key;
        for (PendingView pv : pendingViews) {
            if (pv.getView().equals(view)) {
                publishPending();
                msg = "check pending view FOUND " + key;
                return true;
            }
        }

        msg = "check pending view NOT FOUND " + key;
        return false;
    }

    public final View inflateView(LayoutInflater layoutInflater, LayoutType layoutType) {
        return layoutInflater.inflate(getLayoutResId(layoutType), null);
    }

    /**
     * Uses a double check under the static lock so that only one call starts the loader. The inner
     * else runs only if another thread set started between the two checks. Once started, later
     * calls do nothing.
     */
    public final void initialize() {
        if (!started) {
            synchronized (lock) {
                if (!started) {
                    debugTag();
                    if (listener != null) {
                        listener.onLoadStarted();
                    }
                    if (!initialized) {
                        markInitialized(context);
                    }
                    started = true;
                } else {
                    if (listener != null) {
                        listener.onResumed();
                    }
                }
            }

            if (started) {
                scheduleNext();
            }
        }
    }

    /**
     * Returns a uniformly random element of the list; the values are returned, not used as
     * weights.
     */
    public final Integer pickRandomIndex(List<Integer> weights) {
        int index = random.nextInt(weights.size());
        return weights.get(index);
    }
}
