/*
 * Converts any request value into a RequestBody by serializing it to JSON text with FastJson,
 * encoded as UTF-8 and labelled with the form-urlencoded media type.
 */
package com.briviro.commons.net.converter;

import com.alibaba.fastjson.JSONWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
	private final MediaType MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded");
	private final Charset UTF_8 = Charset.forName("UTF-8");

	@Override
	public RequestBody convert(T value) throws IOException {
		Buffer buffer = new Buffer();
		Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
		JSONWriter jsonWriter = new JSONWriter(writer);
		jsonWriter.writeValue(value);
		// Closing flushes the OutputStreamWriter's buffered characters into the okio Buffer;
		// without it the bytes read next could be incomplete.
		jsonWriter.close();
		return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
	}
}
