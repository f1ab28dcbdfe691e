/*
 * Starts the game once into SERVER and checks what the mod's entrypoints and mixins left behind.
 * The checks cover registry entries in the "expected" namespace, feature flags, where items sit in
 * the ingredient list, fuel time, loot rates and brewing recipes. A separate datagen run in a
 * child JVM must write the stability enchantment file.
 */
package com.qualetia;

import static com.qualetia.items.ItemManager.*;
import static org.junit.jupiter.api.Assertions.*;

import com.qualetia.mixin.ExpectedMixin;
import com.google.gson.JsonParser;
import java.lang.management.ManagementFactory;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.*;
import net.minecraft.server.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class StartTest {
    /** The started game that the tests share: the host's boot, the "main" entrypoint and the world's load. */
    static final MinecraftServer SERVER = start();

    /**
     * A static initializer cannot throw checked exceptions, so a failed boot is wrapped and makes
     * every test in the class fail.
     */
    static MinecraftServer start() {
        try {
            Main.boot();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return Main.startServer();
    }

    @Test
    void mainEntrypointRegistersTheModsEntries() {
        List<String> ids = new ArrayList<>();
        for (class_2378<?> registry : class_2378.ALL.values())
            registry.entries.keySet().stream().filter(id -> id.namespace().equals("expected")).forEach(id -> ids.add(id.path()));
        assertEquals(List.of("custom_max_damage", "gravitation", "chorus_teleportation", "shulker_shard", "wither_skeleton_bone",
            "levitation_potion", "strong_levitation_potion", "gravitation_potion", "large_gravitation_potion", "chorus_teleportation_potion",
            "large_chorus_teleportation_potion", "strong_chorus_teleportation_potion"), ids);
        // Only the first effect of each potion is compared.
        assertEquals(new class_1293(GRAVITATION_EFFECT, 1200, 0), gravitationPotion.effects()[0]);
        assertEquals(new class_1293(class_1294.field_5902, 80, 1), strongLevitationPotion.effects()[0]);
    }

    @Test
    void everyDataConfigurationGetsTheThreeFeatures() {
        Set<class_7696> all = Set.of(class_7701.field_40177, class_7701.field_45142, class_7701.field_40178);
        // A configuration built from field_40177 alone must come out with all three flags, and so
        // must the server's own configuration.
        assertEquals(all, new class_7712(class_7699.method_45399(class_7701.field_40177)).enabledFeatures().flags());
        assertEquals(all, SERVER.dataConfiguration.enabledFeatures().flags());
        // Mixin marks each method it merges with @MixinMerged naming the mixin class, so finding
        // one from ExpectedMixin shows it was applied to MinecraftServer.
        assertTrue(Arrays.stream(MinecraftServer.class.getDeclaredMethods()).anyMatch(method -> method.isAnnotationPresent(MixinMerged.class)
            && method.getAnnotation(MixinMerged.class).mixin().equals(ExpectedMixin.class.getName())));
    }

    @Test
    void ingredientsListTheModsItemsAfterTheirVanillaOnes() {
        var entries = SERVER.ingredients;
        assertEquals(shulkerShard, entries.get(entries.indexOf(class_1802.field_8815) + 1));
        assertEquals(witherSkeletonBone, entries.get(entries.indexOf(class_1802.field_8606) + 1));
    }

    @Test
    void witherSkeletonBoneBurns3200Ticks() { assertEquals(3200, FuelRegistry.INSTANCE.get(witherSkeletonBone)); }

    static double dropsOfOne(class_1299 type, class_1792 item) {
        // The fixed seed makes the 4000 rolls repeat exactly. A roll counts only when the item's
        // stack counts add up to exactly 1, so a roll that gives two is a miss.
        Random random = new Random(7);
        int drops = 0;
        for (int i = 0; i < 4000; i++) {
            if (SERVER.lootTables.get(type.method_16351()).generate(random).stream()
                .filter(stack -> stack.method_7909() == item).mapToInt(stack -> stack.count).sum() == 1) drops++;
        }
        return drops / 4000.0;
    }

    @Test
    void shulkersAndWitherSkeletonsDropTheModsItems() {
        // 0.32 means about 1280 of the 4000 rolls drop one shard, and 0.16 means about 640 drop
        // one bone, each within 0.03.
        assertEquals(0.32, dropsOfOne(class_1299.field_6109, shulkerShard), 0.03);
        assertEquals(0.16, dropsOfOne(class_1299.field_6076, witherSkeletonBone), 0.03);
        assertEquals(0, dropsOfOne(class_1299.ZOMBIE, shulkerShard) + dropsOfOne(class_1299.ZOMBIE, witherSkeletonBone));
    }

    static class_6880<class_1842> brew(class_6880<class_1842> input, class_1792 item) { return SERVER.brewing.craft(input, item); }

    static class_6880<class_1842> entry(class_1842 potion) { return class_7923.field_41179.method_47983(potion); }

    @Test
    void brewingMakesTheModsPotions() {
        assertEquals(entry(levitationPotion), brew(class_1847.field_8999, shulkerShard));
        assertEquals(entry(strongLevitationPotion), brew(entry(levitationPotion), class_1802.field_8601));
        assertEquals(entry(gravitationPotion), brew(class_1847.field_8979, witherSkeletonBone));
        assertEquals(entry(longGravityPotion), brew(class_1847.field_8971, witherSkeletonBone));
        // brew gives null for a pair with no recipe.
        assertNull(brew(class_1847.field_8999, witherSkeletonBone));
    }

    @Test
    void datagenWritesTheStabilityEnchantment(@TempDir Path dir) throws Exception {
        // The child JVM reuses this JVM's java, input arguments and class path, so it starts under
        // the same flags. The two datagen properties point its output at the temp dir.
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java"));
        command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.addAll(List.of("-Dfabric-api.datagen", "-Dfabric-api.datagen.output-dir=" + dir,
            "-cp", System.getProperty("java.class.path"), "net.minecraft.server.Main"));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The output is read to its end before waitFor, so a child that fills the pipe cannot
        // stall while this test waits. The log then serves as the failure message.
        String log = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), log);
        String written = Files.readString(dir.resolve("data/expected/enchantment/stability.json"));
        // Gson's lenient parse accepts the unquoted keys and single quotes here, and the
        // comparison is by JSON structure, not text.
        assertEquals(new JsonParser().parse("{description: {translate: 'enchantment.expected.stability'}, supported_items: '#expected:elytra',"
            + " weight: 10, max_level: 1, min_cost: {base: 1, per_level_above_first: 10}, max_cost: {base: 1, per_level_above_first: 15},"
            + " anvil_cost: 10, slots: ['chest']}"), new JsonParser().parse(written));
        // The written text must also match the copy on the class path byte for byte, so that copy
        // has to be updated whenever the output changes.
        assertEquals(written, new String(getClass().getResourceAsStream("/data/expected/enchantment/stability.json").readAllBytes()));
    }
}
