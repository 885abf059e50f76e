/*
 * Builds Moshi adapters for classes whose constructor marks every parameter with @Json. Reading
 * collects the named JSON values into that constructor's argument array and calls it. Writing
 * reads the matching instance fields back out under the same names. create picks the constructor,
 * resolves type-variable parameters against the requested parameterized type, and asks Moshi for
 * one delegate adapter per parameter. The names, parameter types and adapters all follow the
 * constructor's parameter order, and every index in ConstructorJsonAdapter relies on that shared
 * order.
 */
package app.core.data.network.json.adapter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Adapters for the network models, which name their JSON keys with @Json on the constructor
 * parameters (no adapters are generated for them): reads call that constructor, writes take the
 * values from the fields.
 */
object AdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // A request with qualifier annotations is left to other factories, since returning null
        // makes Moshi try the next one.
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        // Only constructors with at least one parameter, all of them carrying @Json, qualify, and
        // synthetic constructors are skipped; a class with none gets no adapter here.
        val constructor = rawType.declaredConstructors.firstOrNull { candidate ->
            !candidate.isSynthetic && candidate.parameterTypes.isNotEmpty() &&
                candidate.parameterAnnotations.all { parameterAnnotations -> parameterAnnotations.any { it is Json } }
        } ?: return null
        val parameterTypes = constructor.genericParameterTypes.map { parameterType ->
            // A type parameter, as in MiddleWareResponse<T>, takes the type argument of the request.
            if (parameterType is TypeVariable<*> && type is ParameterizedType) {
                // For example, for MiddleWareResponse<User> the variable T is index 0 of the
                // class's type parameters, so the parameter type becomes User; a raw request that
                // is not a ParameterizedType keeps the TypeVariable.
                type.actualTypeArguments[rawType.typeParameters.indexOf(parameterType)]
            } else {
                parameterType
            }
        }
        // first() cannot fail, because the constructor filter already required a Json annotation
        // on every parameter.
        val names = constructor.parameterAnnotations.map { parameterAnnotations -> parameterAnnotations.filterIsInstance<Json>().first().name }
        // nullSafe reads a JSON null as null and writes a null value as JSON null, so neither case
        // reaches ConstructorJsonAdapter.
        return ConstructorJsonAdapter(constructor, names, parameterTypes.map { moshi.adapter<Any>(it) }).nullSafe()
    }

    private class ConstructorJsonAdapter(
        private val constructor: Constructor<*>,
        private val names: List<String>,
        private val adapters: List<JsonAdapter<Any>>
    ) : JsonAdapter<Any>() {

        /**
         * The field of each parameter: the next non-static field of the same raw type, in
         * declaration order.
         */
        private val fields by lazy {
            // declaredFields holds only the declaring class's own fields; inherited fields are
            // never matched.
            val remaining = constructor.declaringClass.declaredFields
                .filter { !Modifier.isStatic(it.modifiers) }.toMutableList()
            // Each chosen field is removed, so two String parameters take the first and the second
            // String field in turn; first throws if no field of that raw type is left.
            constructor.genericParameterTypes.map { parameterType ->
                remaining.first { Types.getRawType(it.genericType) == Types.getRawType(parameterType) }
                    .also { remaining.remove(it); it.isAccessible = true }
            }
        }

        override fun fromJson(reader: JsonReader): Any {
            val values = arrayOfNulls<Any>(names.size)
            reader.beginObject()
            while (reader.hasNext()) {
                // Keys outside names are skipped, and a repeated key overwrites the earlier value.
                val index = names.indexOf(reader.nextName())
                if (index < 0) reader.skipValue() else values[index] = adapters[index].fromJson(reader)
            }
            reader.endObject()
            // A missing primitive takes its default value (0, false).
            constructor.parameterTypes.forEachIndexed { index, parameterType ->
                if (values[index] == null && parameterType.isPrimitive) {
                    // A one-element array of the primitive type holds its default, which is read
                    // back boxed; a missing reference parameter stays null and reaches the
                    // constructor as null.
                    values[index] = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(parameterType, 1), 0)
                }
            }
            try {
                return constructor.newInstance(*values)
            } catch (e: InvocationTargetException) {
                // Rethrows what the constructor itself threw, rather than the reflection wrapper.
                throw e.targetException
            }
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            writer.beginObject()
            names.forEachIndexed { index, name ->
                writer.name(name)
                // Each value is read from the instance's field and written through the same
                // delegate adapter that reads it.
                adapters[index].toJson(writer, fields[index].get(value))
            }
            writer.endObject()
        }
    }
}
