/*
 * Keeps the marks set on pages and elements (ids, parameters, policies) in a weak map keyed by the
 * marked object, and turns clicks, exposures, page in/out and custom events into ReportEvents.
 * Collectors reach onClick, traversePage, onPageIn and onPageOut through VideoReportCollectBridge;
 * these look up marks with peek and all end in reportEvent. reportEvent merges the public
 * parameters, the current page, the element's marks and the caller's parameters, then hands one
 * event to each reporter. startWithComponent must run first: before it every report call returns
 * without effect, though marks can be set at any time.
 */
package com.tencent.qqlive.module.videoreport;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qqlive.module.videoreport.common.IReporter;
import com.tencent.qqlive.module.videoreport.common.ReportEvent;
import com.tencent.qqlive.module.videoreport.constants.ClickPolicy;
import com.tencent.qqlive.module.videoreport.constants.ExposurePolicy;
import com.tencent.qqlive.module.videoreport.dtreport.DTReportComponent;
import com.tencent.qqlive.module.videoreport.dtreport.api.IDTParamProvider;
import com.tencent.qqlive.module.videoreport.inner.VideoReportInner;
import com.tencent.qqlive.module.videoreport.page.PageInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The report entry: pages and elements are marked on views (or fragments, activities) with ids and
 * parameters; clicks, exposures, page in/out and the app's own events are then built into
 * ReportEvents with the public parameters and the current page, and handed to the reporters of the
 * component the app started with.
 */
public class VideoReport {
    private static final String TAG = "VideoReport";

    public static final String EVENT_CLICK = "clck";
    public static final String EVENT_EXPOSURE = "imp";
    public static final String EVENT_PAGE_IN = "pgin";
    public static final String EVENT_PAGE_OUT = "pgout";

    /**
     * Null until startWithComponent. Each report path reads it once into a local, so one call
     * works with a single component even if it is replaced meanwhile.
     */
    private static volatile DTReportComponent sComponent;
    /**
     * Weak keys let marks vanish along with the marked view, fragment or activity. WeakHashMap is
     * not thread-safe, so every access locks on the map itself.
     */
    private static final Map<Object, ElementData> sElements = new WeakHashMap<>();
    /**
     * The page whose id and parameters every event carries. onPageIn replaces it, and onPageOut
     * clears it only for the same page object.
     */
    private static volatile PageInfo sCurrentPage;

    /**
     * Marks set on one object. A null field means unset, and a null policy falls back to the
     * component's default.
     */
    static class ElementData {
        String pageId;
        Map<String, Object> pageParams;
        String elementId;
        Map<String, Object> elementParams;
        String reuseIdentifier;
        ClickPolicy clickPolicy;
        ExposurePolicy exposePolicy;
        View logicParent;
    }

    /**
     * Stores the component and the debug flag, then ties activity resume and pause to page in and
     * out. Each call registers another callbacks object, so a second call would report every
     * activity's page in and out twice.
     */
    public static void startWithComponent(Application application, DTReportComponent component) {
        sComponent = component;
        VideoReportInner.getInstance().setDebugMode(component.isDebug());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                onPageIn(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                onPageOut(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static boolean isInit() {
        return sComponent != null;
    }

    // ---- marking pages and elements

    private static ElementData data(Object object) {
        // Get-or-create happens under one lock, so two threads marking the same new object end up
        // sharing one ElementData.
        synchronized (sElements) {
            ElementData data = sElements.get(object);
            if (data == null) {
                data = new ElementData();
                sElements.put(object, data);
            }
            return data;
        }
    }

    /**
     * Looks up without creating an entry. A null or unmarked object yields null, which callers
     * treat as not marked.
     */
    static ElementData peek(Object object) {
        if (object == null) {
            return null;
        }
        synchronized (sElements) {
            return sElements.get(object);
        }
    }

    public static void setPageId(Object page, String pageId) {
        if (page != null) {
            data(page).pageId = pageId;
        }
    }

    public static void setPageParams(Object page, PageParams params) {
        if (page != null) {
            // Copies the params, so later addParam calls on the PageParams leave the stored page
            // parameters unchanged; null clears them.
            data(page).pageParams = params == null ? null : new HashMap<>(params.getParams());
        }
    }

    public static void setElementId(Object element, String elementId) {
        if (element != null) {
            data(element).elementId = elementId;
        }
    }

    public static void setElementParams(Object element, Map<String, ?> params) {
        if (element != null) {
            data(element).elementParams = params == null ? null : new HashMap<String, Object>(params);
        }
    }

    public static void resetElementParams(Object element) {
        // Uses peek rather than data, so resetting an unmarked object adds no entry.
        ElementData data = peek(element);
        if (data != null) {
            data.elementParams = null;
        }
    }

    public static void setElementReuseIdentifier(Object element, String identifier) {
        if (element != null) {
            data(element).reuseIdentifier = identifier;
        }
    }

    public static void setLogicParent(View child, View logicParent) {
        if (child != null) {
            data(child).logicParent = logicParent;
        }
    }

    public static void setElementClickPolicy(Object element, ClickPolicy policy) {
        if (element != null) {
            data(element).clickPolicy = policy;
        }
    }

    public static void setElementExposePolicy(Object element, ExposurePolicy policy) {
        if (element != null) {
            data(element).exposePolicy = policy;
        }
    }

    public static PageInfo getCurrentPageInfo() {
        return sCurrentPage;
    }

    // ---- events

    public static void reportEvent(String eventId, Map<String, ?> params) {
        reportEvent(eventId, null, params);
    }

    public static void reportEvent(String eventId, Object element, Map<String, ?> params) {
        DTReportComponent component = sComponent;
        // Nothing is reported before startWithComponent or without an event id.
        if (component == null || eventId == null) {
            return;
        }
        // Later puts win, in this order: provider values, the provider's event dynamic params, the
        // current page, the element, and last the caller's params. For example, element params
        // {a=2} with caller params {a=1} report a as "1".
        Map<String, Object> all = new HashMap<>();
        IDTParamProvider provider = component.getParamProvider();
        if (provider != null) {
            putPublicParams(all, provider);
            // Runs after the public params on the same map, so the provider can add to or replace
            // them for this event key.
            provider.setEventDynamicParams(eventId, all);
        }
        PageInfo page = sCurrentPage;
        if (page != null) {
            // dt_pgid goes in before the page params, so a page param of that name replaces it.
            all.put("dt_pgid", page.getPageId());
            if (page.getPageParams() != null) {
                all.putAll(page.getPageParams());
            }
        }
        ElementData data = peek(element);
        // An element without an id adds nothing, its parameters included.
        if (data != null && data.elementId != null) {
            all.put("dt_eid", data.elementId);
            if (data.elementParams != null) {
                all.putAll(data.elementParams);
            }
        }
        if (params != null) {
            all.putAll(params);
        }
        // Every value becomes its String.valueOf text; for example, a start type of 1 becomes "1".
        // Entries with a null key or value are dropped, so a provider getter returning null leaves
        // that public key out.
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : all.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        ReportEvent event = new ReportEvent(eventId, values, null);
        if (VideoReportInner.getInstance().isDebugMode()) {
            Log.d(TAG, event.toString());
        }
        // Each reporter receives the same ReportEvent instance, in the order the reporters were
        // added, on the calling thread.
        for (IReporter reporter : component.getReporters()) {
            reporter.report(event);
        }
    }

    /**
     * The fixed public keys go in first; setRealtimePublicDynamicParams then receives the same map
     * and can add or override entries.
     */
    private static void putPublicParams(Map<String, Object> params, IDTParamProvider provider) {
        params.put("dt_qq_openid", provider.getQQOpenID());
        params.put("dt_wx_openid", provider.getWxOpenID());
        params.put("dt_guid", provider.getGuid());
        params.put("dt_mainlogin", provider.getMainLogin());
        params.put("dt_accountid", provider.getAccountID());
        params.put("dt_oaid", provider.getOaid());
        params.put("dt_tid", provider.getTid());
        params.put("dt_starttype", provider.getStartType());
        provider.setRealtimePublicDynamicParams(params);
    }

    // ---- what the collectors call

    static void onClick(View view) {
        ElementData data = peek(view);
        DTReportComponent component = sComponent;
        if (data == null || data.elementId == null || component == null) {
            return;
        }
        // The element's own policy wins over the component default. With neither set, the
        // builder's default of REPORT_NONE means no click event.
        ClickPolicy policy = data.clickPolicy != null ? data.clickPolicy : component.getElementClickPolicy();
        if (policy == ClickPolicy.REPORT_ALL) {
            reportEvent(EVENT_CLICK, view, null);
        }
    }

    /**
     * Reports an exposure for each element with an id in the tree under root.
     */
    public static void traversePage(View root) {
        DTReportComponent component = sComponent;
        if (root == null || component == null) {
            return;
        }
        ElementData data = peek(root);
        // isShown is false unless the view and all its ancestors are visible and attached, so
        // hidden parts of the tree are not reported.
        if (data != null && data.elementId != null && root.isShown()) {
            ExposurePolicy policy = data.exposePolicy != null ? data.exposePolicy : component.getElementExposePolicy();
            // Any policy other than REPORT_NONE reports an exposure on every traversal.
            if (policy != ExposurePolicy.REPORT_NONE) {
                reportEvent(EVENT_EXPOSURE, root, null);
            }
        }
        // Children are visited even when root is unmarked or not shown, since each checks its own
        // marks and isShown. The order is pre-order, so a parent's exposure is reported before its
        // children's.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                traversePage(group.getChildAt(i));
            }
        }
    }

    /**
     * A page comes in: the object itself or, for a fragment or activity, its root view carries the
     * page id.
     */
    static void onPageIn(Object page) {
        Object marked = pageHolder(page);
        if (marked == null) {
            return;
        }
        ElementData data = peek(marked);
        // Set before reporting, so the page-in event carries the new page's id. A previous page
        // still set is replaced without a page-out event.
        sCurrentPage = new PageInfo(marked, data.pageId, data.pageParams);
        reportEvent(EVENT_PAGE_IN, null);
        // Exposures for elements already in the page's view tree follow the page-in event.
        if (marked instanceof View) {
            traversePage((View) marked);
        }
    }

    static void onPageOut(Object page) {
        Object marked = pageHolder(page);
        PageInfo current = sCurrentPage;
        // The identity check keeps a late pause of an older page from closing a page that has
        // since come in.
        if (marked == null || current == null || current.getPage() != marked) {
            return;
        }
        // Reported before clearing, so the page-out event still carries the leaving page's id and
        // parameters.
        reportEvent(EVENT_PAGE_OUT, null);
        sCurrentPage = null;
    }

    /**
     * Returns the object that holds the page id: the page itself if it is marked, otherwise the
     * root view of an activity or fragment; null when neither carries an id.
     */
    private static Object pageHolder(Object page) {
        ElementData data = peek(page);
        if (data != null && data.pageId != null) {
            return page;
        }
        // Any other object, such as the decor view the dialogs pass, is a page only if it is
        // marked itself, as checked above.
        View root = null;
        if (page instanceof Activity) {
            // The content frame's first child is the layout the activity set; an empty frame is
            // used itself.
            root = ((Activity) page).findViewById(android.R.id.content);
            if (root instanceof ViewGroup && ((ViewGroup) root).getChildCount() > 0) {
                root = ((ViewGroup) root).getChildAt(0);
            }
        } else if (page instanceof androidx.fragment.app.Fragment) {
            // getView is null before the fragment's view exists, and peek(null) then yields no
            // page.
            root = ((androidx.fragment.app.Fragment) page).getView();
        } else if (page instanceof android.app.Fragment) {
            root = ((android.app.Fragment) page).getView();
        }
        data = peek(root);
        return data != null && data.pageId != null ? root : null;
    }
}
