// Stands in for Minecraft's registries here: a map from id to entry, filled when registration is fired.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class Registry<T> {
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
}
