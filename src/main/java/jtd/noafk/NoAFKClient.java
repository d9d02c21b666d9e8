/*
 * Client-side timer loop that, while toggled on, triggers a player action at random intervals. On
 * startup it reads the delay range from a JSON file in the config dir, registers a toggle key and
 * hooks the end of every client tick. Each tick counts toward a randomly drawn tick target; when
 * the target is reached it fires method_6043 and draws a new target. The static delay fields are
 * shared state: loadConfig and the config screen write them, every delay draw reads them, and
 * saveConfig persists them.
 */
package jtd.noafk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class NoAFKClient implements ClientModInitializer {
    // Default values
    public static int minDelaySeconds = 50;
    /**
     * Both bounds are in seconds and converted at 20 ticks per second; they are read again on
     * every draw, so edits from the screen apply from the next draw.
     */
    public static int maxDelaySeconds = 70;

    /**
     * Resolves to noafk.json inside the loader's config dir and is the single file used by both
     * load and save.
     */
    private static final Path CONFIG_PATH = FabricLoader.getInstance()
            .getConfigDir().resolve(NoAFK.MOD_ID + ".json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static class_304 toggleKeyBinding;

    /**
     * Always starts off at launch, because the toggle state is never written to the config.
     */
    private boolean isEnabled = false;
    private int tickTimer = 0;
    /**
     * Tick target the counter must reach; it is redrawn on every enable and after every firing.
     */
    private int nextJumpTicks = 0;

    // Remaining ticks to show the red "Disabled" message
    private int disabledMessageTimer = 0;

    @Override
    public void onInitializeClient() {
        // Runs before the tick handler is registered, so file values replace the defaults before
        // any delay is drawn.
        loadConfig();

        // Default key is K, under a category id built from the mod id and "main".
        toggleKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.noafk.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_K,
                class_304.class_11900.method_74698(class_2960.method_60655(NoAFK.MOD_ID, "main"))
        ));

        // The while loop drains every press queued since the last tick, so two presses within one
        // tick leave the state unchanged.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Check if toggled
            while (toggleKeyBinding.method_1436()) {
                isEnabled = !isEnabled;
                if (isEnabled) {
                    setNextJumpDelay();
                    // Resetting the counter means the first firing comes one full drawn interval
                    // after enabling.
                    tickTimer = 0;
                } else {
                    // When turning OFF: show the RED message for 100 ticks (about 5 seconds)
                    disabledMessageTimer = 100;
                }
            }

            // Safety check if player is loaded
            if (client.field_1724 != null) {
                // Toggles are still processed without a player, but the disabled-message countdown
                // only runs while one exists.
                if (isEnabled) {
                    // Show GREEN message only while ENABLED
                    sendMessage(client, "\u00a7aAnti-AFK Enabled");

                    // The green status text is resent every tick so it stays visible for as long
                    // as the loop is enabled.
                    tickTimer++;
                    // With defaults of 50 to 70, the target lies between 1000 and 1400 ticks, so
                    // firing comes about 50 to 70 seconds apart.
                    if (tickTimer >= nextJumpTicks) {
                        // If method_24828 is false, the action is skipped, but the counter still
                        // resets and a new delay is drawn, so the next attempt waits a full
                        // interval.
                        if (client.field_1724.method_24828()) {
                            client.field_1724.method_6043();
                        }
                        tickTimer = 0;
                        setNextJumpDelay();
                    }
                } else {
                    // Show RED message for a few seconds ONLY after toggle
                    if (disabledMessageTimer > 0) {
                        sendMessage(client, "\u00a7cAnti-AFK Disabled");
                        // Starting from 100, this shows the red text on 100 ticks, about 5
                        // seconds.
                        disabledMessageTimer--;
                    }
                }
            }
        });
    }

    private void setNextJumpDelay() {
        int minTicks = minDelaySeconds * 20;
        int maxTicks = maxDelaySeconds * 20;
        // Math.random() is in [0,1), so truncation yields 0 through max-min inclusive; for 50 and
        // 70 that is 1000 plus 0 to 400 ticks.
        this.nextJumpTicks = minTicks + (int) (Math.random() * ((maxTicks - minTicks) + 1));
    }

    private void sendMessage(class_310 client, String message) {
        // The null check is repeated here so callers may use this without a check of their own.
        if (client.field_1724 != null) {
            client.field_1724.method_7353(class_2561.method_43470(message), true);
        }
    }

    // --- Config Logic ---

    public static void loadConfig() {
        // If there is no file, the current values stay as they are; a key that is absent keeps its
        // current value.
        if (Files.exists(CONFIG_PATH)) {
            try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
                JsonObject json = GSON.fromJson(reader, JsonObject.class);
                if (json.has("minDelaySeconds")) minDelaySeconds = json.get("minDelaySeconds").getAsInt();
                // Any failure is printed and not thrown; if min parses but max fails, the new min
                // is kept.
                if (json.has("maxDelaySeconds")) maxDelaySeconds = json.get("maxDelaySeconds").getAsInt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void saveConfig() {
        try {
            JsonObject json = new JsonObject();
            json.addProperty("minDelaySeconds", minDelaySeconds);
            json.addProperty("maxDelaySeconds", maxDelaySeconds);

            // Overwrites the whole file with both keys, pretty-printed by GSON.
            try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(json, writer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // --- YACL Screen Logic ---

    public static class_437 createConfigScreen(class_437 parent) {
        // Both sliders run from 1 to 600 in steps of 1, and their defaults match the field
        // defaults. The setters write the statics at once, and the save callback persists them to
        // the file.
        return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43470("NoAFK Configuration"))
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("General"))
                        .tooltip(class_2561.method_43470("Set your jump delays here."))
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("Jump Intervals (Seconds)"))
                                .option(Option.<Integer>createBuilder()
                                        .name(class_2561.method_43470("Minimum Delay"))
                                        .description(OptionDescription.of(class_2561.method_43470("Minimum wait time before jumping.")))
                                        .binding(50, () -> minDelaySeconds, newVal -> minDelaySeconds = newVal)
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt)
                                                .range(1, 600).step(1))
                                        .build())
                                .option(Option.<Integer>createBuilder()
                                        .name(class_2561.method_43470("Maximum Delay"))
                                        .description(OptionDescription.of(class_2561.method_43470("Maximum wait time before jumping.")))
                                        .binding(70, () -> maxDelaySeconds, newVal -> maxDelaySeconds = newVal)
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt)
                                                .range(1, 600).step(1))
                                        .build())
                                .build())
                        .build())
                .save(NoAFKClient::saveConfig) // Writes the config file when the screen saves
                .build()
                .generateScreen(parent);
    }
}
