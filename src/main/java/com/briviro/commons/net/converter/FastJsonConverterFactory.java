/*
 * Retrofit converter factory that builds a FastJson request converter for every request body and a
 * response converter set up per service method. For responses it scans the method's annotations
 * for Decompress and Parse and passes their flags, with the target type, into
 * FastJsonResponseBodyConverter. Instances can be obtained only through create().
 */
package com.briviro.commons.net.converter;

import com.briviro.commons.net.annotation.Decompress;
import com.briviro.commons.net.annotation.Parse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Description: 自定义converter
 */
public class FastJsonConverterFactory extends Converter.Factory {
	public static FastJsonConverterFactory create() {
		return new FastJsonConverterFactory();
	}

	private FastJsonConverterFactory() {
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,Retrofit retrofit) {
		// Defaults apply when an annotation is absent: plain text, with envelope parsing on.
		boolean isDecompress = false;
		boolean isPaese = true;
		for (Annotation annotation : annotations) {
			if (annotation instanceof Decompress) {
				isDecompress = ((Decompress) annotation).value();
			} else if (annotation instanceof Parse) {
				isPaese = ((Parse) annotation).value();
			}
		}

		return new FastJsonResponseBodyConverter<>(type,isPaese,isDecompress);
	}

	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		return new FastJsonRequestBodyConverter<>();
	}
}
