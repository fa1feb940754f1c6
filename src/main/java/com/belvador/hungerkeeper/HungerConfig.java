/*
 * Declares every mod setting as a typed ConfigEntry constant with its key and default value, and
 * gathers all of them in list. ModTest reads the written config file back and expects exactly one
 * property per element of list, keyed by the entry's key and holding its current value.
 */
package com.belvador.hungerkeeper;

import com.belvador.ttmpcore.api.config.ConfigEntry;

import java.util.Arrays;
import java.util.List;

public final class HungerConfig{
    /**
     * Only static entries live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private HungerConfig(){}

    public static final ConfigEntry<Boolean> HEARTHSTONE_RECIPES = new ConfigEntry<>("hearthstone_recipes", true);
    public static final ConfigEntry<Boolean> TAVERN_RECIPES = new ConfigEntry<>("tavern_recipes", true);
    public static final ConfigEntry<Boolean> SYRINGE_RECIPES = new ConfigEntry<>("syringe_recipes", true);
    public static final ConfigEntry<Boolean> ADD_LOOT_TIMEWALKERS_HEARTHSTONE = new ConfigEntry<>("add_loot_timewalkers_hearthstone", true);
    public static final ConfigEntry<Boolean> DISABLE_MILK_POTION_CURE = new ConfigEntry<>("disable_milk_potion_cure", false);
    public static final ConfigEntry<Boolean> BERSERKER_MODE = new ConfigEntry<>("berserker_mode", true);
    public static final ConfigEntry<Boolean> SYNC_ALL_DEBUFF_EFFECTS = new ConfigEntry<>("sync_all_debuff_effects", true);
    public static final ConfigEntry<Boolean> SYNC_ALL_BUFF_EFFECTS = new ConfigEntry<>("sync_all_buff_effects", false);
    // food levels, 0 to 20
    public static final ConfigEntry<Integer> HUNGER_MIN_RESTORE = new ConfigEntry<>("hunger_min_restore", 6);
    public static final ConfigEntry<Integer> HUNGER_MAX_RESTORE = new ConfigEntry<>("hunger_max_restore", 20);
    /**
     * HungerTest reads the defaults as a restored food of the old level less this amount, kept
     * within HUNGER_MIN_RESTORE and HUNGER_MAX_RESTORE: food 14 gives 14 - 4 = 10.
     */
    public static final ConfigEntry<Integer> HUNGER_RESTORE_SUB = new ConfigEntry<>("hunger_restore_sub", 4);
    /**
     * Restored saturation ends at least at this value: HungerTest starts a player at 3 and expects
     * 5 or more back.
     */
    public static final ConfigEntry<Double> SATURATION = new ConfigEntry<>("saturation", 5.0);
    // ticks
    public static final ConfigEntry<Integer> HEARTHSTONE_COOLDOWN = new ConfigEntry<>("hearthstone_cooldown", 6000);
    // blocks
    public static final ConfigEntry<Double> CLIENT_PACKET_SEND_DISTANCE = new ConfigEntry<>("client_packet_send_distance", 64.0);

    /**
     * A new entry has to be added here as well, since ModTest compares the file's property count
     * with list.size(), now 14.
     */
    public static final List<ConfigEntry<?>> list = Arrays.asList(HEARTHSTONE_RECIPES, TAVERN_RECIPES, SYRINGE_RECIPES,
            ADD_LOOT_TIMEWALKERS_HEARTHSTONE, DISABLE_MILK_POTION_CURE, BERSERKER_MODE, SYNC_ALL_DEBUFF_EFFECTS, SYNC_ALL_BUFF_EFFECTS,
            HUNGER_MIN_RESTORE, HUNGER_MAX_RESTORE, HUNGER_RESTORE_SUB, SATURATION, HEARTHSTONE_COOLDOWN, CLIENT_PACKET_SEND_DISTANCE);
}
