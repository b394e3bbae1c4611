/*
 * Common parent for request payloads; it adds only a serialization version id to Base.
 */
package com.quatano.sdk.common.bs;

public class BaseReq extends Base {

  private static final long serialVersionUID = 189209528538984193L;
}
