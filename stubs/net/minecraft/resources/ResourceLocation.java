// Stands in for Minecraft's ResourceLocation here: an id "namespace:path".
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation parse(String id) {
        String[] parts = (id.contains(":") ? id : "minecraft:" + id).split(":", 2);
        return new ResourceLocation(parts[0], parts[1]);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
