/*
 * Holds an ordered, unmodifiable list of patch operations and builds it from JSON through Jackson.
 * It applies the patch to a document by passing each operation the result of the one before. It
 * also writes itself back out as a JSON array of its operations, with or without type information.
 */
package com.github.fge.jsonpatch;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializable;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.github.fge.jackson.JacksonUtils;
import com.github.fge.msgsimple.bundle.MessageBundle;
import com.github.fge.msgsimple.load.MessageBundles;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

/**
 * A JSON Patch is a sequence of {@link JsonPatchOperation}s
 *
 * <p>Note that you do not have to instantiate this class directly; simply
 * deserialize from an input stream.</p>
 *
 * @see JsonPatchOperation
 */
public final class JsonPatch
    implements JsonSerializable
{
    private static final MessageBundle BUNDLE
        = MessageBundles.getBundle(JsonPatchMessages.class);

    private final List<JsonPatchOperation> operations;

    @JsonCreator
    public JsonPatch(final List<JsonPatchOperation> operations)
    {
        // Guava's copy throws NullPointerException on a null list or null elements, and it keeps
        // later changes to the caller's list from reaching the patch.
        this.operations = ImmutableList.copyOf(operations);
    }

    public static JsonPatch fromJson(final JsonNode node)
        throws IOException
    {
        BUNDLE.checkNotNull(node, "jsonPatch.nullInput");
        final ObjectReader reader = JacksonUtils.getReader();
        // Jackson binds the node to this class through the @JsonCreator constructor, and a node
        // that does not bind raises an IOException.
        return reader.forType(JsonPatch.class).readValue(node);
    }

    public JsonNode apply(JsonNode node)
        throws JsonPatchException
    {
        BUNDLE.checkNotNull(node, "jsonPatch.nullInput");

        // Operations run in list order, and the first failure stops the loop and passes its
        // JsonPatchException up; an empty patch returns the input node itself.
        for (final JsonPatchOperation operation: operations)
            node = operation.apply(node);

        return node;
    }

    @Override
    public String toString()
    {
        return operations.toString();
    }

    @Override
    public void serialize(final JsonGenerator jgen,
        final SerializerProvider provider)
        throws IOException
    {
        jgen.writeStartArray();
        for (final JsonPatchOperation operation: operations)
            operation.serialize(jgen, provider);
        jgen.writeEndArray();
    }

    @Override
    public void serializeWithType(final JsonGenerator jgen,
        final SerializerProvider provider, final TypeSerializer typeSer)
        throws IOException
    {
        // The type serializer is ignored, so typed output is the same plain array that serialize
        // writes.
        serialize(jgen, provider);
    }
}
