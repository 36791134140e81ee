// Example host, a stand-in for Forge and the game: loads the mod as Forge does and plays it as a player would.
// Each argument is a button number (1 to 16): the player drinks a Technique Reset Drink, then clicks that button.
package example;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmevio.resetaddon.ZenmeVioResetAddon;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import zenmevio.network.ZenmevioModVariables.PlayerVariables;

public class HostExample {
    private static boolean loaded;

    /** Forge's part, once a run: constructs the @Mod class, loads its lang file, posts registration on the mod bus. */
    public static synchronized void loadMod() {
        if (loaded) return;
        loaded = true;
        new ZenmeVioResetAddon();
        String lang = "/assets/" + ZenmeVioResetAddon.class.getAnnotation(Mod.class).value() + "/lang/en_us.json";
        // The lang file is read from the classpath straight into MutableComponent.LANG, whereas
        // the game loads language files through its resource manager on the client.
        MutableComponent.LANG.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(HostExample.class.getResourceAsStream(lang)),
                new TypeToken<Map<String, String>>() {}.getType()));
        FMLJavaModLoadingContext.get().getModEventBus().post();
    }

    public static void main(String[] args) {
        loadMod();
        ResourceLocation id = new ResourceLocation("zenmevio_reset_addon", "technique_reset_drink");
        Item drink = ForgeRegistries.ITEMS.get(id);
        System.out.println("Registered " + id + ", stacks to " + drink.maxStackSize);

        ServerLevel level = new ServerLevel(new MinecraftServer());
        ServerPlayer player = new ServerPlayer(level, "Steve");
        Minecraft client = Minecraft.m_91087_();
        // In the game the client's player field holds a LocalPlayer; here it is the ServerPlayer
        // itself, so client screens and server logic act on one object.
        client.player = player;
        PlayerVariables vars = new PlayerVariables();
        vars.Technique = "Shrine";
        vars.Level = vars.xp = vars.InnateMastery = vars.CursedEnegryMax = 25;
        player.capabilities.put(zenmevio.network.ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, vars);
        player.m_150109_().m_36054_(new ItemStack(drink, args.length));
        List<Component> tooltip = new ArrayList<>();
        drink.m_7373_(player.getItemInHand(InteractionHand.MAIN_HAND), level, tooltip, TooltipFlag.NORMAL);
        show("Tooltip", tooltip);

        for (String arg : args) {
            System.out.println("\n== Steve drinks, then clicks button " + arg + "\nBefore: " + stats(vars));
            drink.m_7203_(level, player, InteractionHand.MAIN_HAND);
            for (int tick = 0; tick < drink.m_8105_(null); tick++) player.tick();
            show("Chat", player.chat);
            show("Sounds", level.sounds);
            System.out.println("After the drink: " + stats(vars));
            GuiGraphics graphics = new GuiGraphics();
            client.f_91080_.m_88315_(graphics, 0, 0, 0);
            System.out.println(client.f_91080_.getClass().getSimpleName() + ": " + graphics.texts + ", " + graphics.blits.size() + " icons");
            List<Button> buttons = client.f_91080_.renderables;
            buttons.forEach(b -> System.out.println("  " + (buttons.indexOf(b) + 1) + ": " + b.tooltip.message().getString().replace('\n', ' ')));
            player.chat.clear();
            buttons.get(Integer.parseInt(arg) - 1).m_5691_();
            show("Screen after the click, commands run", List.of(client.f_91080_ + "", level.server.m_129892_().performed));
            show("Chat", player.chat);
            System.out.println("After the choice: " + stats(vars));
            List.of(player.chat, level.sounds, level.server.m_129892_().performed).forEach(List::clear);
        }
        show("Inventory at the end", player.m_150109_().items.stream().filter(s -> !s.m_41619_())
                .map(s -> s.count + " " + ForgeRegistries.ITEMS.entrySet().stream().filter(e -> e.getValue() == s.getItem()).findFirst().get().getKey()).toList());
    }

    private static String stats(PlayerVariables v) {
        return v.Technique + ", Level " + v.Level + ", xp " + v.xp + ", InnateMastery " + v.InnateMastery + ", CursedEnegryMax " + v.CursedEnegryMax;
    }

    private static void show(String label, List<?> lines) {
        System.out.println(label + ":");
        lines.forEach(line -> System.out.println("  " + (line instanceof Component c ? c.getString() : line)));
    }
}
