/*
 * WebView subclass that exposes one JavaScript entry object and uses reflection to route each page
 * call to a registered Java object by namespace and method name. Calls arrive on a WebView
 * background thread: methods with a return value run there, while void methods are posted to the
 * main thread. Replies to asynchronous calls and calls into page functions go through
 * evaluateJavascript on the main thread. addJavascriptObject writes the namespace map that every
 * dispatch reads.
 */
package com.briviro.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 带 JS 桥的 WebView。
 * 原生对象用 addJavascriptObject(object, namespace) 按命名空间注册（null 为默认命名空间），
 * 页面脚本经唯一的入口对象 window._jsbridge 调用它们带 @JavascriptInterface 的方法：
 * <pre>_jsbridge.call("ns.method", JSON.stringify({data: 参数, callback: "页面全局回调函数名"}))</pre>
 * 方法形式为 (Object msg) 或 (Object msg, CompletionHandler handler)，msg 为页面传来的值
 * （字符串、数字、布尔、org.json 的 JSONObject/JSONArray）。
 * 有返回值的方法在调用线程上执行，call 返回 {"code":0,"data":返回值}；无返回值的方法交给主线程执行，
 * call 立即返回 {"code":0}；找不到方法返回 {"code":-1}。
 * handler.complete(v) 在主线程用 evaluateJavascript 调用页面的回调函数 callback(v)，只答复一次。
 * callHandler(name, onReturnValue) 调用页面的全局函数 name()，其返回值交给 onReturnValue。
 */
public class JWebView extends WebView {
    private static final String TAG = "JWebView";
    public static final String BRIDGE_NAME = "_jsbridge";
    /**
     * Sentinel from invoke meaning the reflective call threw. It is distinct from a method that
     * returns null.
     */
    private static final Object FAILED = new Object();

    /**
     * Keys are namespace strings, with "" for the default namespace. Registering the same
     * namespace again replaces the earlier object.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JWebView(Context context) {
        super(context);
        init();
    }

    public JWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Only the entry object is added as an interface here. Registered objects are reached
        // through dispatch, not exposed to the page directly.
        super.addJavascriptInterface(new BridgeEntry(), BRIDGE_NAME);
    }

    /**
     * 注册原生对象，namespace 为 null 时为默认命名空间（页面直接以方法名调用）
     */
    public void addJavascriptObject(Object object, String namespace) {
        // null maps to "", the key that dispatch looks up for a method name without a dot.
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    /**
     * 调用页面的全局函数 method，页面返回的值（JSON 解析后）交给 handler
     */
    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        // JSONObject.quote makes the name a JavaScript string literal, so quotes or backslashes in
        // it stay inside the literal.
        String function = "window[" + JSONObject.quote(method) + "]";
        // If window[method] is not a function, the script evaluates to null and the handler
        // receives null.
        String script = "(function(f){return typeof f==='function'?f():null;})(" + function + ")";
        runOnMain(() -> evaluateJavascript(script, value -> {
            if (handler != null) {
                // The value comes back as JSON text. parseValue turns it into a String, Number,
                // Boolean, JSONObject, JSONArray or null. The unchecked cast fails only where the
                // handler uses the value as another type.
                handler.onValue((T) parseValue(value));
            }
        }));
    }

    /**
     * 注册的对象都不等待 Activity 的结果（扫码、选点的结果经 EventBus 到达），这里没有要转交的。
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 页面脚本的入口对象
     */
    public class BridgeEntry {
        @JavascriptInterface
        public String call(String method, String args) {
            return dispatch(method, args);
        }
    }

    private String dispatch(String method, String args) {
        JSONObject ret = new JSONObject();
        try {
            // Preset to -1, so every early return and the exception path report failure; only the
            // full path below sets 0.
            ret.put("code", -1);
            // The last dot splits namespace from method. "ui.toast" looks up namespace "ui" and
            // method "toast", "a.b.c" uses namespace "a.b", and "toast" uses "" with the whole
            // name.
            int dot = method.lastIndexOf('.');
            Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : method.substring(0, dot));
            Method m = target == null ? null : findMethod(target.getClass(), method.substring(dot + 1));
            if (m == null) {
                Log.e(TAG, "js bridge: no method " + method);
                return ret.toString();
            }
            // Empty args give an empty object, so data is null and there is no callback.
            JSONObject argsObject = TextUtils.isEmpty(args) ? new JSONObject() : new JSONObject(args);
            Object data = argsObject.opt("data");
            // isNull is true for both a missing key and an explicit null, so either way no reply
            // reaches the page.
            String callback = argsObject.isNull("callback") ? null : argsObject.getString("callback");
            Object[] params = m.getParameterTypes().length == 2
                    ? new Object[]{data == JSONObject.NULL ? null : data, new JsCompletionHandler(callback)}
                    : new Object[]{data == JSONObject.NULL ? null : data};
            if (m.getReturnType() == void.class) {
                // The call returns code 0 before the method runs, so its exceptions are only
                // logged by invoke.
                runOnMain(() -> invoke(m, target, params));
            } else {
                // Runs on the bridge thread, and the page script waits until it returns.
                Object result = invoke(m, target, params);
                if (result == FAILED) {
                    return ret.toString();
                }
                // org.json's put with a null value removes the key, so a method returning null
                // yields {"code":0} without data.
                ret.put("data", result);
            }
            ret.put("code", 0);
        } catch (JSONException e) {
            // Malformed args JSON lands here, and the response keeps code -1.
            Log.e(TAG, "js bridge: bad arguments for " + method + ": " + args);
        }
        return ret.toString();
    }

    private static Method findMethod(Class<?> cls, String name) {
        // getMethods includes inherited public methods, and the first match wins. If a name is
        // overloaded with both accepted shapes, the choice depends on reflection order.
        for (Method m : cls.getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            // The type of the first parameter is not checked. A method whose parameter cannot hold
            // the incoming value fails in invoke.
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)
                    && (types.length == 1
                    || (types.length == 2 && types[1] == CompletionHandler.class))) {
                return m;
            }
        }
        return null;
    }

    private static Object invoke(Method m, Object target, Object[] params) {
        try {
            return m.invoke(target, params);
        } catch (Exception e) {
            Log.e(TAG, "js bridge: " + m.getName() + " failed", e);
            // On failure an asynchronous call is answered with no value, so page code waiting on
            // its callback still hears back.
            if (params.length == 2 && params[1] instanceof CompletionHandler) {
                ((CompletionHandler<?>) params[1]).complete();
            }
            return FAILED;
        }
    }

    private void runOnMain(Runnable runnable) {
        // Runs at once when already on the main thread, keeping order with the caller; otherwise
        // it is queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static Object parseValue(String value) {
        try {
            // evaluateJavascript delivers JSON text. For example, "\"hi\"" parses to the String
            // hi, and "null" parses to JSONObject.NULL, which is mapped to Java null.
            Object parsed = new JSONTokener(value).nextValue();
            return parsed == JSONObject.NULL ? null : parsed;
        } catch (JSONException | NullPointerException e) {
            // Empty or invalid text, or a null value, gives null.
            return null;
        }
    }

    /**
     * 答复页面的一次调用：以结果调用页面的回调函数后删除它
     */
    private class JsCompletionHandler implements CompletionHandler<Object> {
        /**
         * Name of the page's global callback function. It is null when the call named none, which
         * makes every answer a no-op.
         */
        private final String callback;
        /**
         * Guarded by the synchronized answer method, so only the first complete reaches the page,
         * even if two threads complete at once.
         */
        private boolean answered;

        JsCompletionHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            answer(new JSONArray().put(retValue));
        }

        @Override
        public void complete() {
            answer(new JSONArray());
        }

        private synchronized void answer(JSONArray arguments) {
            if (callback == null || answered) {
                return;
            }
            answered = true;
            String function = "window[" + JSONObject.quote(callback) + "]";
            // The script reads the callback, deletes the global and then calls it, so each
            // callback name serves one reply. For example, complete("ok") for "cb1" deletes
            // window["cb1"] and then runs f.apply(null,["ok"]).
            String script = "(function(f){delete " + function + ";if(typeof f==='function'){f.apply(null,"
                    + arguments + ");}})(" + function + ")";
            // evaluateJavascript must run on the main thread, so the reply is posted there when
            // needed.
            runOnMain(() -> evaluateJavascript(script, null));
        }
    }
}
