/*
 * Runtime method annotation whose flag, false by default, makes FastJsonConverterFactory have
 * response text passed through NetUtils.decompress before parsing.
 */
package com.briviro.commons.net.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description: 解压
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD })
public @interface Decompress {
	boolean value() default false;
}
