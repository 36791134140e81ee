// Stand-in for Forge's DeferredRegister: registers each entry under modid:name when registration is posted.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final Map<ResourceLocation, T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Map<ResourceLocation, T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(Map<ResourceLocation, B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    /**
     * There is no duplicate-name check here, unlike Forge, which throws when a name is registered
     * twice.
     */
    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        RegistryObject<T> entry = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(entry, supplier);
        return entry;
    }

    public void register(IEventBus bus) {
        bus.addListener(() -> entries.forEach((entry, supplier) -> registry.put(entry.id, entry.value = supplier.get())));
    }
}
