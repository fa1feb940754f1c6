// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util.text.translation;

public class I18n{
    public static String func_74838_a(String key){
        return LanguageMap.translate(key);
    }

    public static String func_74837_a(String key, Object... args){
        // Throws on a bad format; the game returns a format error text.
        return String.format(LanguageMap.translate(key), args);
    }
}
