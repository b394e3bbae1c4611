/*
 * Declares a runtime-retained annotation for methods that carries a single boolean flag, false
 * when the method omits it.
 */
package com.briviro.commons.net.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description: 压缩
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD })
public @interface Compress {
	boolean value() default false;
}
