/*
 * Runtime method annotation whose flag, true by default, makes responses unwrap a code/msg/data
 * envelope; false parses the whole body directly.
 */
package com.briviro.commons.net.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description: 是否解析成结果json
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD})
public @interface Parse {
	boolean value() default true;
}
