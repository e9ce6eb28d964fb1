/*
 * Provides two shared Gson instances, each created on first use: a default one and one whose
 * number handling tolerates loosely formatted JSON numbers. The second registers the three nested
 * adapters for both primitive and boxed double, long and int, so fields of either kind go through
 * them. Each adapter reads the value as text and maps a JSON null or an empty string to null. It
 * parses the rest with Kotlin's lenient conversions, so text that does not parse also becomes null
 * instead of failing. Writing passes the number straight to the JsonWriter.
 */
package com.android.solvovan.health.module.core.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * GSON 转换器
 */
class GsonUtil {

    companion object {

        @JvmStatic
        val gson: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Gson()
        }

        @JvmStatic
        val safeNumberGson: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GsonBuilder().apply {
                // Gson looks up adapters by exact type, and the primitive and boxed classes are
                // different keys, so each type is registered twice.
                registerTypeAdapter(java.lang.Double.TYPE, DoubleTypeAdapter())
                registerTypeAdapter(java.lang.Double::class.java, DoubleTypeAdapter())
                registerTypeAdapter(java.lang.Long.TYPE, LongTypeAdapter())
                registerTypeAdapter(java.lang.Long::class.java, LongTypeAdapter())
                registerTypeAdapter(Integer.TYPE, IntTypeAdapter())
                registerTypeAdapter(Integer::class.java, IntTypeAdapter())
            }.create()
        }
    }

    class DoubleTypeAdapter : TypeAdapter<Number>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Number?) {
            // A null value is written as a JSON null.
            out.value(value)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Number? {
            // A JSON null is consumed here so the reader moves past it before returning null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            try {
                // nextString also accepts number tokens, so both 12 and "12" arrive here as text.
                val result = reader.nextString()
                // Example: "12.5" gives 12.5, while "" and "abc" both give null.
                return if ("" == result) null else result.toDoubleOrNull()
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }

        }
    }

    class LongTypeAdapter : TypeAdapter<Number>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Number?) {
            out.value(value)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Number? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            try {
                val result = reader.nextString()
                // Example: "42" gives 42, but "42.0" gives null because toLongOrNull accepts no
                // decimal point.
                return if ("" == result) null else result.toLongOrNull()
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        }
    }

    class IntTypeAdapter : TypeAdapter<Number>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Number?) {
            out.value(value)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Number? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            try {
                val result = reader.nextString()
                // Values outside the Int range give null. For example, "3000000000" parses in the
                // long adapter but gives null here.
                return if ("" == result) null else result.toIntOrNull()
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        }
    }
}
