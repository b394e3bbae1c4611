/*
 * Abstract parent for response and push payloads; it adds only a serialization version id to Base.
 */
package com.quatano.sdk.common.bs;

public abstract class BaseResp extends Base {

  private static final long serialVersionUID = 5907845049761908897L;
}
