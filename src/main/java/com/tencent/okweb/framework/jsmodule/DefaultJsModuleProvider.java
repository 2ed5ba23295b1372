/*
 * Holds JavaScript modules grouped by name and dispatches page calls to them. Modules arrive
 * either eagerly through registerJsModule or as lazy providers, which getJSModuleList turns into
 * registered modules the first time their name is looked up. callFunction runs onJsCreate once per
 * module and then, by reflection, invokes a public annotated method taking a Map, except that
 * "external" calls go to ExternalJSModule. destroyAllJsModule resets modules but keeps them;
 * removeAllJsModule also forgets every module and provider.
 */
package com.tencent.okweb.framework.jsmodule;

import android.text.TextUtils;

import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.utils.OkWebLog;
import com.tencent.okweb.utils.Provider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DefaultJsModuleProvider implements IJsModuleProvider {
    private static final String TAG = "DefaultJsModuleProvider";

    //标准 Module
    private final HashMap<String, ArrayList<BaseJSModule>> mModuleInstances = new HashMap<>();
    // 支持懒加载的 module，不会立即初始化
    private final HashMap<String, ArrayList<Provider<? extends BaseJSModule>>> mLazyModules = new HashMap();

    /**
     * Only stored and returned; nothing in this class passes it on to modules.
     */
    private BaseWebClient mWebClient;

    /**
     * 设置WebClient
     *
     * @param webClient WebClient
     */
    @Override
    public void setWebClient(BaseWebClient webClient) {
        this.mWebClient = webClient;
    }

    @Override
    public BaseWebClient getWebClient() {
        return mWebClient;
    }

    @Override
    public BaseJSModule getJSModule(String moduleName, Class moduleClass) {
        ArrayList<BaseJSModule> moduleList = getJSModuleList(moduleName);
        if (moduleList == null) {
            return null;
        }

        for (BaseJSModule module : moduleList) {
            if (module.getClass().getSimpleName().equals(moduleClass.getSimpleName())) {
                return module;
            }
        }

        return null;
    }

    @Override
    public List<BaseJSModule> getJSModules(String moduleName) {
        // Reads the map directly without resolving lazy providers, so lazily registered modules
        // that have not yet been looked up are missing here.
        return mModuleInstances.get(moduleName);
    }


    @Override
    public synchronized void registerJsModule(BaseJSModule jsModule) {
        if (jsModule == null) {
            OkWebLog.e(TAG, "registerJsModule: module is null");
            return;
        }

        // Within one name, a subclass replaces its base and a base is dropped if a subclass is
        // present. Example: the list holds A, and B extends A. Registering B destroys, resets and
        // removes A, then adds B. Registering A afterwards finds that A is assignable from B and
        // skips A.
        boolean isExist = false;
        ArrayList<BaseJSModule> list = mModuleInstances.get(jsModule.getName());
        if (list == null) {
            list = new ArrayList<>();
            mModuleInstances.put(jsModule.getName(), list);
        } else {
            Iterator<BaseJSModule> iterator = list.iterator();
            while (iterator.hasNext()) {
                BaseJSModule existJsModule = iterator.next();
                // The very same instance is left as is and not added twice.
                if (existJsModule == jsModule) {
                    //已经存在
                    OkWebLog.i(TAG, "registerJsModule: module is exist in list");
                    isExist = true;
                    break;
                }

                // The check also holds for the same class, so a new instance of an already
                // registered class replaces the old one after that one's onJsDestroy.
                if (existJsModule.getClass().isAssignableFrom(jsModule.getClass())) {
                    //如果新的 jsModule 是 existJsModule 的子类 则给新 jsModule 加入然后删除 existJsModule
                    OkWebLog.i(TAG, "registerJsModule: remove module, because module is base class, "
                            + "jsModule is " + existJsModule);
                    existJsModule.onJsDestroy();
                    existJsModule.setInit(false);
                    iterator.remove();
                } else if (jsModule.getClass().isAssignableFrom(existJsModule.getClass())) {
                    // The new module is a base of an existing one, so the more specific module
                    // stays and the scan stops without looking at later entries.
                    isExist = true;
                    OkWebLog.i(TAG, "registerJsModule: module is exist in list");
                    break;
                }
            }
        }

        if (!isExist) {
            list.add(jsModule);
        }
    }

    @Override
    public synchronized void registerJsModuleLazy(String name, Provider<? extends BaseJSModule> jsModuleProvider) {
        OkWebLog.i(TAG, "registerJsModuleLazy: moduleName is " + name);

        // Null names or providers are ignored; the same provider may be appended more than once.
        if (name == null || jsModuleProvider == null) {
            return;
        }

        ArrayList<Provider<? extends BaseJSModule>> providerList = mLazyModules.get(name);
        if (providerList == null) {
            OkWebLog.i(TAG, "registerJsModuleLazy: providerList is null, just create it");
            providerList = new ArrayList<>();
            mLazyModules.put(name, providerList);
        }

        providerList.add(jsModuleProvider);
    }

    @Override
    public synchronized void callFunction(String moduleName,
                                          String method, Map<String, String> paras) {
        // Resolves any lazy providers for this name before dispatching.
        ArrayList<BaseJSModule> jsModules = getJSModuleList(moduleName);

        if (jsModules == null || jsModules.isEmpty()) {
            OkWebLog.e(TAG, "callFunction: jsModuleList is null or empty, moduleName is " + moduleName + ", " +
                    "methodName is " + method);

            return;
        }

        for (BaseJSModule jsModule : jsModules) {
            if (jsModule == null) {
                continue;
            }

            // onJsCreate runs even when the method is empty, so a call with no method only
            // initialises the modules.
            if (!jsModule.isInit()) {
                jsModule.onJsCreate();
                jsModule.setInit(true);
            }

            if (TextUtils.isEmpty(method)) {
                continue;
            }

            // 特殊处理：external 模块直接转发给 ExternalJSModule
            if (moduleName.equals("external") && jsModule instanceof ExternalJSModule) {
                ((ExternalJSModule) jsModule).transferWebViewAction(method, paras);
                // External modules bypass the reflective lookup below.
                continue;
            }

            // 只调用标注了 @NewJavascriptInterface 的方法
            Class sclass = jsModule.getClass();
            // getMethod finds only public methods, inherited ones included. Failures from the
            // lookup or from the invoked method are logged, and the remaining modules are still
            // called.
            try {
                Method m = sclass.getMethod(method, Map.class);
                // Methods without the annotation are skipped silently.
                if (m != null && m.isAnnotationPresent(NewJavascriptInterface.class)) {
                    m.invoke(jsModule, paras);
                }
            } catch (Exception e) {
                OkWebLog.e(TAG, "callFunction exception: moduleName is " + moduleName + ", methodName is " + method
                        + ", jsModule is " + jsModule + ", e is " + e.getMessage());
            }
        }


    }

    @Override
    public void destroyAllJsModule() {
        // Modules stay registered with isInit reset, so the next callFunction runs onJsCreate
        // again; lazy providers are left as they are.
        if (mModuleInstances.size() > 0) {
            Iterator<Map.Entry<String, ArrayList<BaseJSModule>>> it = mModuleInstances.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, ArrayList<BaseJSModule>> entry = it.next();
                ArrayList<BaseJSModule> list = entry.getValue();
                if (list == null) {
                    continue;
                }

                for (BaseJSModule jsModule : list) {
                    if (jsModule != null) {
                        jsModule.onJsDestroy();
                        jsModule.setInit(false);
                    }
                }
            }
        }
    }

    @Override
    public void removeAllJsModule() {
        destroyAllJsModule();

        // Cleared only after destroy, so every module gets onJsDestroy first.
        mModuleInstances.clear();
        mLazyModules.clear();
    }

    private ArrayList<BaseJSModule> getJSModuleList(String moduleName) {
        // 根据 moduleName 找到对应的 BaseJSModule 列表
        // 如果支持懒加载先初始化结束 再执行
        ArrayList<Provider<? extends BaseJSModule>> providerList = mLazyModules.get(moduleName);
        if (providerList != null && providerList.size() > 0) {
            Iterator<Provider<? extends BaseJSModule>> providerIterator = providerList.iterator();
            while (providerIterator.hasNext()) {
                Provider<? extends BaseJSModule> provider = providerIterator.next();
                // Each provider is removed before get, so it is used once even if it returns null.
                // Results pass through registerJsModule's subclass rules.
                providerIterator.remove();
                BaseJSModule jsModule = provider.get();
                if (jsModule != null) {
                    OkWebLog.i(TAG, "getJSModuleList: success, add it, name is " + moduleName);

                    registerJsModule(jsModule);
                }
            }
        }

        return mModuleInstances.get(moduleName);
    }

    /**
     * Looks up a public constructor matching argsClass and invokes it; any reflection failure
     * returns null.
     */
    private Object getInstance(Class<? extends BaseJSModule> moduleInterface, Class<?>[] argsClass, Object[] paramArgs) {
        Object object = null;
        try {
            Constructor<? extends BaseJSModule> constructor = moduleInterface.getConstructor(argsClass);
            object = constructor.newInstance(paramArgs);
        } catch (Exception e) {
            // never throw Exceptions
        }

        return object;
    }
}
