// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The en_US language: the game's own file, then each mod's, injected as the mod loads. */
public class LanguageMap{
    private static final Map<String, String> KEYS = new HashMap<>();

    static{
        inject(LanguageMap.class.getResourceAsStream("/assets/minecraft/lang/en_US.lang"));
    }

    public static void inject(InputStream in){
        if(in==null) return;
        try(BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))){
            for(String line; (line = r.readLine())!=null; ){
                int i = line.indexOf('=');
                // Keeps %d and %f in values; the game rewrites them to %s.
                if(!line.startsWith("#")&&i>0) KEYS.put(line.substring(0, i), line.substring(i+1));
            }
        }catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }

    static String translate(String key){
        return KEYS.getOrDefault(key, key);
    }
}
