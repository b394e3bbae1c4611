/*
 * Turns a Retrofit response body into the target type with FastJson, reading the whole body as
 * UTF-8 text. With envelope parsing off, the text, optionally decompressed, is parsed directly;
 * with it on, the code field chooses between returning data and failing, and some codes also post
 * EventBus events. Failures surface as RuntimeException and the body is closed either way.
 */
package com.briviro.commons.net.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.briviro.commons.event.AuthFailEvent;
import com.briviro.commons.event.ErrorCodeEvent;
import com.briviro.commons.net.NetUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
	private final Type type;
	private final boolean isPaese;
	private final boolean decompress;

	FastJsonResponseBodyConverter(Type type,boolean isPaese,boolean decompress) {
		this.type = type;
		this.isPaese = isPaese;
		this.decompress = decompress;
	}

	@Override
	public T convert(ResponseBody body) throws IOException {
		BufferedSource bufferedSource = Okio.buffer(body.source());
		String tempStr = bufferedSource.readUtf8();
		try {
			if(!isPaese){
				return JSON.parseObject(decompress? NetUtils.decompress(tempStr):tempStr, type,Feature.SupportNonPublicField);
			}else{
				JSONObject jsonObject = JSON.parseObject(tempStr);
				// A missing code reads as 0 and so falls into the plain failure branch.
				int code = jsonObject.getIntValue("code");
				String msg = jsonObject.getString("msg");
				if(code == 200){
					if(jsonObject.get("data")==null){
						return (T)"";
					}

					Object data = jsonObject.get("data");
					// The data value is re-serialized to JSON before parsing into type; when
					// decompressing, its string form is decompressed instead.
					return JSON.parseObject(decompress? NetUtils.decompress(data.toString()):JSON.toJSONString(data), type,Feature.SupportNonPublicField);
				}else if(code == 401 || code == 402 || code == 403){

					// Auth codes post an event, then fail the call with the message.
					EventBus.getDefault().post(new AuthFailEvent());
					throw new RuntimeException(msg);
				}else if(code <= 10000){
					throw new RuntimeException(msg);
				}else{
					EventBus.getDefault().post(new ErrorCodeEvent(code,msg));
					throw new RuntimeException(msg);
				}
			}
		}catch (Exception e){
			throw new RuntimeException(e.getMessage());
		}finally {
			bufferedSource.close();
			body.close();
		}
	}
}
