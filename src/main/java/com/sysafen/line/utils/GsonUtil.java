/*
 * Converts objects to JSON text and back through Gson, sharing one static instance created when
 * the class loads. Null or empty input yields null for single objects and an empty list for lists.
 * stringToListObject parses a top-level JSON array and converts each element to cls on its own, so
 * the element class is kept even though List<T> is erased.
 */
package com.sysafen.line.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：Gson解析Json字符串封装
 */
public class GsonUtil {
	private static Gson mGson;

	static {
		mGson = new Gson();
	}

	private GsonUtil() {
	}

	/**
	 * bean转string（基本类型所有集合）
	 */
	public static <T> String objectToString(T clazz) {
		if (clazz == null) {
			return null;
		}
		return mGson.toJson(clazz);
	}

	/**
	 * string转List<bean>
	 */
	public static <T> List<T> stringToListObject(String jsonString, Class<T> cls) {
		if(TextUtils.isEmpty(jsonString)){
			return new ArrayList<T>();
		}
		Gson gson = new Gson();
		List<T> list = new ArrayList<T>();
		// Input must be a JSON array; an object or other value makes getAsJsonArray throw.
		JsonArray array = new JsonParser().parse(jsonString).getAsJsonArray();
		for (final JsonElement elem : array) {
			list.add(gson.fromJson(elem, cls));
		}
		return list;
	}

	/**
	 * string转bean
	 */
	public static<T> T stringToObject(String jsonString, Class<T> cls) throws JsonSyntaxException{
		if(TextUtils.isEmpty(jsonString)){
			return null;
		}
		return mGson.fromJson(jsonString, cls);
	}
}
