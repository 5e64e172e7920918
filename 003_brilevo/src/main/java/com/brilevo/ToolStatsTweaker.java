/*
 * Reads a plain-text file named after MOD_ID from the loader's config directory once at startup.
 * Each "item=stat:value" line becomes entries in per-stat maps, keyed by a full item id or by a
 * '#'-prefixed tag key. Static lookups take an item plus its original stat and return the
 * configured result. They match first by the item's own id, and otherwise by the first tag key
 * whose tag holds the item. Every numeric and fireproof lookup returns the original value
 * untouched while its map is empty. Six of them store each result per item in an Integer-keyed
 * cache, so onInitialize has to fill the maps before those lookups first run for an item.
 */
package com.brilevo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToolStatsTweaker implements ModInitializer {
    public static final String MOD_ID = "tool-stats-tweaker";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Runs once when the mod loads. A missing file is created empty and nothing is parsed, so
     * every map stays empty and each lookup gives back its original value. An existing file is
     * read whole, split back into lines and passed line by line to configHandler.
     */
    @Override
    public void onInitialize() {
        try {
            File config = FabricLoader.getInstance().getConfigDir()
                .resolve(MOD_ID + ".txt")
                .toFile();
            if (config.createNewFile()) {
                LOGGER.info("Created config!");
            }
            else {
                try (FileReader configReader = new FileReader(config)) {
                    BufferedReader reader = new BufferedReader(configReader);
                    StringBuilder bob = new StringBuilder();
                    String configText = null;

                    while ((configText = reader.readLine()) != null) {
                        // Rejoins the lines with the platform separator, so the whole file becomes
                        // one string that is split again below.
                        bob.append(configText).append(System.lineSeparator());
                    }
                    // Drops the last character of the final separator. lines() below breaks at \n,
                    // \r or \r\n, so a '\r' left behind by a two-character separator does not add
                    // an extra line.
                    bob.deleteCharAt(bob.length() - 1);

                    reader.close();

                    // Lines are handled in file order, and a later entry for the same item and
                    // stat overwrites an earlier one. An exception from one line is logged, and the
                    // lines after it are still applied.
                    bob.toString().lines().forEach(configContent -> {
                        try {
                            ToolStatsTweaker.configHandler(configContent);
                        } catch (RuntimeException e) {
                            LOGGER.info("Error reading config: %n" + e.getLocalizedMessage());
                        }
                    });

                    configReader.close();
                } catch (Throwable e) {
                    LOGGER.info("Error reading config: %n" + e.getLocalizedMessage());
                }
            }
        } catch (IOException | SecurityException e) {
            LOGGER.info("Error making config: %n" + e.getLocalizedMessage());
        }
    }

    /**
     * Stores the settings of one line. A line without '=' is ignored, so blank lines and free text
     * pass without effect. Every space is removed first, so "iron_sword = durability : 500" is
     * stored as key "minecraft:iron_sword" with durability value "500".
     */
    private static void configHandler(String line) {
        if (line.contains("=")) {
            line = line.replace(" ", "");
            // Splits at the first '=' only, so a value may carry its own '=':
            // "stone=durability:=7" gives the effect text "durability:=7".
            String[] parts = line.split("=", 2);
            String item = parts[0];
            // A name without ':' is put in the minecraft namespace; a "#tag" key gets it when the
            // tag is tested.
            if (!item.contains(":") && !item.startsWith("#")) {
                item = "minecraft:" + item;
            }
            String effectString = parts[1];
            // With a comma the value is a list: "iron_axe=[durability:*2,fireproof:true]" becomes
            // the effects "durability:*2" and "fireproof:true", both stored under
            // "minecraft:iron_axe". Brackets are optional, since every '[' and ']' is stripped.
            if (effectString.contains(",")) {
                effectString = effectString.replace("[", "").replace("]", "");
                String[] effects = effectString.split(",");
                for (int i = 0; i < effects.length; i++) {
                    // Splits at the first ':' only, so "thrown:minecraft:snowball" keeps the value
                    // "minecraft:snowball" whole. An effect without ':' makes effectInfo[1] throw.
                    // Effects earlier in the same list are already stored by then, and
                    // onInitialize logs the error.
                    String[] effectInfo = effects[i].split(":", 2);
                    String effectType = effectInfo[0];
                    String effectValue = effectInfo[1];
                    // Effect names are case-sensitive. A name that matches no case is skipped
                    // without any message.
                    switch (effectType) {
                        // Only the exact text "true" stores true. Any other value, "True"
                        // included, stores false and so overrides an item's original fireproof
                        // state.
                        case "fireproof" -> fireproof.put(item, effectValue.equals("true"));
                        case "durability" -> durability.put(item, effectValue);
                        case "enchantability" -> enchantability.put(item, effectValue);
                        case "max_stack" -> maxCount.put(item, effectValue);
                        case "thrown" -> thrown.put(item, effectValue);
                        case "armor" -> armorProtection.put(item, effectValue);
                        case "armor_toughness" -> armorToughness.put(item, effectValue);
                        case "attack_speed" -> attackSpeed.put(item, effectValue);
                        case "attack_damage" -> attackDamage.put(item, effectValue);
                        case "mining_speed" -> miningSpeed.put(item, effectValue);
                        case "tool_tier" -> toolTier.put(item, effectValue);
                    }
                }
            } else {
                // A single effect without a comma is handled like one list entry, and brackets are
                // stripped here as well.
                effectString = effectString.replace("[", "").replace("]", "");
                String[] effectInfo = effectString.split(":", 2);
                String effectType = effectInfo[0];
                String effectValue = effectInfo[1];
                switch (effectType) {
                    case "fireproof" -> fireproof.put(item, effectValue.equals("true"));
                    case "durability" -> durability.put(item, effectValue);
                    case "enchantability" -> enchantability.put(item, effectValue);
                    case "max_stack" -> maxCount.put(item, effectValue);
                    case "thrown" -> thrown.put(item, effectValue);
                    case "armor" -> armorProtection.put(item, effectValue);
                    case "armor_toughness" -> armorToughness.put(item, effectValue);
                    case "attack_speed" -> attackSpeed.put(item, effectValue);
                    case "attack_damage" -> attackDamage.put(item, effectValue);
                    case "mining_speed" -> miningSpeed.put(item, effectValue);
                    case "tool_tier" -> toolTier.put(item, effectValue);
                }
            }
        }
    }

    /**
     * Per-stat settings from the config. The key is a full item id or a '#' tag key, and the value
     * is the raw text after the effect name, parsed only when a lookup uses it. HashMap order
     * decides which tag key is tested first, so for an item in several configured tags the chosen
     * entry does not follow file order.
     */
    private static final HashMap<String, String> armorProtection = new HashMap<>();
    private static final HashMap<String, String> armorToughness = new HashMap<>();
    private static final HashMap<String, String> enchantability = new HashMap<>();
    private static final HashMap<String, String> attackDamage = new HashMap<>();
    private static final HashMap<String, String> attackSpeed = new HashMap<>();
    private static final HashMap<String, String> miningSpeed = new HashMap<>();
    private static final HashMap<String, Boolean> fireproof = new HashMap<>();
    private static final HashMap<String, String> durability = new HashMap<>();
    private static final HashMap<String, String> maxCount = new HashMap<>();
    private static final HashMap<String, String> toolTier = new HashMap<>();
    private static final HashMap<String, String> thrown = new HashMap<>();

    /**
     * Results of the six cached lookups, keyed by the number class_1792.method_7880 gives for the
     * item. An entry is written on the first lookup after its map has entries, whether or not the
     * item matched. Nothing in this class removes entries, so later calls return the cached result
     * whatever original value they pass.
     */
    private static final HashMap<Integer, Integer> enchantabilityCache = new HashMap<>();
    private static final HashMap<Integer, Integer> durabilityCache = new HashMap<>();
    private static final HashMap<Integer, Float> miningSpeedCache = new HashMap<>();
    private static final HashMap<Integer, Boolean> fireproofCache = new HashMap<>();
    private static final HashMap<Integer, Integer> maxCountCache = new HashMap<>();
    private static final HashMap<Integer, Integer> toolTierCache = new HashMap<>();

    // Values starting with * / - + modify the original value; anything else replaces it
    public static int GetNewEnchantability(class_1792 item, int ogEnchantability) {
        // An empty map means the config set nothing for this stat, so the original passes through
        // and nothing is cached.
        if (enchantability == null || enchantability.isEmpty()) {
            return ogEnchantability;
        }
        // A cached result wins even when the original passed now differs: if a first call with 10
        // cached 30 from "*3", a later call with 12 still returns 30.
        int rawId = class_1792.method_7880(item);
        if (enchantabilityCache.containsKey(rawId)) {
            return enchantabilityCache.getOrDefault(rawId, ogEnchantability);
        }
        class_2960 id = class_7923.field_41178.method_10221(item);
        // Joins method_12836 and method_12832 with ':' so the id has the same "x:y" form as the
        // keys configHandler stores.
        String itemId = id.method_12836() + ":" + id.method_12832();
        boolean allow = enchantability.containsKey(itemId);
        // Tag keys are tested until one holds the item; an entry for the item's own id keeps
        // priority over it.
        for (String key : enchantability.keySet()) {
            if (!key.startsWith("#"))
                continue;
            // replace drops every '#', so the key "#minecraft:swords" tests the tag
            // "minecraft:swords".
            allow |= item.method_7854().method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960(key.replace("#", ""))));
            if (allow && !enchantability.containsKey(itemId)) itemId = key;
            if (allow) break;
        }
        if (allow) {
            String d = enchantability.getOrDefault(itemId, "+0");
            int newValue = ogEnchantability;
            // Only the first character selects the operator, and replace strips every copy of it.
            // Example with original 10: "*3" gives 30, "/3" gives 3 (integer division), "-4" gives
            // 6, "+4" gives 14, and "=7" or "7" gives 7. A negative absolute value cannot be set,
            // because a leading '-' always subtracts. "/0", or a value that is not a whole number,
            // leaves the original.
            try {
                // Integer multiplication and addition wrap around without an exception, so the
                // fallback does not catch an oversized result. A number outside the int range
                // fails parseInt and keeps the original.
                if (d.startsWith("*")) {
                    newValue = ogEnchantability * Integer.parseInt(d.replace("*", ""));
                } else if (d.startsWith("/")) {
                    newValue = ogEnchantability / Integer.parseInt(d.replace("/", ""));
                } else if (d.startsWith("-")) {
                    newValue = ogEnchantability - Integer.parseInt(d.replace("-", ""));
                } else if (d.startsWith("+")) {
                    newValue = ogEnchantability + Integer.parseInt(d.replace("+", ""));
                } else {
                    newValue = Integer.parseInt(d.replace("=", ""));
                }
            } catch (NumberFormatException | ArithmeticException e) {
                newValue = ogEnchantability;
            }
            // The computed value, or the original after a parse failure, is cached for this item.
            enchantabilityCache.put(rawId, newValue);
            return newValue;
        }
        // Items that match no key also get their original cached, so the tag scan runs at most
        // once per item.
        enchantabilityCache.put(rawId, ogEnchantability);
        return ogEnchantability;
    }

    /**
     * Same matching and caching as GetNewEnchantability, but the stored Boolean is returned as it
     * is, with no operators.
     */
    public static boolean isFireproofNow(class_1792 item, boolean ogFireproof) {
        if (fireproof == null || fireproof.isEmpty()) {
            return ogFireproof;
        }
        int rawId = class_1792.method_7880(item);
        if (fireproofCache.containsKey(rawId)) {
            return fireproofCache.getOrDefault(rawId, ogFireproof);
        }
        class_2960 id = class_7923.field_41178.method_10221(item);
        String itemId = id.method_12836() + ":" + id.method_12832();
        boolean allow = fireproof.containsKey(itemId);
        for (String key : fireproof.keySet()) {
            if (!key.startsWith("#"))
                continue;
            allow |= item.method_7854().method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960(key.replace("#", ""))));
            if (allow && !fireproof.containsKey(itemId)) itemId = key;
            if (allow) break;
        }
        if (allow) {
            // Because configHandler stores false for any text but "true", an entry such as
            // "fireproof:false" returns false even for an item whose original value is true.
            boolean newValue = fireproof.getOrDefault(itemId, ogFireproof);
            fireproofCache.put(rawId, newValue);
            return newValue;
        }
        fireproofCache.put(rawId, ogFireproof);
        return ogFireproof;
    }

    /**
     * Uses the same integer operators as GetNewEnchantability. With original durability 250, "*2"
     * gives 500, "/3" gives 83, "-50" gives 200 and "1000" gives 1000.
     */
    public static int GetNewDurability(class_1792 item, int ogDurability) {
        if (durability == null || durability.isEmpty()) {
            return ogDurability;
        }
        int rawId = class_1792.method_7880(item);
        if (durabilityCache.containsKey(rawId)) {
            return durabilityCache.getOrDefault(rawId, ogDurability);
        }
        class_2960 id = class_7923.field_41178.method_10221(item);
        String itemId = id.method_12836() + ":" + id.method_12832();
        boolean allow = durability.containsKey(itemId);
        for (String key : durability.keySet()) {
            if (!key.startsWith("#"))
                continue;
            allow |= item.method_7854().method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960(key.replace("#", ""))));
            if (allow && !durability.containsKey(itemId)) itemId = key;
            if (allow) break;
        }
        if (allow) {
            String d = durability.getOrDefault(itemId, "+0");
            int newValue = ogDurability;
            try {
                if (d.startsWith("*")) {
                    newValue = ogDurability * Integer.parseInt(d.replace("*", ""));
                } else if (d.startsWith("/")) {
                    // "/0" throws ArithmeticException, which is caught below, so the original
                    // stays.
                    newValue = ogDurability / Integer.parseInt(d.replace("/", ""));
                } else if (d.startsWith("-")) {
                    newValue = ogDurability - Integer.parseInt(d.replace("-", ""));
                } else if (d.startsWith("+")) {
                    newValue = ogDurability + Integer.parseInt(d.replace("+", ""));
                } else {
                    newValue = Integer.parseInt(d.replace("=", ""));
                }
            } catch (NumberFormatException | ArithmeticException e) {
                newValue = ogDurability;
            }
            durabilityCache.put(rawId, newValue);
            return newValue;
        }
        durabilityCache.put(rawId, ogDurability);
        return ogDurability;
    }

    /**
     * Same flow for the stack size. With original 64, "/4" gives 16 and "+10" gives 74. The result
     * is not clamped to any range here.
     */
    public static int GetNewMaxStack(class_1792 item, int ogMaxStack) {
        if (maxCount == null || maxCount.isEmpty()) {
            return ogMaxStack;
        }
        int rawId = class_1792.method_7880(item);
        if (maxCountCache.containsKey(rawId)) {
            return maxCountCache.getOrDefault(rawId, ogMaxStack);
        }
        class_2960 id = class_7923.field_41178.method_10221(item);
        String itemId = id.method_12836() + ":" + id.method_12832();
        boolean allow = maxCount.containsKey(itemId);
        for (String key : maxCount.keySet()) {
            if (!key.startsWith("#"))
                continue;
            allow |= item.method_7854().method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960(key.replace("#", ""))));
            if (allow && !maxCount.containsKey(itemId)) itemId = key;
            if (allow) break;
        }
        if (allow) {
            String d = maxCount.getOrDefault(itemId, "+0");
            int newValue = ogMaxStack;
            try {
                if (d.startsWith("*")) {
                    newValue = ogMaxStack * Integer.parseInt(d.replace("*", ""));
                } else if (d.startsWith("/")) {
                    newValue = ogMaxStack / Integer.parseInt(d.replace("/", ""));
                } else if (d.startsWith("-")) {
                    newValue = ogMaxStack - Integer.parseInt(d.replace("-", ""));
                } else if (d.startsWith("+")) {
                    newValue = ogMaxStack + Integer.parseInt(d.replace("+", ""));
                } else {
                    newValue = Integer.parseInt(d.replace("=", ""));
                }
            } catch (NumberFormatException | ArithmeticException e) {
                newValue = ogMaxStack;
            }
            maxCountCache.put(rawId, newValue);
            return newValue;
        }
        maxCountCache.put(rawId, ogMaxStack);
        return ogMaxStack;
    }

    /**
     * Unlike the integer lookups this one has no cache, so the id and tag scan run on every call,
     * and the value is parsed as a double.
     */
    public static double GetNewArmorProtection(class_1792 item, double ogProtection) {
        if (armorProtection == null || armorProtection.isEmpty()) {
            return ogProtection;
        }
        class_2960 id = class_7923.field_41178.method_10221(item);
        String itemId = id.method_12836() + ":" + id.method_12832();
        boolean allow = armorProtection.containsKey(itemId);
        for (String key : armorProtection.keySet()) {
            if (!key.startsWith("#"))
                continue;
            allow |= item.method_7854().method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960(key.replace("#", ""))));
            if (allow && !armorProtection.containsKey(itemId)) itemId = key;
            if (allow) break;
        }
        if (allow) {
            String d = armorProtection.getOrDefault(itemId, "+0");
            double newValue = ogProtection;
            try {
                if (d.startsWith("*")) {
                    // A 'D' is appended before parsing, and Double.parseDouble accepts that type
                    // suffix, so "1.5" becomes "1.5D" and parses as 1.5. A value that already ends
                    // in 'd' or 'D' no longer parses and leaves the original. With original 5.0,
                    // "*1.5" gives 7.5.
                    newValue = ogProtection * Double.parseDouble(d.replace("*", "") + "D");
                } else if (d.startsWith("/")) {
                    // Only NumberFormatException is caught, and double division by zero does not
                    // throw: "/0" gives Infinity, or NaN when the original is 0.
                    newValue = ogProtection / Double.parseDouble(d.replace("/", "") + "D");
                } else if (d.startsWith("-")) {
                    newValue = ogProtection - Double.parseDouble(d.replace("-", "") + "D");
                } else if (d.startsWith("+")) {
                    newValue = ogProtection + Double.parseDouble(d.replace("+", "") + "D");
                } else {
                    newValue = Double.parseDouble(d.replace("=", "") + "D");
                }
            } catch (NumberFormatException e) {
                newValue = ogProtection;
            }
            return newValue;
        }
        return ogProtection;
    }

    /**
     * Same uncached double parsing as GetNewArmorProtection. With original toughness 2.0, "+0.5"
     * gives 2.5 and "=3" gives 3.0.
     */
    public static double GetNewArmorToughness(class_1792 item, double ogToughness) {
        if (armorToughness == null || armorToughness.isEmpty()) {
            return ogToughness;
        }
        class_2960 id = class_7923.field_41178.method_10221(item);
        String itemId = id.method_12836() + ":" + id.method_12832();
        boolean allow = armorToughness.containsKey(itemId);
        for (String key : armorToughness.keySet()) {
            if (!key.startsWith("#"))
                continue;
            allow |= item.method_7854().method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960(key.replace("#", ""))));
            if (allow && !armorToughness.containsKey(itemId)) itemId = key;
            if (allow) break;
        }
        if (allow) {
            String d = armorToughness.getOrDefault(itemId, "+0");
            double newValue = ogToughness;
            try {
                if (d.startsWith("*")) {
                    newValue = ogToughness * Double.parseDouble(d.replace("*", "") + "D");
                } else if (d.startsWith("/")) {
                    newValue = ogToughness / Double.parseDouble(d.replace("/", "") + "D");
                } else if (d.startsWith("-")) {
                    newValue = ogToughness - Double.parseDouble(d.replace("-", "") + "D");
                } else if (d.startsWith("+")) {
                    newValue = ogToughness + Double.parseDouble(d.replace("+", "") + "D");
                } else {
                    newValue = Double.parseDouble(d.replace("=", "") + "D");
                }
            } catch (NumberFormatException e) {
                newValue = ogToughness;
            }
            return newValue;
        }
        return ogToughness;
    }

    /**
     * Same uncached double flow. With original 1.6, "*2" gives 3.2.
     */
    public static double GetNewAttackSpeed(class_1792 item, double ogSpeed) {
        if (attackSpeed == null || attackSpeed.isEmpty()) {
            return ogSpeed;
        }
        class_2960 id = class_7923.field_41178.method_10221(item);
        String itemId = id.method_12836() + ":" + id.method_12832();
        boolean allow = attackSpeed.containsKey(itemId);
        for (String key : attackSpeed.keySet()) {
            if (!key.startsWith("#"))
                continue;
            allow |= item.method_7854().method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960(key.replace("#", ""))));
            if (allow && !attackSpeed.containsKey(itemId)) itemId = key;
            if (allow) break;
        }
        if (allow) {
            String d = attackSpeed.getOrDefault(itemId, "+0");
            double newValue = ogSpeed;
            try {
                if (d.startsWith("*")) {
                    newValue = ogSpeed * Double.parseDouble(d.replace("*", "") + "D");
                } else if (d.startsWith("/")) {
                    newValue = ogSpeed / Double.parseDouble(d.replace("/", "") + "D");
                } else if (d.startsWith("-")) {
                    newValue = ogSpeed - Double.parseDouble(d.replace("-", "") + "D");
                } else if (d.startsWith("+")) {
                    newValue = ogSpeed + Double.parseDouble(d.replace("+", "") + "D");
                } else {
                    newValue = Double.parseDouble(d.replace("=", "") + "D");
                }
            } catch (NumberFormatException e) {
                newValue = ogSpeed;
            }
            return newValue;
        }
        return ogSpeed;
    }

    /**
     * Same uncached double flow. With original 7.0, "/2" gives 3.5 and "-1" gives 6.0.
     */
    public static double GetNewAttackDamage(class_1792 item, double ogDamage) {
        if (attackDamage == null || attackDamage.isEmpty()) {
            return ogDamage;
        }
        class_2960 id = class_7923.field_41178.method_10221(item);
        String itemId = id.method_12836() + ":" + id.method_12832();
        boolean allow = attackDamage.containsKey(itemId);
        for (String key : attackDamage.keySet()) {
            if (!key.startsWith("#"))
                continue;
            allow |= item.method_7854().method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960(key.replace("#", ""))));
            if (allow && !attackDamage.containsKey(itemId)) itemId = key;
            if (allow) break;
        }
        if (allow) {
            String d = attackDamage.getOrDefault(itemId, "+0");
            double newValue = ogDamage;
            try {
                if (d.startsWith("*")) {
                    newValue = ogDamage * Double.parseDouble(d.replace("*", "") + "D");
                } else if (d.startsWith("/")) {
                    newValue = ogDamage / Double.parseDouble(d.replace("/", "") + "D");
                } else if (d.startsWith("-")) {
                    newValue = ogDamage - Double.parseDouble(d.replace("-", "") + "D");
                } else if (d.startsWith("+")) {
                    newValue = ogDamage + Double.parseDouble(d.replace("+", "") + "D");
                } else {
                    newValue = Double.parseDouble(d.replace("=", "") + "D");
                }
            } catch (NumberFormatException e) {
                newValue = ogDamage;
            }
            return newValue;
        }
        return ogDamage;
    }

    /**
     * Cached like the integer lookups but parsed as a float, with an 'F' suffix appended the way
     * the double lookups append 'D'. With original 8.0, "*1.5" gives 12.0. As with doubles, "/0"
     * gives Infinity instead of falling back.
     */
    public static float GetNewMiningSpeed(class_1792 item, float ogSpeed) {
        if (miningSpeed == null || miningSpeed.isEmpty()) {
            return ogSpeed;
        }
        int rawId = class_1792.method_7880(item);
        if (miningSpeedCache.containsKey(rawId)) {
            return miningSpeedCache.getOrDefault(rawId, ogSpeed);
        }
        class_2960 id = class_7923.field_41178.method_10221(item);
        String itemId = id.method_12836() + ":" + id.method_12832();
        boolean allow = miningSpeed.containsKey(itemId);
        for (String key : miningSpeed.keySet()) {
            if (!key.startsWith("#"))
                continue;
            allow |= item.method_7854().method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960(key.replace("#", ""))));
            if (allow && !miningSpeed.containsKey(itemId)) itemId = key;
            if (allow) break;
        }
        if (allow) {
            String d = miningSpeed.getOrDefault(itemId, "+0");
            float newValue = ogSpeed;
            try {
                if (d.startsWith("*")) {
                    newValue = ogSpeed * Float.parseFloat(d.replace("*", "") + "F");
                } else if (d.startsWith("/")) {
                    newValue = ogSpeed / Float.parseFloat(d.replace("/", "") + "F");
                } else if (d.startsWith("-")) {
                    newValue = ogSpeed - Float.parseFloat(d.replace("-", "") + "F");
                } else if (d.startsWith("+")) {
                    newValue = ogSpeed + Float.parseFloat(d.replace("+", "") + "F");
                } else {
                    newValue = Float.parseFloat(d.replace("=", "") + "F");
                }
            } catch (NumberFormatException e) {
                newValue = ogSpeed;
            }
            miningSpeedCache.put(rawId, newValue);
            return newValue;
        }
        miningSpeedCache.put(rawId, ogSpeed);
        return ogSpeed;
    }

    /**
     * Integer operators and caching work as in GetNewEnchantability. With original tier 2, "+1"
     * gives 3 and "=0" gives 0.
     */
    public static int GetNewToolTier(class_1792 item, int ogTier) {
        if (toolTier == null || toolTier.isEmpty()) {
            return ogTier;
        }
        int rawId = class_1792.method_7880(item);
        if (toolTierCache.containsKey(rawId)) {
            return toolTierCache.getOrDefault(rawId, ogTier);
        }
        class_2960 id = class_7923.field_41178.method_10221(item);
        String itemId = id.method_12836() + ":" + id.method_12832();
        boolean allow = toolTier.containsKey(itemId);
        for (String key : toolTier.keySet()) {
            if (!key.startsWith("#"))
                continue;
            allow |= item.method_7854().method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960(key.replace("#", ""))));
            if (allow && !toolTier.containsKey(itemId)) itemId = key;
            if (allow) break;
        }
        if (allow) {
            String d = toolTier.getOrDefault(itemId, "+0");
            int newValue = ogTier;
            try {
                if (d.startsWith("*")) {
                    newValue = ogTier * Integer.parseInt(d.replace("*", ""));
                } else if (d.startsWith("/")) {
                    newValue = ogTier / Integer.parseInt(d.replace("/", ""));
                } else if (d.startsWith("-")) {
                    newValue = ogTier - Integer.parseInt(d.replace("-", ""));
                } else if (d.startsWith("+")) {
                    newValue = ogTier + Integer.parseInt(d.replace("+", ""));
                } else {
                    newValue = Integer.parseInt(d.replace("=", ""));
                }
            } catch (NumberFormatException | ArithmeticException e) {
                newValue = ogTier;
            }
            toolTierCache.put(rawId, newValue);
            return newValue;
        }
        toolTierCache.put(rawId, ogTier);
        return ogTier;
    }
    /**
     * Returns the configured "thrown" value with every single quote removed. It is empty when
     * neither the item id nor any tag key matches. There is no cache and no empty-map
     * shortcut.
     */
    public static Optional<String> ThrowingItem(class_1792 item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        String itemId = id.method_12836() + ":" + id.method_12832();
        boolean allow = thrown.containsKey(itemId);
        for (String key : thrown.keySet()) {
            if (!key.startsWith("#"))
                continue;
            allow |= item.method_7854().method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960(key.replace("#", ""))));
            if (allow && !thrown.containsKey(itemId)) itemId = key;
            if (allow) break;
        }
        if (allow) {
            // When allow is true, itemId names a key present in thrown, so get finds the stored
            // text. The line "egg=thrown:'x:y'" stores "'x:y'", and this returns "x:y".
            return Optional.of(thrown.get(itemId).replace("'", ""));
        }
        return Optional.empty();
    }
}
