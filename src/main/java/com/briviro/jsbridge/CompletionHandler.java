/*
 * JWebView passes this as the second argument of asynchronous bridge methods. The no-argument form
 * answers without a value, and the bridge also uses it after a failed call.
 */
package com.briviro.jsbridge;

/**
 * 异步桥接方法的回调：complete 把结果（或无结果）答复给发起调用的页面脚本，只答复一次。
 */
public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();
}
