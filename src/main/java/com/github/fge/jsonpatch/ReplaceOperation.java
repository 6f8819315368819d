/*
 * Implements the JSON Patch replace step: apply fails unless the pointer resolves in the input.
 * Otherwise it returns a copy of the document with a copy of the value at that spot, or the value
 * copy alone when the pointer is empty.
 */
package com.github.fge.jsonpatch;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.github.fge.jackson.jsonpointer.JsonPointer;
import com.google.common.collect.Iterables;

/**
 * JSON Patch "replace" operation
 */
public final class ReplaceOperation
    extends PathValueOperation
{
    @JsonCreator
    public ReplaceOperation(@JsonProperty("path") final JsonPointer path,
        @JsonProperty("value") final JsonNode value)
    {
        super("replace", path, value);
    }

    @Override
    public JsonNode apply(final JsonNode node)
        throws JsonPatchException
    {
        /*
         * First get the JSON Pointer of the parent, then
         * either the object itself (an object) or its index (an array)
         */
        if (path.path(node).isMissingNode())
            throw new JsonPatchException(BUNDLE.getMessage("jsonPatch.noSuchPath"));

        // Copied so the result shares no nodes with the patch's own value.
        final JsonNode replaced = value.deepCopy();

        if (path.isEmpty())
            return replaced;

        // The input node is left untouched, and all edits go into this copy.
        final JsonNode ret = node.deepCopy();

        final JsonNode tmp = path.parent().get(ret);
        final String rawToken
            = Iterables.getLast(path).getToken().getRaw();
        if (tmp.isObject())
            ((ObjectNode) tmp).replace(rawToken, replaced);
        else
            ((ArrayNode) tmp).set(Integer.parseInt(rawToken), replaced);

        return ret;
    }
}
