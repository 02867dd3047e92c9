// Stands in for Minecraft's InteractionResultHolder here: the object that a use consumed.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final T object;

    private InteractionResultHolder(T object) {
        this.object = object;
    }

    public static <T> InteractionResultHolder<T> m_19096_(T object) {
        return new InteractionResultHolder<>(object);
    }
}
