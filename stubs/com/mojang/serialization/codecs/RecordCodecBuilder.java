// Stands in for DataFixerUpper's RecordCodecBuilder here: it reads a record's fields from JSON, then
// builds the record from them.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final Function<JsonObject, F> decoder;

    public RecordCodecBuilder(Function<JsonObject, F> decoder) {
        this.decoder = decoder;
    }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>()).decoder::apply;
    }

    public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function<F, R> constructor) {
        return new RecordCodecBuilder<>(decoder.andThen(constructor));
    }

    public static final class Instance<O> {
    }
}
