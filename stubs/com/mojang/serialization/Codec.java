// Stands in for DataFixerUpper's Codec here: it decodes a value from the JSON that the host reads.
package com.mojang.serialization;

import com.google.gson.JsonObject;

public interface Codec<A> {
    A decode(JsonObject input);
}
