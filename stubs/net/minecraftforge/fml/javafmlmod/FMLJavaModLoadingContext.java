// Stands in for Forge's FMLJavaModLoadingContext here: it holds the mod bus and fires registration on it.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final List<Runnable> onRegister = new ArrayList<>();

    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    public IEventBus getModEventBus() {
        return onRegister::add;
    }

    public void fireRegistration() {
        onRegister.forEach(Runnable::run);
    }
}
