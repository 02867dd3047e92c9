// Stands in for Minecraft's CreativeModeTab here: icon, title and the items it displays.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final Builder built;

    private CreativeModeTab(Builder built) {
        this.built = built;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calls the supplier each time, where the game's tab keeps its first stack.
     */
    public ItemStack getIconItem() {
        return built.icon.get();
    }

    public Component getDisplayName() {
        return built.title;
    }

    /**
     * Runs the generator each call, where the game's tab returns items built earlier.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        built.displayItems.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters params, Output output);
    }

    public interface Output {
        void m_246326_(Item item);
    }

    public static final class ItemDisplayParameters {
    }

    public static class Builder {
        private Supplier<ItemStack> icon;
        private Component title;
        private DisplayItemsGenerator displayItems;

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator displayItems) {
            this.displayItems = displayItems;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
