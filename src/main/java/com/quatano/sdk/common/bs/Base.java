/*
 * Serializable root for message bodies. The fixed serialVersionUID keeps Java serialization from
 * deriving one from the class shape.
 */
package com.quatano.sdk.common.bs;

import java.io.Serializable;

/**
 * 消息体基类，请求与推送都以JSON传输
 */
public class Base implements Serializable {

  private static final long serialVersionUID = 1L;
}
